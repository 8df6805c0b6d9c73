/*
 * Turns the outcome of the contact-list request into view state for the emergency contacts screen.
 * The ApiResponseHandler base receives the ApiResult, and handleSuccess decides on the body's
 * response code. A 200 yields a view state holding the list with no message. Any other code yields
 * an error shown in a dialog with the server's message.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.api.network_responses.EmergencyContactsResponse
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.state.EmergencyContactsViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.ApiResult
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType

class GetEmergencyContactsListResponseHandler(
    private val stateEvent: StateEvent,
    private val apiResult: ApiResult<EmergencyContactsResponse?>,
) : ApiResponseHandler<EmergencyContactsViewState, EmergencyContactsResponse>(apiResult, stateEvent) {
    override suspend fun handleSuccess(resultObj: EmergencyContactsResponse): DataState<EmergencyContactsViewState> {
        return when (resultObj.response) {
            200 -> {
                // The list is passed on as received. There is no filtering or null check here, so
                // whatever the body holds reaches the view state.
                val contactsList = resultObj.list
                DataState.data(
                    data = EmergencyContactsViewState(
                        emergencyContactsFields = EmergencyContactsViewState.EmergencyContactsFields(
                            contactsList = contactsList
                        )
                    ),
                    stateEvent = stateEvent,
                    response = null
                )
            }

            else -> {

                DataState.error(
                    response = Response(
                        message = resultObj.message,
                        uiComponentType = UIComponentType.Dialog(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent,
                )
            }
        }
    }

}
