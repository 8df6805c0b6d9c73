/*
 * Supplies KeyModule's class-name string to Dagger through one shared factory object. Both get()
 * and the static provide() return KeyModule.provide() after a null check.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyInvitationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyInvitationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(MyInvitationsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is only initialized when create() first touches it, so the single instance is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final MyInvitationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyInvitationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
