/*
 * Bridges a flow of stored credentials to a contact deletion. Each AuthPrefs value it receives
 * triggers one repository delete call for contactId. DeleteEmergencyContactHandler turns the
 * result into a DataState, which is pushed to the wrapped collector.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.state.EmergencyContactsViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

class DeleteEmergencyContactFlowCollector(
    private val collector: FlowCollector<DataState<EmergencyContactsViewState>>,
    private val repository: EmergencyContactsRepositoryImpl,
    private val contactId: Int,
    private val stateEvent: StateEvent,
) : FlowCollector<AuthPrefs> {
    /**
     * Runs once for every emitted AuthPrefs, so an upstream flow that emits twice sends the delete
     * twice. The call runs on Dispatchers.IO through safeApiCall.
     */
    override suspend fun emit(value: AuthPrefs) {
        collector.emit(
            DeleteEmergencyContactHandler(
                stateEvent,
                safeApiCall(
                    dispatcher = Dispatchers.IO,
                    apiCall = { repository.deleteEmergencyContactApiCall(value, contactId) },
                )
            ).getResult()
        )
    }
}
