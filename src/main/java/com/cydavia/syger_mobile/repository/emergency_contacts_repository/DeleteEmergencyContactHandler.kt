/*
 * Turns the body of a delete-contact call into a state for the emergency contacts screen.
 * handleSuccess receives a non-null GenericResponse. A response field of 200 gives a data state
 * with a fixed success message, a null payload and no visible UI component. Any other value gives
 * an error state that shows the server's message in a dialog.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.api.GenericResponse
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.state.EmergencyContactsViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.ApiResult
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType

class DeleteEmergencyContactHandler(
    private val stateEvent: StateEvent,
    private val apiResult: ApiResult<GenericResponse?>,
) : ApiResponseHandler<EmergencyContactsViewState, GenericResponse>(
    response = apiResult,
    stateEvent = stateEvent,
) {
    override suspend fun handleSuccess(
        resultObj: GenericResponse
    ): DataState<EmergencyContactsViewState> {

        // Only the body's response field decides the branch. For example, a body with response 500
        // gives the error state.
        return if (resultObj.response == 200) {
            DataState.data(
                response = Response(
                    message = "Solicitud Borrada",
                    uiComponentType = UIComponentType.None,
                    messageType = MessageType.Success()
                ),
                data = null,
                stateEvent = stateEvent
            )
        } else {
            // The error carries resultObj.message unchanged, so the dialog shows exactly the text
            // the server returned.
            DataState.error(
                response = Response(
                    message = resultObj.message,
                    uiComponentType = UIComponentType.Dialog(),
                    messageType = MessageType.Error()
                ),
                stateEvent = stateEvent
            )
        }

    }
}
