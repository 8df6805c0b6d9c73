/*
 * Provides ReservationsRepository to Dagger through the Factory interface: each get() resolves the
 * service and data store providers and calls the static provide method, which forwards to the
 * module's INSTANCE and rejects null with a NullPointerException.
 */
package com.cydavia.syger_mobile.di;

import com.cydavia.syger_mobile.api.SygerMainService;
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;
import com.cydavia.syger_mobile.repository.reservations.ReservationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The providers are read at every get(), and this factory caches nothing, so each call yields a new
 * repository.
 */
public final class RepositoriesModule_ProvideReservationsRepositoryFactory implements Factory<ReservationsRepository> {
  private final Provider<SygerMainService> sygerMainServiceProvider;

  /**
   * Read at every get(), so the data store passed in is whatever this provider returns at that
   * call.
   */
  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  public RepositoriesModule_ProvideReservationsRepositoryFactory(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.sygerMainServiceProvider = sygerMainServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public ReservationsRepository get() {
    // Provider calls run left to right, service first; an exception in either propagates out of
    // get().
    return provideReservationsRepository(sygerMainServiceProvider.get(), authDataStoreProvider.get());
  }

  public static RepositoriesModule_ProvideReservationsRepositoryFactory create(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    // Does no more than the constructor; null providers pass through unchecked.
    return new RepositoriesModule_ProvideReservationsRepositoryFactory(sygerMainServiceProvider, authDataStoreProvider);
  }

  public static ReservationsRepository provideReservationsRepository(
      SygerMainService sygerMainService, AuthDataStoreImpl authDataStore) {
    // Null from the module throws here.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideReservationsRepository(sygerMainService, authDataStore));
  }
}
