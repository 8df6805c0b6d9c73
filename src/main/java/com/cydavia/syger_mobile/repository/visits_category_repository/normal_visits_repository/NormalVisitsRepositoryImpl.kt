/*
 * Turns the visit screens' requests into remote calls and wraps each outcome in a DataState for
 * the matching view state. Each of the three operations follows the same path. It reads the
 * username and password from the auth preferences flow, then makes the service call through
 * safeApiCall on the IO dispatcher. An anonymous ApiResponseHandler then maps the successful body
 * in handleSuccess. Whatever getResult returns is emitted downstream. Only visit creation
 * validates its input first and limits itself to a single preferences value.
 */
package com.cydavia.syger_mobile.repository.visits_category_repository.normal_visits_repository

import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.api.network_responses.FrequentVisitsResponse
import com.cydavia.syger_mobile.api.network_responses.ListNormalVisitResponse
import com.cydavia.syger_mobile.api.network_responses.RegistroVisitaResponse
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.repository.buildError
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details.state.VisitsBottomSheetViewState
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.state.VisitsViewState
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.state.NewNormalVisitViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.ToSimpleString
import com.cydavia.syger_mobile.util.UIComponentType
import com.cydavia.syger_mobile.util.printLogD

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

/**
 * The service and the auth data store are injected. Credentials are never cached here, so each
 * request uses whatever the preferences flow currently holds.
 */
