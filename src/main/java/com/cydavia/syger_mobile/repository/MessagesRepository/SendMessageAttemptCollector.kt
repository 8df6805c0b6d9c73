/*
 * Sends a comment on an existing suggestion once the auth preferences arrive. Each AuthPrefs value
 * passed to emit first has its availability flag and message text validated. A validation failure
 * is emitted downstream as a toast error, and no request is made. Otherwise the comentar action
 * runs through safeApiCall on the IO dispatcher. An inline ApiResponseHandler then maps success to
 * a MessagesHistoryViewState holding the response, and that state is emitted downstream.
 */
package com.cydavia.syger_mobile.repository.MessagesRepository

import com.cydavia.syger_mobile.api.network_responses.MessagesResponse
import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.repository.buildError
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.messages.details.state.MessagesHistoryViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class SendMessageAttemptCollector(
    private val isAvailable: Boolean,
    private val messageText: String,
    private val downstream: FlowCollector<DataState<MessagesHistoryViewState>>,
    private val stateEvent: StateEvent,
    private val repository: MessagesRepositoryImpl,
    private val suggestionId: String
) : FlowCollector<AuthPrefs> {
    override suspend fun emit(value: AuthPrefs) {

        val prefs = value
        val messageFieldErrors = MessagesHistoryViewState.MessageFields(isAvailable, messageText).isValidForSendMessage()
        // Validation returns MessageError.none() when nothing is wrong. Any other value is handed
        // to buildError as the error to show.
        if(messageFieldErrors != MessagesHistoryViewState.MessageFields.MessageError.none()){
            downstream.emit(
                buildError(
                    messageFieldErrors,
                    UIComponentType.Toast,
                    stateEvent
                )
            )
            return
        }
        else{
            Timber.d("MessagesRepository, sendMessage: create call")
            Timber.d("MessagesRepository, messageForSend: $messageText")
            // safeApiCall runs the service call on Dispatchers.IO and yields an ApiResult, which
            // the handler below consumes.
            val apiResult = safeApiCall(dispatcher = Dispatchers.IO){
                repository.sygerMainService.messagesAcction(
                    username = prefs.username,
                    password = prefs.password,
                    accion = "comentar",
                    idSugerencia = suggestionId,
                    message = messageText,
                )
            }


            // Unlike the new-suggestion handler, success here does not check the response code:
            // any body reaching handleSuccess goes into the view state. Other outcomes use the
            // base class's handling through getResult.
            val sendMsgResponse = object: ApiResponseHandler<MessagesHistoryViewState, MessagesResponse>(
                response = apiResult,
                stateEvent = stateEvent
            ) {
                override suspend fun handleSuccess(resultObj: MessagesResponse): DataState<MessagesHistoryViewState> {
                    Timber.d("MessagesRepository, sendMessageResponse: ${resultObj}")
                    return DataState.data(
                        response = null,
                        data = MessagesHistoryViewState(
                            sendMessageResponse = resultObj
                        ),
                        stateEvent = stateEvent
                    )
                }
            }.getResult()

            downstream.emit(sendMsgResponse)
        }

    }
}
