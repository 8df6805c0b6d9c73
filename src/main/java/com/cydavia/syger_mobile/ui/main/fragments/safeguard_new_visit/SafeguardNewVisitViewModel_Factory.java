/*
 * Creates SafeguardNewVisitViewModel objects for Dagger. The factory keeps a Provider of the
 * repository, and get pulls one repository from it and passes it to newInstance, which calls the
 * ViewModel constructor. The static create wraps a Provider in a new factory. Callers that already
 * hold a repository can call newInstance directly and skip the Provider.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit;

import com.cydavia.syger_mobile.repository.SafeguardNewVisitRepository.SafeguardNewVisitRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeguardNewVisitViewModel_Factory implements Factory<SafeguardNewVisitViewModel> {
  /**
   * Supplies the repository handed to each new ViewModel; fixed once at construction.
   */
  private final Provider<SafeguardNewVisitRepositoryImpl> safeguardNewVisitRepositoryProvider;

  public SafeguardNewVisitViewModel_Factory(
      Provider<SafeguardNewVisitRepositoryImpl> safeguardNewVisitRepositoryProvider) {
    this.safeguardNewVisitRepositoryProvider = safeguardNewVisitRepositoryProvider;
  }

  @Override
  public SafeguardNewVisitViewModel get() {
    // Calls Provider.get on every request, so the Provider's scope decides whether ViewModels
    // share one repository.
    return newInstance(safeguardNewVisitRepositoryProvider.get());
  }

  public static SafeguardNewVisitViewModel_Factory create(
      Provider<SafeguardNewVisitRepositoryImpl> safeguardNewVisitRepositoryProvider) {
    return new SafeguardNewVisitViewModel_Factory(safeguardNewVisitRepositoryProvider);
  }

  public static SafeguardNewVisitViewModel newInstance(
      SafeguardNewVisitRepositoryImpl safeguardNewVisitRepository) {
    return new SafeguardNewVisitViewModel(safeguardNewVisitRepository);
  }
}
