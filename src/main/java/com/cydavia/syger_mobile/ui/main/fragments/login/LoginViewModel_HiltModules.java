/*
 * Registers LoginViewModel with Hilt through two Dagger modules. BindsModule maps its fully
 * qualified class name to the view model, and KeyModule adds that name to a string set.
 */
package com.cydavia.syger_mobile.ui.main.fragments.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above so the set entry and the map key agree.
      return "com.cydavia.syger_mobile.ui.main.fragments.login.LoginViewModel";
    }
  }
}
