/*
 * Builds BiddingListViewModel instances, which take no dependencies. Because the factory holds no
 * state, create() returns one shared instance, while get() still constructs a new view model on
 * each call.
 */
package com.cydavia.syger_mobile.ui.main.fragments.bidding.list;

import dagger.internal.Factory;

public final class BiddingListViewModel_Factory implements Factory<BiddingListViewModel> {
  @Override
  public BiddingListViewModel get() {
    return newInstance();
  }

  public static BiddingListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BiddingListViewModel newInstance() {
    return new BiddingListViewModel();
  }

  private static final class InstanceHolder {
    private static final BiddingListViewModel_Factory INSTANCE = new BiddingListViewModel_Factory();
  }
}
