/*
 * Provides AccessLogVisitsRepositoryImpl instances. Two providers, for SygerMainService and
 * AuthDataStoreImpl, are kept from construction on. get() draws one value from each and forwards
 * them to newInstance, which invokes the repository constructor and so returns a new repository
 * per call. The static create() wraps a pair of providers in a factory, and newInstance builds a
 * repository straight from dependencies the caller already holds.
 */
package com.cydavia.syger_mobile.repository.visits_category_repository.access_log_visits_repository;

import com.cydavia.syger_mobile.api.SygerMainService;
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessLogVisitsRepositoryImpl_Factory implements Factory<AccessLogVisitsRepositoryImpl> {
  private final Provider<SygerMainService> sygerMainServiceProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  public AccessLogVisitsRepositoryImpl_Factory(Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.sygerMainServiceProvider = sygerMainServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public AccessLogVisitsRepositoryImpl get() {
    // Both providers are queried again on every call.
    return newInstance(sygerMainServiceProvider.get(), authDataStoreProvider.get());
  }

  public static AccessLogVisitsRepositoryImpl_Factory create(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new AccessLogVisitsRepositoryImpl_Factory(sygerMainServiceProvider, authDataStoreProvider);
  }

  public static AccessLogVisitsRepositoryImpl newInstance(SygerMainService sygerMainService,
      AuthDataStoreImpl authDataStore) {
    return new AccessLogVisitsRepositoryImpl(sygerMainService, authDataStore);
  }
}
