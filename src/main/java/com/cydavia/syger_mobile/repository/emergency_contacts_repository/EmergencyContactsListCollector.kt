/*
 * Turns each AuthPrefs value it receives into one emergency-contacts DataState for a downstream
 * collector. It runs a network call through safeApiCall on the IO dispatcher, hands the ApiResult
 * to a response handler, and emits that handler's result.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.state.EmergencyContactsViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

class EmergencyContactsListCollector(
    private val collector: FlowCollector<DataState<EmergencyContactsViewState>>,
    private val repository: EmergencyContactsRepositoryImpl,
    private val stateEvent: StateEvent
) :
    FlowCollector<AuthPrefs> {
    /**
     * Each AuthPrefs value triggers a fresh request. The downstream collector gets one DataState
     * per value, emitted only after the handler returns.
     */
    override suspend fun emit(value: AuthPrefs) {
        val apiResponse = safeApiCall(
            dispatcher = Dispatchers.IO,
            apiCall = GetEmergencyContactsListApiResult(repository, value)
        )
        val result =
            GetEmergencyContactsListResponseHandler(stateEvent, apiResponse).getResult()
        collector.emit(result)
    }
}
