/*
 * Keeps the notifications list in a Parcelable state whose list starts as null, along with a key
 * string equal to the state class's full name.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.state

import android.os.Parcelable
import com.cydavia.syger_mobile.models.SafeguardNotification
import kotlinx.parcelize.Parcelize

const val SAFEGUARD_NOTIFICATIONS_VIEW_STATE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.state.SafeguardNotificationsViewState"

@Parcelize
class SafeguardNotificationsViewState (
    var notificationsList: List<SafeguardNotification>? = null,
): Parcelable