class NormalVisitsRepositoryImpl @Inject constructor(
    private val sygerMainService: SygerMainService,
    private val authDataStore: AuthDataStoreImpl
): NormalVisitsRepository {
    override fun getNormalVisitsList(
        stateEvent: StateEvent,
        action: String
    ): Flow<DataState<VisitsViewState>> {
        return flow {
            // Without take(1), this collect keeps running while the preferences flow stays open.
            // Every new preferences value triggers another list request and another emitted
            // DataState.
            authDataStore.authPreferencesFlow.collect { authPref ->
                val apiResult = safeApiCall(dispatcher = IO) {
                    sygerMainService.getNormalVisitsList(
                        username = authPref.username,
                        password = authPref.password,
                        action = action
                    )
                }

                // The handler receives the raw safeApiCall result and the triggering StateEvent.
                // Its getResult decides the emitted DataState, and handleSuccess only covers the
                // case where a response body is available.
                val response = object: ApiResponseHandler<VisitsViewState, ListNormalVisitResponse>(
                    response = apiResult,
                    stateEvent = stateEvent
                ) {
                    override suspend fun handleSuccess(resultObj: ListNormalVisitResponse): DataState<VisitsViewState> {
                        // The response code inside the body is checked separately from the
                        // transport outcome, so a delivered body can still become an error.
                        return if(resultObj.response == 200) {
                            // The debt flag is true only when visitHasDebt is exactly 1. A value
                            // of 0, or any other number such as 2, yields false.
                            DataState.data(
                                response = null,
                                data = VisitsViewState(
                                    VisitsViewState.NormalVisitFields(
                                        visitList = resultObj.visitList,
                                        residentHasDebt = resultObj.visitHasDebt == 1
                                    )
                                ),
                                stateEvent = stateEvent
                            )
                        } else {
                            // For a non-200 code, the server's message is shown in an error dialog
                            // and no list data is emitted.
                            DataState.error(
                                response = Response(
                                    message = resultObj.message,
                                    uiComponentType = UIComponentType.Dialog(),
                                    messageType = MessageType.Error()
                                ),
                                stateEvent = stateEvent
                            )
                        }
                    }
                }
                // Each preferences value leads to exactly one emission, either data or an error.
                emit(response.getResult())
            }
        }
    }

    override fun createNormalVisit(
        stateEvent: StateEvent,
        visitName: String,
        visitDate: Date,
        visitDuration: Int?,
        action: String
    ): Flow<DataState<NewNormalVisitViewState>> {
        return flow {
            // take(1) makes creation a one-shot operation: the flow completes after handling the
            // first preferences value, so a later credential change cannot resend the visit.
            authDataStore.authPreferencesFlow.take(1).collect { authPref ->
                /* Validate fields */
                val error = NewNormalVisitViewState
                    .NewNormalVisitFields(
                        name = visitName,
                        date = visitDate
                    ).isValidForGenerateNewVisit()

                // Any result other than the none() sentinel is treated as a validation message and
                // sent to the user as a Toast.
                if(error != NewNormalVisitViewState.NewNormalVisitFields.NewVisitError.none()) {
                    emit(
                        buildError(
                            message = error,
                            uiComponentType = UIComponentType.Toast,
                            stateEvent = stateEvent
                        )
                    )
                    // This leaves the lambda for the current value before any network call is
                    // made. Combined with take(1), the flow then finishes having emitted only the
                    // validation error.
                    return@collect
                }

                // The visit date is sent as a numeric year-month-day string, with a four-digit
                // year and two-digit month and day joined by hyphens. The es-ES locale is applied
                // to this pattern.
                val apiResult = safeApiCall(dispatcher = IO) {
                    sygerMainService.createNewServiceVisit(
                        username = authPref.username,
                        password = authPref.password,
                        name = visitName,
                        date = ToSimpleString.convertFromDateToString(
                            visitDate,
                            SimpleDateFormat(
                                "yyyy-MM-dd",
                                Locale.forLanguageTag("es-ES")
                            )
                        ),
                        duration = visitDuration,
                        action = action
                    )
                }
                // This handler reuses the FrequentVisitsResponse body type. Only its response
                // code, message and qrCodeImage are read here.
                val response = object: ApiResponseHandler<NewNormalVisitViewState, FrequentVisitsResponse>(
                    response = apiResult,
                    stateEvent = stateEvent
                ) {
                    override suspend fun handleSuccess(resultObj: FrequentVisitsResponse): DataState<NewNormalVisitViewState> {
                        // The whole response object is logged, which includes the QR code image
                        // data.
                        printLogD("ResidentNewVisitRepository", "generateNewServiceVisit, Visit: $resultObj")
                        // On code 200, only the QR image reaches the view state. The name, date
                        // and duration already live on the caller's side.
                        return if(resultObj.response == 200) {
                            DataState.data(
                                response = null,
                                data = NewNormalVisitViewState(
                                    qrCodeImage = resultObj.qrCodeImage
                                ),
                                stateEvent = stateEvent
                            )
                        } else {
                            DataState.error(
                                response = Response(
                                    message = resultObj.message,
                                    uiComponentType = UIComponentType.Dialog(),
                                    messageType = MessageType.Error()
                                ),
                                stateEvent = stateEvent
                            )
                        }
                    }
                }
                // At most one result is emitted here, because the validation branch returned
                // before reaching this line.
                emit(response.getResult())
            }
        }
    }

    override fun searchVisitById(
        visitId: String,
        stateEvent: StateEvent
    ): Flow<DataState<VisitsBottomSheetViewState>> {
        return flow {
            // As with the list, this collect is not limited, so each preferences emission repeats
            // the lookup for the same visitId.
            authDataStore.authPreferencesFlow.collect { authPref ->
                val apiResult = safeApiCall(dispatcher = IO) {
                    sygerMainService.getVisitById(
                        username = authPref.username,
                        password = authPref.password,
                        visitaId = visitId
                    )
                }
                val response = object: ApiResponseHandler<VisitsBottomSheetViewState, RegistroVisitaResponse> (
                    response = apiResult,
                    stateEvent = stateEvent
                ) {
                    override suspend fun handleSuccess(resultObj: RegistroVisitaResponse): DataState<VisitsBottomSheetViewState> {
                        // Unlike the other two handlers, this one does not check a response code,
                        // so any successful body becomes data with whatever visit it carries.
                        return DataState.data(
                            response = null,
                            data = VisitsBottomSheetViewState(
                                normalVisitDetailsFields = VisitsBottomSheetViewState.NormalVisitDetailsFields(
                                    visit = resultObj.visit,
                                )
                            ),
                            stateEvent = stateEvent
                        )
                    }
                }
                // Errors from the call itself come from getResult rather than handleSuccess, so
                // the collector still receives an error DataState in that case.
                emit(response.getResult())
            }
        }
    }

}
