/*
 * Adapts the module's guest-access details provider to Dagger's Factory contract: get() takes one
 * value from each stored Provider and passes both to the static provide method, which calls the
 * module through INSTANCE and rejects a null result.
 */
package com.cydavia.syger_mobile.di;

import com.cydavia.syger_mobile.api.SygerMainService;
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;
import com.cydavia.syger_mobile.repository.guests_access_details_repository.GuestsAccessDetailsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The providers are read at every get(), and this factory caches nothing, so each call yields a new
 * repository.
 */
public final class RepositoriesModule_ProvideGuestAccessVisitDetailsRepositoryFactory implements Factory<GuestsAccessDetailsRepositoryImpl> {
  private final Provider<SygerMainService> sygerMainServiceProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  /**
   * Only stores the providers, so no dependency is built when the factory is; a null provider is
   * not caught here and fails at get().
   */
  public RepositoriesModule_ProvideGuestAccessVisitDetailsRepositoryFactory(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.sygerMainServiceProvider = sygerMainServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public GuestsAccessDetailsRepositoryImpl get() {
    // Arguments are evaluated left to right: the service is fetched first, and if its provider
    // throws, the data store is never asked.
    return provideGuestAccessVisitDetailsRepository(sygerMainServiceProvider.get(), authDataStoreProvider.get());
  }

  public static RepositoriesModule_ProvideGuestAccessVisitDetailsRepositoryFactory create(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new RepositoriesModule_ProvideGuestAccessVisitDetailsRepositoryFactory(sygerMainServiceProvider, authDataStoreProvider);
  }

  /**
   * Usable without providers by a caller that already holds both dependencies.
   */
  public static GuestsAccessDetailsRepositoryImpl provideGuestAccessVisitDetailsRepository(
      SygerMainService sygerMainService, AuthDataStoreImpl authDataStore) {
    // Null from the module throws here.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideGuestAccessVisitDetailsRepository(sygerMainService, authDataStore));
  }
}
