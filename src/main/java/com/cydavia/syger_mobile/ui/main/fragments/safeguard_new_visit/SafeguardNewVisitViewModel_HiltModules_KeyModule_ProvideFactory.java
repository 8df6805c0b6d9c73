/*
 * Exposes KeyModule.provide as a Factory of String, so Dagger can get the ViewModel key through
 * the instance method get or the static provide.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafeguardNewVisitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance, built lazily when InstanceHolder is first loaded; the factory
   * holds no state, so every caller can use it.
   */
  public static SafeguardNewVisitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null never enters
    // the set.
    return Preconditions.checkNotNullFromProvides(SafeguardNewVisitViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SafeguardNewVisitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafeguardNewVisitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
