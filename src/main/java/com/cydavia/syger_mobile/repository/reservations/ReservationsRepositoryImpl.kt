/*
 * Loads reservations by calling the main service with the stored credentials and turning each
 * reply into a DataState for the reservations screen. The returned flow is cold, so no call runs
 * until it is collected. Each credentials value from the auth store triggers one service call on
 * the IO dispatcher. The wrapped result is handed to an anonymous ApiResponseHandler, and whatever
 * getResult returns is emitted downstream.
 */
package com.cydavia.syger_mobile.repository.reservations

import com.cydavia.syger_mobile.api.GenericResponse
import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.reservations.state.ReservationsViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

import timber.log.Timber

class ReservationsRepositoryImpl @Inject constructor(
    val sygerMainService: SygerMainService,
    private val authDataStore: AuthDataStoreImpl
) : ReservationsRepository {

    override fun getReservations(stateEvent: StateEvent): Flow<DataState<ReservationsViewState>> {
        return flow {
            // Collecting the credentials flow inside the outer flow means every new credentials
            // value starts another request, and the outer flow keeps running as long as this one
            // does.
            authDataStore.authPreferencesFlow.collect {
                // safeApiCall wraps the request so the handler below gets a result object rather
                // than a thrown exception.
                val apiResult = safeApiCall(dispatcher = Dispatchers.IO) {
                    sygerMainService.getReservations(
                        it.username,
                        it.password
                    )
                }
                Timber.d("ReservationsRepository, ApiResult: $apiResult")
                emit(
                    object : ApiResponseHandler<ReservationsViewState, GenericResponse>(
                        response = apiResult,
                        stateEvent = stateEvent
                    ) {
                        override suspend fun handleSuccess(resultObj: GenericResponse): DataState<ReservationsViewState> {

                            // This tests the status code carried in the response body, not the
                            // HTTP status. For example, a body with response 404 yields an error
                            // with responseType 300 and no UI component.
                            if (resultObj.response != 200) {
                                return DataState.error(
                                    response = Response(
                                        responseType = 300,
                                        message = resultObj.message,
                                        uiComponentType = UIComponentType.None,
                                        messageType = MessageType.Info()
                                    ),
                                    stateEvent = stateEvent
                                )
                            }
                            // A success emits only the server message, shown in a dialog, and
                            // carries no reservations data because data is null.
                            return DataState.data(
                                response = Response(
                                    message = resultObj.message,
                                    uiComponentType = UIComponentType.Dialog(),
                                    messageType = MessageType.Info()
                                ),
                                data = null,
                                stateEvent = stateEvent
                            )
                        }
                    }.getResult()
                )
            }
        }
    }


}
