/*
 * Supplies SafeguardNewVisitRepositoryImpl as a Dagger Factory: get() takes a service and a data
 * store from the stored providers and hands them to the static provide method, which calls the
 * module through INSTANCE and throws a NullPointerException on a null result.
 */
package com.cydavia.syger_mobile.di;

import com.cydavia.syger_mobile.api.SygerMainService;
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;
import com.cydavia.syger_mobile.repository.SafeguardNewVisitRepository.SafeguardNewVisitRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The providers are read at every get(), and this factory caches nothing, so each call yields a new
 * repository.
 */
public final class RepositoriesModule_ProvidesSafeguardNewVisitRepositoryFactory implements Factory<SafeguardNewVisitRepositoryImpl> {
  /**
   * Resolved on each get() rather than once, so this factory holds no service of its own.
   */
  private final Provider<SygerMainService> sygerMainServiceProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  public RepositoriesModule_ProvidesSafeguardNewVisitRepositoryFactory(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.sygerMainServiceProvider = sygerMainServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public SafeguardNewVisitRepositoryImpl get() {
    return providesSafeguardNewVisitRepository(sygerMainServiceProvider.get(), authDataStoreProvider.get());
  }

  /**
   * Same effect as the constructor; the providers are neither checked nor called here.
   */
  public static RepositoriesModule_ProvidesSafeguardNewVisitRepositoryFactory create(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new RepositoriesModule_ProvidesSafeguardNewVisitRepositoryFactory(sygerMainServiceProvider, authDataStoreProvider);
  }

  /**
   * Arguments reach the module unchecked; only the returned repository must be non-null.
   */
  public static SafeguardNewVisitRepositoryImpl providesSafeguardNewVisitRepository(
      SygerMainService sygerMainService, AuthDataStoreImpl authDataStore) {
    // Null from the module throws here.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.providesSafeguardNewVisitRepository(sygerMainService, authDataStore));
  }
}
