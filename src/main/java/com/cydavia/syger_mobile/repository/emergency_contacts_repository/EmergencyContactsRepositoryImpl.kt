/*
 * Exposes emergency contact, resident and invitation operations as cold flows of DataState, each
 * driven by the stored auth preferences. Every method builds a flow that collects
 * authDataStore.authPreferencesFlow and hands each emission to a collector object. That object
 * gets the flow's emitter, this repository (for sygerMainService and authDataStore) and the call's
 * arguments. List reads collect without a limit, so the collector runs again on each new
 * preferences emission. Writes use take(1), so one collection of the returned flow handles only
 * the first emission.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.state.EmergencyContactsViewState
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.state.MyInvitationsViewState
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.state.SearchContactsViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

class EmergencyContactsRepositoryImpl
@Inject
constructor(
    val sygerMainService: SygerMainService,
    val authDataStore: AuthDataStoreImpl
) : EmergencyContactsRepository {

    // This flow runs for as long as authPreferencesFlow keeps emitting, rerunning the collector on
    // each emission.
    override fun getEmergencyContactsList(stateEvent: StateEvent): Flow<DataState<EmergencyContactsViewState>> = flow {
        authDataStore.authPreferencesFlow.collect(EmergencyContactsListCollector(this, this@EmergencyContactsRepositoryImpl, stateEvent))
    }

    override fun deleteEmergencyContact(
        stateEvent: StateEvent,
        contactId: Int
    ): Flow<DataState<EmergencyContactsViewState>> = flow {
        // The collector is invoked for the first auth preferences emission only.
        authDataStore.authPreferencesFlow.take(1).collect(DeleteEmergencyContactFlowCollector(this, this@EmergencyContactsRepositoryImpl, contactId, stateEvent))
    }

    // The same unlimited collection as the contacts list, so the residents are fetched again
    // whenever the preferences change.
    override fun getResidentsList(stateEvent: StateEvent): Flow<DataState<SearchContactsViewState>> = flow {
        authDataStore.authPreferencesFlow.collect(EmergencyContactsResidentsCollector(this, this@EmergencyContactsRepositoryImpl, stateEvent))
    }

    override fun addNewEmergencyContact(
        stateEvent: StateEvent,
        contactId: Int
    ): Flow<DataState<SearchContactsViewState>> = flow {
        // take(1) keeps a later preferences change from sending the same invitation a second time.
        authDataStore.authPreferencesFlow.take(1).collect(AddNewEmergencyContactCollector(this, this@EmergencyContactsRepositoryImpl, contactId, stateEvent))
    }

    override fun getMyInvitationsList(stateEvent: StateEvent): Flow<DataState<MyInvitationsViewState>> = flow {
        // As with the other list reads, this flow does not complete by itself while the
        // preferences flow stays open.
        authDataStore.authPreferencesFlow.collect(MyInvitationsListCollector(this, this@EmergencyContactsRepositoryImpl, stateEvent))
    }

    override fun deleteRequestAccepted(
        stateEvent: StateEvent,
        contactId: Int
    ): Flow<DataState<MyInvitationsViewState>> = flow {
        // contactId is passed through unchanged to the collector, which alone decides how it is
        // sent.
        authDataStore.authPreferencesFlow.take(1).collect(DeleteRequestAcceptedFlowCollector(this, this@EmergencyContactsRepositoryImpl, contactId, stateEvent))
    }
    override fun answerRequest(
        stateEvent: StateEvent,
        contactId: Int,
        response : Int
    ): Flow<DataState<MyInvitationsViewState>> = flow {
        // Both contactId and the response value go to the collector as given, and no range check
        // on response is made here.
        authDataStore.authPreferencesFlow.take(1).collect(AnswerRequestCollector(this, this@EmergencyContactsRepositoryImpl, contactId,response, stateEvent))
    }

    companion object {
        /**
         * This text is the same as DELETED_EMERGENCY_CONTACT_REQUEST_SUCCESSFULLY, so the user
         * sees identical wording for both deletions.
         */
        const val DELETED_EMERGENCY_CONTACT_SUCCESSFULLY = "Solicitud Borrada"
        const val DELETED_EMERGENCY_CONTACT_REQUEST_SUCCESSFULLY = "Solicitud Borrada"
        /**
         * AddNewEmergencyContactHandler reads this text as its success message after a 200 reply.
         */
        const val NEW_EMERGENCY_CONTACT_ADDED_SUCCESSFULLY = "Se ha enviado la invitación al usuario."
        const val REQUEST_ANSWERED_SUCCESSFULLY = "Solicitud de contacto contestada de forma exitosa"
    }
}
