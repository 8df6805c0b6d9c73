/*
 * Builds MyPaymentsViewModel objects for Dagger from a provider of the payments repository. The
 * get method resolves the provider and hands the result to newInstance, which calls the
 * constructor. The create method only wraps the provider, so no repository is resolved until get
 * runs.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_payments;

import com.cydavia.syger_mobile.repository.MyPaymentsRepository.MyPaymentsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPaymentsViewModel_Factory implements Factory<MyPaymentsViewModel> {
  /**
   * Holds the provider itself, so the repository is looked up again on every get call.
   */
  private final Provider<MyPaymentsRepositoryImpl> myPaymentsRepositoryProvider;

  public MyPaymentsViewModel_Factory(
      Provider<MyPaymentsRepositoryImpl> myPaymentsRepositoryProvider) {
    this.myPaymentsRepositoryProvider = myPaymentsRepositoryProvider;
  }

  @Override
  public MyPaymentsViewModel get() {
    // Each call constructs a fresh view model around whatever the provider returns.
    return newInstance(myPaymentsRepositoryProvider.get());
  }

  public static MyPaymentsViewModel_Factory create(
      Provider<MyPaymentsRepositoryImpl> myPaymentsRepositoryProvider) {
    return new MyPaymentsViewModel_Factory(myPaymentsRepositoryProvider);
  }

  public static MyPaymentsViewModel newInstance(MyPaymentsRepositoryImpl myPaymentsRepository) {
    return new MyPaymentsViewModel(myPaymentsRepository);
  }
}
