/*
 * Click-action strings from push messages that the notification service handles.
 */
package com.cydavia.syger_mobile.ui.notifications

enum class NotificationActions(
    val value:String
) {
    OPEN_EMERGENCY_REQUEST("solicitud"),
}
