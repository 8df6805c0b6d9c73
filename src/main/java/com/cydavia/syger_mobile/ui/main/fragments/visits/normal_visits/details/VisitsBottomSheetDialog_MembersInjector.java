/*
 * Sets the requestManager field of a VisitsBottomSheetDialog. injectMembers gets a Glide
 * RequestManager from the provider and passes it to the static injectRequestManager, which writes
 * the field directly.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitsBottomSheetDialog_MembersInjector implements MembersInjector<VisitsBottomSheetDialog> {
  /**
   * Read on each injectMembers call, so each dialog receives whatever the RequestManager binding
   * yields at that moment.
   */
  private final Provider<RequestManager> requestManagerProvider;

  public VisitsBottomSheetDialog_MembersInjector(
      Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  public static MembersInjector<VisitsBottomSheetDialog> create(
      Provider<RequestManager> requestManagerProvider) {
    return new VisitsBottomSheetDialog_MembersInjector(requestManagerProvider);
  }

  @Override
  public void injectMembers(VisitsBottomSheetDialog instance) {
    // Each call to injectMembers overwrites any RequestManager already stored in the dialog's
    // field.
    injectRequestManager(instance, requestManagerProvider.get());
  }

  public static void injectRequestManager(VisitsBottomSheetDialog instance,
      RequestManager requestManager) {
    // A plain field write, so requestManager cannot be private in VisitsBottomSheetDialog.
    instance.requestManager = requestManager;
  }
}
