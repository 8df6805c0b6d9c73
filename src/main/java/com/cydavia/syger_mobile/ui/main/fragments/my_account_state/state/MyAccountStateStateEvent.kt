/*
 * Defines the one state event this screen sends: a request for the year list, with its error text,
 * event name and no progress bar.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_account_state.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class MyAccountStateStateEvent :  StateEvent {

    object GetListYears : MyAccountStateStateEvent() {

        override fun errorInfo(): String {
            return "Error al mostrar lista de a\u00f1os"
        }
        override fun eventName(): String {
            return "GetListYears"
        }
        override fun shouldDisplayProgressBar() = false
    }
}
