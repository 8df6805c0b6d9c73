/*
 * Builds ChangePasswordViewModel instances for Dagger from three providers: the
 * CambioContrasenaRepositoryImpl repository, the auth token DAO and the auth data store. create()
 * only captures the providers. get() resolves all three on every call and passes them to
 * newInstance, so each call produces a new view model.
 */
package com.cydavia.syger_mobile.ui.main.fragments.change_password;

import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;
import com.cydavia.syger_mobile.persistence.AuthTokenDao;
import com.cydavia.syger_mobile.repository.CambioContrasenaRepository.CambioContrasenaRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<CambioContrasenaRepositoryImpl> changePasswordRepositoryProvider;

  private final Provider<AuthTokenDao> authTokenDaoProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  public ChangePasswordViewModel_Factory(
      Provider<CambioContrasenaRepositoryImpl> changePasswordRepositoryProvider,
      Provider<AuthTokenDao> authTokenDaoProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.changePasswordRepositoryProvider = changePasswordRepositoryProvider;
    this.authTokenDaoProvider = authTokenDaoProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The providers are resolved left to right in constructor order: repository, token DAO, then
    // data store. Each position has a distinct type, so a mismatch fails to compile.
    return newInstance(changePasswordRepositoryProvider.get(), authTokenDaoProvider.get(), authDataStoreProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<CambioContrasenaRepositoryImpl> changePasswordRepositoryProvider,
      Provider<AuthTokenDao> authTokenDaoProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordRepositoryProvider, authTokenDaoProvider, authDataStoreProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, with no providers
   * involved.
   */
  public static ChangePasswordViewModel newInstance(
      CambioContrasenaRepositoryImpl changePasswordRepository, AuthTokenDao authTokenDao,
      AuthDataStoreImpl authDataStore) {
    return new ChangePasswordViewModel(changePasswordRepository, authTokenDao, authDataStore);
  }
}
