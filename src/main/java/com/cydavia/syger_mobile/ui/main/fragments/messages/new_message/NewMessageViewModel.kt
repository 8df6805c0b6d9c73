/*
 * Drives the sending of a new suggestion: setStateEvent turns a NewMessageStateEvent into a
 * repository Flow and starts it through launchJob, while handleNewData copies the response from
 * each result into the view state. Sending the message text and uploading a photo are separate
 * events, each mapped to its own repository call. The stored response can be cleared so that an
 * equal later response is stored again, and onCleared cancels any jobs still running.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.new_message

import com.cydavia.syger_mobile.api.network_responses.MessagesResponse
import com.cydavia.syger_mobile.repository.MessagesRepository.MessagesRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.state.NewMessageStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.state.NewMessageViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.printLogD

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class NewMessageViewModel @Inject constructor(
    private val messagesRepository: MessagesRepositoryImpl
): BaseViewModel<NewMessageViewState>() {

    override fun handleNewData(data: NewMessageViewState) {
        // Only newSuggestionResponse is taken from incoming data; a null response leaves the
        // current state untouched.
        data.newSuggestionResponse?.let {
            setSuggestionResponse(it)
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // Returns without starting anything when isJobAlreadyActive reports true for this event.
        if (isJobAlreadyActive(stateEvent)) return

        val job: Flow<DataState<NewMessageViewState>?> =
            when(stateEvent) {
                is NewMessageStateEvent.SendNewMessageAttemptEven -> {
                    messagesRepository.sendNewMessageAttempt(
                        stateEvent = stateEvent,
                        suggestionTitle = stateEvent.newMessageTitle,
                        suggestionBody = stateEvent.newMessageBody,
                        suggestionPhoto = stateEvent.newMessagePhoto,
                        suggestionPDF = stateEvent.newMessagePDF
                    )
                }
                is NewMessageStateEvent.SendSuggestionPhoto -> {
                    messagesRepository.sendSuggestionPhoto(
                        stateEvent = stateEvent,
                        suggestionId = stateEvent.suggestionId,
                        imageBitmap = stateEvent.imageEncoded
                    )
                }
                else -> {
                    // Any other StateEvent gets the flow from emitInvalidStateEvent, which is
                    // still passed to launchJob below.
                    emitInvalidStateEvent(stateEvent)
                }
            }
        launchJob(stateEvent, job)
    }

    override fun initNewViewState(): NewMessageViewState = NewMessageViewState()

    private fun setSuggestionResponse(response: MessagesResponse) {
        val update = getCurrentViewStateOrNew()
        // An equal response leaves the state unchanged and skips setViewState.
        if (update.newSuggestionResponse == response) return
        update.newSuggestionResponse = response
        setViewState(update)
    }

    fun clearSuggestionResponse() {
        val update = getCurrentViewStateOrNew()
        // After this, a response equal to the cleared one no longer matches the stored null, so
        // setSuggestionResponse sets it again.
        update.newSuggestionResponse = null
        setViewState(update)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the jobs started through launchJob once the view model is cleared.
        cancelActiveJobs()
        printLogD("NewMessageViewModel", "onCleared...")
    }
}
