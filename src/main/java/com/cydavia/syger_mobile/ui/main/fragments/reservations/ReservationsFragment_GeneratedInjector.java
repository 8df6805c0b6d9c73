/*
 * Declares one method through which a component injects members into ReservationsFragment.
 */
package com.cydavia.syger_mobile.ui.main.fragments.reservations;

public interface ReservationsFragment_GeneratedInjector {
  void injectReservationsFragment(ReservationsFragment reservationsFragment);
}
