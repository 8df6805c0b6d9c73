/*
 * Supplies MenuDataStoreImpl objects to Dagger by reading the Application from contextProvider in
 * get() and passing it to newInstance, which constructs the store.
 */
package com.cydavia.syger_mobile.datastore.menu;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuDataStoreImpl_Factory implements Factory<MenuDataStoreImpl> {
  private final Provider<Application> contextProvider;

  public MenuDataStoreImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MenuDataStoreImpl get() {
    // Nothing is cached in this factory; each get() reads the provider again and builds a new
    // store.
    return newInstance(contextProvider.get());
  }

  public static MenuDataStoreImpl_Factory create(Provider<Application> contextProvider) {
    return new MenuDataStoreImpl_Factory(contextProvider);
  }

  public static MenuDataStoreImpl newInstance(Application context) {
    return new MenuDataStoreImpl(context);
  }
}
