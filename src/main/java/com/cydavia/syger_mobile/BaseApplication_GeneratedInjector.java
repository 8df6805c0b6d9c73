package com.cydavia.syger_mobile;

// Injects members into the application instance.

public interface BaseApplication_GeneratedInjector {
  /**
   * SingletonC implements this, so the application's injected fields are filled from
   * singleton-level bindings.
   */
  void injectBaseApplication(BaseApplication baseApplication);
}
