/*
 * Turns expired-visit and today-visit requests into repository jobs and stores their results in an
 * ExpiredVisitsViewState. setStateEvent picks the repository call by event type and hands it to
 * launchJob. Results come back through handleNewData, which writes each non-null response into the
 * current state. The setters and the clear methods change the current state object instead of
 * building a new one, so the other field is kept.
 */
package com.cydavia.syger_mobile.ui.main.fragments.expired_visits

import com.cydavia.syger_mobile.api.network_responses.ExpiredVisitResponse
import com.cydavia.syger_mobile.api.network_responses.VisitasTotalesGuardiaResponse
import com.cydavia.syger_mobile.repository.ExpiredVisitsRepository.ExpiredVisitsRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.expired_visits.state.ExpiredVisitsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.expired_visits.state.ExpiredVisitsViewState
import com.cydavia.syger_mobile.util.printLogD
import com.cydavia.syger_mobile.util.StateEvent

import javax.inject.Inject

class ExpiredVisitsViewModel
@Inject
constructor(
    private val expiredVisitsRepository: ExpiredVisitsRepositoryImpl,
)
    : BaseViewModel<ExpiredVisitsViewState>() {
        // Each field is handled on its own. A result that carries only todayVisits leaves
        // expiredVisits as it was, because null fields are skipped rather than written.
        override fun handleNewData( data: ExpiredVisitsViewState ) {

            data.expiredVisits?.let{ expiredVisits ->
                printLogD("ExpiredVisitsViewModel", "Lista Vsitas Expiradas: $expiredVisits")
                setExpiredVisits( expiredVisits )
            }

            data.todayVisits?.let{ todayVisits ->
                printLogD("ExpiredVisitsViewModel", "Lista: $todayVisits")
                setTodayVisits( todayVisits )
            }
        }

    override fun setStateEvent( stateEvent: StateEvent ) {
        // If a job for this event is still running, the request is dropped here, so repeated
        // requests don't start parallel fetches.
        if ( !isJobAlreadyActive( stateEvent ) ) {
            launchJob(
                stateEvent = stateEvent,
                jobFunction = when ( stateEvent ) {
                    is ExpiredVisitsStateEvent.GetExpiredVisits -> {
                        expiredVisitsRepository.getExpiredVisits( stateEvent )
                    }
                    is ExpiredVisitsStateEvent.GetTodayVisits -> {
                        expiredVisitsRepository.getTodayVisits( stateEvent )
                    }
                    else -> {
                        // Any other event still reaches launchJob, with the result of
                        // emitInvalidStateEvent as its job.
                        emitInvalidStateEvent( stateEvent )
                    }
                }
            )
        }
    }

    override fun initNewViewState(): ExpiredVisitsViewState {
        return ExpiredVisitsViewState()
    }

    private fun setExpiredVisits(expiredVisit: ExpiredVisitResponse) {
        // Starting from the current state keeps todayVisits when only expiredVisits changes; the
        // other three methods below work the same way.
        val update = getCurrentViewStateOrNew()
        update.expiredVisits = expiredVisit
        setViewState(update)
    }

    private fun setTodayVisits(todayVisit: VisitasTotalesGuardiaResponse) {
        val update = getCurrentViewStateOrNew()
        update.todayVisits = todayVisit
        setViewState(update)
    }

    fun clearExpiredVisits() {
        val update = getCurrentViewStateOrNew()
        // handleNewData never writes null, so a list is cleared only through these two methods.
        update.expiredVisits = null
        setViewState(update)
    }

    fun clearTodayVisits() {
        val update = getCurrentViewStateOrNew()
        update.todayVisits = null
        setViewState(update)
    }

    override fun onCleared() {
        super.onCleared()
        cancelActiveJobs()
    }
}
