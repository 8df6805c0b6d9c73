/*
 * Registers ExpiredVisitsViewModel with Hilt's ViewModel lookup. BindsModule puts the ViewModel
 * into a map keyed by its fully qualified class name, and KeyModule adds the same name to a set of
 * keys. Both strings must stay identical so the key in the set matches the map entry.
 */
package com.cydavia.syger_mobile.ui.main.fragments.expired_visits;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExpiredVisitsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private ExpiredVisitsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.expired_visits.ExpiredVisitsViewModel")
    public abstract ViewModel binds(ExpiredVisitsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cydavia.syger_mobile.ui.main.fragments.expired_visits.ExpiredVisitsViewModel";
    }
  }
}
