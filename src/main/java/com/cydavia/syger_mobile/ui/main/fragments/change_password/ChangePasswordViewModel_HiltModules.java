/*
 * Registers ChangePasswordViewModel with Dagger multibindings, keyed by its fully qualified class
 * name, in both a map and a set.
 */
package com.cydavia.syger_mobile.ui.main.fragments.change_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the String-keyed ViewModel map; the key must match the string
     * KeyModule returns, so the map entry and the set member name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.change_password.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cydavia.syger_mobile.ui.main.fragments.change_password.ChangePasswordViewModel";
    }
  }
}
