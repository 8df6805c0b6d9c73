/*
 * Builds the contact search screen's state from the residents endpoint. It shares
 * EmergencyContactsResponse with the invitations handler and follows the same status rule, so a
 * change to that response type affects both. The base ApiResponseHandler receives the ApiResult
 * and StateEvent, and only handleSuccess is defined here.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.api.network_responses.EmergencyContactsResponse
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.state.SearchContactsViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.ApiResult
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType

internal class ResidentsResponseHandler(
    private val stateEvent: StateEvent,
    private val apiResult: ApiResult<EmergencyContactsResponse?>
) : ApiResponseHandler<SearchContactsViewState, EmergencyContactsResponse>(
    apiResult, stateEvent
) {
    override suspend fun handleSuccess(
        resultObj: EmergencyContactsResponse
    ): DataState<SearchContactsViewState> {
        // A response code other than 200, for example 500, is reported as an error dialog carrying
        // the server's message, tagged with this handler's StateEvent.
        return if (resultObj.response != 200) {
            DataState.error(
                response = Response(
                    message = resultObj.message,
                    uiComponentType = UIComponentType.Dialog(),
                    messageType = MessageType.Error()
                ),
                stateEvent = stateEvent
            )
        } else {
            // When the code is 200, the resident list goes straight into SearchContactsFields
            // without filtering, and the resulting DataState carries no message.
            var residentsViewState = SearchContactsViewState(
                SearchContactsViewState.SearchContactsFields(
                    resultObj.list
                )
            )
            DataState.data(
                response = null,
                data = residentsViewState,
                stateEvent = stateEvent
            )
        }
    }
}
