/*
 * Turns the body of an answered contact request into a state for the invitations screen.
 * handleSuccess receives a non-null GenericResponse. When the body's response field is 200, it
 * returns a data state that carries a success message, no view-state payload and no visible UI
 * component. Any other value returns an error state that shows the server's own message in a
 * dialog.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.api.GenericResponse
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.state.MyInvitationsViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.ApiResult
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType

class AnswerRequestHandler(
    private val stateEvent: StateEvent,
    private val apiResult: ApiResult<GenericResponse?>,
) : ApiResponseHandler<MyInvitationsViewState, GenericResponse>(
    response = apiResult,
    stateEvent = stateEvent,
) {
    override suspend fun handleSuccess(
        resultObj: GenericResponse
    ): DataState<MyInvitationsViewState> {

        // The check reads the response field inside the body, so a body that arrives with response
        // 404 still goes to the error branch.
        return if (resultObj.response == 200) {
            DataState.data(
                response = Response(
                    message = "Solicitud de contacto contestada de forma exitosa",
                    uiComponentType = UIComponentType.None,
                    messageType = MessageType.Success()
                ),
                data = null,
                stateEvent = stateEvent
            )
        } else {
            // The dialog text is resultObj.message exactly as the server sent it.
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
