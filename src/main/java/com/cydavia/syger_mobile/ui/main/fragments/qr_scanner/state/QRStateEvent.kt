/*
 * Defines the one event the QR view model handles: it carries the visit id as a String, along with
 * its error text, its name and its progress-bar flag.
 */
package com.cydavia.syger_mobile.ui.main.fragments.qr_scanner.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class QRStateEvent: StateEvent {

    class GetVisitById(
        val visitId: String
    ): QRStateEvent(){

        override fun errorInfo(): String {
            return "Error al obtener visita"
        }

        override fun eventName(): String {
            return "GetVisitById"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }

    }

}
