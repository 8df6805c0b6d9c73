/*
 * Builds LoginViewModel instances for Dagger from two providers, one for the login repository and
 * one for the auth data store. create() wraps the providers, and each get() pulls one value from
 * each provider and passes them to newInstance(), which calls the constructor.
 */
package com.cydavia.syger_mobile.ui.main.fragments.login;

import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;
import com.cydavia.syger_mobile.repository.login_repository.LoginRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepositoryImpl> repositoryProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  public LoginViewModel_Factory(Provider<LoginRepositoryImpl> repositoryProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public LoginViewModel get() {
    // Nothing is cached here, so every call yields a new LoginViewModel, and whether its
    // dependencies are shared depends on the providers.
    return newInstance(repositoryProvider.get(), authDataStoreProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginRepositoryImpl> repositoryProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new LoginViewModel_Factory(repositoryProvider, authDataStoreProvider);
  }

  public static LoginViewModel newInstance(LoginRepositoryImpl repository,
      AuthDataStoreImpl authDataStore) {
    return new LoginViewModel(repository, authDataStore);
  }
}
