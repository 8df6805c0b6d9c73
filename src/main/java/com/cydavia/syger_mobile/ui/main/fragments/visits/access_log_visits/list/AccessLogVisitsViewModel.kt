/*
 * Loads the access-log visit list for the list fragment and keeps it in the view state.
 * setStateEvent turns a known event into a repository job, and handleNewData copies each non-null
 * list it receives into the current state.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list

import com.cydavia.syger_mobile.models.AccessLogVisit
import com.cydavia.syger_mobile.repository.visits_category_repository.access_log_visits_repository.AccessLogVisitsRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.state.AccessLogVisitsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.state.AccessLogVisitsViewState
import com.cydavia.syger_mobile.util.StateEvent

import javax.inject.Inject

import timber.log.Timber

class AccessLogVisitsViewModel @Inject constructor(
    private val accessLogRepository: AccessLogVisitsRepositoryImpl
): BaseViewModel<AccessLogVisitsViewState>() {

     override fun handleNewData(data: AccessLogVisitsViewState) {
         // A null list in incoming data is ignored, so the last shown list stays.
         data.visitFields.visitList?.let{ visitList ->
             Timber.d("VISTS LIST: ${visitList}")
             setVisitList(visitList)
         }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // An event whose job is still running is dropped, so repeated onResume calls do not start
        // overlapping fetches.
        if(!isJobAlreadyActive(stateEvent)){
            val job = when(stateEvent){
                is AccessLogVisitsStateEvent.GetAccessLogVisitsListEvent ->{
                    accessLogRepository.getAccessLogVisitList(stateEvent)
                }
                else -> {
                    // Unknown events are still passed to launchJob, as the result of
                    // emitInvalidStateEvent.
                    emitInvalidStateEvent(stateEvent)
                }
            }
            launchJob(stateEvent, job)
        }
    }


    private fun setVisitList(list: List<AccessLogVisit>) {
        // Reuses the existing state when there is one, so other fields survive and only visitList
        // is replaced.
        val update = getCurrentViewStateOrNew()
        update.visitFields.visitList = list
        setViewState(update)
    }

    override fun initNewViewState(): AccessLogVisitsViewState {
        return AccessLogVisitsViewState()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any fetch still in flight when the ViewModel is destroyed.
        cancelActiveJobs()
    }
}
