/*
 * Loads the messages list for the list screen. setStateEvent maps a GetMessagesList event to the
 * repository's flow and launches it as a job. handleNewData writes each result's messagesList into
 * the view state the fragment observes. Active jobs are cancelled when the view model is cleared.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.list

import com.cydavia.syger_mobile.models.Suggestion
import com.cydavia.syger_mobile.repository.MessagesRepository.MessagesRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.messages.list.state.MessagesStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.messages.list.state.MessagesViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.printLogD
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MessagesViewModel
@Inject
constructor(
    private val messagesRepository: MessagesRepositoryImpl
): BaseViewModel<MessagesViewState>() {

    override fun handleNewData(data: MessagesViewState) {
        val messagesList = data.messagesList
        printLogD("MessagesPath", "handleNewData")
        setMessagesList(messagesList)
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // A repeat of an event whose job is still active is ignored, so repeated onResume calls
        // never start overlapping fetches for the same event.
        if(isJobAlreadyActive(stateEvent)){
            return
        }

        val messagestList: Flow<DataState<MessagesViewState>?> = when(stateEvent){

            is MessagesStateEvent.GetMessagesList -> {
                printLogD("MessagesPath", "GetMessagesList")
                messagesRepository.getMessagestList(stateEvent)
            }

            else -> {
                // Any other event is reported as invalid, and the flow returned here is still
                // launched as that event's job.
                emitInvalidStateEvent(stateEvent)
            }
        }

        launchJob(stateEvent, messagestList)
    }

    override fun initNewViewState(): MessagesViewState {
        return MessagesViewState()
    }

    private fun setMessagesList(messagesList: ArrayList<Suggestion>?){
        val update = getCurrentViewStateOrNew()
        // A null list is stored as well, but the fragment's observer skips it, so the screen keeps
        // its previous contents.
        update.messagesList = messagesList
        setViewState(update)
    }

    override fun onCleared() {
        super.onCleared()
        cancelActiveJobs()
        printLogD("MessagesViewModel", "onCleared...")
    }
}
