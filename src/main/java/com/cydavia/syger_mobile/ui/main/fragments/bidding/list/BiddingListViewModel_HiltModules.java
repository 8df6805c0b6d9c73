/*
 * Registers BiddingListViewModel with Dagger multibindings under its fully qualified class name,
 * as a map entry and as a set member.
 */
package com.cydavia.syger_mobile.ui.main.fragments.bidding.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BiddingListViewModel_HiltModules {
  private BiddingListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the String-keyed ViewModel map; this key must equal the KeyModule
     * string so both registrations name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.bidding.list.BiddingListViewModel")
    public abstract ViewModel binds(BiddingListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cydavia.syger_mobile.ui.main.fragments.bidding.list.BiddingListViewModel";
    }
  }
}
