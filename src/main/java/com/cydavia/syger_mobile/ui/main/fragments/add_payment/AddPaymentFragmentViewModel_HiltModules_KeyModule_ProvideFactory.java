/*
 * Dagger factory that supplies the KeyModule class-name string, shared as one stateless instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddPaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null, so a null never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(AddPaymentFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final AddPaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
