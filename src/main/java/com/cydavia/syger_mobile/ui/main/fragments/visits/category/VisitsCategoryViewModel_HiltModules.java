/*
 * Registers VisitsCategoryViewModel for Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class name string to a set. BindsModule stores the view model in a map under
 * that same string. Changing one string without the other breaks the match between set entry and
 * map key.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VisitsCategoryViewModel_HiltModules {
  private VisitsCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cydavia.syger_mobile.ui.main.fragments.visits.category.VisitsCategoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.visits.category.VisitsCategoryViewModel")
    public abstract ViewModel binds(VisitsCategoryViewModel vm);
  }
}
