/*
 * Yields the Glide RequestOptions from AppModule.INSTANCE.provideRequestOptions; the factory takes
 * no inputs, so create() returns one shared instance held in InstanceHolder.
 */
package com.cydavia.syger_mobile.di;

import com.bumptech.glide.request.RequestOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRequestOptionsFactory implements Factory<RequestOptions> {
  @Override
  public RequestOptions get() {
    return provideRequestOptions();
  }

  public static AppModule_ProvideRequestOptionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestOptions provideRequestOptions() {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRequestOptions());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideRequestOptionsFactory INSTANCE = new AppModule_ProvideRequestOptionsFactory();
  }
}
