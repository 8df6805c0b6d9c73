/*
 * Turns the server's reply to a suggestion-photo upload into a DataState for the new-message
 * screen. It extends ApiResponseHandler with the same stateEvent and ApiResult and overrides only
 * the success path; every other path is left to the base class.
 */
package com.cydavia.syger_mobile.repository.MessagesRepository

import com.cydavia.syger_mobile.api.network_responses.MessagesResponse
import com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.state.NewMessageViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.ApiResult
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType
import com.cydavia.syger_mobile.util.printLogD

class SuggestionPhotoResponseHandler(
    private val stateEvent: StateEvent,
    private val apiResult: ApiResult<MessagesResponse?>
) : ApiResponseHandler<NewMessageViewState, MessagesResponse>(
    apiResult,
    stateEvent
) {

    override suspend fun handleSuccess(
        resultObj: MessagesResponse
    ): DataState<NewMessageViewState> {

        printLogD("MessageRepository", "handle success")

        // A parsed reply still counts as failed unless its response code is exactly 200. For
        // example, a code of 500 yields a Dialog error asking the user to retry.
        if (resultObj.response != 200) {
            return DataState.error(
                response = Response(
                    message = "¡Ha ocurrido un error enviando la foto, intentelo nuevamente!",
                    uiComponentType = UIComponentType.Dialog(),
                    messageType = MessageType.Error()
                ),
                stateEvent = stateEvent
            )
        }

        // On 200 the success carries null data and no UI component, so only the message and
        // stateEvent reach the caller.
        return DataState.data(
            response = Response(
                message = "El mensaje ha sido enviado al Administrador.",
                uiComponentType = UIComponentType.None,
                messageType = MessageType.Success()
            ), data = null, stateEvent = stateEvent
        )
    }
}
