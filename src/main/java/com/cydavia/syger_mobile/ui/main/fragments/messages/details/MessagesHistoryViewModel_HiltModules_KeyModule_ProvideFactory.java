/*
 * Supplies the MessagesHistoryViewModel key string to Dagger. provide() reads it from KeyModule
 * and throws through checkNotNullFromProvides if it is null, and get() delegates there. create()
 * hands out one shared factory held in InstanceHolder, which the JVM initialises on first access.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagesHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessagesHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MessagesHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MessagesHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagesHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
