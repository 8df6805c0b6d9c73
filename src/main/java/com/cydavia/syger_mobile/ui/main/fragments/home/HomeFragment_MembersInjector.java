/*
 * Sets the requestManager field of a HomeFragment to a Glide RequestManager. injectMembers takes a
 * RequestManager from the stored Provider and passes it to the static injectRequestManager.
 */
package com.cydavia.syger_mobile.ui.main.fragments.home;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<RequestManager> requestManagerProvider;

  public HomeFragment_MembersInjector(Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<RequestManager> requestManagerProvider) {
    return new HomeFragment_MembersInjector(requestManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Provider.get() runs on each injection, so the Provider's scope decides whether instances are
    // shared.
    injectRequestManager(instance, requestManagerProvider.get());
  }

  public static void injectRequestManager(HomeFragment instance, RequestManager requestManager) {
    // The direct assignment requires requestManager to stay non-private and visible within this
    // package.
    instance.requestManager = requestManager;
  }
}
