/*
 * Links stored credentials to the add-contact request. Each AuthPrefs value emitted into this
 * collector starts one addNewEmergencyContactApiCall, wrapped by safeApiCall on Dispatchers.IO.
 * AddNewEmergencyContactHandler then turns the wrapped result into a DataState, which is emitted
 * to the downstream collector.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.state.SearchContactsViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

class AddNewEmergencyContactCollector(
    private val collector: FlowCollector<DataState<SearchContactsViewState>>,
    private val repository: EmergencyContactsRepositoryImpl,
    private val contactId: Int,
    private val stateEvent: StateEvent,
) : FlowCollector<AuthPrefs> {

    override suspend fun emit(value: AuthPrefs) {

        val apiResult = safeApiCall(dispatcher = Dispatchers.IO) {
            repository.addNewEmergencyContactApiCall(
                auth = value,
                contactId = contactId
            )
        }
        // This emit runs only after the API call has returned, so the downstream collector gets
        // one state for each credentials value, in the same order.
        collector.emit(
            AddNewEmergencyContactHandler(
                stateEvent = stateEvent,
                apiResult = apiResult
            ).getResult()
        )
    }

}
