/*
 * Gives Dagger the AuthTokenDao taken from the AppDatabase that dbProvider yields, by way of
 * CacheModule.INSTANCE.provideAuthTokenDao.
 */
package com.cydavia.syger_mobile.di;

import com.cydavia.syger_mobile.persistence.AppDatabase;
import com.cydavia.syger_mobile.persistence.AuthTokenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideAuthTokenDaoFactory implements Factory<AuthTokenDao> {
  private final Provider<AppDatabase> dbProvider;

  public CacheModule_ProvideAuthTokenDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AuthTokenDao get() {
    return provideAuthTokenDao(dbProvider.get());
  }

  public static CacheModule_ProvideAuthTokenDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new CacheModule_ProvideAuthTokenDaoFactory(dbProvider);
  }

  public static AuthTokenDao provideAuthTokenDao(AppDatabase db) {
    // checkNotNullFromProvides turns a null DAO from the module into a NullPointerException at
    // injection time, not later when the DAO is first used.
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideAuthTokenDao(db));
  }
}
