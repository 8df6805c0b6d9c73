/*
 * Supplies a Retrofit.Builder configured by ProductionModule.INSTANCE.provideRetrofitBuilder from
 * a Gson instance and a UserAgentInterceptor. Both dependencies arrive through providers and are
 * resolved in that order inside get(). The Builder it returns is the type that
 * NetworkModule_ProvidesSygerMainServiceFactory takes to build the service.
 */
package com.cydavia.syger_mobile.di;

import com.google.gson.Gson;
import com.cydavia.syger_mobile.api.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit.Builder;

public final class ProductionModule_ProvideRetrofitBuilderFactory implements Factory<Builder> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public ProductionModule_ProvideRetrofitBuilderFactory(Provider<Gson> gsonProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.gsonProvider = gsonProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public Builder get() {
    return provideRetrofitBuilder(gsonProvider.get(), userAgentInterceptorProvider.get());
  }

  public static ProductionModule_ProvideRetrofitBuilderFactory create(
      Provider<Gson> gsonProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new ProductionModule_ProvideRetrofitBuilderFactory(gsonProvider, userAgentInterceptorProvider);
  }

  public static Builder provideRetrofitBuilder(Gson gson,
      UserAgentInterceptor userAgentInterceptor) {
    // A null builder from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProductionModule.INSTANCE.provideRetrofitBuilder(gson, userAgentInterceptor));
  }
}
