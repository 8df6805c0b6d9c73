/*
 * Builds HomeViewModel instances for Dagger from four dependencies: a HomeRepositoryImpl and the
 * auth, menu and user data stores. The constructor stores one Provider for each dependency. Each
 * get() asks all four Providers for a value and passes the results to newInstance, which calls the
 * HomeViewModel constructor. create() builds a factory from the four Providers, and newInstance
 * serves callers that already hold the dependencies.
 */
package com.cydavia.syger_mobile.ui.main.fragments.home;

import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;
import com.cydavia.syger_mobile.datastore.menu.MenuDataStoreImpl;
import com.cydavia.syger_mobile.datastore.user.UserDataStoreImpl;
import com.cydavia.syger_mobile.repository.HomeRepository.HomeRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepositoryImpl> homeRepositoryProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  private final Provider<MenuDataStoreImpl> menuDataStoreProvider;

  private final Provider<UserDataStoreImpl> userDataStoreProvider;

  public HomeViewModel_Factory(Provider<HomeRepositoryImpl> homeRepositoryProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider,
      Provider<MenuDataStoreImpl> menuDataStoreProvider,
      Provider<UserDataStoreImpl> userDataStoreProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.menuDataStoreProvider = menuDataStoreProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each of the four Providers is queried once per ViewModel, so their scopes decide which
    // dependencies are shared. Arguments are passed in the constructor's order: repository, auth,
    // menu, then user. Because three parameters are distinct data store types, a reordering would
    // not compile silently.
    return newInstance(homeRepositoryProvider.get(), authDataStoreProvider.get(), menuDataStoreProvider.get(), userDataStoreProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepositoryImpl> homeRepositoryProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider,
      Provider<MenuDataStoreImpl> menuDataStoreProvider,
      Provider<UserDataStoreImpl> userDataStoreProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, authDataStoreProvider, menuDataStoreProvider, userDataStoreProvider);
  }

  public static HomeViewModel newInstance(HomeRepositoryImpl homeRepository,
      AuthDataStoreImpl authDataStore, MenuDataStoreImpl menuDataStore,
      UserDataStoreImpl userDataStore) {
    // Any change to the HomeViewModel constructor's parameters must be matched here and in the
    // Provider fields.
    return new HomeViewModel(homeRepository, authDataStore, menuDataStore, userDataStore);
  }
}
