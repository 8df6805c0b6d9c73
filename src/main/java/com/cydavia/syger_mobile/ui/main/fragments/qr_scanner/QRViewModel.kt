/*
 * Drives the QR scanner screen's state. A GetVisitById event becomes a repository job, and the
 * visit that comes back through handleNewData is stored in a QRViewState whose only field is that
 * visit. setVisit and clearVisit both write through getCurrentViewStateOrNew and setViewState, and
 * active jobs are cancelled when the view model is cleared.
 */
package com.cydavia.syger_mobile.ui.main.fragments.qr_scanner

import com.cydavia.syger_mobile.api.network_responses.RegistroVisitaResponse
import com.cydavia.syger_mobile.repository.QRRepository.QRRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.qr_scanner.state.QRStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.qr_scanner.state.QRViewState
import com.cydavia.syger_mobile.util.StateEvent

import javax.inject.Inject

class QRViewModel @Inject constructor(
    private val qrRepository: QRRepositoryImpl
) : BaseViewModel<QRViewState>(){

    override fun handleNewData(data: QRViewState) {
        // A null visit is ignored here; removing a stored visit goes through clearVisit instead.
        data.visit?.let { visit ->
            setVisit(visit)
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        if (isJobAlreadyActive(stateEvent)){
            return
        }
        // Event types other than GetVisitById go to emitInvalidStateEvent, and its result is still
        // passed to launchJob.
        val job = when (stateEvent) {
            is QRStateEvent.GetVisitById -> {
                qrRepository.searchVisitById(stateEvent.visitId,stateEvent)
            }
            else -> {
                emitInvalidStateEvent(stateEvent)
            }
        }

        launchJob(stateEvent,job)
    }

    override fun initNewViewState(): QRViewState {
       return QRViewState()
    }

    private fun setVisit(visit: RegistroVisitaResponse){
        val update = getCurrentViewStateOrNew()
        if (update.visit == visit){
            return
        }
        update.visit = visit
        setViewState(update)
    }

    fun clearVisit(){
        val update = getCurrentViewStateOrNew()
        update.visit = null
        setViewState(update)
    }

    override fun onCleared() {
        super.onCleared()
        cancelActiveJobs()
    }
}
