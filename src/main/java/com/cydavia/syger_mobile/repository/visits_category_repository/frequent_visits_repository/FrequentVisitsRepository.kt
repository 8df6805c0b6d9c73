/*
 * Defines frequent visit operations across three screens: the list call emits list state, search
 * and delete by id emit details state, and create and edit both emit the new visit form state.
 * Photo and weekday selections travel as optional nullable arguments.
 */
package com.cydavia.syger_mobile.repository.visits_category_repository.frequent_visits_repository

import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail.state.FrequentVisitDetailsViewState
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.state.FrequentVisitsViewState
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit.state.NewFrequentVisitViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

interface FrequentVisitsRepository {

    fun getFrequentVisitsList(
        stateEvent: StateEvent,
        action: String
    ): Flow<DataState<FrequentVisitsViewState>>

    fun deleteVisitById(
        visitId: String,
        stateEvent: StateEvent
    ): Flow<DataState<FrequentVisitDetailsViewState>>

    fun searchVisitById(
        visitId: String,
        stateEvent: StateEvent
    ): Flow<DataState<FrequentVisitDetailsViewState>>

    /**
     * Takes the same fields as createNewFrequentVisit plus visitId, but puts stateEvent last
     * rather than first, so positional callers must not mix up the two signatures.
     */
    fun editVisit(
        visitId: String,
        visitName: String,
        visitPhoto: MultipartBody.Part?,
        selectedDays: List<Int>?,
        action: String,
        stateEvent: StateEvent
    ): Flow<DataState<NewFrequentVisitViewState>>

    /**
     * visitPhoto is an OkHttp multipart part and may be null, as may selectedDays.
     */
    fun createNewFrequentVisit(
        stateEvent: StateEvent,
        visitName: String,
        visitPhoto: MultipartBody.Part?,
        selectedDays: List<Int>?,
        action: String
    ): Flow<DataState<NewFrequentVisitViewState>>

}
