/*
 * Produces AccessLogVisitsViewModel instances for Dagger, each built around an access log
 * repository taken from the held Provider. The create method wraps a Provider in a factory. The
 * get method fetches a repository on each call and hands it to newInstance, which calls the view
 * model constructor.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list;

import com.cydavia.syger_mobile.repository.visits_category_repository.access_log_visits_repository.AccessLogVisitsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessLogVisitsViewModel_Factory implements Factory<AccessLogVisitsViewModel> {
  private final Provider<AccessLogVisitsRepositoryImpl> accessLogRepositoryProvider;

  public AccessLogVisitsViewModel_Factory(
      Provider<AccessLogVisitsRepositoryImpl> accessLogRepositoryProvider) {
    this.accessLogRepositoryProvider = accessLogRepositoryProvider;
  }

  @Override
  public AccessLogVisitsViewModel get() {
    // The repository is looked up on every call rather than cached in the factory, so any reuse
    // comes from the Provider's scoping.
    return newInstance(accessLogRepositoryProvider.get());
  }

  public static AccessLogVisitsViewModel_Factory create(
      Provider<AccessLogVisitsRepositoryImpl> accessLogRepositoryProvider) {
    return new AccessLogVisitsViewModel_Factory(accessLogRepositoryProvider);
  }

  /**
   * This method can be called directly with a repository when no Provider is available.
   */
  public static AccessLogVisitsViewModel newInstance(
      AccessLogVisitsRepositoryImpl accessLogRepository) {
    return new AccessLogVisitsViewModel(accessLogRepository);
  }
}
