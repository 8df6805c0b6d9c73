/*
 * Defines how the safeguard notifications screen gets data: one call loads the list, another sends
 * one notification by id, and both emit DataState updates of the same view state.
 */
package com.cydavia.syger_mobile.repository.safeguard_notifications

import com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.state.SafeguardNotificationsViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import kotlinx.coroutines.flow.Flow

interface SafeguardNotificationsRepository {

    fun getSafeguardNotificationsList(
        stateEvent: StateEvent
    ): Flow<DataState<SafeguardNotificationsViewState>>

    fun sendNotification(
        stateEvent: StateEvent,
        notificationId: Int
    ): Flow<DataState<SafeguardNotificationsViewState>>

}
