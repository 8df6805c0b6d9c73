/*
 * Wraps the notifications KeyModule string provider as a Factory of String. get and the static
 * provide both return the key, and create hands out one shared instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafeguardNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SafeguardNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared, stateless instance, created lazily the first time InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(SafeguardNotificationsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final SafeguardNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafeguardNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
