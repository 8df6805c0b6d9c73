/*
 * Defines the single state event that requests the reservations list: it shows a progress bar
 * while running and carries a fixed Spanish error message for failures.
 */
package com.cydavia.syger_mobile.ui.main.fragments.reservations.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class ReservationsStateEvent : StateEvent {
    object GetReservationsEvent : ReservationsStateEvent() {

        override fun eventName(): String = "GetReservationsEvent"

        override fun shouldDisplayProgressBar(): Boolean = true

        override fun errorInfo(): String = "Error al obtener reservaciones"
    }
}
