/*
 * Supplies the KeyModule name string as a Dagger Factory. The create method returns one shared
 * instance, and get delegates to the static provide.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccessLogBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccessLogBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(AccessLogBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialized on first access to INSTANCE, so the singleton is created
   * lazily and safely under JVM class-loading rules.
   */
  private static final class InstanceHolder {
    private static final AccessLogBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccessLogBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
