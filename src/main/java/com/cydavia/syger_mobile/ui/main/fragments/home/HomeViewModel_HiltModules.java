/*
 * Registers HomeViewModel with Hilt's ViewModel lookup. BindsModule puts the ViewModel into a map
 * keyed by its fully qualified class name, and KeyModule adds the same name to a set of keys. Both
 * strings must match exactly.
 */
package com.cydavia.syger_mobile.ui.main.fragments.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cydavia.syger_mobile.ui.main.fragments.home.HomeViewModel";
    }
  }
}
