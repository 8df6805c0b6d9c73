/*
 * Builds FrequentVisitsDetailViewModel objects for Dagger around a frequent visits repository
 * obtained from the held Provider. The create method makes a factory for a given Provider. The get
 * method fetches a repository on each call and passes it to newInstance, which invokes the
 * constructor.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail;

import com.cydavia.syger_mobile.repository.visits_category_repository.frequent_visits_repository.FrequentVisitsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrequentVisitsDetailViewModel_Factory implements Factory<FrequentVisitsDetailViewModel> {
  private final Provider<FrequentVisitsRepositoryImpl> frequentVisitsRepositoryProvider;

  public FrequentVisitsDetailViewModel_Factory(
      Provider<FrequentVisitsRepositoryImpl> frequentVisitsRepositoryProvider) {
    this.frequentVisitsRepositoryProvider = frequentVisitsRepositoryProvider;
  }

  @Override
  public FrequentVisitsDetailViewModel get() {
    // A new view model results from every call. Whether the repository is reused follows the
    // Provider's scope.
    return newInstance(frequentVisitsRepositoryProvider.get());
  }

  public static FrequentVisitsDetailViewModel_Factory create(
      Provider<FrequentVisitsRepositoryImpl> frequentVisitsRepositoryProvider) {
    return new FrequentVisitsDetailViewModel_Factory(frequentVisitsRepositoryProvider);
  }

  /**
   * Callers holding a repository already can use this static method and skip the Provider
   * entirely.
   */
  public static FrequentVisitsDetailViewModel newInstance(
      FrequentVisitsRepositoryImpl frequentVisitsRepository) {
    return new FrequentVisitsDetailViewModel(frequentVisitsRepository);
  }
}
