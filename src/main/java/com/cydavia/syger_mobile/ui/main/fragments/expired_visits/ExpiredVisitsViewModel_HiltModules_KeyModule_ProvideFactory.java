/*
 * Supplies the ExpiredVisitsViewModel key string from KeyModule to Dagger as a Factory<String>.
 * Both get() and the static provide() return KeyModule.provide() after Dagger's null check, which
 * throws if the result is null. create() returns one shared instance, built lazily by the
 * InstanceHolder class.
 */
package com.cydavia.syger_mobile.ui.main.fragments.expired_visits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpiredVisitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExpiredVisitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExpiredVisitsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExpiredVisitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpiredVisitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
