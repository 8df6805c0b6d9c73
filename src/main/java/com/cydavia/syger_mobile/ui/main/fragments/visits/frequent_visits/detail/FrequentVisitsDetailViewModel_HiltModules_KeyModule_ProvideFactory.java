/*
 * Turns the KeyModule name string into a Dagger Factory with one lazily built shared instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrequentVisitsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FrequentVisitsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returned null, checkNotNullFromProvides would throw here.
    return Preconditions.checkNotNullFromProvides(FrequentVisitsDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when this holder class is first loaded through create.
   */
  private static final class InstanceHolder {
    private static final FrequentVisitsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FrequentVisitsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
