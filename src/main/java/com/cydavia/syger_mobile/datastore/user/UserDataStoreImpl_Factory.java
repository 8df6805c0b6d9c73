/*
 * Creates UserDataStoreImpl objects for Dagger: get() resolves the Application through
 * contextProvider, then newInstance wraps it in a new store.
 */
package com.cydavia.syger_mobile.datastore.user;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataStoreImpl_Factory implements Factory<UserDataStoreImpl> {
  private final Provider<Application> contextProvider;

  public UserDataStoreImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataStoreImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create only wraps the provider; no Application is read until get() runs.
   */
  public static UserDataStoreImpl_Factory create(Provider<Application> contextProvider) {
    return new UserDataStoreImpl_Factory(contextProvider);
  }

  public static UserDataStoreImpl newInstance(Application context) {
    return new UserDataStoreImpl(context);
  }
}
