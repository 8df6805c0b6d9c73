/*
 * Describes the two requests the emergency contacts screen can make through the StateEvent
 * contract, listing contacts and deleting one, each showing a progress bar while it is pending.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class EmergencyContactsStateEvent : StateEvent {
    object GetEmergencyContactsList : EmergencyContactsStateEvent() {
        override fun eventName(): String = "GetEmergencyContactsList"
        override fun errorInfo(): String = "Error obteniendo lista de contactos de emergencia"
        override fun shouldDisplayProgressBar(): Boolean = true
    }

    /**
     * A class rather than an object, because each delete carries its own contactId.
     */
    class DeleteContact(val contactId: Int) : EmergencyContactsStateEvent() {
        override fun eventName(): String = "DeleteContact"
        override fun errorInfo(): String = "Problemas al intentar eliminar contacto"
        override fun shouldDisplayProgressBar(): Boolean = true
    }
}
