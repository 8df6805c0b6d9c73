/*
 * Builds AccessLogBottomSheetViewModel objects for the Dagger graph from a repository supplied by
 * a held Provider. The create method wraps a Provider in a new factory. Each call to get asks that
 * Provider for a repository and passes it to newInstance, which calls the view model constructor.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details;

import com.cydavia.syger_mobile.repository.visits_category_repository.access_log_visits_repository.AccessLogVisitsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessLogBottomSheetViewModel_Factory implements Factory<AccessLogBottomSheetViewModel> {
  private final Provider<AccessLogVisitsRepositoryImpl> visitsRepositoryProvider;

  public AccessLogBottomSheetViewModel_Factory(
      Provider<AccessLogVisitsRepositoryImpl> visitsRepositoryProvider) {
    this.visitsRepositoryProvider = visitsRepositoryProvider;
  }

  @Override
  public AccessLogBottomSheetViewModel get() {
    // Every call builds a fresh view model. Whether the repository instance is shared between
    // calls depends only on how the Provider is scoped.
    return newInstance(visitsRepositoryProvider.get());
  }

  public static AccessLogBottomSheetViewModel_Factory create(
      Provider<AccessLogVisitsRepositoryImpl> visitsRepositoryProvider) {
    return new AccessLogBottomSheetViewModel_Factory(visitsRepositoryProvider);
  }

  /**
   * This static path lets callers that already hold a repository build the view model without
   * going through a Provider.
   */
  public static AccessLogBottomSheetViewModel newInstance(
      AccessLogVisitsRepositoryImpl visitsRepository) {
    return new AccessLogBottomSheetViewModel(visitsRepository);
  }
}
