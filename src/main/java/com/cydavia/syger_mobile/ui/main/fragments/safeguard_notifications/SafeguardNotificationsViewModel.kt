/*
 * Turns state events from the fragment into repository jobs and folds their results into a
 * SafeguardNotificationsViewState. setStateEvent chooses the repository call for the event type
 * and passes the resulting job to BaseViewModel's launchJob. Returned data comes back through
 * handleNewData, which copies the notification list into the current view state and republishes
 * it. Active jobs are cancelled when the view model is cleared.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications

import com.cydavia.syger_mobile.models.SafeguardNotification
import com.cydavia.syger_mobile.repository.safeguard_notifications.SafeguardNotificationsRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.state.SafeguardNotificationsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.state.SafeguardNotificationsViewState
import com.cydavia.syger_mobile.util.StateEvent

import javax.inject.Inject

class SafeguardNotificationsViewModel @Inject constructor(private val safeguardRepository: SafeguardNotificationsRepositoryImpl) :
    BaseViewModel<SafeguardNotificationsViewState>() {

    override fun handleNewData(data: SafeguardNotificationsViewState) {
        // A null list leaves the current state untouched rather than clearing it.
        data.notificationsList?.let(::setNotifications)
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // An event whose job is still running is dropped, so repeated onResume calls do not start
        // parallel loads.
        if (!isJobAlreadyActive(stateEvent)) {
            val job = when (stateEvent) {
                is SafeguardNotificationsStateEvent.GetSafeguardNotificationsListEvent -> {
                    safeguardRepository.getSafeguardNotificationsList(stateEvent)
                }

                is SafeguardNotificationsStateEvent.SendNotificationEvent -> {
                    safeguardRepository.sendNotification(stateEvent, stateEvent.notificationId)
                }

                else -> {
                    // Unknown events still produce a job from emitInvalidStateEvent, which goes
                    // through launchJob like the others.
                    emitInvalidStateEvent(stateEvent)
                }
            }
            launchJob(stateEvent, job)
        }
    }

    override fun initNewViewState(): SafeguardNotificationsViewState = SafeguardNotificationsViewState()

    private fun setNotifications(notifications: List<SafeguardNotification>) {
        // The existing state object is reused when present, so fields other than the list keep
        // their values.
        val update = getCurrentViewStateOrNew()
        update.notificationsList = notifications
        setViewState(update)
    }

    override fun onCleared() {
        super.onCleared()
        cancelActiveJobs()
    }
}
