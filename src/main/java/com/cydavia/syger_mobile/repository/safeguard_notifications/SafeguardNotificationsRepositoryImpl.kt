/*
 * Fetches the safeguard notification list and sends a single notification through the remote
 * service, turning each reply into a DataState for the UI. Both methods return cold flows that
 * read the username and password from the auth data store and pass them with an action string to
 * the service through safeApiCall on the IO dispatcher. An ApiResponseHandler then turns the
 * result into a DataState, and its handleSuccess override maps a parsed body. A body whose
 * response code is not 200 becomes an error dialog with the server's message. Nothing runs until a
 * flow is collected.
 */
package com.cydavia.syger_mobile.repository.safeguard_notifications

import com.cydavia.syger_mobile.api.GenericResponse
import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.api.network_responses.SafeguardNotificationsResponse
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.state.SafeguardNotificationsViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

class SafeguardNotificationsRepositoryImpl @Inject constructor(
    val sygerMainService: SygerMainService,
    private val authDataStore : AuthDataStoreImpl) :
    SafeguardNotificationsRepository{

    companion object{
        /**
         * Fixed success text used by sendNotification; the list call shows the server's message
         * instead.
         */
        const val NOTIFICATION_SENT_SUCCESS = "Notificación enviada."
    }
    override fun getSafeguardNotificationsList(stateEvent: StateEvent): Flow<DataState<SafeguardNotificationsViewState>> = flow {
        // The auth flow is not limited here, unlike in sendNotification. Every credentials value
        // it emits triggers a fresh list request and one more emitted DataState, and this flow
        // stays open for as long as the auth flow does.
        authDataStore.authPreferencesFlow.collect {
            // The handler below interprets whatever safeApiCall returns for this request.
            val result =  safeApiCall(dispatcher = Dispatchers.IO){
                sygerMainService.getSafeguardNotificationsList(
                    username = it.username, password = it.password, action = "listaNotificaciones")
            }

            val responseHandler = object: ApiResponseHandler<SafeguardNotificationsViewState,
                    SafeguardNotificationsResponse>(result,stateEvent){
                override suspend fun handleSuccess(resultObj: SafeguardNotificationsResponse): DataState<SafeguardNotificationsViewState> {
                    // The HTTP call can succeed while the body reports a failure. Any response
                    // value other than 200, such as 401 or 500, returns an error with the server's
                    // message and no list.
                    if (resultObj.response != 200){
                        return  DataState.error(
                            response = Response(
                                message = resultObj.message,
                                uiComponentType = UIComponentType.Dialog(),
                                messageType = MessageType.Error()
                            ),
                            stateEvent = stateEvent
                        )
                    }

                    // Only the notification list goes into the view state; the server message
                    // travels in the Response.
                    val viewState = SafeguardNotificationsViewState(
                        notificationsList = resultObj.notificationsList

                    )

                    return DataState.data(
                        response = Response(
                            message = resultObj.message,
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Success()
                        ),
                        data = viewState,
                        stateEvent = stateEvent
                    )
                }

            }.getResult()
            // Despite its name, responseHandler holds the DataState from getResult, not the
            // handler object.
            emit(responseHandler)
        }
    }

    override fun sendNotification(
        stateEvent: StateEvent,
        notificationId: Int
    ): Flow<DataState<SafeguardNotificationsViewState>> = flow {
        // Only the first value the auth flow emits sends the notification, with the credentials
        // from that value.
        authDataStore.authPreferencesFlow.take(1).collect {
            val result =  safeApiCall(dispatcher = Dispatchers.IO){
                sygerMainService.sendSafeguardNotification(
                    username = it.username, password = it.password,
                    notificationId = notificationId,
                action = "enviaNotificacion")
            }

            val responseHandler = object: ApiResponseHandler<SafeguardNotificationsViewState,
                    GenericResponse>(result,stateEvent){
                override suspend fun handleSuccess(resultObj: GenericResponse): DataState<SafeguardNotificationsViewState> {
                    // Same body-code check as the list call: anything but 200 gives an error
                    // dialog with the server's message.
                    if (resultObj.response != 200){
                        return  DataState.error(
                            response = Response(
                                message = resultObj.message,
                                uiComponentType = UIComponentType.Dialog(),
                                messageType = MessageType.Error()
                            ),
                            stateEvent = stateEvent
                        )
                    }
                    // Success carries no view state, since data is null. It uses
                    // UIComponentType.None and the fixed constant message instead of the server's
                    // text.
                    return DataState.data(
                        response = Response(
                            message = NOTIFICATION_SENT_SUCCESS,
                            uiComponentType = UIComponentType.None,
                            messageType = MessageType.Success()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                }

            }.getResult()
            emit(responseHandler)
        }
    }


}
