/*
 * Looks up a visit by id for the QR scanner screen, using the username and password read from the
 * auth data store. Each value the preferences flow emits triggers one getVisitById call through
 * safeApiCall. An ApiResponseHandler then turns the result into a DataState, and its success
 * branch checks whether a visit came back. A found visit becomes view-state data. A missing visit,
 * including the fallback built when the call throws IllegalStateException, becomes an info-level
 * error carrying UNREGISTER_VISIT.
 */
package com.cydavia.syger_mobile.repository.QRRepository

import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.api.network_responses.RegistroVisitaResponse
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.qr_scanner.state.QRViewState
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

class QRRepositoryImpl
@Inject
constructor(
    val sygerMainService: SygerMainService,
    private val authDataStore: AuthDataStoreImpl
): QRRepository {
    override fun searchVisitById(
        visitId: String,
        stateEvent: StateEvent
    ): Flow<DataState<QRViewState>> = flow {

        // The lookup runs inside collect, so a new API call and a new emission happen for every
        // credentials value the store emits, not just once.
        authDataStore.authPreferencesFlow.collect{ authPreferences->

            val apiResult = safeApiCall(dispatcher = Dispatchers.IO){
                // Only IllegalStateException is replaced with a local response here. Any other
                // exception leaves this block and is left to safeApiCall.
                try {
                    sygerMainService.getVisitById(
                        username = authPreferences.username,
                        password = authPreferences.password,
                        visitaId  = visitId
                    )
                } catch (e: IllegalStateException){
                    // This response has visit = null, so it reaches handleSuccess and maps to the
                    // unregistered-visit error below.
                    RegistroVisitaResponse(
                        response = 300,
                        message = UNREGISTER_VISIT,
                        visit = null
                    )
                }
            }

            // The anonymous handler supplies only the success mapping. getResult() produces the
            // DataState from apiResult and the given stateEvent.
            val response = object : ApiResponseHandler<QRViewState, RegistroVisitaResponse>(
                response = apiResult,
                stateEvent = stateEvent
            ) {

                override suspend fun handleSuccess(resultObj: RegistroVisitaResponse): DataState<QRViewState> {

                    // A response counts as success only when it carries a visit. The response code
                    // alone does not decide this, so the fallback with code 300 and a null visit
                    // still ends in the error branch.
                    return if (resultObj.visit != null) {
                        // The whole response object is stored in the view state, not only its
                        // visit field.
                        val viewState =
                            QRViewState(
                                visit = resultObj
                            )
                        DataState.data(
                            response = null,
                            data = viewState,
                            stateEvent = stateEvent
                        )
                    } else {
                        // No UI component here: the scanner screen shows this message itself.
                        DataState.error(
                            response = Response(
                                message = UNREGISTER_VISIT,
                                uiComponentType = UIComponentType.None,
                                messageType = MessageType.Info()
                            ),
                            stateEvent = stateEvent
                        )
                    }
                }
            }.getResult()

            // Each emitted DataState corresponds to one credentials value collected above.
            emit(response)
        }
    }

    companion object {
        /**
         * This one string serves as both the fallback response's message and the error Response
         * shown to the user, so both paths report identical text.
         */
        const val UNREGISTER_VISIT = "Visita no registrada."
    }
}
