/*
 * Defines the data operations behind an add-payment view state: loading data, two step transitions
 * that receive the values entered so far, and saving a payment and an image string. Each operation
 * takes the triggering StateEvent and returns a Flow of DataState<AddPaymentViewState>, so callers
 * collect the results instead of getting them back directly.
 */
package com.cydavia.syger_mobile.repository.AddPaymentRepository

import com.cydavia.syger_mobile.models.AgregarPago
import com.cydavia.syger_mobile.models.ConceptoPagos
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

interface AddPaymentRepository {
    fun getPaymentsData(stateEvent: StateEvent): Flow<DataState<AddPaymentViewState>>
    fun attemptPassToFragmentTwo(stateEvent: StateEvent, fecha: Long, folio: String, monto: String, monedero: String): Flow<DataState<AddPaymentViewState>>
    /**
     * Takes the remaining balance as a Float and the concepts as a mutable java.util.ArrayList
     * rather than a read-only List.
     */
    fun attemptPassToFragmentThree(stateEvent: StateEvent, saldoRestant: Float, listaConceptoPagos: ArrayList<ConceptoPagos>): Flow<DataState<AddPaymentViewState>>
    fun savePayment(stateEvent: StateEvent, agregarPago: AgregarPago): Flow<DataState<AddPaymentViewState>>
    fun savePaymentImage(stateEvent: StateEvent, imagenComprobante: String): Flow<DataState<AddPaymentViewState>>
}
