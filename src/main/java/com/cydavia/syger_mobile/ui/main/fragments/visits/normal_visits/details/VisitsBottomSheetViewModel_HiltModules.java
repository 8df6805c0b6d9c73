/*
 * Hilt modules for VisitsBottomSheetViewModel. BindsModule enters the view model into a ViewModel
 * map under its fully qualified class name, and KeyModule puts that identical name into a string
 * set.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VisitsBottomSheetViewModel_HiltModules {
  private VisitsBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string matches KeyModule.provide, so the map entry and the set entry describe the
     * same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details.VisitsBottomSheetViewModel")
    public abstract ViewModel binds(VisitsBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds exactly one string to a set that other modules may also contribute to.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details.VisitsBottomSheetViewModel";
    }
  }
}
