/*
 * Supplies NormalVisitsRepositoryImpl objects on demand. The factory keeps providers for
 * SygerMainService and AuthDataStoreImpl, fixed at construction. get() reads both and hands the
 * values to newInstance, which calls the repository constructor, so no repository object is reused
 * between calls. create() builds the factory from providers, and newInstance builds a repository
 * directly from a service and an auth data store.
 */
package com.cydavia.syger_mobile.repository.visits_category_repository.normal_visits_repository;

import com.cydavia.syger_mobile.api.SygerMainService;
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NormalVisitsRepositoryImpl_Factory implements Factory<NormalVisitsRepositoryImpl> {
  private final Provider<SygerMainService> sygerMainServiceProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  public NormalVisitsRepositoryImpl_Factory(Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.sygerMainServiceProvider = sygerMainServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public NormalVisitsRepositoryImpl get() {
    // Returns a new repository per call, and any sharing comes only from what the providers
    // return.
    return newInstance(sygerMainServiceProvider.get(), authDataStoreProvider.get());
  }

  public static NormalVisitsRepositoryImpl_Factory create(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new NormalVisitsRepositoryImpl_Factory(sygerMainServiceProvider, authDataStoreProvider);
  }

  public static NormalVisitsRepositoryImpl newInstance(SygerMainService sygerMainService,
      AuthDataStoreImpl authDataStore) {
    return new NormalVisitsRepositoryImpl(sygerMainService, authDataStore);
  }
}
