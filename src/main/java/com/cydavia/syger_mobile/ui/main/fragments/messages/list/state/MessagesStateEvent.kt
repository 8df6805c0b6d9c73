/*
 * Lists the events the messages list screen can raise; GetMessagesList is the only one, asks for a
 * progress bar and carries a Spanish error text.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.list.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class MessagesStateEvent: StateEvent {

    object GetMessagesList: MessagesStateEvent() {
        override fun eventName(): String = "GetMessagesList"

        override fun shouldDisplayProgressBar(): Boolean = true

        override fun errorInfo(): String = "Error al mostrar lista de mensajes"
    }
}
