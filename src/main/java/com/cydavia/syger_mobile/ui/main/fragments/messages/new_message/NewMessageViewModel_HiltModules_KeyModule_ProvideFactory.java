/*
 * Supplies the NewMessageViewModel key string to Dagger. provide() reads it from KeyModule and
 * throws through checkNotNullFromProvides if it is null, and get() delegates there. create()
 * returns one shared factory kept in InstanceHolder, which the JVM initialises on first access.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.new_message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewMessageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
