/*
 * Creates VisitsCategoryViewModel objects for the Dagger graph from a category repository held
 * behind a Provider. The create method builds the factory around a Provider. The get method pulls
 * a repository each time and forwards it to newInstance, which calls the constructor.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.category;

import com.cydavia.syger_mobile.repository.visits_category_repository.VisitsCategoryRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitsCategoryViewModel_Factory implements Factory<VisitsCategoryViewModel> {
  private final Provider<VisitsCategoryRepositoryImpl> visitsCategoryRepositoryProvider;

  public VisitsCategoryViewModel_Factory(
      Provider<VisitsCategoryRepositoryImpl> visitsCategoryRepositoryProvider) {
    this.visitsCategoryRepositoryProvider = visitsCategoryRepositoryProvider;
  }

  @Override
  public VisitsCategoryViewModel get() {
    // Each call returns a new view model. Repository sharing is decided by the Provider, not by
    // this factory.
    return newInstance(visitsCategoryRepositoryProvider.get());
  }

  public static VisitsCategoryViewModel_Factory create(
      Provider<VisitsCategoryRepositoryImpl> visitsCategoryRepositoryProvider) {
    return new VisitsCategoryViewModel_Factory(visitsCategoryRepositoryProvider);
  }

  public static VisitsCategoryViewModel newInstance(
      VisitsCategoryRepositoryImpl visitsCategoryRepository) {
    // The repository is passed to the constructor unchanged.
    return new VisitsCategoryViewModel(visitsCategoryRepository);
  }
}
