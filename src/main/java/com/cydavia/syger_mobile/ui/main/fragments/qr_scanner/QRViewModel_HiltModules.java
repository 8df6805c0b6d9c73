/*
 * Registers QRViewModel with Hilt. BindsModule maps its fully qualified class name to the view
 * model, and KeyModule adds that same name to a set of strings.
 */
package com.cydavia.syger_mobile.ui.main.fragments.qr_scanner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QRViewModel_HiltModules {
  private QRViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.qr_scanner.QRViewModel")
    public abstract ViewModel binds(QRViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey above exactly, so the set entry and the map entry point to one
      // view model.
      return "com.cydavia.syger_mobile.ui.main.fragments.qr_scanner.QRViewModel";
    }
  }
}
