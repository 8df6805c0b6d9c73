/*
 * Builds FrequentVisitsViewModel instances for Dagger. Each get() call pulls one repository from
 * the stored provider and passes it to the constructor through newInstance, so both entry points
 * end in the same constructor call.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list;

import com.cydavia.syger_mobile.repository.visits_category_repository.frequent_visits_repository.FrequentVisitsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrequentVisitsViewModel_Factory implements Factory<FrequentVisitsViewModel> {
  /**
   * This provider is queried again on every get(), so whether view models share a repository
   * depends on how the repository is bound.
   */
  private final Provider<FrequentVisitsRepositoryImpl> frequentVisitsRepositoryProvider;

  public FrequentVisitsViewModel_Factory(
      Provider<FrequentVisitsRepositoryImpl> frequentVisitsRepositoryProvider) {
    this.frequentVisitsRepositoryProvider = frequentVisitsRepositoryProvider;
  }

  @Override
  public FrequentVisitsViewModel get() {
    // The provider is asked only at this point, so the repository is not created before a view
    // model is actually requested.
    return newInstance(frequentVisitsRepositoryProvider.get());
  }

  public static FrequentVisitsViewModel_Factory create(
      Provider<FrequentVisitsRepositoryImpl> frequentVisitsRepositoryProvider) {
    return new FrequentVisitsViewModel_Factory(frequentVisitsRepositoryProvider);
  }

  /**
   * Static route for callers that already hold a repository; it skips the provider entirely.
   */
  public static FrequentVisitsViewModel newInstance(
      FrequentVisitsRepositoryImpl frequentVisitsRepository) {
    return new FrequentVisitsViewModel(frequentVisitsRepository);
  }
}
