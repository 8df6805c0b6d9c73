/*
 * Defines the one panic button event, sending an alert, with its error text, its name and a
 * request for a progress bar.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class PanicButtonStateEvent: StateEvent {

    object SendAlertEvent: PanicButtonStateEvent() {

        override fun errorInfo(): String {
            return "Error intentando enviar alerta"
        }

        override fun eventName(): String {
            return "SendAlertEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean = true
    }

}
