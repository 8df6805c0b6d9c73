/*
 * Builds AddPaymentFragmentViewModel instances for Dagger from two providers, one for the payment
 * repository and one for the auth data store. create() only wraps the providers without resolving
 * them. get() pulls a value from each provider on every call and hands both to newInstance, so
 * every call constructs a new view model.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment;

import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;
import com.cydavia.syger_mobile.repository.AddPaymentRepository.AddPaymentRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPaymentFragmentViewModel_Factory implements Factory<AddPaymentFragmentViewModel> {
  private final Provider<AddPaymentRepositoryImpl> addPaymentRepositoryProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  public AddPaymentFragmentViewModel_Factory(
      Provider<AddPaymentRepositoryImpl> addPaymentRepositoryProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.addPaymentRepositoryProvider = addPaymentRepositoryProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public AddPaymentFragmentViewModel get() {
    // Arguments must follow the constructor order, repository first and data store second; each
    // position has a distinct type, so a swap fails to compile.
    return newInstance(addPaymentRepositoryProvider.get(), authDataStoreProvider.get());
  }

  public static AddPaymentFragmentViewModel_Factory create(
      Provider<AddPaymentRepositoryImpl> addPaymentRepositoryProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new AddPaymentFragmentViewModel_Factory(addPaymentRepositoryProvider, authDataStoreProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers.
   */
  public static AddPaymentFragmentViewModel newInstance(
      AddPaymentRepositoryImpl addPaymentRepository, AuthDataStoreImpl authDataStore) {
    return new AddPaymentFragmentViewModel(addPaymentRepository, authDataStore);
  }
}
