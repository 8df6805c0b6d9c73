/*
 * Runs the search screen's requests through the base view model's job handling. setStateEvent maps
 * each event to a repository call and launches it under that event unless a job for it is already
 * active. Results come back through handleNewData, which copies the contacts list into the current
 * view state and republishes it for the fragment's observer. Active jobs are cancelled when the
 * view model is cleared.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact

import com.cydavia.syger_mobile.models.EmergencyContact
import com.cydavia.syger_mobile.repository.emergency_contacts_repository.EmergencyContactsRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.state.SearchContactsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.state.SearchContactsViewState
import com.cydavia.syger_mobile.util.StateEvent
import javax.inject.Inject
import timber.log.Timber

class SearchContactsViewModel @Inject constructor(
    val repository: EmergencyContactsRepositoryImpl
) : BaseViewModel<SearchContactsViewState>() {

    override fun handleNewData(data: SearchContactsViewState) {
        // A result without a contacts list leaves the view state untouched.
        data.searchContactsFields.contactsList?.let { contacts ->
            Timber.d("SearchContactsList: $contacts")
            setSearchContactsList(contacts)
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // A repeat of an event whose job is still running is dropped instead of starting a second
        // request.
        if (!isJobAlreadyActive(stateEvent)) {
            launchJob(
                stateEvent,
                when (stateEvent) {
                    is SearchContactsStateEvent.GetResidentsList -> {
                        repository.getResidentsList(stateEvent)
                    }
                    is SearchContactsStateEvent.AddNewEmergencyContact -> {
                        repository.addNewEmergencyContact(stateEvent, stateEvent.contactId)
                    }
                    else -> {
                        // Events not meant for this screen are reported through
                        // emitInvalidStateEvent instead of reaching the repository.
                        emitInvalidStateEvent(stateEvent)
                    }
                }
            )
        }
    }

    override fun initNewViewState(): SearchContactsViewState {
        return SearchContactsViewState()
    }

    private fun setSearchContactsList(contacts: List<EmergencyContact>) {
        val update = getCurrentViewStateOrNew()
        // The current state is updated in place and then pushed through setViewState so observers
        // see the change.
        update.searchContactsFields.contactsList = contacts
        setViewState(update)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops pending repository work once the screen's view model is discarded.
        cancelActiveJobs()
    }
}
