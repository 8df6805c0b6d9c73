/*
 * Registers ReservationsViewModel with Hilt. BindsModule places it in the ViewModel map under its
 * fully qualified class name, and KeyModule contributes the same name to a string set.
 */
package com.cydavia.syger_mobile.ui.main.fragments.reservations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReservationsViewModel_HiltModules {
  private ReservationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.reservations.ReservationsViewModel")
    public abstract ViewModel binds(ReservationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, so that the set entry and the map
      // entry match.
      return "com.cydavia.syger_mobile.ui.main.fragments.reservations.ReservationsViewModel";
    }
  }
}
