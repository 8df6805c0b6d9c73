/*
 * Builds the SygerMainService for Dagger from a Retrofit.Builder: get() takes the builder from
 * retrofitBuilderProvider and passes it to NetworkModule.INSTANCE.providesSygerMainService, then
 * checks that the returned service is not null.
 */
package com.cydavia.syger_mobile.di;

import com.cydavia.syger_mobile.api.SygerMainService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit.Builder;

public final class NetworkModule_ProvidesSygerMainServiceFactory implements Factory<SygerMainService> {
  /**
   * Builder here is retrofit2.Retrofit.Builder, imported as a nested type; it is not a builder for
   * this factory.
   */
  private final Provider<Builder> retrofitBuilderProvider;

  public NetworkModule_ProvidesSygerMainServiceFactory(Provider<Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public SygerMainService get() {
    return providesSygerMainService(retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvidesSygerMainServiceFactory create(
      Provider<Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvidesSygerMainServiceFactory(retrofitBuilderProvider);
  }

  public static SygerMainService providesSygerMainService(Builder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesSygerMainService(retrofitBuilder));
  }
}
