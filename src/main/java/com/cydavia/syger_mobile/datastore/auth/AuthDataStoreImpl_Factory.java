/*
 * Supplies AuthDataStoreImpl objects to Dagger: get() asks contextProvider for the Application and
 * hands it to newInstance, which runs the constructor.
 */
package com.cydavia.syger_mobile.datastore.auth;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthDataStoreImpl_Factory implements Factory<AuthDataStoreImpl> {
  private final Provider<Application> contextProvider;

  public AuthDataStoreImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthDataStoreImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AuthDataStoreImpl_Factory create(Provider<Application> contextProvider) {
    return new AuthDataStoreImpl_Factory(contextProvider);
  }

  /**
   * Calls the constructor directly, so every call, including each one made through get(), returns
   * a distinct object.
   */
  public static AuthDataStoreImpl newInstance(Application context) {
    return new AuthDataStoreImpl(context);
  }
}
