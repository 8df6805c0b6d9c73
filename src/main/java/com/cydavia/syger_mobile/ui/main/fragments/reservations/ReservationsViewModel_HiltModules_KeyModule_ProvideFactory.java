/*
 * Hands KeyModule's class-name string to Dagger through a single shared factory. get() forwards to
 * the static provide(), which null-checks the value.
 */
package com.cydavia.syger_mobile.ui.main.fragments.reservations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReservationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the provided name is null.
    return Preconditions.checkNotNullFromProvides(ReservationsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily built when create() first runs, and initialized once by the JVM.
   */
  private static final class InstanceHolder {
    private static final ReservationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
