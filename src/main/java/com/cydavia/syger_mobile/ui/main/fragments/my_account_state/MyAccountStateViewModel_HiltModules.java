/*
 * Registers MyAccountStateViewModel with Dagger multibindings. BindsModule adds it to a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings. The two strings must stay identical for the map entry and the key to match.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_account_state;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyAccountStateViewModel_HiltModules {
  private MyAccountStateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.my_account_state.MyAccountStateViewModel")
    public abstract ViewModel binds(MyAccountStateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cydavia.syger_mobile.ui.main.fragments.my_account_state.MyAccountStateViewModel";
    }
  }
}
