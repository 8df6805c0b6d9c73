/*
 * Produces VisitsBottomSheetViewModel instances. get() takes a NormalVisitsRepositoryImpl from the
 * stored provider and passes it through newInstance to the constructor; callers holding a
 * repository can call newInstance themselves.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details;

import com.cydavia.syger_mobile.repository.visits_category_repository.normal_visits_repository.NormalVisitsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitsBottomSheetViewModel_Factory implements Factory<VisitsBottomSheetViewModel> {
  /**
   * Asked anew on each get(), so whether instances share a repository depends on the repository
   * binding.
   */
  private final Provider<NormalVisitsRepositoryImpl> visitsRepositoryProvider;

  public VisitsBottomSheetViewModel_Factory(
      Provider<NormalVisitsRepositoryImpl> visitsRepositoryProvider) {
    this.visitsRepositoryProvider = visitsRepositoryProvider;
  }

  @Override
  public VisitsBottomSheetViewModel get() {
    // The repository is fetched only when a view model is requested, not when the factory is
    // built.
    return newInstance(visitsRepositoryProvider.get());
  }

  public static VisitsBottomSheetViewModel_Factory create(
      Provider<NormalVisitsRepositoryImpl> visitsRepositoryProvider) {
    return new VisitsBottomSheetViewModel_Factory(visitsRepositoryProvider);
  }

  /**
   * Direct construction path that takes an existing repository instead of a provider.
   */
  public static VisitsBottomSheetViewModel newInstance(NormalVisitsRepositoryImpl visitsRepository) {
    return new VisitsBottomSheetViewModel(visitsRepository);
  }
}
