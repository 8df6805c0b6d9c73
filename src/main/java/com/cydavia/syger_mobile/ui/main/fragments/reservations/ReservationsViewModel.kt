/*
 * Turns reservation state events into repository jobs: GetReservationsEvent runs
 * reservationsRepository.getReservations, any other event goes to emitInvalidStateEvent, and the
 * resulting job is handed to launchJob. Active jobs are cancelled in onCleared.
 */
package com.cydavia.syger_mobile.ui.main.fragments.reservations

import com.cydavia.syger_mobile.repository.reservations.ReservationsRepository
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.reservations.state.ReservationsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.reservations.state.ReservationsViewState
import com.cydavia.syger_mobile.util.StateEvent

import javax.inject.Inject

class ReservationsViewModel @Inject constructor(
    private val reservationsRepository: ReservationsRepository
) : BaseViewModel<ReservationsViewState>(){

    override fun handleNewData(data: ReservationsViewState) {

    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // When isJobAlreadyActive reports this event, nothing new is launched;
        // ReservationsFragment sends GetReservationsEvent on every resume.
        if (isJobAlreadyActive(stateEvent)){
            return
        }
        val job = when (stateEvent) {
            is ReservationsStateEvent.GetReservationsEvent -> {
                reservationsRepository.getReservations(
                    stateEvent
                )
            }
            else -> {
                emitInvalidStateEvent(stateEvent)
            }
        }

        launchJob(stateEvent,job)
    }

    /**
     * Supplies a fresh ReservationsViewState built from its defaults.
     */
    override fun initNewViewState(): ReservationsViewState {
       return ReservationsViewState()
    }

    override fun onCleared() {
        super.onCleared()
        cancelActiveJobs()
    }

}
