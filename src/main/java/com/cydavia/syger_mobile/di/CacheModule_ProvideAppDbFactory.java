package com.cydavia.syger_mobile.di;

import android.app.Application;

import com.cydavia.syger_mobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new AppDatabase at every get(); the component keeps the single instance.
 */
public final class CacheModule_ProvideAppDbFactory implements Factory<AppDatabase> {
  private final Provider<Application> appProvider;

  public CacheModule_ProvideAppDbFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDb(appProvider.get());
  }

  public static CacheModule_ProvideAppDbFactory create(Provider<Application> appProvider) {
    return new CacheModule_ProvideAppDbFactory(appProvider);
  }

  public static AppDatabase provideAppDb(Application app) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideAppDb(app));
  }
}
