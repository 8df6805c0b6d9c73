/*
 * Exposes the KeyModule name string as a Dagger Factory, backed by one lazily created shared
 * instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccessLogVisitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccessLogVisitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method makes checkNotNullFromProvides throw instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(AccessLogVisitsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class loading runs this holder's initializer once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final AccessLogVisitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccessLogVisitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
