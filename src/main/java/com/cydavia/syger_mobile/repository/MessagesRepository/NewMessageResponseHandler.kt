/*
 * Turns the result of a create-suggestion call into a DataState for the new-message screen. The
 * base ApiResponseHandler receives the ApiResult and the state event, and this class supplies only
 * the success branch. That outcome depends on the response code in the body and on whether a photo
 * Uri was given.
 */
package com.cydavia.syger_mobile.repository.MessagesRepository

import android.net.Uri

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

class NewMessageResponseHandler(
    private val stateEvent: StateEvent,
    private val suggestionPhoto: Uri?,
    response: ApiResult<MessagesResponse?>
) : ApiResponseHandler<NewMessageViewState, MessagesResponse>(response, stateEvent) {

    override suspend fun handleSuccess(resultObj: MessagesResponse): DataState<NewMessageViewState> {
        printLogD("MessagesRepository", "sendNewMessageAttemptEvent, handleSuccess")
        // Only a body code of 200 counts as success. Any other code yields the error dialog, even
        // though handleSuccess was reached.
        if(resultObj.response == 200) {

            // With a photo, no message is shown and the response object goes into the view state
            // instead. Without one, the screen gets a success notice and null data.
            if (suggestionPhoto != null) {
                return DataState.data(
                    response = null,
                    data = NewMessageViewState(
                        newSuggestionResponse = resultObj
                    ),
                    stateEvent = stateEvent
                )
            }
            else{
                return DataState.data(
                    response = Response(
                        message = "El mensaje ha sido enviado al Administrador",
                        uiComponentType = UIComponentType.None,
                        messageType = MessageType.Success(),
                    ),
                    data = null,
                    stateEvent = stateEvent
                )
            }

        }
        else{
            return DataState.error(
                response = Response(
                    message = "¡Ha ocurrido un error enviando la sugerencia, intentelo nuevamente!",
                    uiComponentType = UIComponentType.Dialog(),
                    messageType = MessageType.Error()
                ),
                stateEvent = stateEvent
            )
        }
    }
}
