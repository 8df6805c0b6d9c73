/*
 * Creates NewFrequentVisitViewModel objects on demand. get() asks the stored provider for a
 * FrequentVisitsRepositoryImpl and hands it to newInstance, which runs the constructor; the list
 * screen's view model is built from the same repository type in the same way.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit;

import com.cydavia.syger_mobile.repository.visits_category_repository.frequent_visits_repository.FrequentVisitsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFrequentVisitViewModel_Factory implements Factory<NewFrequentVisitViewModel> {
  /**
   * The provider is asked again on each get(), so repository sharing between view models follows
   * the repository's own binding scope.
   */
  private final Provider<FrequentVisitsRepositoryImpl> frequentVisitsRepositoryProvider;

  public NewFrequentVisitViewModel_Factory(
      Provider<FrequentVisitsRepositoryImpl> frequentVisitsRepositoryProvider) {
    this.frequentVisitsRepositoryProvider = frequentVisitsRepositoryProvider;
  }

  @Override
  public NewFrequentVisitViewModel get() {
    // The repository is only fetched here, so nothing is created until a view model is requested.
    return newInstance(frequentVisitsRepositoryProvider.get());
  }

  public static NewFrequentVisitViewModel_Factory create(
      Provider<FrequentVisitsRepositoryImpl> frequentVisitsRepositoryProvider) {
    return new NewFrequentVisitViewModel_Factory(frequentVisitsRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository construct the view model directly, bypassing the
   * provider.
   */
  public static NewFrequentVisitViewModel newInstance(
      FrequentVisitsRepositoryImpl frequentVisitsRepository) {
    return new NewFrequentVisitViewModel(frequentVisitsRepository);
  }
}
