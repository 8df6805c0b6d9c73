/*
 * Supplies the UserAgentInterceptor made by AppModule.INSTANCE.provideUserAgentInterceptor; with
 * no dependencies, a single factory object stored in InstanceHolder answers every create() call.
 */
package com.cydavia.syger_mobile.di;

import com.cydavia.syger_mobile.api.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserAgentInterceptorFactory implements Factory<UserAgentInterceptor> {
  @Override
  public UserAgentInterceptor get() {
    // Each get() calls the module method again, so any sharing of the interceptor depends on that
    // method or the component, not on this factory.
    return provideUserAgentInterceptor();
  }

  public static AppModule_ProvideUserAgentInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAgentInterceptor provideUserAgentInterceptor() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserAgentInterceptor());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideUserAgentInterceptorFactory INSTANCE = new AppModule_ProvideUserAgentInterceptorFactory();
  }
}
