/*
 * Builds VisitsViewModel instances for Dagger. Each get() call asks the held provider for a
 * NormalVisitsRepositoryImpl and passes it to the constructor through newInstance. create() is the
 * static entry used to wire the factory. newInstance also lets a caller that already holds a
 * repository build the view model without a provider.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list;

import com.cydavia.syger_mobile.repository.visits_category_repository.normal_visits_repository.NormalVisitsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitsViewModel_Factory implements Factory<VisitsViewModel> {
  private final Provider<NormalVisitsRepositoryImpl> visitsRepositoryProvider;

  public VisitsViewModel_Factory(Provider<NormalVisitsRepositoryImpl> visitsRepositoryProvider) {
    this.visitsRepositoryProvider = visitsRepositoryProvider;
  }

  @Override
  public VisitsViewModel get() {
    return newInstance(visitsRepositoryProvider.get());
  }

  public static VisitsViewModel_Factory create(
      Provider<NormalVisitsRepositoryImpl> visitsRepositoryProvider) {
    return new VisitsViewModel_Factory(visitsRepositoryProvider);
  }

  public static VisitsViewModel newInstance(NormalVisitsRepositoryImpl visitsRepository) {
    return new VisitsViewModel(visitsRepository);
  }
}
