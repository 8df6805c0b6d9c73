/*
 * Declares the emergency-contact operations, grouped by the view state each one yields: search
 * contacts, emergency contacts or invitations. Each takes its triggering StateEvent and returns a
 * Flow of DataState, so callers collect results instead of receiving them directly.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.state.EmergencyContactsViewState
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.state.MyInvitationsViewState
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.state.SearchContactsViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.flow.Flow

interface EmergencyContactsRepository
{
    fun getResidentsList(
        stateEvent: StateEvent
    ): Flow<DataState<SearchContactsViewState>>

    // Emits SearchContactsViewState rather than EmergencyContactsViewState, so adding a contact
    // updates the search screen's state.
    fun addNewEmergencyContact(
        stateEvent: StateEvent,
        contactId: Int
    ) : Flow<DataState<SearchContactsViewState>>

    fun deleteEmergencyContact(
        stateEvent: StateEvent,
        contactId: Int
    ): Flow<DataState<EmergencyContactsViewState>>

    fun getEmergencyContactsList(
        stateEvent: StateEvent
    ): Flow<DataState<EmergencyContactsViewState>>

    fun getMyInvitationsList(
        stateEvent: StateEvent
    ): Flow<DataState<MyInvitationsViewState>>

    fun deleteRequestAccepted(
        stateEvent: StateEvent,
        contactId: Int
    ): Flow<DataState<MyInvitationsViewState>>

    // The response is an unconstrained Int, so the type does not limit which answers a caller can
    // pass.
    fun answerRequest(
        stateEvent: StateEvent,
        contactId: Int,
        response: Int
    ): Flow<DataState<MyInvitationsViewState>>
}
