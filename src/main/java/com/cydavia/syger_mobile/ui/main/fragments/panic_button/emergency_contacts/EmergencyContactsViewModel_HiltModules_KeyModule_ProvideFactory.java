/*
 * Supplies the emergency contacts view model's key string to Dagger through one shared factory
 * object. Both get and the static provide read KeyModule.provide and reject a null result.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmergencyContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmergencyContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(EmergencyContactsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create call, so the single instance is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final EmergencyContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmergencyContactsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
