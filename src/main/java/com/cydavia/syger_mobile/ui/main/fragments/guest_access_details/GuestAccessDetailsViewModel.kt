/*
 * Backs a screen for one guest visit: state events are turned into repository flows that look up a
 * visit by id or send changed registers, and each result is merged into the current view state.
 * Editable fields such as the tag, plates, identification and capture flag live in that view
 * state. Visit info is decoded off the main thread and published through LiveData. Date, weekday
 * and elapsed-time helpers support the checks, as do builders for missing-field messages. Work is
 * cancelled in onCleared.
 */
package com.cydavia.syger_mobile.ui.main.fragments.guest_access_details

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cydavia.syger_mobile.models.ConsultaVisita
import com.cydavia.syger_mobile.models.InfoVisita
import com.cydavia.syger_mobile.models.Registro
import com.cydavia.syger_mobile.repository.guests_access_details_repository.GuestsAccessDetailsRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.state.GuestAccessDetailsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.state.GuestAccessDetailsViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.InfoVisitDecode
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.printLogD

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody

import timber.log.Timber

class GuestAccessDetailsViewModel
@Inject
constructor(
    private val guestAccessDetailsRepository:
    GuestsAccessDetailsRepositoryImpl
): BaseViewModel<GuestAccessDetailsViewState>()
{
    var outDateDialogWasShowed = false


    private var viewModelJob = Job()
    // Coroutines started here run on the main thread as children of viewModelJob, so cancelling
    // that job in onCleared also stops any pending decode from getInfoVisita.
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val _infoVisit: MutableLiveData<InfoVisita> = MutableLiveData()
    val infoVisit: LiveData<InfoVisita>
        get() = _infoVisit


    // Acts only when the result carries a visit. Identification is stored before the visit, and
    // each setter reads the current view state and publishes it again.
    override fun handleNewData(data: GuestAccessDetailsViewState) {
        data.guestAccessDetailsFields.visit?.let {
            setIdentification(it.identificacion)
            setVisit(it)
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // The same event is not launched twice while its job is still running.
        if(!isJobAlreadyActive(stateEvent)) {
            val job: Flow<DataState<GuestAccessDetailsViewState>?> = when (stateEvent) {
                is GuestAccessDetailsStateEvent.SearchVisitById -> {

                    printLogD(
                        "GADViewModel",
                        "Searching visit by id ${stateEvent.visitId}"
                    )

                    guestAccessDetailsRepository.searchVisitById(stateEvent.visitId, stateEvent)
                }

                is GuestAccessDetailsStateEvent.ModifyRegisters -> {
                    val identificacion: MultipartBody.Part? = stateEvent.identificacion
                    guestAccessDetailsRepository.modifyRegisters(
                        stateEvent,
                        stateEvent.visita,
                        stateEvent.marbete,
                        stateEvent.placas,
                        stateEvent.color,
                        stateEvent.model,
                        stateEvent.passengers,
                        stateEvent.provider,
                        identificacion,
                        stateEvent.modificacion
                    )
                }

                else -> {
                    // An unrecognised event still yields a flow, which is handed to launchJob like
                    // the others.
                    emitInvalidStateEvent(stateEvent)
                }
            }

            launchJob(stateEvent, job)
        }
    }

    override fun initNewViewState(): GuestAccessDetailsViewState {
        return GuestAccessDetailsViewState()
    }


    private fun setVisit(visit: ConsultaVisita){
        val update = getCurrentViewStateOrNew()
        update.guestAccessDetailsFields.visit = visit
        setViewState(update)
    }

    private fun setIdentification(identification: String?) {
        val update = getCurrentViewStateOrNew()

        // A null or blank identification leaves the view state unchanged, so an identification
        // already stored is kept.
        if(!identification.isNullOrBlank()) {
            update.guestAccessDetailsFields.identification = identification
            setViewState(update)
        }
    }


    // dueDate is in epoch seconds, and null means now. The result is that day at 23:59:59 in the
    // device time zone, so the date stays valid through the whole day; milliseconds are left as
    // they were.
    fun getDueDate(dueDate: Long?): Date {
        var calendar = Calendar.getInstance()

        dueDate?.let {
            // Converts seconds to milliseconds, e.g. 1700000000 becomes 1700000000000.
            val timeMilis = dueDate * 1000
            calendar.time = Date(timeMilis)
        }

        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59

        return calendar.time
    }


    fun getCurrentDate() = Date(Date().time)


    // Calendar numbers days from Sunday=1 to Saturday=7, while visitDays is indexed Monday=0 to
    // Sunday=6, and 1 marks an allowed day. Wednesday gives 4, todayMatrix 3 and index 2; Sunday
    // gives 1, todayMatrix 0 and index 6. visitDays needs at least seven entries.
    fun todayIsValidDay(visitDays: Array<Int>): Boolean {
        val today = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        val todayMatrix = today - 1

        Timber.d("DAY OF WEEK: $todayMatrix")
        Timber.d("VISIT DAYS: ${visitDays.contentToString()}")

        val todayOcurrence = if (todayMatrix == 0) {
                // domingo
                visitDays[6] == 1
            } else {
                visitDays[todayMatrix - 1] == 1
            }

        Timber.d("TODAY IS A VALID DAY: $todayOcurrence")

        return todayOcurrence
    }



    fun getInfoVisita(visit: ConsultaVisita) {
        uiScope.launch {
            // Decode off the main thread, then publish on the main thread
            _infoVisit.value = withContext(CoroutineScope(Dispatchers.Default).coroutineContext) {

                InfoVisitDecode.decode(visit.infoVisit)

            }
        }
    }

    // A null argument leaves its field as it is, so callers can update one field at a time. The
    // Uri is stored as its string form.
    fun setVisitDetailsFields(
        marbete: String? = null,
        placas: String? = null,
        identification: Uri? = null,
        imageHasBeenCaptured: Boolean? = null
    ){
        val update = getCurrentViewStateOrNew()
        val updateVisitDetailsFields = update.guestAccessDetailsFields
        marbete?.let { updateVisitDetailsFields.marbete = it }
        placas?.let { updateVisitDetailsFields.placas = it }
        identification?.let { updateVisitDetailsFields.identification = it.toString() }
        imageHasBeenCaptured?.let { updateVisitDetailsFields.imageHasBeenCaptured = it }

        update.guestAccessDetailsFields = updateVisitDetailsFields

        setViewState(update)
    }

    fun clearVisitDetailsFields(){
        // Clears the decoded info as well as the fields, replacing them with a fresh default field
        // set.
        _infoVisit.value = null

        val update = getCurrentViewStateOrNew()
        update.guestAccessDetailsFields = GuestAccessDetailsViewState.GuestAccessDetailsFields()

        setViewState(update)
    }



    // Each null or empty input adds one line naming that field. The header and closing question
    // are added either way, so with every field present the text has no item lines.
    fun verifyFields(
        marbete: String?,
        placas: String?,
        vehicleColor: String?,
        vehicleModel: String?,
        vehiclePassengers: String?,
        vehicleProvider: String?,
        identificacion: Uri?
    ): String {

        var errorMessage = ""

        if(marbete.isNullOrEmpty())
            errorMessage += "\n-Marbete"
        if(placas.isNullOrEmpty())
            errorMessage += "\n-Placas"
        if(vehicleColor.isNullOrEmpty())
            errorMessage += "\n-Color Auto"
        if(vehicleModel.isNullOrEmpty())
            errorMessage += "\n-Modelo"
        if(vehiclePassengers.isNullOrEmpty())
            errorMessage += "\n-Num Pasajeros"
        if(vehicleProvider.isNullOrEmpty())
            errorMessage += "\n-Proveedor"
        if(identificacion == null)
            errorMessage += "\n-Identificacion"

        errorMessage = "Los siguientes campos no han sido introducidos:\n"+
                errorMessage+
                "\n\n¿Desea continuar?"

        return errorMessage
    }

    // Same format as verifyFields, but it checks only the tag and the plates.
    fun verifyFrequentVisitFields(
        marbete: String?,
        placas: String?
    ): String {

        var errorMessage = ""

        if(marbete.isNullOrEmpty())
            errorMessage += "\n-Marbete"


        if(placas.isNullOrEmpty())
            errorMessage += "\n-Placas"


        errorMessage = "Los siguientes campos no han sido introducidos:\n"+
                errorMessage+
                "\n\n¿Desea continuar?"

        return errorMessage
    }


    // True only when both entry and exit times are set.
    fun isValidForGenerateInput(registro: Registro) =
        registro.fechaEntrada != null &&
        registro.fechaSalida != null

    // True only when entry is set and exit is not.
    fun isValidForGenerateOutput(registro: Registro) =
        registro.fechaEntrada != null &&
        registro.fechaSalida == null

    // inputTime is in epoch seconds. Integer division truncates to whole minutes: with now=1000
    // and input=850, 150 seconds gives 2. An input time in the future gives a negative result.
    fun getVisitTimeElapsed(inputTime: Long?): Long? {

        if (inputTime == null)
            return null

        val epoch = Date().time / 1000
        val timeElapsed = epoch - inputTime
        val minutesElapsed = timeElapsed/60

        Timber.d("TIME CURRENT: $epoch")
        Timber.d("TIME INPUT: $inputTime")
        Timber.d("TIME ELAPSED: $timeElapsed")
        Timber.d("TIME MINUTES: $minutesElapsed")

        return minutesElapsed
    }


    override fun onCleared() {
        super.onCleared()
        // The base class cancels its event jobs here; cancelling viewModelJob then ends the
        // uiScope coroutines.
        cancelActiveJobs()
        viewModelJob.cancel()
    }
}
