/*
 * Produces the Glide RequestManager for Dagger by delegating to
 * AppModule.INSTANCE.provideGlideInstance. get() resolves the Application first and then the
 * RequestOptions, since Java evaluates arguments left to right. The static provideGlideInstance
 * rejects a null result from the module.
 */
package com.cydavia.syger_mobile.di;

import android.app.Application;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGlideInstanceFactory implements Factory<RequestManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<RequestOptions> requestOptionsProvider;

  public AppModule_ProvideGlideInstanceFactory(Provider<Application> applicationProvider,
      Provider<RequestOptions> requestOptionsProvider) {
    this.applicationProvider = applicationProvider;
    this.requestOptionsProvider = requestOptionsProvider;
  }

  @Override
  public RequestManager get() {
    // Both providers are queried on each call, so the returned manager is built from whatever
    // instances they yield at that moment.
    return provideGlideInstance(applicationProvider.get(), requestOptionsProvider.get());
  }

  public static AppModule_ProvideGlideInstanceFactory create(
      Provider<Application> applicationProvider, Provider<RequestOptions> requestOptionsProvider) {
    return new AppModule_ProvideGlideInstanceFactory(applicationProvider, requestOptionsProvider);
  }

  public static RequestManager provideGlideInstance(Application application,
      RequestOptions requestOptions) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null RequestManager.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGlideInstance(application, requestOptions));
  }
}
