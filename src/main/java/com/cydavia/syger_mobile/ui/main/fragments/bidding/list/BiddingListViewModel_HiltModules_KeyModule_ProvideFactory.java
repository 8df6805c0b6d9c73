/*
 * Dagger factory that supplies the KeyModule class-name string through one shared, stateless
 * instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.bidding.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BiddingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BiddingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returns null, this throws NullPointerException rather than letting null
    // into the set.
    return Preconditions.checkNotNullFromProvides(BiddingListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared instance until create() is first called.
   */
  private static final class InstanceHolder {
    private static final BiddingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BiddingListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
