/*
 * Dagger entry point that injects dependencies into an AddPaymentFragmentTwo instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment;

public interface AddPaymentFragmentTwo_GeneratedInjector {
  void injectAddPaymentFragmentTwo(AddPaymentFragmentTwo addPaymentFragmentTwo);
}
