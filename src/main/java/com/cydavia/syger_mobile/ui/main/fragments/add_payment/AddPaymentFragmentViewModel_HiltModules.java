/*
 * Registers AddPaymentFragmentViewModel with Dagger multibindings under its fully qualified class
 * name, both as a map entry and as a set member.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPaymentFragmentViewModel_HiltModules {
  private AddPaymentFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a String-keyed ViewModel map; this key must match the string
     * KeyModule returns, or the two registrations disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.add_payment.AddPaymentFragmentViewModel")
    public abstract ViewModel binds(AddPaymentFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cydavia.syger_mobile.ui.main.fragments.add_payment.AddPaymentFragmentViewModel";
    }
  }
}
