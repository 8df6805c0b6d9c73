/*
 * Builds ExpiredVisitsViewModel instances for Dagger. Each get() asks the stored Provider for an
 * ExpiredVisitsRepositoryImpl and passes it to the constructor through newInstance. create() wraps
 * a Provider in a new factory, and newInstance serves callers that already hold a repository.
 */
package com.cydavia.syger_mobile.ui.main.fragments.expired_visits;

import com.cydavia.syger_mobile.repository.ExpiredVisitsRepository.ExpiredVisitsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpiredVisitsViewModel_Factory implements Factory<ExpiredVisitsViewModel> {
  private final Provider<ExpiredVisitsRepositoryImpl> expiredVisitsRepositoryProvider;

  public ExpiredVisitsViewModel_Factory(
      Provider<ExpiredVisitsRepositoryImpl> expiredVisitsRepositoryProvider) {
    this.expiredVisitsRepositoryProvider = expiredVisitsRepositoryProvider;
  }

  @Override
  public ExpiredVisitsViewModel get() {
    // Provider.get() runs on every call, so that Provider's scope decides whether ViewModels share
    // one repository.
    return newInstance(expiredVisitsRepositoryProvider.get());
  }

  public static ExpiredVisitsViewModel_Factory create(
      Provider<ExpiredVisitsRepositoryImpl> expiredVisitsRepositoryProvider) {
    return new ExpiredVisitsViewModel_Factory(expiredVisitsRepositoryProvider);
  }

  public static ExpiredVisitsViewModel newInstance(ExpiredVisitsRepositoryImpl expiredVisitsRepository) {
    return new ExpiredVisitsViewModel(expiredVisitsRepository);
  }
}
