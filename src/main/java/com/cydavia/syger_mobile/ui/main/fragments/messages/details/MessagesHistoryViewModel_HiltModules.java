/*
 * Registers MessagesHistoryViewModel with Hilt through two Dagger modules. BindsModule maps its
 * fully qualified class name to the view model as a ViewModel, and KeyModule contributes the same
 * name to a set of strings.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MessagesHistoryViewModel_HiltModules {
  private MessagesHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.messages.details.MessagesHistoryViewModel")
    public abstract ViewModel binds(MessagesHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey in BindsModule character for character.
      return "com.cydavia.syger_mobile.ui.main.fragments.messages.details.MessagesHistoryViewModel";
    }
  }
}
