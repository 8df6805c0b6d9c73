/*
 * Builds GuestAccessDetailsViewModel instances for Dagger. Each get() takes a
 * GuestsAccessDetailsRepositoryImpl from the stored Provider and hands it to the constructor
 * through newInstance. create() wraps a Provider in a new factory, and newInstance lets callers
 * that already hold a repository build the ViewModel directly.
 */
package com.cydavia.syger_mobile.ui.main.fragments.guest_access_details;

import com.cydavia.syger_mobile.repository.guests_access_details_repository.GuestsAccessDetailsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestAccessDetailsViewModel_Factory implements Factory<GuestAccessDetailsViewModel> {
  private final Provider<GuestsAccessDetailsRepositoryImpl> guestAccessDetailsRepositoryProvider;

  public GuestAccessDetailsViewModel_Factory(
      Provider<GuestsAccessDetailsRepositoryImpl> guestAccessDetailsRepositoryProvider) {
    this.guestAccessDetailsRepositoryProvider = guestAccessDetailsRepositoryProvider;
  }

  @Override
  public GuestAccessDetailsViewModel get() {
    // The repository is fetched at call time rather than at construction, so its Provider's scope
    // decides whether ViewModels share one instance.
    return newInstance(guestAccessDetailsRepositoryProvider.get());
  }

  public static GuestAccessDetailsViewModel_Factory create(
      Provider<GuestsAccessDetailsRepositoryImpl> guestAccessDetailsRepositoryProvider) {
    return new GuestAccessDetailsViewModel_Factory(guestAccessDetailsRepositoryProvider);
  }

  public static GuestAccessDetailsViewModel newInstance(
      GuestsAccessDetailsRepositoryImpl guestAccessDetailsRepository) {
    // The constructor receives the concrete repository class, so this factory changes whenever
    // that parameter type changes.
    return new GuestAccessDetailsViewModel(guestAccessDetailsRepository);
  }
}
