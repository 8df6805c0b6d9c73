/*
 * Provides the AccessLogVisitsRepository for Dagger. get() resolves a SygerMainService and an
 * AuthDataStoreImpl from its two providers, in that order, and passes both to
 * RepositoriesModule.INSTANCE.provideAccessLogVisitsRepository. The static method wraps that call
 * in checkNotNullFromProvides, so a null repository becomes a NullPointerException. The factory
 * itself keeps only the providers, so whoever supplies them decides whether the repository or its
 * inputs are shared.
 */
package com.cydavia.syger_mobile.di;

import com.cydavia.syger_mobile.api.SygerMainService;
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;
import com.cydavia.syger_mobile.repository.visits_category_repository.access_log_visits_repository.AccessLogVisitsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideAccessLogVisitsRepositoryFactory implements Factory<AccessLogVisitsRepository> {
  private final Provider<SygerMainService> sygerMainServiceProvider;

  /**
   * The concrete AuthDataStoreImpl is requested, which matches the type AuthDataStoreImpl_Factory
   * produces.
   */
  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  public RepositoriesModule_ProvideAccessLogVisitsRepositoryFactory(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.sygerMainServiceProvider = sygerMainServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public AccessLogVisitsRepository get() {
    return provideAccessLogVisitsRepository(sygerMainServiceProvider.get(), authDataStoreProvider.get());
  }

  public static RepositoriesModule_ProvideAccessLogVisitsRepositoryFactory create(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new RepositoriesModule_ProvideAccessLogVisitsRepositoryFactory(sygerMainServiceProvider, authDataStoreProvider);
  }

  public static AccessLogVisitsRepository provideAccessLogVisitsRepository(
      SygerMainService sygerMainService, AuthDataStoreImpl authDataStore) {
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideAccessLogVisitsRepository(sygerMainService, authDataStore));
  }
}
