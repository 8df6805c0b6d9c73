/*
 * Converts the invitations endpoint's payload into UI state. The base ApiResponseHandler receives
 * the ApiResult and StateEvent, and this subclass defines only handleSuccess, which still checks
 * the server's own status code before building MyInvitationsViewState.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.api.network_responses.EmergencyContactsResponse
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.state.MyInvitationsViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.ApiResult
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType

internal class MyInvitationsResponseHandler(
    private val stateEvent: StateEvent,
    private val apiResult: ApiResult<EmergencyContactsResponse?>
) : ApiResponseHandler<MyInvitationsViewState, EmergencyContactsResponse>(
    apiResult, stateEvent
) {
    override suspend fun handleSuccess(
        resultObj: EmergencyContactsResponse
    ): DataState<MyInvitationsViewState> {
        // Reaching handleSuccess does not mean the server reported success. Any response field
        // other than 200, for example 404, becomes an error DataState shown as an error dialog
        // with the server's message.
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
            var mInvitationsViewState = MyInvitationsViewState(
                MyInvitationsViewState.MyInvitationsFields(
                    resultObj.list
                )
            )
            // On success the DataState carries no message. The list is passed through unchanged,
            // so a null or empty list reaches the view as it is.
            DataState.data(
                response = null,
                data = mInvitationsViewState,
                stateEvent = stateEvent
            )
        }
    }
}
