/*
 * Supplies the CambioContrasenaRepository to Dagger from four inputs: the AuthTokenDao and
 * AccountPropertiesDao that CacheModule takes from the AppDatabase, the SygerMainService built
 * from a Retrofit.Builder, and the AuthDataStoreImpl. get() resolves the four providers in
 * declaration order and passes the values to
 * RepositoriesModule.INSTANCE.provideChangePasswordFragment, returning its non-null result.
 */
package com.cydavia.syger_mobile.di;

import com.cydavia.syger_mobile.api.SygerMainService;
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;
import com.cydavia.syger_mobile.persistence.AccountPropertiesDao;
import com.cydavia.syger_mobile.persistence.AuthTokenDao;
import com.cydavia.syger_mobile.repository.CambioContrasenaRepository.CambioContrasenaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideChangePasswordFragmentFactory implements Factory<CambioContrasenaRepository> {
  private final Provider<AuthTokenDao> authTokenDaoProvider;

  private final Provider<AccountPropertiesDao> accountPropertiesDaoProvider;

  private final Provider<SygerMainService> sygerMainServiceProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  /**
   * create() forwards its parameters in this same order. Swapping the two DAO providers would not
   * compile, because their types differ.
   */
  public RepositoriesModule_ProvideChangePasswordFragmentFactory(
      Provider<AuthTokenDao> authTokenDaoProvider,
      Provider<AccountPropertiesDao> accountPropertiesDaoProvider,
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.authTokenDaoProvider = authTokenDaoProvider;
    this.accountPropertiesDaoProvider = accountPropertiesDaoProvider;
    this.sygerMainServiceProvider = sygerMainServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public CambioContrasenaRepository get() {
    // Java evaluates the four provider calls left to right, so the DAOs are obtained before the
    // service and the data store.
    return provideChangePasswordFragment(authTokenDaoProvider.get(), accountPropertiesDaoProvider.get(), sygerMainServiceProvider.get(), authDataStoreProvider.get());
  }

  public static RepositoriesModule_ProvideChangePasswordFragmentFactory create(
      Provider<AuthTokenDao> authTokenDaoProvider,
      Provider<AccountPropertiesDao> accountPropertiesDaoProvider,
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new RepositoriesModule_ProvideChangePasswordFragmentFactory(authTokenDaoProvider, accountPropertiesDaoProvider, sygerMainServiceProvider, authDataStoreProvider);
  }

  public static CambioContrasenaRepository provideChangePasswordFragment(
      AuthTokenDao authTokenDao, AccountPropertiesDao accountPropertiesDao,
      SygerMainService sygerMainService, AuthDataStoreImpl authDataStore) {
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideChangePasswordFragment(authTokenDao, accountPropertiesDao, sygerMainService, authDataStore));
  }
}
