/*
 * Bridges auth preferences to the contacts search screen: for each AuthPrefs value it receives, it
 * fetches residents through ResidentsApiCall inside safeApiCall, turns the result into a DataState
 * via ResidentsResponseHandler, and emits that to the downstream collector. Constructing it needs
 * the target collector, the repository and the StateEvent attached to results.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.state.SearchContactsViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.FlowCollector

class EmergencyContactsResidentsCollector constructor(
    private val downstream: FlowCollector<DataState<SearchContactsViewState>>,
    private val repository: EmergencyContactsRepositoryImpl,
    private val stateEvent: StateEvent
) : FlowCollector<AuthPrefs> {

    override suspend fun emit(value: AuthPrefs) {
        val residentsApiResult = safeApiCall(dispatcher = IO) {
            // ResidentsApiCall is built with the current preferences and invoked at once.
            ResidentsApiCall(repository, value)()
        }

        val vehicleRecords = ResidentsResponseHandler(
            stateEvent = stateEvent,
            apiResult = residentsApiResult
        ).getResult()

        downstream.emit(vehicleRecords)

    }
}
