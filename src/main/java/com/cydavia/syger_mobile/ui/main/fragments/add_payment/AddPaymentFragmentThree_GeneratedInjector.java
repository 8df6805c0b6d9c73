/*
 * Dagger entry point that injects dependencies into an AddPaymentFragmentThree instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment;

public interface AddPaymentFragmentThree_GeneratedInjector {
  void injectAddPaymentFragmentThree(AddPaymentFragmentThree addPaymentFragmentThree);
}
