/*
 * Dagger factory for the String from MessagesViewModel_HiltModules.KeyModule.provide. get and the
 * static provide both call the module again and throw when it yields null. create shares one
 * factory instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MessagesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested class is initialized on the first create call, so its single INSTANCE is made
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final MessagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
