/*
 * Declares the method a Dagger component implements to inject dependencies into a
 * SafeguardNotificationsFragment instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications;

public interface SafeguardNotificationsFragment_GeneratedInjector {
  void injectSafeguardNotificationsFragment(SafeguardNotificationsFragment safeguardNotificationsFragment);
}
