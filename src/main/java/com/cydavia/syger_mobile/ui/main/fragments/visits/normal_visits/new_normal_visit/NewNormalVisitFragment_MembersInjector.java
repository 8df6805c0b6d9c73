/*
 * Injects a Glide RequestManager into NewNormalVisitFragment's requestManager field. injectMembers
 * takes one instance from the held provider and hands it to the static injectRequestManager, which
 * assigns the field directly. That field therefore cannot be private. The fragment holds a usable
 * value there only after injection has run.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewNormalVisitFragment_MembersInjector implements MembersInjector<NewNormalVisitFragment> {
  private final Provider<RequestManager> requestManagerProvider;

  public NewNormalVisitFragment_MembersInjector(Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  public static MembersInjector<NewNormalVisitFragment> create(
      Provider<RequestManager> requestManagerProvider) {
    return new NewNormalVisitFragment_MembersInjector(requestManagerProvider);
  }

  @Override
  public void injectMembers(NewNormalVisitFragment instance) {
    injectRequestManager(instance, requestManagerProvider.get());
  }

  public static void injectRequestManager(NewNormalVisitFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
