/*
 * Dagger factory that returns the KeyModule class-name string from a single shared, stateless
 * instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.announcement.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null instead of adding null to the
    // set.
    return Preconditions.checkNotNullFromProvides(AnnouncementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance only when create() is first called.
   */
  private static final class InstanceHolder {
    private static final AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
