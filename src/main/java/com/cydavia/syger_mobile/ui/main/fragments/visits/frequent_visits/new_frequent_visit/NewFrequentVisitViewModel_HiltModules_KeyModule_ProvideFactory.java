/*
 * Wraps KeyModule's key string in a Factory, with a single stateless instance handed out by
 * create().
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewFrequentVisitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewFrequentVisitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built lazily on the first access to InstanceHolder, and class initialization
    // makes that happen once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Raises an error if the module returns null, because provided values may not be null.
    return Preconditions.checkNotNullFromProvides(NewFrequentVisitViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewFrequentVisitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewFrequentVisitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
