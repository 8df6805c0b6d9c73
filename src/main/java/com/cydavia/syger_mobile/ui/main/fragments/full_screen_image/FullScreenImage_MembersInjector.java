/*
 * Sets the requestManager field of a FullScreenImage to a Glide RequestManager. injectMembers
 * takes a RequestManager from the stored Provider and passes it to the static
 * injectRequestManager, which assigns the field directly.
 */
package com.cydavia.syger_mobile.ui.main.fragments.full_screen_image;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullScreenImage_MembersInjector implements MembersInjector<FullScreenImage> {
  private final Provider<RequestManager> requestManagerProvider;

  public FullScreenImage_MembersInjector(Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  public static MembersInjector<FullScreenImage> create(
      Provider<RequestManager> requestManagerProvider) {
    return new FullScreenImage_MembersInjector(requestManagerProvider);
  }

  @Override
  public void injectMembers(FullScreenImage instance) {
    // Provider.get() runs on each injection, so the Provider's scope decides whether instances are
    // shared.
    injectRequestManager(instance, requestManagerProvider.get());
  }

  public static void injectRequestManager(FullScreenImage instance,
      RequestManager requestManager) {
    // The direct assignment requires requestManager to stay non-private and visible within this
    // package.
    instance.requestManager = requestManager;
  }
}
