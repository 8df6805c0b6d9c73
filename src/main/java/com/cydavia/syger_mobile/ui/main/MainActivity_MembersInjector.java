/*
 * Dagger member injector for MainActivity. create wraps a RequestManager provider, and each
 * injectMembers call takes one instance from it and writes it to the activity through the static
 * injectRequestManager.
 */
package com.cydavia.syger_mobile.ui.main;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns MainActivity.requestManager after construction. The field must stay non-private for the
 * direct write.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RequestManager> requestManagerProvider;

  public MainActivity_MembersInjector(Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<RequestManager> requestManagerProvider) {
    return new MainActivity_MembersInjector(requestManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Asks the provider on every call. Whether repeated calls get the same RequestManager depends
    // on the provider passed to create.
    injectRequestManager(instance, requestManagerProvider.get());
  }

  public static void injectRequestManager(MainActivity instance, RequestManager requestManager) {
    // A direct field write with no null check.
    instance.requestManager = requestManager;
  }
}
