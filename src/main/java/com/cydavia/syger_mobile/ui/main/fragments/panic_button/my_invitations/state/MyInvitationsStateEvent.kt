/*
 * Three requests the invitations screen can issue: answer a contact request, delete a contact, or
 * fetch the invitation list. Each carries the ids it needs and supplies the StateEvent error text,
 * progress-bar flag and event name.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class MyInvitationsStateEvent(): StateEvent {

    /**
     * The response code is passed on unchanged as an Int. No set of allowed values is enforced
     * here.
     */
    class AnswerRequestEvent(val contactId: Int, val response: Int): MyInvitationsStateEvent(){

        override fun errorInfo(): String {
            return "Error intentando responder a solicitud de contacto de emergencia"
        }

        /**
         * Every event in this class returns true, so each request shows the progress bar.
         */
        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }

        override fun eventName(): String {
            return "AnswerRequestEvent"
        }
    }

    class DeleteContact(val contactId: Int): MyInvitationsStateEvent(){

        override fun errorInfo(): String {
            return "Problemas al intentar eliminar contacto"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }

        override fun eventName(): String {
            return "DeleteContact"
        }
    }

    /**
     * An object because the fetch takes no arguments, so one shared instance serves every request.
     */
    object GetMyInvitationsList: MyInvitationsStateEvent(){

        override fun errorInfo(): String {
            return "Error obteniendo lista de invitaciones"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }

        override fun eventName(): String {
            return "GetMyInvitationsList"
        }
    }

}
