/*
 * Registers VisitsViewModel through two Dagger modules. BindsModule puts the instance into a
 * multibound map of ViewModel, keyed by the class's fully qualified name. KeyModule adds that same
 * name to a multibound set of strings. Because the two strings are identical, a key taken from the
 * set also indexes the map.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VisitsViewModel_HiltModules {
  private VisitsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.VisitsViewModel")
    public abstract ViewModel binds(VisitsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.VisitsViewModel";
    }
  }
}
