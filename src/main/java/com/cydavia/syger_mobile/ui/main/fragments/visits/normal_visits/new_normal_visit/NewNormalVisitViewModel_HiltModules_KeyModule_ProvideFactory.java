/*
 * Supplies the NewNormalVisitViewModel key string as a Dagger Factory. create() returns the one
 * instance held in InstanceHolder, which the JVM builds on first access. Both get() and provide()
 * delegate to KeyModule.provide(), and checkNotNullFromProvides rejects a null result before it is
 * added to the set.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewNormalVisitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewNormalVisitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewNormalVisitViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewNormalVisitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewNormalVisitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
