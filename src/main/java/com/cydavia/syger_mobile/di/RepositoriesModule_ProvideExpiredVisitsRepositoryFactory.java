/*
 * Creates the ExpiredVisitsRepository for Dagger by passing a SygerMainService and an
 * AuthDataStoreImpl to RepositoriesModule.INSTANCE.provideExpiredVisitsRepository. Both inputs
 * arrive as providers in the constructor and are read only inside get(), service first. Building
 * the factory through create() therefore resolves neither the service nor the data store.
 */
package com.cydavia.syger_mobile.di;

import com.cydavia.syger_mobile.api.SygerMainService;
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;
import com.cydavia.syger_mobile.repository.ExpiredVisitsRepository.ExpiredVisitsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideExpiredVisitsRepositoryFactory implements Factory<ExpiredVisitsRepository> {
  private final Provider<SygerMainService> sygerMainServiceProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  public RepositoriesModule_ProvideExpiredVisitsRepositoryFactory(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.sygerMainServiceProvider = sygerMainServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public ExpiredVisitsRepository get() {
    return provideExpiredVisitsRepository(sygerMainServiceProvider.get(), authDataStoreProvider.get());
  }

  public static RepositoriesModule_ProvideExpiredVisitsRepositoryFactory create(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new RepositoriesModule_ProvideExpiredVisitsRepositoryFactory(sygerMainServiceProvider, authDataStoreProvider);
  }

  public static ExpiredVisitsRepository provideExpiredVisitsRepository(
      SygerMainService sygerMainService, AuthDataStoreImpl authDataStore) {
    // checkNotNullFromProvides returns a non-null repository as given and throws a
    // NullPointerException for null, so this method never returns null.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideExpiredVisitsRepository(sygerMainService, authDataStore));
  }
}
