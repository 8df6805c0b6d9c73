/*
 * Links stored credentials to the answer-request call. Each AuthPrefs value emitted into this
 * collector starts one answerRequestApiCall, wrapped by safeApiCall on Dispatchers.IO.
 * AnswerRequestHandler then turns the result into a DataState for the invitations screen, which is
 * emitted downstream.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.state.MyInvitationsViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

class AnswerRequestCollector(
    private val collector: FlowCollector<DataState<MyInvitationsViewState>>,
    private val repository: EmergencyContactsRepositoryImpl,
    private val contactId: Int,
    private val response: Int,
    private val stateEvent: StateEvent,
) : FlowCollector<AuthPrefs> {

    override suspend fun emit(value: AuthPrefs) {

        // contactId and response are fixed in the constructor, so one instance sends the same
        // answer for every credentials value it receives.
        val apiResult = safeApiCall(dispatcher = Dispatchers.IO) {
            repository.answerRequestApiCall(
                auth = value,
                contactId = contactId,
                response = response
            )
        }
        collector.emit(
            AnswerRequestHandler(
                stateEvent = stateEvent,
                apiResult = apiResult
            ).getResult()
        )
    }

}
