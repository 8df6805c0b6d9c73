/*
 * Registers MessagesViewModel with Hilt through two Dagger modules. BindsModule maps its fully
 * qualified class name to the view model as a ViewModel, and KeyModule contributes that name to a
 * set of strings.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MessagesViewModel_HiltModules {
  private MessagesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.messages.list.MessagesViewModel")
    public abstract ViewModel binds(MessagesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly, or the key set and the binding map
      // disagree.
      return "com.cydavia.syger_mobile.ui.main.fragments.messages.list.MessagesViewModel";
    }
  }
}
