/*
 * Fetches and changes the visits-activation state for the signed-in user, turning each server
 * reply into a DataState of VisitsCategoryViewState. Both methods read credentials from
 * authDataStore's preferences flow, call SygerMainService through safeApiCall on Dispatchers.IO,
 * and hand the raw result to an anonymous ApiResponseHandler whose handleSuccess maps the reply
 * code. The status query keeps following the preferences flow, while activation acts on its first
 * value only. Nothing is cached in this class, so every emitted state comes straight from a server
 * reply.
 */
package com.cydavia.syger_mobile.repository.visits_category_repository

import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.api.network_responses.VisitsCategoryResponse
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.visits.category.state.VisitsCategoryViewState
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

import timber.log.Timber

class VisitsCategoryRepositoryImpl @Inject constructor(
    private val sygerMainService: SygerMainService,
    private val authDataStore: AuthDataStoreImpl,
) : VisitsCategoryRepository {

    /**
     * Returns a cold flow, so nothing is requested until it is collected. While it is collected,
     * each value the auth preferences flow emits leads to a fresh status request and one more
     * emitted DataState, and the flow stays open as long as the preferences flow does.
     */
    override fun getVisitsActiveState(stateEvent: StateEvent): Flow<DataState<VisitsCategoryViewState>> {
        return flow {
            authDataStore.authPreferencesFlow.collect { authPreferences ->

                val apiResponse = safeApiCall(Dispatchers.IO) {
                    // The stored password is sent as the password parameter, and action is always
                    // "consulta" for this call.
                    sygerMainService.visitsActiveState(
                        username = authPreferences.username,
                        password = authPreferences.password,
                        action = "consulta",
                    )
                }

                Timber.d("VISITS STATUS: $apiResponse")

                // Only the success path is overridden here. How a failed apiResponse becomes a
                // DataState is left to ApiResponseHandler itself.
                val handleVisitsStatusStateResponse =
                    object : ApiResponseHandler<VisitsCategoryViewState, VisitsCategoryResponse>(
                        apiResponse,
                        stateEvent
                    ) {
                        // The 401 check must stay ahead of the generic non-200 check. Otherwise an
                        // unauthorized reply would show the generic error dialog instead of an
                        // Info response with code 401, no UI component and the server's message.
                        override suspend fun handleSuccess(resultObj: VisitsCategoryResponse): DataState<VisitsCategoryViewState> {
                            // Unauthorized response
                            if (resultObj.response == 401) {
                                return DataState.error(
                                    Response(
                                        401,
                                        message = resultObj.message,
                                        uiComponentType = UIComponentType.None,
                                        messageType = MessageType.Info()
                                    ),
                                    stateEvent
                                )
                            }
                            // Error response from API
                            if (resultObj.response != 200)
                                // Any other non-200 code, for example 500, ends here with a fixed
                                // error message in a dialog, and the server's own message is
                                // dropped.
                                return DataState.error(
                                    Response(
                                        message = "Error obteniendo status de visitas",
                                        uiComponentType = UIComponentType.Dialog(),
                                        messageType = MessageType.Error()
                                    ),
                                    stateEvent
                                )

                            val visitsCategoryState = VisitsCategoryViewState(
                                visitsCategoryFields = VisitsCategoryViewState.VisitsCategoryFields(
                                    isVisitsActive = resultObj.isVisitsActive,
                                    menu = resultObj.visitsMenu
                                )
                            )

                            // A 200 reply yields data with no message attached, so the UI receives
                            // the new state without any dialog.
                            return DataState.data(
                                null,
                                visitsCategoryState,
                                stateEvent
                            )
                        }
                    }

                emit(handleVisitsStatusStateResponse.getResult())
            }
        }
    }

    /**
     * Returns a cold flow that sends the given action once with the current credentials and emits
     * at most one DataState. It then completes, because take(1) ends the collection after the
     * first preferences value.
     */
    override fun activateVisits(
        stateEvent: StateEvent,
        action: String,
    ): Flow<DataState<VisitsCategoryViewState>> {
        return flow {
            // Unlike the status query, only the first auth preferences value triggers a call. Here the
            // caller's action is passed as the action.
            authDataStore.authPreferencesFlow.take(1).collect { authPreferences ->

                val apiResponse = safeApiCall(Dispatchers.IO) {
                    sygerMainService.activateVisits(
                        username = authPreferences.username,
                        password = authPreferences.password,
                        action = action
                    )
                }

                val handleActivateVisitsStateStateResponse =
                    object : ApiResponseHandler<VisitsCategoryViewState, VisitsCategoryResponse>(
                        apiResponse,
                        stateEvent
                    ) {
                        // There is no special case for 401 here, so an unauthorized reply falls
                        // into the non-200 branch and appears as an error dialog with the server's
                        // message.
                        override suspend fun handleSuccess(resultObj: VisitsCategoryResponse): DataState<VisitsCategoryViewState> {
                            // Error response from API
                            if (resultObj.response != 200)
                                return DataState.error(
                                    Response(
                                        message = resultObj.message,
                                        uiComponentType = UIComponentType.Dialog(),
                                        messageType = MessageType.Error()
                                    ),
                                    stateEvent
                                )

                            // Only isVisitsActive is set. The menu is not passed, so this state
                            // carries the default that VisitsCategoryFields gives menu rather than
                            // the menu from the status query.
                            val visitsCategoryState = VisitsCategoryViewState(
                                visitsCategoryFields = VisitsCategoryViewState.VisitsCategoryFields(
                                    isVisitsActive = resultObj.isVisitsActive,
                                )
                            )

                            // Unlike the status query, success here also carries the server
                            // message as a Success dialog, so the user sees a confirmation of the
                            // change.
                            return DataState.data(
                                Response(
                                    message = resultObj.message,
                                    uiComponentType = UIComponentType.Dialog(),
                                    messageType = MessageType.Success()
                                ),
                                visitsCategoryState,
                                stateEvent
                            )
                        }

                    }

                emit(handleActivateVisitsStateStateResponse.getResult())
            }
        }
    }
}
