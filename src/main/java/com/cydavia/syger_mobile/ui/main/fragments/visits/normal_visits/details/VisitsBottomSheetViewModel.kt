/*
 * Holds the state of the visit-details bottom sheet. setStateEvent runs a repository lookup of a
 * visit by ID as a job, and the resulting view state reaches setVisit through handleNewData.
 * Separately, getInfoVisit decodes a visit's info field off the main thread and publishes the
 * result on infoVisit.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cydavia.syger_mobile.models.ConsultaVisita
import com.cydavia.syger_mobile.models.InfoVisita
import com.cydavia.syger_mobile.repository.visits_category_repository.normal_visits_repository.NormalVisitsRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details.state.VisitsBottomSheetStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details.state.VisitsBottomSheetViewState
import com.cydavia.syger_mobile.util.InfoVisitDecode
import com.cydavia.syger_mobile.util.StateEvent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VisitsBottomSheetViewModel @Inject constructor(
    private val visitsRepository: NormalVisitsRepositoryImpl
) : BaseViewModel<VisitsBottomSheetViewState>() {

    /**
     * Parent job of uiScope's coroutines, which run on the main dispatcher; onCleared cancels it.
     */
    private var viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val _infoVisit = MutableLiveData<InfoVisita>()
    val infoVisit: LiveData<InfoVisita>
        get() = _infoVisit

    override fun initNewViewState(): VisitsBottomSheetViewState = VisitsBottomSheetViewState()

    /**
     * Only a non-null visit in the incoming details fields updates the state; otherwise the
     * current view state is left as it is.
     */
    override fun handleNewData(data: VisitsBottomSheetViewState) {
        data.normalVisitDetailsFields.visit?.let { visit ->
            setVisit(visit)
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // Nothing is launched while the event's job is reported active; any event other than
        // GetNormalVisitDetails goes to emitInvalidStateEvent.
        if (!isJobAlreadyActive(stateEvent)) {
            launchJob(stateEvent, when(stateEvent){

                is VisitsBottomSheetStateEvent.GetNormalVisitDetails ->{
                    visitsRepository.searchVisitById(stateEvent.visitId, stateEvent)
                }

                else -> emitInvalidStateEvent(stateEvent)
            })
        }
    }

    fun setVisit(visit: ConsultaVisita) {
        val update = getCurrentViewStateOrNew()
        update.normalVisitDetailsFields.visit = visit
        setViewState(update)
    }

    /**
     * The decoded InfoVisita is assigned back on the main dispatcher, so observers receive it on
     * the main thread.
     */
    fun getInfoVisit(visit: ConsultaVisita) {
        uiScope.launch {
            // Decoding runs in the context of a separate background scope
            _infoVisit.value = withContext(CoroutineScope(Dispatchers.Default).coroutineContext) {
                InfoVisitDecode.decode(visit.infoVisit)
            }
        }
    }

    /**
     * Replaces only the details fields with a fresh instance, dropping the loaded visit and
     * keeping the rest of the view state.
     */
    fun clearVisitDetailsFields() {
        val update = getCurrentViewStateOrNew()
        update.normalVisitDetailsFields = VisitsBottomSheetViewState.NormalVisitDetailsFields()
        setViewState(update)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any state-event jobs and visit decoding still running once the ViewModel is cleared.
        cancelActiveJobs()
        viewModelJob.cancel()
    }
}
