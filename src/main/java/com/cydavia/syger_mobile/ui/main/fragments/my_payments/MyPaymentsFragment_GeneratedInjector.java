/*
 * Declares the single method through which Hilt injects dependencies into MyPaymentsFragment.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_payments;

public interface MyPaymentsFragment_GeneratedInjector {
  void injectMyPaymentsFragment(MyPaymentsFragment myPaymentsFragment);
}
