/*
 * Defines the events the add-payment screen can submit. Each event gives a name, says whether a
 * progress bar should show while it runs, and supplies a Spanish error message for failure.
 * Loading payment data, saving the receipt image and saving the payment show the progress bar; the
 * two navigation attempts do not.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment.state

import com.cydavia.syger_mobile.models.AgregarPago
import com.cydavia.syger_mobile.models.ConceptoPagos
import com.cydavia.syger_mobile.util.StateEvent

sealed class AddPaymentStateEvent : StateEvent {

    /**
     * A plain class rather than a data class, so two instances are equal only when they are the
     * same object.
     */
    class GetPaymentsData : AddPaymentStateEvent() {
        override fun eventName(): String {
            return "GetPaymentsData"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }

        override fun errorInfo(): String {
            return "Error al intentar realizar pago"
        }
    }

    /**
     * Carries the receipt image as a single String.
     */
    data class SavePaymentImage(
        val imagenComprobante: String
    ) : AddPaymentStateEvent() {

        override fun eventName(): String {
            return "SavePaymentImage"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }

        override fun errorInfo(): String {
            return "Error al guardar comprobante de pago"
        }
    }

    data class SavePayment(
        val agregarPago: AgregarPago
    ) : AddPaymentStateEvent() {

        override fun eventName(): String {
            return "SavePayment"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }

        override fun errorInfo(): String {
            return "Error al guardar pago"
        }
    }

    /**
     * Carries the date as a Long and folio, monto and monedero as Strings for the attempt to reach
     * the second fragment.
     */
    data class AttemptPassToFragmentTwoEvent(
        val fecha: Long,
        val folio: String,
        val monto: String,
        val monedero: String
    ) : AddPaymentStateEvent() {

        override fun eventName(): String {
            return "AttemptPassToFragmentTwoEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }

        override fun errorInfo(): String {
            return "Error al intentar acceder al fragmento 2"
        }
    }

    /**
     * Carries the remaining balance and the concept list for the attempt to reach the third
     * fragment. As a data class, its equality compares both values, including the list contents.
     */
    data class AttemptPassToFragmentThreeEvent(
        val saldoRestante: Float,
        val listaConceptoPagos: ArrayList<ConceptoPagos>
    ) : AddPaymentStateEvent() {

        override fun eventName(): String {
            return "AttemptPassToFragmentThreeEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }

        override fun errorInfo(): String {
            return "Error al intentar acceder al fragmento 3"
        }
    }
}
