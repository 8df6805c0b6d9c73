/*
 * Connects the invitations screen to the emergency-contacts repository and keeps a delete-mode
 * flag beside the view state. setStateEvent maps each invitation event to a repository flow and
 * passes it to launchJob. Incoming data goes through handleNewData, which writes any contacts list
 * into the current view state via setInvitationsList. The delete-mode flag is a separate boolean
 * LiveData, toggled by onDeleteModeSelected and reset to false when the ViewModel is cleared.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.models.EmergencyContact
import com.cydavia.syger_mobile.persistence.AuthTokenDao
import com.cydavia.syger_mobile.repository.emergency_contacts_repository.EmergencyContactsRepository
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.state.MyInvitationsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.state.MyInvitationsViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import timber.log.Timber

class MyInvitationsViewModel
@Inject constructor(
    val repository: EmergencyContactsRepository,
    val authTokenDao: AuthTokenDao,
    val authDataStore: AuthDataStoreImpl,
) : BaseViewModel<MyInvitationsViewState>() {

    private val _isDeleteModeActive = MutableLiveData<Boolean>()
    var isDeleteModeActive: LiveData<Boolean> = _isDeleteModeActive

    // Starting at false keeps the value non-null, so the !! reads in onDeleteModeSelected and
    // isDeleteModeActiveNow do not throw.
    init {
        _isDeleteModeActive.value = false
    }

    override fun handleNewData(data: MyInvitationsViewState) {
        data.let { myInvitationsViewState ->
            myInvitationsViewState.myInvitationsFields.contactsList?.let {
                Timber.d("MyInvitationsList: $it")
                setInvitationsList(it)
            }
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // An event that is already running is skipped, so repeated taps do not start a second
        // request for the same event.
        if (!isJobAlreadyActive(stateEvent)) {
            val job: Flow<DataState<MyInvitationsViewState>?> = when (stateEvent) {
                is MyInvitationsStateEvent.GetMyInvitationsList -> {
                    repository.getMyInvitationsList(
                        stateEvent = stateEvent,
                    )
                }
                is MyInvitationsStateEvent.DeleteContact -> {
                    repository.deleteRequestAccepted(stateEvent, stateEvent.contactId)
                }
                is MyInvitationsStateEvent.AnswerRequestEvent -> {
                    repository.answerRequest(stateEvent, stateEvent.contactId, stateEvent.response)
                }
                else -> {
                    // Unrecognised events still produce a flow from emitInvalidStateEvent, and
                    // that flow is launched like the others.
                    emitInvalidStateEvent(stateEvent)
                }
            }
            launchJob(stateEvent, job)
        }
    }

    override fun initNewViewState(): MyInvitationsViewState {
        return MyInvitationsViewState()
    }

    private fun setInvitationsList(invitationsList: List<EmergencyContact>) {
        // The existing view state is updated in place, or a fresh one is used when none exists
        // yet, before it is published again.
        val update = getCurrentViewStateOrNew()
        update.myInvitationsFields.contactsList = invitationsList
        setViewState(update)
    }

    fun onDeleteModeSelected() {
        // Each call flips the flag, so two calls in a row return it to where it started.
        _isDeleteModeActive.value = !isDeleteModeActive.value!!
    }

    fun isDeleteModeActiveNow() = _isDeleteModeActive.value!!

    override fun onCleared() {
        super.onCleared()
        cancelActiveJobs()
        _isDeleteModeActive.value = false
    }
}
