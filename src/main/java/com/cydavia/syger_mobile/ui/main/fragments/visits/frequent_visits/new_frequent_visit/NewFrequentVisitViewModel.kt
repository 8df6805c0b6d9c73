/*
 * Holds the view state for creating or editing a frequent visit and turns state events into
 * repository flows. setStateEvent picks a create, edit or invalid-event flow and hands it to
 * launchJob. Results come back through handleNewData, which copies a returned QR code image into
 * the state. Form input builds up through setNewFrequentVisitFields, and the two clear methods
 * reset it.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit

import android.net.Uri
import com.cydavia.syger_mobile.repository.visits_category_repository.frequent_visits_repository.FrequentVisitsRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit.state.NewFrequentVisitStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit.state.NewFrequentVisitViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class NewFrequentVisitViewModel
@Inject constructor(
    private val frequentVisitsRepository: FrequentVisitsRepositoryImpl
): BaseViewModel<NewFrequentVisitViewState>(){

    // Starts false and is never read or changed in this class, so any use of it is up to callers.
    var editDataHasBeenFetched = false

    override fun initNewViewState(): NewFrequentVisitViewState {
        return NewFrequentVisitViewState()
    }

    override fun handleNewData(data: NewFrequentVisitViewState) {
        // Only a non-null QR code updates the state; a result without one leaves the current state
        // unchanged.
        data.qrCodeImage?.let{
            Timber.d("ENTRO AL HANDLE NEW DATA")
            setQRCodeImage(it)
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // An event whose job is already running is dropped, so the same request is not started
        // twice.
        if(!isJobAlreadyActive(stateEvent)){
            val job: Flow<DataState<NewFrequentVisitViewState>?> =
                when(stateEvent){
                    is NewFrequentVisitStateEvent.CreateNewFrequentVisitEvent -> {
                        Timber.d("NewFrequentVisitsViewModel, CreateNewFrequentVisit...")
                        frequentVisitsRepository.createNewFrequentVisit(
                            stateEvent = stateEvent,
                            visitName = stateEvent.visitName,
                            visitPhoto = stateEvent.visitImage,
                            selectedDays = stateEvent.selectedDays,
                            action = stateEvent.action
                        )
                    }

                    is NewFrequentVisitStateEvent.EditFrequentVisitEvent -> {
                        Timber.d("EDIT FREQUENT VISIT, VIEWMODEL...")
                        frequentVisitsRepository.editVisit(
                            visitId = stateEvent.visitId,
                            visitName = stateEvent.visitName,
                            visitPhoto = stateEvent.visitImage,
                            selectedDays = stateEvent.selectedDays,
                            action = stateEvent.action,
                            stateEvent = stateEvent
                        )
                    }

                    else -> {
                        // Unknown event types still produce a flow, so they go through launchJob
                        // like the others.
                        emitInvalidStateEvent(stateEvent)
                    }
                }
            launchJob(stateEvent,job)
        }
    }

    private fun setQRCodeImage(qrCodeImage:String){
        val update = getCurrentViewStateOrNew()
        update.qrCodeImage = qrCodeImage
        setViewState(update)
    }

    // Each argument overwrites its field only when given, and omitted ones keep their earlier
    // values, so callers can update one field at a time.
    fun setNewFrequentVisitFields(visitName: String? = null, visitImage: Uri? = null, selectedDays: List<Int>? = null){
        Timber.d("NewFrequentVisit, viewModel, setting new visits fields datastate name: $visitName...")
        val update = getCurrentViewStateOrNew()
        val newVisitUpdate = update.newFrequentVisitFields
        visitName?.let{
            newVisitUpdate.newFrequentVisitName = it
        }

        visitImage?.let{
            newVisitUpdate.newFrequentVisitImage = it
        }

        // An empty list is treated like null. For example, passing emptyList() after [1, 3] leaves
        // [1, 3] stored, so days cannot be cleared here; clearVisitFields does that.
        if(selectedDays!=null && selectedDays.isNotEmpty()){
            newVisitUpdate.selectedDays = selectedDays
        }

        // The fields object is set back and passed through setViewState so that the in-place
        // changes are published.
        update.newFrequentVisitFields = newVisitUpdate
        setViewState(update)
    }

    fun clearNewVisitResponse(){
        val update = getCurrentViewStateOrNew()
        update.qrCodeImage = null
        setViewState(update)
    }

    fun clearVisitFields(){
        val update = getCurrentViewStateOrNew()
        // Replaces the fields with a fresh all-null object instead of clearing each one.
        update.newFrequentVisitFields = NewFrequentVisitViewState.NewFrequentVisitFields()
        setViewState(update)
    }


    override fun onCleared() {
        super.onCleared()
        // Cancels any repository job still running when the ViewModel is cleared.
        cancelActiveJobs()
    }
}
