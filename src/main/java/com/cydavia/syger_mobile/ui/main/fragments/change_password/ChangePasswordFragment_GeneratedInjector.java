/*
 * Dagger entry point that injects dependencies into a ChangePasswordFragment instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.change_password;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
