/*
 * Declares how expired and today's visits are loaded; each call takes a StateEvent and returns a
 * Flow of DataState wrapping ExpiredVisitsViewState.
 */
package com.cydavia.syger_mobile.repository.ExpiredVisitsRepository

import com.cydavia.syger_mobile.ui.main.fragments.expired_visits.state.ExpiredVisitsViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.flow.Flow

interface ExpiredVisitsRepository {
    fun getExpiredVisits(
        stateEvent: StateEvent
    ): Flow<DataState<ExpiredVisitsViewState>>

    /**
     * Has the same result type as getExpiredVisits, so one collector can handle both.
     */
    fun getTodayVisits(
        stateEvent: StateEvent
    ): Flow<DataState<ExpiredVisitsViewState>>
}
