/*
 * Builds MyInvitationsViewModel instances for Dagger. get() pulls one value from each of three
 * providers and passes them to newInstance, which calls the constructor. create() wraps the
 * providers into a new factory, and newInstance lets a caller that already holds the dependencies
 * skip the providers.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations;

import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;
import com.cydavia.syger_mobile.persistence.AuthTokenDao;
import com.cydavia.syger_mobile.repository.emergency_contacts_repository.EmergencyContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInvitationsViewModel_Factory implements Factory<MyInvitationsViewModel> {
  /**
   * Providers are kept instead of values, so each get() asks them again; whether that yields a
   * shared or a fresh object depends on each provider's own binding.
   */
  private final Provider<EmergencyContactsRepository> repositoryProvider;

  private final Provider<AuthTokenDao> authTokenDaoProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  public MyInvitationsViewModel_Factory(Provider<EmergencyContactsRepository> repositoryProvider,
      Provider<AuthTokenDao> authTokenDaoProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authTokenDaoProvider = authTokenDaoProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public MyInvitationsViewModel get() {
    // Arguments are resolved left to right, so if the repository provider throws, the token and
    // data store providers are never asked, and each call returns a new view model.
    return newInstance(repositoryProvider.get(), authTokenDaoProvider.get(), authDataStoreProvider.get());
  }

  public static MyInvitationsViewModel_Factory create(
      Provider<EmergencyContactsRepository> repositoryProvider,
      Provider<AuthTokenDao> authTokenDaoProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new MyInvitationsViewModel_Factory(repositoryProvider, authTokenDaoProvider, authDataStoreProvider);
  }

  public static MyInvitationsViewModel newInstance(EmergencyContactsRepository repository,
      AuthTokenDao authTokenDao, AuthDataStoreImpl authDataStore) {
    return new MyInvitationsViewModel(repository, authTokenDao, authDataStore);
  }
}
