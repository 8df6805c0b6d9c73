/*
 * Works like the emergency-contacts collector, but for invitations. Each AuthPrefs it collects
 * drives one MyInvitationsApiCall through safeApiCall on Dispatchers.IO.
 * MyInvitationsResponseHandler turns the ApiResult into a DataState<MyInvitationsViewState>, and
 * that state is passed on to the wrapped collector.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.state.MyInvitationsViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

class MyInvitationsListCollector(
    private val collector: FlowCollector<DataState<MyInvitationsViewState>>,
    private val repository: EmergencyContactsRepositoryImpl,
    private val stateEvent: StateEvent
) :
    FlowCollector<AuthPrefs> {
    /**
     * The request, handling and forwarding run in order inside the caller's coroutine, so the
     * upstream emit suspends until the result has been emitted downstream.
     */
    override suspend fun emit(value: AuthPrefs) {
        val apiResponse = safeApiCall(
            dispatcher = Dispatchers.IO,
            apiCall = MyInvitationsApiCall(repository, value)
        )
        val result =
            MyInvitationsResponseHandler(stateEvent, apiResponse).getResult()
        collector.emit(result)
    }
}
