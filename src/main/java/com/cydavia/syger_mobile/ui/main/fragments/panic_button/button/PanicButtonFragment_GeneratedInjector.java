/*
 * Declares the single method through which Hilt injects dependencies into PanicButtonFragment.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.button;

public interface PanicButtonFragment_GeneratedInjector {
  void injectPanicButtonFragment(PanicButtonFragment panicButtonFragment);
}
