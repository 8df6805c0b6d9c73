/*
 * Fetches a guard's expired visits and today's visits from the remote service and turns each reply
 * into a DataState for the expired-visits screen. Both methods build a cold flow that collects the
 * stored auth preferences and calls the service on Dispatchers.IO through safeApiCall, passing the
 * stored username and password. The raw result goes to an anonymous ApiResponseHandler whose
 * handleSuccess maps a successful body into an ExpiredVisitsViewState. The handler's getResult
 * value is what gets emitted.
 */
package com.cydavia.syger_mobile.repository.ExpiredVisitsRepository

import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.api.network_responses.ExpiredVisitResponse
import com.cydavia.syger_mobile.api.network_responses.VisitasTotalesGuardiaResponse
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.expired_visits.state.ExpiredVisitsViewState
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

class ExpiredVisitsRepositoryImpl @Inject constructor(
    private val sygerMainService: SygerMainService,
    private val authDataStore: AuthDataStoreImpl
) : ExpiredVisitsRepository {

    override fun getExpiredVisits(stateEvent: StateEvent): Flow<DataState<ExpiredVisitsViewState>> =
        flow {
            // Each value emitted by the preferences flow triggers a new request and a new emitted
            // DataState, so later credential changes re-run the call for as long as this
            // collection lasts.
            authDataStore.authPreferencesFlow.collect { authPreferences ->
                val apiResult = safeApiCall(
                    dispatcher = Dispatchers.IO,
                ) {
                    sygerMainService.visitasVencidas(
                        username = authPreferences.username,
                        password = authPreferences.password
                    )
                }
                // Only the success path is overridden here; any other outcome carried in apiResult
                // is left to ApiResponseHandler's own handling inside getResult.
                emit(object :
                    ApiResponseHandler<ExpiredVisitsViewState, ExpiredVisitResponse>(
                        response = apiResult,
                        stateEvent = stateEvent
                    ) {
                    override suspend fun handleSuccess(resultObj: ExpiredVisitResponse): DataState<ExpiredVisitsViewState> {
                        // This checks a status code carried inside the response body, not the HTTP
                        // status, so a body with response 401 becomes an error tagged with
                        // responseType 401 and no UI component.
                        if (resultObj.response == 401) {
                            return DataState.error(
                                response = Response(
                                    message = resultObj.message,
                                    messageType = MessageType.Info(),
                                    uiComponentType = UIComponentType.None,
                                    responseType = 401
                                ),
                                stateEvent = stateEvent
                            )
                        } else if (resultObj.message == USER_WITHOUT_PERMISSIONS) {
                            // Matched by exact string equality against the server message, so any
                            // other wording falls through to the normal branch. The result is a
                            // data state with null data and a dialog showing that message.
                            return DataState.data(
                                response = Response(
                                    message = USER_WITHOUT_PERMISSIONS,
                                    messageType = MessageType.Info(),
                                    uiComponentType = UIComponentType.Dialog()
                                ),
                                data = null,
                                stateEvent = stateEvent
                            )
                        } else {
                            // The whole response object is stored as expiredVisits; todayVisits is
                            // left at the view state's default.
                            return DataState.data(
                                response = null,
                                data = ExpiredVisitsViewState(
                                    expiredVisits = resultObj,
                                ),
                                stateEvent = stateEvent
                            )
                        }
                    }
                }.getResult())
            }
        }

    override fun getTodayVisits(stateEvent: StateEvent): Flow<DataState<ExpiredVisitsViewState>> =
        flow {
            authDataStore.authPreferencesFlow.collect { authPreferences ->
                val apiResult = safeApiCall(
                    dispatcher = Dispatchers.IO,
                ) {
                    sygerMainService.getListaVisitasGuardia(
                        username = authPreferences.username,
                        password = authPreferences.password
                    )
                }
                emit(object :
                    ApiResponseHandler<ExpiredVisitsViewState, VisitasTotalesGuardiaResponse>(
                        response = apiResult,
                        stateEvent = stateEvent
                    ) {
                    override suspend fun handleSuccess(resultObj: VisitasTotalesGuardiaResponse): DataState<ExpiredVisitsViewState> {
                        // No status or permission checks are made on this body; any successful
                        // reply is placed in todayVisits, leaving expiredVisits at its default.
                        return DataState.data(
                            response = null,
                            data = ExpiredVisitsViewState(
                                todayVisits = resultObj,
                            ),
                            stateEvent = stateEvent
                        )
                    }
                }.getResult())
            }
        }


    companion object {
        /**
         * Serves both as the value compared against the server's message and as the text shown in
         * the dialog.
         */
        const val USER_WITHOUT_PERMISSIONS = "No tiene permisos"
    }
}
