/*
 * Holds the new-visit form state and sends its two requests to the repository. The fragment sends
 * a SafeguardNewVisitStateEvent to setStateEvent, which gets a Flow from
 * SafeguardNewVisitRepositoryImpl and hands it to launchJob. Returned view states come back
 * through handleNewData, which copies any address catalog into the current view state. The
 * form-field setters and the clear functions each read the current view state, change its
 * safeguardNewVisitFields object, and write the same state back with setViewState.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit

import android.net.Uri

import com.cydavia.syger_mobile.models.CatalogoDomicilios
import com.cydavia.syger_mobile.models.Residente
import com.cydavia.syger_mobile.repository.SafeguardNewVisitRepository.SafeguardNewVisitRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit.state.SafeguardNewVisitStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit.state.SafeguardNewVisitViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SafeguardNewVisitViewModel @Inject constructor(
    private val safeguardNewVisitRepository: SafeguardNewVisitRepositoryImpl
) : BaseViewModel<SafeguardNewVisitViewState>() {

    /**
     * A plain property on the ViewModel, not part of the view state, and nothing in this class
     * reads or writes it.
     */
    var dialogWasShowed = false

    override fun handleNewData(data: SafeguardNewVisitViewState) {
        data.domicilios?.let { list ->
            setListaDomicilios(list)
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // An event for which isJobAlreadyActive reports true is dropped, so no second Flow is
        // built or launched for it.
        if (!isJobAlreadyActive(stateEvent)) {
            val job: Flow<DataState<SafeguardNewVisitViewState>?> = when (stateEvent) {
                is SafeguardNewVisitStateEvent.GetCatalogoDomicilio -> {
                    safeguardNewVisitRepository.getDomicilioResidentes(stateEvent)
                }
                is SafeguardNewVisitStateEvent.GenerateNewVisit -> {
                    // The event itself is passed first, followed by each of its fields as separate
                    // arguments.
                    safeguardNewVisitRepository.generateNewVisit(
                        stateEvent,
                        stateEvent.residente,
                        stateEvent.visitante,
                        stateEvent.marbete,
                        stateEvent.placas,
                        stateEvent.color,
                        stateEvent.model,
                        stateEvent.passengers,
                        stateEvent.provider,
                        stateEvent.identification
                    )
                }
                else -> {
                    // This branch must also give a Flow, since its result is assigned to job and
                    // passed to launchJob.
                    emitInvalidStateEvent(stateEvent)
                }
            }
            launchJob(stateEvent, job)
        }
    }

    fun setSafeguardNewVisitFields(
        spinnerPosition : Int? = null,
        resident : Residente? = null,
        visitName : String? = null,
        marbete : String? = null,
        placas: String? = null,
        color: String? = null,
        model: String? = null,
        passengers: String? = null,
        provider: String? = null,
        identification: Uri? = null
    ){
        // Every argument defaults to null, and a null argument leaves the stored value unchanged.
        // For example, calling this with only color = "Rojo" updates color and keeps the other
        // fields, so a value can only be cleared through the clear functions below.
        val update = getCurrentViewStateOrNew()
        val newFields = update.safeguardNewVisitFields
        spinnerPosition?.let { int -> newFields.spinnerPosition = int }
        resident?.let { residente -> newFields.residente = residente }
        visitName?.let { visitante -> newFields.visitante = visitante }
        marbete?.let { mb -> newFields.marbete = mb }
        placas?.let { plcs -> newFields.placas = plcs }
        color?.let { clr -> newFields.color = clr }
        model?.let { mdl -> newFields.model = mdl }
        passengers?.let { pssngrs -> newFields.passengers = pssngrs }
        provider?.let { prvdr -> newFields.provider = prvdr }
        identification?.let { ident -> newFields.identificacion = ident }
        update.safeguardNewVisitFields = newFields
        setViewState(update)
    }

    fun clearSpinnerPosition(){
        val update = getCurrentViewStateOrNew()
        val newFields = update.safeguardNewVisitFields
        // The spinner is reset to index 0 rather than to null.
        newFields.spinnerPosition = 0
        update.safeguardNewVisitFields = newFields
        setViewState(update)
    }

    fun clearResidente(){
        val update = getCurrentViewStateOrNew()
        val newFields = update.safeguardNewVisitFields
        newFields.residente = null
        update.safeguardNewVisitFields = newFields
        setViewState(update)
    }

    fun clearIdentificacion(){
        val update = getCurrentViewStateOrNew()
        val newFields = update.safeguardNewVisitFields
        newFields.identificacion = null
        update.safeguardNewVisitFields = newFields
        setViewState(update)
    }

    override fun initNewViewState(): SafeguardNewVisitViewState {
        return SafeguardNewVisitViewState()
    }

    private fun setListaDomicilios(list: ArrayList<CatalogoDomicilios>){
        val update = getCurrentViewStateOrNew()
        // ArrayList equality compares the elements, so an identical catalog coming back from the
        // repository does not push a new view state.
        if(update.domicilios == list) return
        update.domicilios = list
        setViewState(update)
    }

    fun verifyFields(
        marbete: String?,
        placas: String?,
        vehicleColor: String?,
        vehicleModel: String?,
        vehiclePassengers: String?,
        vehicleProvider: String?,
        identificacion: Uri?,
    ): String {
        // Each empty or null value adds a newline and a dash label. For example, if only placas
        // and identificacion are missing, the body is "\n-Placas\n-Identificacion".
        var message = ""
        if(marbete.isNullOrEmpty()) message = "$message\n-Marbete"
        if(placas.isNullOrEmpty()) message = "$message\n-Placas"
        if(vehicleColor.isNullOrEmpty()) message = "$message\n-Color Auto"
        if(vehicleModel.isNullOrEmpty()) message = "$message\n-Modelo"
        if(vehiclePassengers.isNullOrEmpty()) message = "$message\n-Num Pasajeros"
        if(vehicleProvider.isNullOrEmpty()) message = "$message\n-Proveedor"
        if(identificacion == null) message = "$message\n-Identificacion"
        // The header and the closing question are added even when no field is missing, so the
        // result is never empty.
        message = "Los siguientes campos no han sido introducidos:\n$message\n\n¿Desea continuar?"
        return message
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the jobs started by launchJob once the ViewModel is cleared.
        cancelActiveJobs()
    }

}
