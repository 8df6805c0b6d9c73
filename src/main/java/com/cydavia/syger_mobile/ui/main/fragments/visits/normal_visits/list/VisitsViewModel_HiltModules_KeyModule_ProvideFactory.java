/*
 * Supplies the VisitsViewModel key string as a Dagger Factory. create() returns the one instance
 * held in InstanceHolder, which the JVM builds on first access. Both get() and provide() delegate
 * to KeyModule.provide(), and checkNotNullFromProvides rejects a null result before it enters the
 * set.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VisitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VisitsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VisitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
