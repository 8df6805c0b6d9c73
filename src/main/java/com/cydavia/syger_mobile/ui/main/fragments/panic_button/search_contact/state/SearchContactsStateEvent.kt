/*
 * Defines the two requests the search-contacts screen can raise. Each request gives its own error
 * text and event name. Both ask for a progress bar while they run.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class SearchContactsStateEvent: StateEvent {

    // Obtener lista de residentes
    object GetResidentsList: SearchContactsStateEvent() {

        override fun errorInfo(): String {
            return "Error obteniendo lista de residentes"
        }

        override fun eventName(): String {
            return "GetResidentsList"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }

    }

    /**
     * Carries the id of the chosen contact. A new instance is built for each request, unlike the
     * single shared object used for the residents list.
     */
    class AddNewEmergencyContact(val contactId: Int): SearchContactsStateEvent() {

        override fun errorInfo(): String {
            return "Error enviando solicitud de emergencia"
        }

        override fun eventName(): String {
            return "AddNewEmergencyContact"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

}
