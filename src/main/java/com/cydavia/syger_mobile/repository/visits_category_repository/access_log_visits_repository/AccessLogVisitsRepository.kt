/*
 * Defines access log visit lookups: the list call emits the list view state, and a search for one
 * visit by id emits the bottom sheet details state.
 */
package com.cydavia.syger_mobile.repository.visits_category_repository.access_log_visits_repository

import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details.state.AccessLogBottomSheetViewState
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.state.AccessLogVisitsViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import kotlinx.coroutines.flow.Flow

interface AccessLogVisitsRepository {

    fun getAccessLogVisitList(
        stateEvent: StateEvent
    ): Flow<DataState<AccessLogVisitsViewState>>


    /**
     * visitId comes before stateEvent here, unlike the list call.
     */
    fun searchVisitById(
        visitId: String,
        stateEvent: StateEvent
    ): Flow<DataState<AccessLogBottomSheetViewState>>

}
