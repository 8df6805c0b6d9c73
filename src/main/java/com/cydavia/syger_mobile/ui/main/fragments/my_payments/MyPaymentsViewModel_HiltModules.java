/*
 * Registers MyPaymentsViewModel with Dagger multibindings. BindsModule puts it into a map of
 * ViewModel under its fully qualified class name, and KeyModule puts that same name into a set of
 * strings. The two literals must change together if the class is renamed or moved.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_payments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyPaymentsViewModel_HiltModules {
  private MyPaymentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.my_payments.MyPaymentsViewModel")
    public abstract ViewModel binds(MyPaymentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cydavia.syger_mobile.ui.main.fragments.my_payments.MyPaymentsViewModel";
    }
  }
}
