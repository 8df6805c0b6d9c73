/*
 * Adapts the module's messages repository provider to Dagger's Factory: get() resolves three
 * providers (the service, the account-properties DAO and the data store) and passes them to the
 * static provide method, which forwards them to the module's INSTANCE and throws a
 * NullPointerException if the module returns null.
 */
package com.cydavia.syger_mobile.di;

import com.cydavia.syger_mobile.api.SygerMainService;
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;
import com.cydavia.syger_mobile.persistence.AccountPropertiesDao;
import com.cydavia.syger_mobile.repository.MessagesRepository.MessagesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The providers are read at every get(), and this factory caches nothing, so each call yields a new
 * repository.
 */
public final class RepositoriesModule_ProvidesMessagesRepositoryFactory implements Factory<MessagesRepositoryImpl> {
  private final Provider<SygerMainService> sygerMainServiceProvider;

  /**
   * The DAO provider, resolved only when get() runs; its position between the other two must match
   * the module method's parameters.
   */
  private final Provider<AccountPropertiesDao> accountPropertiesDaoProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  /**
   * Only stores the providers; none is called yet.
   */
  public RepositoriesModule_ProvidesMessagesRepositoryFactory(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AccountPropertiesDao> accountPropertiesDaoProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.sygerMainServiceProvider = sygerMainServiceProvider;
    this.accountPropertiesDaoProvider = accountPropertiesDaoProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public MessagesRepositoryImpl get() {
    // Left-to-right evaluation means the DAO is fetched only after the service provider succeeds,
    // and the data store only after both.
    return providesMessagesRepository(sygerMainServiceProvider.get(), accountPropertiesDaoProvider.get(), authDataStoreProvider.get());
  }

  public static RepositoriesModule_ProvidesMessagesRepositoryFactory create(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AccountPropertiesDao> accountPropertiesDaoProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new RepositoriesModule_ProvidesMessagesRepositoryFactory(sygerMainServiceProvider, accountPropertiesDaoProvider, authDataStoreProvider);
  }

  /**
   * Callable with instances in hand, skipping the providers but not the null check.
   */
  public static MessagesRepositoryImpl providesMessagesRepository(
      SygerMainService sygerMainService, AccountPropertiesDao accountPropertiesDao, AuthDataStoreImpl authDataStore) {
    // Null from the module throws here.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.providesMessagesRepository(sygerMainService, accountPropertiesDao, authDataStore));
  }
}
