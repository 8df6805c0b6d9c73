/*
 * Supplies SafeguardNotificationsRepositoryImpl instances to Dagger. The two stored providers stay
 * fixed for the factory's lifetime. get() reads one value from each and routes them through the
 * static newInstance, which builds a new repository on every call. The static create() makes a
 * factory from providers, while newInstance builds the repository directly from a service and an
 * auth data store already in hand.
 */
package com.cydavia.syger_mobile.repository.safeguard_notifications;

import com.cydavia.syger_mobile.api.SygerMainService;
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeguardNotificationsRepositoryImpl_Factory implements Factory<SafeguardNotificationsRepositoryImpl> {
  private final Provider<SygerMainService> sygerMainServiceProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  public SafeguardNotificationsRepositoryImpl_Factory(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.sygerMainServiceProvider = sygerMainServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public SafeguardNotificationsRepositoryImpl get() {
    return newInstance(sygerMainServiceProvider.get(), authDataStoreProvider.get());
  }

  public static SafeguardNotificationsRepositoryImpl_Factory create(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new SafeguardNotificationsRepositoryImpl_Factory(sygerMainServiceProvider, authDataStoreProvider);
  }

  /**
   * Adds no checks of its own, and the arguments reach the constructor as given.
   */
  public static SafeguardNotificationsRepositoryImpl newInstance(
      SygerMainService sygerMainService, AuthDataStoreImpl authDataStore) {
    return new SafeguardNotificationsRepositoryImpl(sygerMainService, authDataStore);
  }
}
