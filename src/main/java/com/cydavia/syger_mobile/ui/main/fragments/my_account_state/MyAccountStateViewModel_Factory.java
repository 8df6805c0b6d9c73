/*
 * Builds MyAccountStateViewModel objects for Dagger from two providers, one for the account-state
 * repository and one for the auth data store. The get method takes one value from each provider
 * and passes both to newInstance, which calls the constructor. The create method only stores the
 * providers, so nothing is resolved until get runs.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_account_state;

import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;
import com.cydavia.syger_mobile.repository.MyAccountStateRepository.MyAccountStateRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountStateViewModel_Factory implements Factory<MyAccountStateViewModel> {
  /**
   * Keeps the provider rather than a resolved repository, so each get call asks the provider
   * again.
   */
  private final Provider<MyAccountStateRepositoryImpl> myAccountStateRepositoryProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  public MyAccountStateViewModel_Factory(
      Provider<MyAccountStateRepositoryImpl> myAccountStateRepositoryProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.myAccountStateRepositoryProvider = myAccountStateRepositoryProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public MyAccountStateViewModel get() {
    // Asks for the repository before the data store, and every call constructs a new view model.
    return newInstance(myAccountStateRepositoryProvider.get(), authDataStoreProvider.get());
  }

  public static MyAccountStateViewModel_Factory create(
      Provider<MyAccountStateRepositoryImpl> myAccountStateRepositoryProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new MyAccountStateViewModel_Factory(myAccountStateRepositoryProvider, authDataStoreProvider);
  }

  public static MyAccountStateViewModel newInstance(
      MyAccountStateRepositoryImpl myAccountStateRepository, AuthDataStoreImpl authDataStore) {
    return new MyAccountStateViewModel(myAccountStateRepository, authDataStore);
  }
}
