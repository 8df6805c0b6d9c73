/*
 * Defines the two events the safeguard notifications screen can raise: loading the notifications
 * list and sending one notification. Each reports a Spanish error text and its own name, and asks
 * for the progress bar.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class SafeguardNotificationsStateEvent : StateEvent{
    object GetSafeguardNotificationsListEvent: SafeguardNotificationsStateEvent(){

        override fun errorInfo(): String {
            return  "Error mostrando lista de notificaciones"
        }

        override fun eventName(): String {
            return "GetSafeguardNotificationsListEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

    /**
     * A class rather than an object because each send carries its own notificationId.
     */
    class SendNotificationEvent(val notificationId: Int): SafeguardNotificationsStateEvent(){

        override fun errorInfo(): String {
            return "Error intentando enviar notificación"
        }

        override fun eventName(): String {
            return "SendNotificationEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }


    }
}
