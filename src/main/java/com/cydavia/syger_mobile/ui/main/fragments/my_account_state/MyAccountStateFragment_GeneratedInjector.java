/*
 * Declares the single method through which Hilt injects dependencies into MyAccountStateFragment.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_account_state;

public interface MyAccountStateFragment_GeneratedInjector {
  void injectMyAccountStateFragment(MyAccountStateFragment myAccountStateFragment);
}
