/*
 * Turns the module's panic-button repository provider into a Dagger Factory: get() takes one value
 * from each of two providers and passes them to the static provide method, which calls the
 * module's INSTANCE and throws a NullPointerException if the module gives back null.
 */
package com.cydavia.syger_mobile.di;

import com.cydavia.syger_mobile.api.SygerMainService;
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;
import com.cydavia.syger_mobile.repository.panic_button_repository.PanicButtonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The providers are read at every get(), and this factory caches nothing, so each call yields a new
 * repository.
 */
public final class RepositoriesModule_ProvidePanicButtonRepositoryFactory implements Factory<PanicButtonRepository> {
  private final Provider<SygerMainService> sygerMainServiceProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  /**
   * Stores the providers without resolving them, so constructing the factory obtains no service or
   * data store.
   */
  public RepositoriesModule_ProvidePanicButtonRepositoryFactory(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.sygerMainServiceProvider = sygerMainServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public PanicButtonRepository get() {
    // Fetches the service before the data store; a failure in the first leaves the second
    // untouched.
    return providePanicButtonRepository(sygerMainServiceProvider.get(), authDataStoreProvider.get());
  }

  public static RepositoriesModule_ProvidePanicButtonRepositoryFactory create(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new RepositoriesModule_ProvidePanicButtonRepositoryFactory(sygerMainServiceProvider, authDataStoreProvider);
  }

  /**
   * Callers holding both dependencies can use this directly and still get the null check.
   */
  public static PanicButtonRepository providePanicButtonRepository(
      SygerMainService sygerMainService, AuthDataStoreImpl authDataStore) {
    // Null from the module throws here.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.providePanicButtonRepository(sygerMainService, authDataStore));
  }
}
