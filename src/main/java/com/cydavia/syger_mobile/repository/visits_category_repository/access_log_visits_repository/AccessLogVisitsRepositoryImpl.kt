/*
 * Fetches the access-log visit list and the details of a single visit from the remote service, and
 * wraps each result in a DataState for the visits screens. Both methods read the stored username
 * and password from the auth data store and call the service on the IO dispatcher through
 * safeApiCall. Each passes the raw result to an anonymous ApiResponseHandler whose handleSuccess
 * builds the view state. The output of getResult is emitted into a cold flow, so no request runs
 * until a caller collects it.
 */
package com.cydavia.syger_mobile.repository.visits_category_repository.access_log_visits_repository

import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.api.network_responses.AccessLogVisitResponse
import com.cydavia.syger_mobile.api.network_responses.RegistroVisitaResponse
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details.state.AccessLogBottomSheetViewState
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.state.AccessLogVisitsViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import javax.inject.Inject

/**
 * Credentials are not kept here; each request reads them from authDataStore.
 */
class AccessLogVisitsRepositoryImpl @Inject constructor(
    private val sygerMainService: SygerMainService,
    private val authDataStore: AuthDataStoreImpl,
) : AccessLogVisitsRepository {
    override fun getAccessLogVisitList(
        stateEvent: StateEvent
    ): Flow<DataState<AccessLogVisitsViewState>> = flow {
        // Every value the auth preferences flow emits starts a new request and a new emission, so
        // a change in stored credentials fetches the list again.
        authDataStore.authPreferencesFlow.collect { authPrefs ->
            val apiResult = safeApiCall(dispatcher = Dispatchers.IO) {
                // The fixed third argument selects the kind of list requested, and the username
                // and password are sent as plain call arguments.
                sygerMainService.getAccessLogList(
                    authPrefs.username,
                    authPrefs.password,
                    "bitacora"
                )
            }
            Timber.d("VISITS STATUS: $apiResult")
            val response = object :
                ApiResponseHandler<AccessLogVisitsViewState, AccessLogVisitResponse>(
                    response = apiResult,
                    stateEvent = stateEvent
                ) {
                // The body of a successful call still carries its own status code, so success here
                // is decided by that code and not only by the transport result.
                override suspend fun handleSuccess(resultObj: AccessLogVisitResponse): DataState<AccessLogVisitsViewState> {
                    // A body whose response field is anything other than 200, for example 404,
                    // becomes an error DataState shown as a dialog with the server's message.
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
                        // The visits list goes into the view state as received, with no filtering
                        // or sorting.
                        val viewState = AccessLogVisitsViewState(
                            visitFields = AccessLogVisitsViewState.AccessLogVisitFields(
                                visitList = resultObj.visits
                            )
                        )
                        // A null response means this success state carries no message for the UI
                        // to show.
                        DataState.data(
                            response = null,
                            data = viewState,
                            stateEvent = stateEvent
                        )
                    }
                }
            }.getResult()
            emit(response)
        }
    }

    /**
     * Works like the list call and is driven by the same credentials flow, but looks up one visit
     * by visitId.
     */
    override fun searchVisitById(
        visitId: String,
        stateEvent: StateEvent
    ): Flow<DataState<AccessLogBottomSheetViewState>> = flow {
        authDataStore.authPreferencesFlow.collect { authPrefs ->
            val apiResult = safeApiCall(dispatcher = Dispatchers.IO) {
                sygerMainService.getVisitById(
                    authPrefs.username,
                    authPrefs.password,
                    visitId
                )
            }
            val response =
                object :
                    ApiResponseHandler<AccessLogBottomSheetViewState, RegistroVisitaResponse>(
                        response = apiResult,
                        stateEvent = stateEvent
                    ) {
                    // Unlike the list handler, this one checks no status code inside the body, so
                    // any successful result becomes data.
                    override suspend fun handleSuccess(resultObj: RegistroVisitaResponse): DataState<AccessLogBottomSheetViewState> {
                        val viewState = AccessLogBottomSheetViewState(
                            visitDetailsFields = AccessLogBottomSheetViewState.VisitDetailsFields(
                                visit = resultObj.visit
                            )
                        )
                        return DataState.data(
                            response = null,
                            data = viewState,
                            stateEvent = stateEvent
                        )
                    }

                }.getResult()
            // Emits once for each auth preferences value, the same as the list flow.
            emit(response)
        }
    }
}
