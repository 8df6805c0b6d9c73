/*
 * Wraps the module's payments repository provider as a Dagger Factory: get() pulls a service and a
 * data store from the stored providers, and the static provide method passes them to the module's
 * INSTANCE, throwing a NullPointerException when the module returns null.
 */
package com.cydavia.syger_mobile.di;

import com.cydavia.syger_mobile.api.SygerMainService;
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;
import com.cydavia.syger_mobile.repository.MyPaymentsRepository.MyPaymentsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The providers are read at every get(), and this factory caches nothing, so each call yields a new
 * repository.
 */
public final class RepositoriesModule_ProvideMyPaymentsRepositoryFactory implements Factory<MyPaymentsRepositoryImpl> {
  private final Provider<SygerMainService> sygerMainServiceProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  /**
   * Nothing is resolved here; each provider is first called from get().
   */
  public RepositoriesModule_ProvideMyPaymentsRepositoryFactory(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.sygerMainServiceProvider = sygerMainServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public MyPaymentsRepositoryImpl get() {
    // Each get() asks both providers again, so what they return at that moment is what the
    // repository receives.
    return provideMyPaymentsRepository(sygerMainServiceProvider.get(), authDataStoreProvider.get());
  }

  public static RepositoriesModule_ProvideMyPaymentsRepositoryFactory create(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new RepositoriesModule_ProvideMyPaymentsRepositoryFactory(sygerMainServiceProvider, authDataStoreProvider);
  }

  /**
   * Takes the dependencies directly, so it can be called without any Provider.
   */
  public static MyPaymentsRepositoryImpl provideMyPaymentsRepository(
      SygerMainService sygerMainService, AuthDataStoreImpl authDataStore) {
    // Null from the module throws here.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideMyPaymentsRepository(sygerMainService, authDataStore));
  }
}
