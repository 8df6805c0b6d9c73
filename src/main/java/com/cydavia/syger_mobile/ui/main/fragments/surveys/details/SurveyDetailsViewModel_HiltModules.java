/*
 * Registers SurveyDetailsViewModel with Dagger through two modules. BindsModule adds it to a map
 * of ViewModel keyed by its fully-qualified class name. KeyModule adds the same name to a set of
 * strings.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SurveyDetailsViewModel_HiltModules {
  private SurveyDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must stay identical to the one KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.surveys.details.SurveyDetailsViewModel")
    public abstract ViewModel binds(SurveyDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one element to a Set of String that Dagger assembles from every contributing module.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.cydavia.syger_mobile.ui.main.fragments.surveys.details.SurveyDetailsViewModel";
    }
  }
}
