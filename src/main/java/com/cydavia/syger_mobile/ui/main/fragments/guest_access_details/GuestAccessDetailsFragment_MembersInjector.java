/*
 * Sets the requestManager field of a GuestAccessDetailsFragment to a Glide RequestManager.
 * injectMembers takes a RequestManager from the stored Provider and passes it to the static
 * injectRequestManager. That static method can also be called on its own by code that already
 * holds a RequestManager.
 */
package com.cydavia.syger_mobile.ui.main.fragments.guest_access_details;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestAccessDetailsFragment_MembersInjector implements MembersInjector<GuestAccessDetailsFragment> {
  private final Provider<RequestManager> requestManagerProvider;

  public GuestAccessDetailsFragment_MembersInjector(
      Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  public static MembersInjector<GuestAccessDetailsFragment> create(
      Provider<RequestManager> requestManagerProvider) {
    return new GuestAccessDetailsFragment_MembersInjector(requestManagerProvider);
  }

  @Override
  public void injectMembers(GuestAccessDetailsFragment instance) {
    // Provider.get() runs on each injection, so the Provider's scope decides whether instances are
    // shared.
    injectRequestManager(instance, requestManagerProvider.get());
  }

  public static void injectRequestManager(GuestAccessDetailsFragment instance,
      RequestManager requestManager) {
    // The direct assignment requires requestManager to stay non-private and visible within this
    // package.
    instance.requestManager = requestManager;
  }
}
