/*
 * Drives the message-history screen. setStateEvent sends each state event to
 * MessagesRepositoryImpl, which returns a Flow of DataState, and launchJob runs it. The results
 * come back through handleNewData. A fetched history updates the view state and the
 * messagesHistoryEmptyList flag, and a send response sets newMessageSent.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydavia.syger_mobile.models.MessageHistory
import com.cydavia.syger_mobile.repository.MessagesRepository.MessagesRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.messages.details.state.MessagesHistoryStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.messages.details.state.MessagesHistoryViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.printLogD
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MessagesHistoryViewModel @Inject constructor(
    private val messagesRepository: MessagesRepositoryImpl
) : BaseViewModel<MessagesHistoryViewState>() {
    /**
     * This is only ever set to true here and never reset. LiveData therefore delivers true again
     * to any observer that starts observing later.
     */
    private val _newMessageSent = MutableLiveData<Boolean>()
    val newMessageSent: LiveData<Boolean>
        get() = _newMessageSent

    private val _messagesHistoryEmptyList = MutableLiveData<Boolean>()
    val messagesHistoryEmptyList: LiveData<Boolean>
        get() = _messagesHistoryEmptyList

    override fun handleNewData(data: MessagesHistoryViewState) {
        // A null history leaves the empty flag unchanged. An empty list sets the flag to true
        // without touching the view state, so an earlier non-empty history stays stored.
        data.suggestionHistory?.let {
            if (it.isEmpty()) {
                _messagesHistoryEmptyList.value = true
            } else {
                _messagesHistoryEmptyList.value = false
                setMessagesHistory(it)
            }
        }
        data.sendMessageResponse?.let {
            _newMessageSent.value = true
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // When isJobAlreadyActive returns true for the event, no flow is built and nothing is
        // launched.
        if (!isJobAlreadyActive(stateEvent)) {
            val job: Flow<DataState<MessagesHistoryViewState>?> = when (stateEvent) {
                is MessagesHistoryStateEvent.GetSuggestionHistory -> {
                    messagesRepository.getMessageHistory(
                        stateEvent,
                        stateEvent.idSuggestion
                    )
                }

                is MessagesHistoryStateEvent.SendMessageAttemptEvent -> {
                    messagesRepository.sendMessageAttempt(
                        stateEvent,
                        stateEvent.isAvailable,
                        stateEvent.idSuggestion,
                        stateEvent.message
                    )
                }
                else -> {
                    // An unknown event still gets a flow, from emitInvalidStateEvent, and that
                    // flow is launched like the others.
                    emitInvalidStateEvent(stateEvent)
                }
            }
            launchJob(stateEvent, job)
        }
    }

    override fun initNewViewState() = MessagesHistoryViewState()

    private fun setMessagesHistory(messageHistory: ArrayList<MessageHistory>) {
        val update = getCurrentViewStateOrNew()
        // The lists are compared with equals, so an equal list skips setViewState and observers
        // get no repeated update.
        if (update.suggestionHistory == messageHistory) {
            return
        }
        update.suggestionHistory = messageHistory
        setViewState(update)
    }

    override fun onCleared() {
        super.onCleared()
        cancelActiveJobs()
        printLogD("MessagesHistoryViewModel", "onCleared...")
    }
}
