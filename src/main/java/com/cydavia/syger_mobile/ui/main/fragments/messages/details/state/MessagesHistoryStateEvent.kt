/*
 * Defines the two requests the message history screen can raise: loading the history of one
 * suggestion by its id, and sending a message to it. Each request implements StateEvent with a
 * fixed Spanish error text, a fixed event name and a request to show the progress bar.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.details.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class MessagesHistoryStateEvent : StateEvent {

    data class GetSuggestionHistory(
        val idSuggestion: String
    ) : MessagesHistoryStateEvent(){
        override fun errorInfo(): String {
            return "Error al mostrar historial de sugerencias"
        }

        override fun eventName(): String {
           // The name is a literal string, so renaming the class leaves the reported event name
           // unchanged.
           return "GetSuggestionHistory"
        }

        override fun shouldDisplayProgressBar(): Boolean = true
    }

    data class SendMessageAttemptEvent(
        val isAvailable: Boolean,
        val idSuggestion: String,
        val message:String
    ) : MessagesHistoryStateEvent(){
        override fun errorInfo(): String {
            return "Error al enviar mensaje"
        }

        override fun eventName(): String {
            return "SendMessageAttemptEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean = true
    }
}
