/*
 * Declares the single method through which Hilt injects a GuestAccessDetailsFragment.
 */
package com.cydavia.syger_mobile.ui.main.fragments.guest_access_details;

public interface GuestAccessDetailsFragment_GeneratedInjector {
  void injectGuestAccessDetailsFragment(GuestAccessDetailsFragment guestAccessDetailsFragment);
}
