/*
 * Wraps the KeyModule name string in a Dagger Factory, reusing one shared instance created lazily.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitsCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VisitsCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from the module method by throwing.
    return Preconditions.checkNotNullFromProvides(VisitsCategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder pattern defers building INSTANCE until create first touches it, with the JVM
   * ensuring a single initialization.
   */
  private static final class InstanceHolder {
    private static final VisitsCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitsCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
