/*
 * Holds the emergency contacts screen state and turns state events into repository jobs.
 * setStateEvent starts a fetch or a delete job, skipping any event whose job is already running.
 * Results come back through handleNewData, which writes the contact list into the view state the
 * fragment observes. Separately, a delete-mode flag is kept as LiveData that starts false, flips
 * on each menu selection and is reset when the view model is cleared.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cydavia.syger_mobile.models.EmergencyContact
import com.cydavia.syger_mobile.repository.emergency_contacts_repository.EmergencyContactsRepository
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.state.EmergencyContactsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.state.EmergencyContactsViewState
import com.cydavia.syger_mobile.util.StateEvent

import javax.inject.Inject

import timber.log.Timber

class EmergencyContactsViewModel
@Inject
constructor(val repository: EmergencyContactsRepository
) : BaseViewModel<EmergencyContactsViewState>() {

    // Exposed read-only through isDeleteModeActive, so only this class changes the mode.
    private val _isDeleteModeActive: MutableLiveData<Boolean> = MutableLiveData()

    var isDeleteModeActive: LiveData<Boolean> = _isDeleteModeActive

    // Starting at false keeps the non-null assertions in onDeleteModeSelected and
    // isDeleteModeActiveValue from throwing.
    init {
        _isDeleteModeActive.value = false
    }

    // Only a non-null list updates the view state; a result without one changes nothing.
    override fun handleNewData(data: EmergencyContactsViewState) {
        data.emergencyContactsFields.let {
            it.contactsList?.let { contactsList ->
                Timber.d("EmergencyContactsList: $contactsList")
                setEmergencyContactsList(contactsList)
            }
        }
    }


    override fun setStateEvent(stateEvent: StateEvent) {
        // An event whose job is still running is ignored, for example a second
        // GetEmergencyContactsList from onResume while the first fetch is in flight.
        if (!isJobAlreadyActive(stateEvent)) {
            val job = when (stateEvent) {
                is EmergencyContactsStateEvent.GetEmergencyContactsList -> {
                    repository.getEmergencyContactsList(
                        stateEvent = stateEvent
                    )
                }

                is EmergencyContactsStateEvent.DeleteContact -> {
                    repository.deleteEmergencyContact(
                        stateEvent = stateEvent,
                        contactId = stateEvent.contactId
                    )
                }

                else -> {
                    // Unknown events still get a job from emitInvalidStateEvent, and it is
                    // launched like the others.
                    emitInvalidStateEvent(stateEvent)
                }
            }

            launchJob(stateEvent, job)
        }
    }

    override fun initNewViewState(): EmergencyContactsViewState {
        return EmergencyContactsViewState()
    }

    /**
     * Fields
     */
    private fun setEmergencyContactsList(contacts: List<EmergencyContact>) {
        val update = getCurrentViewStateOrNew()
        update.emergencyContactsFields.contactsList = contacts
        setViewState(update)
    }


    fun onDeleteModeSelected() {
        // Flips the flag, so false becomes true and true becomes false.
        _isDeleteModeActive.value = !isDeleteModeActive.value!!
    }

    fun isDeleteModeActiveValue() = _isDeleteModeActive.value!!

    // Stops any running repository jobs and leaves delete mode off.
    override fun onCleared() {
        super.onCleared()
        cancelActiveJobs()
        _isDeleteModeActive.value = false
    }

}
