/*
 * Sends a panic alert for the stored user: sendAlert builds a cold flow that reads the first saved
 * credentials from AuthDataStoreImpl, calls SygerMainService inside safeApiCall on IO, and wraps
 * the result in an ApiResponseHandler subclass. Its success hook checks the response code in the
 * body, giving an error or success dialog Response, and the resulting DataState is emitted once.
 */
package com.cydavia.syger_mobile.repository.panic_button_repository

import com.cydavia.syger_mobile.api.GenericResponse
import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.state.PanicButtonViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

class PanicButtonRepositoryImpl @Inject constructor(
    val sygerMainService: SygerMainService,
    val authDataStore: AuthDataStoreImpl,
) : PanicButtonRepository {
    /**
     * Nothing is sent until the flow is collected, and each collection can send one alert. If the
     * preferences flow completes without a value, this flow completes with no emission.
     */
    override fun sendAlert(stateEvent: StateEvent): Flow<DataState<PanicButtonViewState>> = flow {
        // The send happens inside collect. Only the first AuthPrefs value the preferences flow emits
        // sends an alert and emits a DataState.
        authDataStore.authPreferencesFlow.take(1).collect { value ->
            val sendAlertApiResult = safeApiCall(dispatcher = IO) {
                // The stored username and password identify the sender. accion is fixed to "alerta"
                // for this button.
                sygerMainService.sendAlertNotification(
                    username = value.username,
                    password = value.password,
                    action = "alerta"
                )
            }

            // Anonymous handler; only the success case is overridden here, so the other outcomes
            // of the API result are left to ApiResponseHandler.
            val sendAlertResponse = object : ApiResponseHandler<PanicButtonViewState, GenericResponse>(
                response = sendAlertApiResult,
                stateEvent = stateEvent
            ) {
                override suspend fun handleSuccess(resultObj: GenericResponse): DataState<PanicButtonViewState> {
                    // A successful call can still fail: any body code other than 200, for example
                    // 500, shows the server's message as an error dialog.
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
                        // The alert carries no view state, so data is null and only the success
                        // dialog message reaches the screen.
                        DataState.data(
                            response = Response(
                                message = resultObj.message,
                                uiComponentType = UIComponentType.Dialog(),
                                messageType = MessageType.Success()
                            ),
                            data = null,
                            stateEvent = stateEvent
                        )
                    }
                }
            }

            emit(sendAlertResponse.getResult())
        }
    }
}
