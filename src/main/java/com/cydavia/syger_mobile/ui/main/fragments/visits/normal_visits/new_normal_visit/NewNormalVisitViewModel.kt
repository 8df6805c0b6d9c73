/*
 * Keeps the state for creating a normal visit: the form fields the user entered and the QR code
 * link returned after creation. setStateEvent turns a GenerateNewNormalVisitEvent into a
 * repository flow and hands it to launchJob. Data from that job returns through handleNewData,
 * which copies the QR link into the view state. clearNewVisitResponse sets that link back to null.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit

import com.cydavia.syger_mobile.repository.visits_category_repository.normal_visits_repository.NormalVisitsRepository
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.state.NewNormalVisitStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.state.NewNormalVisitViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class NewNormalVisitViewModel
@Inject
constructor(
    private val normalVisitRepository: NormalVisitsRepository
): BaseViewModel<NewNormalVisitViewState>(){


    // Only the qrCodeImage field of incoming data is read, and a null link leaves the current
    // state as it is.
    override fun handleNewData(data: NewNormalVisitViewState) {
        data.qrCodeImage?.let { qrLink ->
            setQRCodeLink(qrLink)
        }
    }

    private fun setQRCodeLink(qrLink: String){
        val update = getCurrentViewStateOrNew()

        // An equal link returns early, so the view state is not set again with a value it already
        // holds.
        if (update.qrCodeImage == qrLink) {
            return
        }

        update.qrCodeImage = qrLink
        setViewState(update)
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // Nothing is launched while isJobAlreadyActive reports a running job for this event.
        if (!isJobAlreadyActive(stateEvent)) {
            //  Create coroutine job for state event
            val job: Flow<DataState<NewNormalVisitViewState>?> = when (stateEvent) {
                is NewNormalVisitStateEvent.GenerateNewNormalVisitEvent -> {

                    normalVisitRepository.createNormalVisit(
                        stateEvent,
                        stateEvent.name,
                        stateEvent.date,
                        stateEvent.duration,
                        stateEvent.action
                    )
                }
                else ->{
                    // Any other event goes to emitInvalidStateEvent, and that flow is still
                    // launched under the event.
                    emitInvalidStateEvent(stateEvent)
                }

            }

            launchJob(stateEvent,job)
        }
    }

    override fun initNewViewState(): NewNormalVisitViewState {
        return NewNormalVisitViewState()
    }

    //  to update visit field to contain all information from user's inputs
    fun setNormalVisitFields(
        name: String?,
        date: Date?,
        duration: Int?,
    ){
        val update = getCurrentViewStateOrNew()
        val update1 = update.newNormalVisitFields

        // A null argument leaves its field unchanged, so setNormalVisitFields(null, date, null)
        // updates only the date.
        name?.let { update1.name = it }
        date?.let { update1.date = it }
        duration?.let { update1.duration = it }

        update.newNormalVisitFields = update1
        setViewState(update)
    }

    //  to clear qr code response
    fun clearNewVisitResponse(){
        val update = getCurrentViewStateOrNew()

        update.qrCodeImage = null
        setViewState(update)

    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the active jobs here stops any request still running once the ViewModel is
        // cleared.
        cancelActiveJobs()
    }
}
