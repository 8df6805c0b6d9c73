/*
 * Dagger entry point that injects dependencies into an AddPaymentFragmentOne instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment;

public interface AddPaymentFragmentOne_GeneratedInjector {
  void injectAddPaymentFragmentOne(AddPaymentFragmentOne addPaymentFragmentOne);
}
