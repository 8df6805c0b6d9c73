/*
 * Obtains the AccountPropertiesDao from an AppDatabase for Dagger: get() resolves the database
 * through dbProvider and passes it to CacheModule.INSTANCE.provideAccountPropertiesDao, whose
 * result must not be null.
 */
package com.cydavia.syger_mobile.di;

import com.cydavia.syger_mobile.persistence.AccountPropertiesDao;
import com.cydavia.syger_mobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideAccountPropertiesDaoFactory implements Factory<AccountPropertiesDao> {
  private final Provider<AppDatabase> dbProvider;

  public CacheModule_ProvideAccountPropertiesDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AccountPropertiesDao get() {
    // The database is fetched from dbProvider on every call rather than stored, so the factory can
    // be built before any database exists.
    return provideAccountPropertiesDao(dbProvider.get());
  }

  public static CacheModule_ProvideAccountPropertiesDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new CacheModule_ProvideAccountPropertiesDaoFactory(dbProvider);
  }

  public static AccountPropertiesDao provideAccountPropertiesDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideAccountPropertiesDao(db));
  }
}
