/*
 * Builds ReservationsViewModel. get() obtains a ReservationsRepository from the provider on every
 * call and passes it to newInstance, which calls the constructor. create() returns a new factory
 * around the given provider.
 */
package com.cydavia.syger_mobile.ui.main.fragments.reservations;

import com.cydavia.syger_mobile.repository.reservations.ReservationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationsViewModel_Factory implements Factory<ReservationsViewModel> {
  private final Provider<ReservationsRepository> reservationsRepositoryProvider;

  public ReservationsViewModel_Factory(
      Provider<ReservationsRepository> reservationsRepositoryProvider) {
    this.reservationsRepositoryProvider = reservationsRepositoryProvider;
  }

  @Override
  public ReservationsViewModel get() {
    // Each call creates a new view model; whether the repository is shared between calls is
    // decided by the provider's binding, not here.
    return newInstance(reservationsRepositoryProvider.get());
  }

  public static ReservationsViewModel_Factory create(
      Provider<ReservationsRepository> reservationsRepositoryProvider) {
    return new ReservationsViewModel_Factory(reservationsRepositoryProvider);
  }

  public static ReservationsViewModel newInstance(ReservationsRepository reservationsRepository) {
    return new ReservationsViewModel(reservationsRepository);
  }
}
