/*
 * Builds FrequentVisitsRepositoryImpl objects for Dagger. A factory holds one provider for
 * SygerMainService and one for AuthDataStoreImpl. get() takes a value from each and passes them,
 * service first, to newInstance, which constructs a new repository each time. create() turns two
 * providers into a factory, and newInstance lets a caller with both dependencies in hand skip the
 * providers entirely.
 */
package com.cydavia.syger_mobile.repository.visits_category_repository.frequent_visits_repository;

import com.cydavia.syger_mobile.api.SygerMainService;
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrequentVisitsRepositoryImpl_Factory implements Factory<FrequentVisitsRepositoryImpl> {
  private final Provider<SygerMainService> sygerMainServiceProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  public FrequentVisitsRepositoryImpl_Factory(Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.sygerMainServiceProvider = sygerMainServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public FrequentVisitsRepositoryImpl get() {
    return newInstance(sygerMainServiceProvider.get(), authDataStoreProvider.get());
  }

  public static FrequentVisitsRepositoryImpl_Factory create(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new FrequentVisitsRepositoryImpl_Factory(sygerMainServiceProvider, authDataStoreProvider);
  }

  /**
   * Argument order mirrors the repository constructor, with the service first and then the auth
   * data store.
   */
  public static FrequentVisitsRepositoryImpl newInstance(SygerMainService sygerMainService,
      AuthDataStoreImpl authDataStore) {
    return new FrequentVisitsRepositoryImpl(sygerMainService, authDataStore);
  }
}
