/*
 * Gives Dagger the Gson built by AppModule.INSTANCE.provideGsonBuilder, with one shared factory
 * object serving every create() call.
 */
package com.cydavia.syger_mobile.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonBuilderFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonBuilder();
  }

  public static AppModule_ProvideGsonBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonBuilder() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGsonBuilder());
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so the factory instance is
   * built lazily and then reused.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideGsonBuilderFactory INSTANCE = new AppModule_ProvideGsonBuilderFactory();
  }
}
