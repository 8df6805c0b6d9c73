/*
 * Registers PanicButtonViewModel with Dagger multibindings. BindsModule adds it to a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings. Both literals must stay identical for the map entry and the key to line up.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.button;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PanicButtonViewModel_HiltModules {
  private PanicButtonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.PanicButtonViewModel")
    public abstract ViewModel binds(PanicButtonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.PanicButtonViewModel";
    }
  }
}
