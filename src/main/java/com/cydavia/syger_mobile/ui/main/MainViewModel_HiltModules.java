/*
 * Registers MainViewModel with Hilt. BindsModule puts it into a ViewModel map under its fully
 * qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.cydavia.syger_mobile.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key below equals the string KeyModule.provide() returns, so renaming or moving
     * MainViewModel means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cydavia.syger_mobile.ui.main.MainViewModel";
    }
  }
}
