/*
 * Creates VisitsCategoryRepositoryImpl objects for Dagger. The factory stores two providers, for
 * SygerMainService and AuthDataStoreImpl. get() fetches one value from each, then delegates to
 * newInstance, which calls the repository constructor, so each get() returns a new object. Use
 * create() to build the factory from providers, and newInstance when a service and an auth data
 * store are already at hand.
 */
package com.cydavia.syger_mobile.repository.visits_category_repository;

import com.cydavia.syger_mobile.api.SygerMainService;
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitsCategoryRepositoryImpl_Factory implements Factory<VisitsCategoryRepositoryImpl> {
  private final Provider<SygerMainService> sygerMainServiceProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  public VisitsCategoryRepositoryImpl_Factory(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.sygerMainServiceProvider = sygerMainServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public VisitsCategoryRepositoryImpl get() {
    return newInstance(sygerMainServiceProvider.get(), authDataStoreProvider.get());
  }

  public static VisitsCategoryRepositoryImpl_Factory create(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new VisitsCategoryRepositoryImpl_Factory(sygerMainServiceProvider, authDataStoreProvider);
  }

  /**
   * Static, so it can be used without a factory or providers.
   */
  public static VisitsCategoryRepositoryImpl newInstance(SygerMainService sygerMainService,
      AuthDataStoreImpl authDataStore) {
    return new VisitsCategoryRepositoryImpl(sygerMainService, authDataStore);
  }
}
