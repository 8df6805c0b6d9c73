/*
 * Declares the one method that supplies a MainActivity with its dependencies.
 */
package com.cydavia.syger_mobile.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
