/*
 * Hilt modules that register FrequentVisitsViewModel. BindsModule places the view model into a map
 * of ViewModel entries keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of strings.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FrequentVisitsViewModel_HiltModules {
  private FrequentVisitsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here equals the string KeyModule contributes, so the map entry and the set entry
     * name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.FrequentVisitsViewModel")
    public abstract ViewModel binds(FrequentVisitsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.FrequentVisitsViewModel";
    }
  }
}
