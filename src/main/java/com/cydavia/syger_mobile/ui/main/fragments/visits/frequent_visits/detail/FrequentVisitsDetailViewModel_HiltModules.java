/*
 * Hooks FrequentVisitsDetailViewModel into Hilt's view model lookup with two Dagger modules
 * sharing one fully qualified class name key. KeyModule puts the name into a string set.
 * BindsModule binds the view model into a map under the same name. The strings have to match
 * exactly.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FrequentVisitsDetailViewModel_HiltModules {
  private FrequentVisitsDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail.FrequentVisitsDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail.FrequentVisitsDetailViewModel")
    public abstract ViewModel binds(FrequentVisitsDetailViewModel vm);
  }
}
