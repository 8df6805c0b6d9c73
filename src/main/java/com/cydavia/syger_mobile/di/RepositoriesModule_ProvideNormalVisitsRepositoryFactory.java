/*
 * Gives Dagger a Factory for NormalVisitsRepository: get() resolves the service and the data store
 * from their providers and hands them to the static provide method, which calls the module through
 * INSTANCE and refuses a null result with a NullPointerException.
 */
package com.cydavia.syger_mobile.di;

import com.cydavia.syger_mobile.api.SygerMainService;
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;
import com.cydavia.syger_mobile.repository.visits_category_repository.normal_visits_repository.NormalVisitsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The providers are read at every get(), and this factory caches nothing, so each call yields a new
 * repository.
 */
public final class RepositoriesModule_ProvideNormalVisitsRepositoryFactory implements Factory<NormalVisitsRepository> {
  /**
   * Resolved on demand in get(); holding the Provider rather than the service defers obtaining it
   * until a repository is wanted.
   */
  private final Provider<SygerMainService> sygerMainServiceProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  public RepositoriesModule_ProvideNormalVisitsRepositoryFactory(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.sygerMainServiceProvider = sygerMainServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public NormalVisitsRepository get() {
    return provideNormalVisitsRepository(sygerMainServiceProvider.get(), authDataStoreProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are neither checked nor called.
   */
  public static RepositoriesModule_ProvideNormalVisitsRepositoryFactory create(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new RepositoriesModule_ProvideNormalVisitsRepositoryFactory(sygerMainServiceProvider, authDataStoreProvider);
  }

  /**
   * A null argument is passed on unchanged; only the module's return value is checked.
   */
  public static NormalVisitsRepository provideNormalVisitsRepository(
      SygerMainService sygerMainService, AuthDataStoreImpl authDataStore) {
    // Null from the module throws here.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideNormalVisitsRepository(sygerMainService, authDataStore));
  }
}
