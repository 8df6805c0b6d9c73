/*
 * Hilt modules for NewFrequentVisitViewModel. BindsModule maps the view model's fully qualified
 * class name to the instance as a ViewModel, while KeyModule puts the same name into a string set,
 * so the two bindings stay paired by that key.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewFrequentVisitViewModel_HiltModules {
  private NewFrequentVisitViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule returns for both registrations to refer
     * to the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit.NewFrequentVisitViewModel")
    public abstract ViewModel binds(NewFrequentVisitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a single element to a string set that other modules may also add to.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit.NewFrequentVisitViewModel";
    }
  }
}
