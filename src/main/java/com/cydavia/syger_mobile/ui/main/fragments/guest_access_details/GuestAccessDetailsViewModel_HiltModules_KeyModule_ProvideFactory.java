/*
 * Supplies the GuestAccessDetailsViewModel key string from KeyModule to Dagger as a
 * Factory<String>. Both get() and the static provide() return KeyModule.provide() after Dagger's
 * null check, which throws if the result is null. create() returns one shared instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.guest_access_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuestAccessDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GuestAccessDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GuestAccessDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final GuestAccessDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuestAccessDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
