/*
 * Builds MainViewModel objects from a single AuthDataStoreImpl provider. get() takes the data
 * store from that provider and calls newInstance, which runs the constructor, while create() wraps
 * a provider in a new factory.
 */
package com.cydavia.syger_mobile.ui.main;

import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  public MainViewModel_Factory(Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(authDataStoreProvider.get());
  }

  public static MainViewModel_Factory create(Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new MainViewModel_Factory(authDataStoreProvider);
  }

  /**
   * Usable directly when an auth data store is already in hand.
   */
  public static MainViewModel newInstance(AuthDataStoreImpl authDataStore) {
    return new MainViewModel(authDataStore);
  }
}
