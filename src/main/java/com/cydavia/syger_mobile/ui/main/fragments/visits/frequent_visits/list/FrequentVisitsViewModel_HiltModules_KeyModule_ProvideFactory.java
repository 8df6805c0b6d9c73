/*
 * Exposes KeyModule's view model key string as a Factory, with one stateless instance shared by
 * every caller of create().
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrequentVisitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FrequentVisitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder idiom: INSTANCE is built the first time InstanceHolder is touched, and the JVM runs
    // that class initialization once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at this point if the module method returns null, because provided bindings may not be
    // null.
    return Preconditions.checkNotNullFromProvides(FrequentVisitsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FrequentVisitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FrequentVisitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
