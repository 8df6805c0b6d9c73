/*
 * ViewModel behind a bottom sheet that shows one access-log visit. A detail request enters through
 * setStateEvent, which hands a repository job to the base class; the returned data comes back
 * through handleNewData, which stores the visit in the view state. Separately, getInfoVisit
 * decodes the visit's encoded info on a background dispatcher and publishes it through infoVisit.
 * The remaining helpers turn nullable values into display text with fallbacks. onCleared cancels
 * both the base-managed jobs and this class's own coroutines.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cydavia.syger_mobile.models.ConsultaVisita
import com.cydavia.syger_mobile.models.InfoVisita
import com.cydavia.syger_mobile.repository.visits_category_repository.access_log_visits_repository.AccessLogVisitsRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details.state.AccessLogBottomSheetStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details.state.AccessLogBottomSheetViewState
import com.cydavia.syger_mobile.util.InfoVisitDecode
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.ToSimpleString

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccessLogBottomSheetViewModel @Inject constructor(
    private val visitsRepository: AccessLogVisitsRepositoryImpl
) : BaseViewModel<AccessLogBottomSheetViewState>() {

    /**
     * Tying uiScope to this job lets onCleared cancel any getInfoVisit coroutine that is still
     * running.
     */
    private var viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)


    private val _infoVisit = MutableLiveData<InfoVisita?>()
    val infoVisit: LiveData<InfoVisita?> get() = _infoVisit

    override fun initNewViewState(): AccessLogBottomSheetViewState {
        return AccessLogBottomSheetViewState()
    }

    override fun handleNewData(data: AccessLogBottomSheetViewState) {
        // A null visit leaves the current view state unchanged, so it does not clear a visit that
        // is already shown.
        data.visitDetailsFields.visit?.let { visit ->
            setVisit(visit)
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // If a job for the same event is already running, nothing new is started, so repeated taps
        // do not send duplicate requests.
        if (!isJobAlreadyActive(stateEvent)) {
            val job = when (stateEvent) {
                is AccessLogBottomSheetStateEvent.GetVisitDetails -> {
                    visitsRepository.searchVisitById(
                        stateEvent.visitId,
                        stateEvent
                    )
                }

                else -> {
                    // An unrecognised event still produces a job, so launchJob is reached on both
                    // branches.
                    emitInvalidStateEvent(stateEvent)
                }
            }
            launchJob(stateEvent, job)
        }
    }

    private fun setVisit(visit: ConsultaVisita) {
        // The state is read, changed in place, then set again, so observers are notified even
        // though the same object is reused.
        val update = getCurrentViewStateOrNew()
        update.visitDetailsFields.visit = visit
        setViewState(update)
    }

    fun getInfoVisit(visit: ConsultaVisita) {
        uiScope.launch {
            // Decode off the main thread, then publish the result on the main thread
            val org = withContext(CoroutineScope(Dispatchers.Default).coroutineContext) {
                InfoVisitDecode.decode(visit.infoVisit)
            }
            // This runs on Main after withContext returns, so setting value directly is allowed
            // here.
            _infoVisit.value = org
        }
    }

    fun clearVisitDetailsFields() {
        val update = getCurrentViewStateOrNew()
        update.visitDetailsFields = AccessLogBottomSheetViewState.VisitDetailsFields()
        setViewState(update)
    }

    fun getDate(time: Long?): String {
        if (time == null) {
            return "No registrada"
        }
        // The timestamp is treated as seconds and scaled to milliseconds, so 1700 becomes 1700000
        // ms.
        return ToSimpleString.convertFechaCrea(Date().apply { setTime(time.toLong() * 1000) })
    }

    fun getVisitanteEntrada(infoVisita: InfoVisita?): CharSequence {
        if (infoVisita == null) {
            return "Error"
        }

        return infoVisita.visita.visitantes.nombre
    }

    fun getMarbete(infoVisita: InfoVisita?): String {
        if (infoVisita == null) {
            return "No registrado"
        }

        // A null or blank tag shows the same text as a missing InfoVisita.
        return infoVisita.visita.visitantes.marbete.takeIf {
            !it.isNullOrBlank()
        } ?: "No registrado"
    }


    override fun onCleared() {
        super.onCleared()
        cancelActiveJobs()
        // Cancelling here drops any decode result that has not yet been published.
        viewModelJob.cancel()
    }
}
