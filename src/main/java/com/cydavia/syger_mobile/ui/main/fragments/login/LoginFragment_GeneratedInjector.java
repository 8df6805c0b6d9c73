/*
 * Hilt entry point whose single method injects a LoginFragment's dependencies.
 */
package com.cydavia.syger_mobile.ui.main.fragments.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
