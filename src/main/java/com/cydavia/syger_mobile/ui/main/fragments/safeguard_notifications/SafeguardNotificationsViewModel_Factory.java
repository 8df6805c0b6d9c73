/*
 * Builds SafeguardNotificationsViewModel instances for Dagger. The factory stores a Provider of
 * SafeguardNotificationsRepositoryImpl, and get resolves one repository and forwards it to
 * newInstance, which runs the ViewModel constructor. The static create makes a factory around a
 * given Provider. newInstance can also be called on its own with a repository already in hand.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications;

import com.cydavia.syger_mobile.repository.safeguard_notifications.SafeguardNotificationsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeguardNotificationsViewModel_Factory implements Factory<SafeguardNotificationsViewModel> {
  /**
   * The only dependency; it is read once per get call and never replaced after construction.
   */
  private final Provider<SafeguardNotificationsRepositoryImpl> safeguardRepositoryProvider;

  public SafeguardNotificationsViewModel_Factory(
      Provider<SafeguardNotificationsRepositoryImpl> safeguardRepositoryProvider) {
    this.safeguardRepositoryProvider = safeguardRepositoryProvider;
  }

  @Override
  public SafeguardNotificationsViewModel get() {
    // Each call asks the Provider again, so repository reuse depends on how the Provider is
    // scoped.
    return newInstance(safeguardRepositoryProvider.get());
  }

  public static SafeguardNotificationsViewModel_Factory create(
      Provider<SafeguardNotificationsRepositoryImpl> safeguardRepositoryProvider) {
    return new SafeguardNotificationsViewModel_Factory(safeguardRepositoryProvider);
  }

  /**
   * Direct construction path with no Provider involved; get delegates here.
   */
  public static SafeguardNotificationsViewModel newInstance(
      SafeguardNotificationsRepositoryImpl safeguardRepository) {
    return new SafeguardNotificationsViewModel(safeguardRepository);
  }
}
