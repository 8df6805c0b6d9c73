/*
 * Holds the state of the add-payment screens and passes their requests to the payment repository.
 * Fragments call setStateEvent with an AddPaymentStateEvent, and the matching repository flow runs
 * as a job. Each AddPaymentViewState that comes back reaches handleNewData, which merges it into
 * the current view state one field at a time through the private setters. Fragments also read and
 * write the selected concepts, the remaining amount and the current payment directly. Separately,
 * the stored login data is copied into LiveData from the moment the ViewModel is created.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cydavia.syger_mobile.api.network_responses.PagosResponse
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.models.ConceptoPagos
import com.cydavia.syger_mobile.repository.AddPaymentRepository.AddPaymentRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.printLogD

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import timber.log.Timber

class AddPaymentFragmentViewModel @Inject constructor(
    private val addPaymentRepository: AddPaymentRepositoryImpl,
    private val authDataStore: AuthDataStoreImpl
) : BaseViewModel<AddPaymentViewState>() {

    var calendar: Calendar? = null
    var date: Long = 0L

    var paymentResponse: String = ""

    /**
     * Only observeAuthPrefs writes these four LiveData pairs, and they stay unset until the
     * preferences flow emits its first value.
     */
    private val _id = MutableLiveData<Int>()
    val id: LiveData<Int> = _id

    private val _username = MutableLiveData<String>()
    val username: LiveData<String> = _username

    private val _password = MutableLiveData<String>()
    val password: LiveData<String> = _password

    private val _idEmpresa = MutableLiveData<Int>()
    val idEmpresa: LiveData<Int> = _idEmpresa

    init {
        observeAuthPrefs()
    }

    // Observa el flow de preferencias
    private fun observeAuthPrefs() {
        // Collection runs in viewModelScope, so the LiveData is updated on every preference change
        // until the ViewModel is cleared. That scope's main dispatcher lets .value be assigned
        // directly.
        viewModelScope.launch {
            authDataStore.authPreferencesFlow.collect { authPrefs ->
                _id.value = authPrefs.id
                _username.value = authPrefs.username
                _password.value = authPrefs.password
                _idEmpresa.value = authPrefs.idEmpresa
            }
        }
    }

    override fun handleNewData(data: AddPaymentViewState) {
        // Every field of fragmentOneFields is passed on, but setFragmentOneFields keeps the
        // current value of any field that is null, so a partial result overwrites only what it
        // carries.
        data.fragmentOneFields.let { fieldsFragmentOne ->
            setFragmentOneFields(
                fecha = fieldsFragmentOne.fecha,
                folio = fieldsFragmentOne.folio,
                monto = fieldsFragmentOne.monto,
                monedero = fieldsFragmentOne.monedero,
                forma_pago = fieldsFragmentOne.forma_pago,
                observaciones = fieldsFragmentOne.observaciones
            )
        }

        data.fragmentTwoFields.let { fieldsFragmentTwo ->
            setFragmentTwoFields(
                saldoRestante = fieldsFragmentTwo.saldoRestante,
                listaConceptoPagos = fieldsFragmentTwo.listaConceptoPagos
            )
        }

        val pago = data.pago
        Timber.d("AddPaymentFragmentViewModel, conceptoPagos: ${pago?.concepto_pagos}")
        // The concept list is taken from the payment itself, so a new pago also replaces
        // listaConceptoPagos, and a null pago sets it to null.
        setPago(pago)
        setListaConceptoPagos(pago?.concepto_pagos)

        setComprobantePago(data.respuestaComprobantePago)

        setRespuestaPago(data.respuestaPago)
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // An event whose job is still running is dropped, so a repeated tap does not start a
        // second identical request.
        if (!isJobAlreadyActive(stateEvent)) {

            // Each known event maps to one repository flow, and the event itself is passed along
            // so launchJob and the repository can link the results back to it.
            val paymentsData: Flow<DataState<AddPaymentViewState>?> = when (stateEvent) {
                is AddPaymentStateEvent.GetPaymentsData -> {
                    addPaymentRepository.getPaymentsData(
                        stateEvent = stateEvent
                    )
                }
                is AddPaymentStateEvent.AttemptPassToFragmentTwoEvent -> {
                    printLogD(
                        "AddPaymentViewModel",
                        "attemptPassFragmentTwoEvent"
                    )
                    addPaymentRepository.attemptPassToFragmentTwo(
                        stateEvent = stateEvent,
                        fecha = stateEvent.fecha,
                        folio = stateEvent.folio,
                        monto = stateEvent.monto,
                        monedero = stateEvent.monedero
                    )
                }
                is AddPaymentStateEvent.AttemptPassToFragmentThreeEvent -> {
                    addPaymentRepository.attemptPassToFragmentThree(
                        stateEvent = stateEvent,
                        saldoRestant = stateEvent.saldoRestante,
                        listaConceptoPagos = stateEvent.listaConceptoPagos
                    )
                }
                is AddPaymentStateEvent.SavePayment -> {
                    addPaymentRepository.savePayment(
                        stateEvent = stateEvent,
                        agregarPago = stateEvent.agregarPago
                    )
                }
                is AddPaymentStateEvent.SavePaymentImage -> {
                    addPaymentRepository.savePaymentImage(
                        stateEvent = stateEvent,
                        imagenComprobante = stateEvent.imagenComprobante
                    )
                }
                else -> {
                    // Unknown events still produce a flow, so launchJob is reached for every event
                    // that passes the active-job check.
                    emitInvalidStateEvent(stateEvent)
                }
            }

            launchJob(stateEvent, paymentsData)
        }
    }

    override fun initNewViewState(): AddPaymentViewState {
        return AddPaymentViewState()
    }

    private fun setFragmentOneFields(
        fecha: Long?,
        folio: String?,
        monto: String?,
        monedero: String?,
        forma_pago: String?,
        observaciones: String?
    ) {
        val updateState = getCurrentViewStateOrNew()
        val updateFragmentOneFields = updateState.fragmentOneFields

        // Example: with folio = null and monto = "150", only monto changes and the stored folio
        // stays as it was.
        fecha?.let { updateFragmentOneFields.fecha = it }
        folio?.let { updateFragmentOneFields.folio = it }
        monto?.let { updateFragmentOneFields.monto = it }
        monedero?.let { updateFragmentOneFields.monedero = it }
        forma_pago?.let { updateFragmentOneFields.forma_pago = it }
        observaciones?.let { updateFragmentOneFields.observaciones = it }

        updateState.fragmentOneFields = updateFragmentOneFields
        setViewState(updateState)
    }

    private fun setFragmentTwoFields(
        saldoRestante: Float?,
        listaConceptoPagos: ArrayList<ConceptoPagos>?
    ) {
        val updateState = getCurrentViewStateOrNew()
        val updateFragmentTwoFields = updateState.fragmentTwoFields

        saldoRestante?.let { updateFragmentTwoFields.saldoRestante = it }
        listaConceptoPagos?.let { updateFragmentTwoFields.listaConceptoPagos = it }

        updateState.fragmentTwoFields = updateFragmentTwoFields
        setViewState(updateState)
    }

    fun setPago(pagosResponse: PagosResponse?) {
        val updateState = getCurrentViewStateOrNew()
        // Equal values return early, so no extra view state is published when handleNewData passes
        // back what is already stored.
        if(updateState.pago == pagosResponse) return
        updateState.pago = pagosResponse
        setViewState(updateState)
    }

    private fun setListaConceptoPagos(conceptoPagos: ArrayList<ConceptoPagos>?) {
        val updateState = getCurrentViewStateOrNew()
        if(updateState.listaConceptoPagos == conceptoPagos) return
        updateState.listaConceptoPagos = conceptoPagos
        setViewState(updateState)
    }

    fun getPago(): PagosResponse? {
        return getCurrentViewStateOrNew().pago
    }

    private fun setRespuestaPago(respuestaPago: ResponseBody?) {
        val updateState = getCurrentViewStateOrNew()
        if(updateState.respuestaPago == respuestaPago) return
        updateState.respuestaPago = respuestaPago
        setViewState(updateState)
    }

    private fun setComprobantePago(comprobantePago: String?) {
        val updateState = getCurrentViewStateOrNew()
        if(updateState.respuestaComprobantePago == comprobantePago) return
        updateState.respuestaComprobantePago = comprobantePago
        setViewState(updateState)
        // After publishing, the field is reset to null on this state object. If
        // getCurrentViewStateOrNew returns the same object next time, the equality check compares
        // against null, so an identical receipt response is published again.
        updateState.respuestaComprobantePago = null
    }

    fun getMontoRestante(): Float {
        // Returns 0 when no remaining amount has been set yet.
        return getCurrentViewStateOrNew().montoRestante ?: 0F
    }

    fun setMontoRestante(monto: Float) {
        // Unlike the setters above, this one has no equality check, so every call publishes the
        // state.
        val updateState = getCurrentViewStateOrNew()
        updateState.montoRestante = monto
        setViewState(updateState)
    }

    fun setSelectedItems(selectedItems: ArrayList<ConceptoPagos>?) {
        val updateState = getCurrentViewStateOrNew()
        updateState.selectedItems = selectedItems
        setViewState(updateState)
    }

    fun getSelectedItems(): ArrayList<ConceptoPagos> =
        getCurrentViewStateOrNew().selectedItems ?: arrayListOf<ConceptoPagos>()

    fun clearSelectedItems() {
        val updateState = getCurrentViewStateOrNew()
        updateState.selectedItems = null
        // map is used only for its side effect: each concept in the list is unmarked in place, and
        // the mapped result is discarded.
        updateState.listaConceptoPagos?.map {
            if (it.seleccionado) {
                it.seleccionado = false
            }
        }
        setViewState(updateState)
    }

    /**
     * These flags are plain fields outside the view state: setViewState never touches them, and
     * they last as long as the ViewModel.
     */
    var recyclerViewWasFilled: Boolean = false

    var snackbarWasSelected: Boolean = false

    var snackbarWasShowed: Boolean = false

    override fun onCleared() {
        super.onCleared()
        // Stops any jobs started by launchJob that are still running when the ViewModel is
        // cleared.
        cancelActiveJobs()
    }
}
