/*
 * Builds NewNormalVisitViewModel instances for Dagger. Unlike the list screen's factory, its
 * provider yields the NormalVisitsRepository type rather than NormalVisitsRepositoryImpl, so the
 * graph's binding for that type decides which implementation is used. Each get() asks the provider
 * and passes the result through newInstance. A caller that already holds a repository can call
 * newInstance directly.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit;

import com.cydavia.syger_mobile.repository.visits_category_repository.normal_visits_repository.NormalVisitsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewNormalVisitViewModel_Factory implements Factory<NewNormalVisitViewModel> {
  private final Provider<NormalVisitsRepository> normalVisitRepositoryProvider;

  public NewNormalVisitViewModel_Factory(
      Provider<NormalVisitsRepository> normalVisitRepositoryProvider) {
    this.normalVisitRepositoryProvider = normalVisitRepositoryProvider;
  }

  @Override
  public NewNormalVisitViewModel get() {
    return newInstance(normalVisitRepositoryProvider.get());
  }

  public static NewNormalVisitViewModel_Factory create(
      Provider<NormalVisitsRepository> normalVisitRepositoryProvider) {
    return new NewNormalVisitViewModel_Factory(normalVisitRepositoryProvider);
  }

  public static NewNormalVisitViewModel newInstance(NormalVisitsRepository normalVisitRepository) {
    return new NewNormalVisitViewModel(normalVisitRepository);
  }
}
