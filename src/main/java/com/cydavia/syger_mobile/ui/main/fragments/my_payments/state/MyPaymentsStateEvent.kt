/*
 * Defines the two load requests for the payments screen. Each gives its own error text and event
 * name, and asks for the progress bar. GetListPayments also carries the year whose payments are
 * wanted.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_payments.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class MyPaymentsStateEvent: StateEvent {
    
    object GetListYears: MyPaymentsStateEvent(){
        override fun errorInfo(): String {
            return "Error al mostrar lista de años"
        }

        override fun eventName(): String {
            return "GetListYears"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

    /**
     * As a data class, two requests for the same year compare equal.
     */
    data class GetListPayments(
        val year: String
    ): MyPaymentsStateEvent(){
        override fun errorInfo(): String {
            return "Error al mostrar lista de pagos"
        }

        override fun eventName(): String {
            return "GetListPayments"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }

    }


}
