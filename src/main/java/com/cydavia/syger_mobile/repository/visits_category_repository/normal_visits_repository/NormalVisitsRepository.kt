/*
 * Defines normal visit operations: the list call emits list state, the search by id emits the
 * bottom sheet details state, and creation emits the new visit form state.
 */
package com.cydavia.syger_mobile.repository.visits_category_repository.normal_visits_repository

import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details.state.VisitsBottomSheetViewState
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.state.VisitsViewState
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.state.NewNormalVisitViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface NormalVisitsRepository {

    fun getNormalVisitsList(
        stateEvent: StateEvent,
        action: String
    ): Flow<DataState<VisitsViewState>>

    fun searchVisitById(
        visitId: String,
        stateEvent: StateEvent
    ): Flow<DataState<VisitsBottomSheetViewState>>

    /**
     * visitDate is a java.util.Date and visitDuration is nullable, so a visit can be requested
     * without a duration; action is passed through as a plain string.
     */
    fun createNormalVisit(
        stateEvent: StateEvent,
        visitName: String,
        visitDate: Date,
        visitDuration: Int?,
        action: String
    ): Flow<DataState<NewNormalVisitViewState>>

}
