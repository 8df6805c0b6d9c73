/*
 * Builds ReservationsRepositoryImpl objects for Dagger from two providers, one for
 * SygerMainService and one for AuthDataStoreImpl. Each get() call asks both providers for a value
 * and hands them to newInstance, which runs the repository constructor, so every call yields a new
 * repository. create() wraps the given providers in a factory, and newInstance serves callers that
 * already hold both dependencies.
 */
package com.cydavia.syger_mobile.repository.reservations;

import com.cydavia.syger_mobile.api.SygerMainService;
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationsRepositoryImpl_Factory implements Factory<ReservationsRepositoryImpl> {
  private final Provider<SygerMainService> sygerMainServiceProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  public ReservationsRepositoryImpl_Factory(Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.sygerMainServiceProvider = sygerMainServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public ReservationsRepositoryImpl get() {
    // Service first, then auth store, matching the constructor's parameter order.
    return newInstance(sygerMainServiceProvider.get(), authDataStoreProvider.get());
  }

  public static ReservationsRepositoryImpl_Factory create(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new ReservationsRepositoryImpl_Factory(sygerMainServiceProvider, authDataStoreProvider);
  }

  public static ReservationsRepositoryImpl newInstance(SygerMainService sygerMainService,
      AuthDataStoreImpl authDataStore) {
    return new ReservationsRepositoryImpl(sygerMainService, authDataStore);
  }
}
