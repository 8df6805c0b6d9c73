/*
 * Declares the contract for loading reservations as a stream of data states tied to a state event.
 */
package com.cydavia.syger_mobile.repository.reservations

import com.cydavia.syger_mobile.ui.main.fragments.reservations.state.ReservationsViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.flow.Flow

interface ReservationsRepository {

    /**
     * The given state event is attached to each emitted state.
     */
    fun getReservations(
        stateEvent: StateEvent
    ): Flow<DataState<ReservationsViewState>>

}
