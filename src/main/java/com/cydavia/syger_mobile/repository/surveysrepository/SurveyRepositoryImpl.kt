/*
 * Fetches the active survey list, opens one survey's details and submits a vote through
 * SygerMainService, turning each server reply into a DataState for the survey screens. Each method
 * builds a cold flow that collects the stored credentials from authDataStore and sends the
 * username, password and an action string through safeApiCall on the IO dispatcher. It then wraps
 * the result in an anonymous ApiResponseHandler whose handleSuccess maps the server's numeric
 * response field to data or to a dialog message. The list and details flows make one request per
 * credential emission, while the vote flow stops after the first, and nothing runs until a caller
 * collects the flow.
 */
package com.cydavia.syger_mobile.repository.surveysrepository

import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.api.network_responses.SurveyDetailsResponse
import com.cydavia.syger_mobile.api.network_responses.SurveyResponse
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.surveys.details.state.SurveyDetailsViewState
import com.cydavia.syger_mobile.ui.main.fragments.surveys.list.state.SurveysViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType
import com.cydavia.syger_mobile.util.printLogD

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

class SurveyRepositoryImpl
@Inject
constructor(
    val sygerMainService: SygerMainService,
    val authDataStore: AuthDataStoreImpl
) : SurveyRepository {

    // Spanish prompt strings: one asks the user to confirm a vote that cannot be changed
    // afterwards, the other asks the user to select an option.
    companion object {
        const val SEND_SURVEY_ARE_YOU_SURE = "Una vez votado no podrá cambiar su voto, ¿Votar?"
        const val COMPLETE_ALL_FIELDS = "Seleccione una opción"
    }

    // Maps the reply's response field in three ways: 200 yields survey data, 201 yields an error
    // state shown as an Info dialog, and any other code yields an Error dialog. For example, a
    // reply of 201 whose message says there are no active surveys reaches the screen as an
    // informational dialog rather than as a failure.
    override fun getSurveyList(stateEvent: StateEvent): Flow<DataState<SurveysViewState>> = flow {
        // Each stored credential set triggers a request
        authDataStore.authPreferencesFlow.collect {
            // The request runs through safeApiCall with Dispatchers.IO, and its wrapped result
            // goes unchanged into the handler below, which decides whether handleSuccess is
            // consulted.
            val apiResult = safeApiCall(dispatcher = Dispatchers.IO) {
                sygerMainService.getSurveyList(it.username, it.password, "encuestasActivas")
            }
            // The anonymous handler supplies only the success mapping, and getResult produces the
            // single DataState emitted for this credential emission.
            emit(object :
                ApiResponseHandler<SurveysViewState, SurveyResponse>(
                    response = apiResult,
                    stateEvent = stateEvent
                ) {
                override suspend fun handleSuccess(resultObj: SurveyResponse): DataState<SurveysViewState> {
                    return when {
                        // A response value of 200 carries the list, and the null response means no
                        // message accompanies the data.
                        resultObj.response == 200 -> {
                            val surveysViewState = SurveysViewState(
                                surveyFields = SurveysViewState.SurveyFields(
                                    surveyList = resultObj.surveyList
                                )
                            )
                            DataState.data(
                                response = null,
                                data = surveysViewState,
                                stateEvent = stateEvent
                            )
                        }
                        // Code 201 still travels as DataState.error, but MessageType.Info lets the
                        // UI show the server's message without treating it as a failure.
                        resultObj.response == 201 -> {
                            DataState.error(
                                response = Response(
                                    message = resultObj.message,
                                    uiComponentType = UIComponentType.Dialog(),
                                    messageType = MessageType.Info()
                                ),
                                stateEvent = stateEvent
                            )
                        }
                        else -> {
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

            }.getResult())
        }
    }

    // Opens the survey identified by surveyId with the "abreEncuesta" action and returns its
    // details, the user's vote and the final result, or the server's message as an Error dialog.
    override fun getSurveyDetails(
        stateEvent: StateEvent,
        surveyId: String
    ): Flow<DataState<SurveyDetailsViewState>> = flow {


        // Unlike sendSurveyFilled, there is no take(1) here, so every later credential emission
        // re-opens the survey and emits another state.
        authDataStore.authPreferencesFlow.collect {
            val apiResult = safeApiCall(dispatcher = Dispatchers.IO) {
                sygerMainService.getSurveyDetails(
                    it.username,
                    it.password,
                    "abreEncuesta",
                    surveyId
                )
            }
            // Logs the raw wrapped result before it is mapped, under the same tag that
            // sendSurveyFilled uses.
            printLogD("SurveyDetailsRepository", "API RESULT: $apiResult")


            emit(object :
                ApiResponseHandler<SurveyDetailsViewState, SurveyDetailsResponse>(
                    response = apiResult,
                    stateEvent = stateEvent
                ) {
                override suspend fun handleSuccess(resultObj: SurveyDetailsResponse): DataState<SurveyDetailsViewState> {
                    return when {
                        // Only 200 counts as success, and there is no separate Info branch here as
                        // in getSurveyList.
                        resultObj.response == 200 -> {
                            val surveyDetailsViewState = SurveyDetailsViewState(
                                surveyDetailsFields = SurveyDetailsViewState.SurveyDetailsFields(
                                    surveyDetails = resultObj.surveyDetails,
                                    vote = resultObj.vote,
                                    finalResult = resultObj.finalResult
                                )
                            )
                            DataState.data(
                                response = null,
                                data = surveyDetailsViewState,
                                stateEvent = stateEvent
                            )
                        }
                        else -> {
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

            }.getResult())
        }
    }

    // Submits the chosen option for surveyId with the "votar" action, passing a null comment
    // through as given, and returns the updated survey details.
    override fun sendSurveyFilled(
        stateEvent: StateEvent,
        surveyId: String,
        optionSelected: Int,
        comment: String?
    ): Flow<DataState<SurveyDetailsViewState>> = flow {

        // Only the first credential emission is used, so the vote is sent once.
        authDataStore.authPreferencesFlow.take(1).collect {
            // With take(1) above, this request is made at most once per collection, and not at all
            // if the credential flow completes without emitting.
            val apiResult = safeApiCall(dispatcher = Dispatchers.IO) {
                sygerMainService.sendSurveyFilled(
                    it.username,
                    it.password,
                    "votar",
                    surveyId,
                    optionSelected,
                    comment
                )
            }
            printLogD("SurveyDetailsRepository", "API RESULT: $apiResult")


            emit(object :
                ApiResponseHandler<SurveyDetailsViewState, SurveyDetailsResponse>(
                    response = apiResult,
                    stateEvent = stateEvent
                ) {
                override suspend fun handleSuccess(resultObj: SurveyDetailsResponse): DataState<SurveyDetailsViewState> {

                    // Any code other than 200 shows a fixed "Error enviando encuesta" message and
                    // discards the server's own message.
                    return if (resultObj.response != 200) {
                        DataState.error(
                            response = Response(
                                message = "Error enviando encuesta",
                                uiComponentType = UIComponentType.Dialog(),
                                messageType = MessageType.Error()
                            ),
                            stateEvent = stateEvent
                        )
                    } else {
                        // A successful vote returns the same SurveyDetailsViewState shape as
                        // getSurveyDetails, so the caller can render the post-vote details the
                        // same way.
                        val surveyDetailsViewState = SurveyDetailsViewState(
                            surveyDetailsFields = SurveyDetailsViewState.SurveyDetailsFields(
                                surveyDetails = resultObj.surveyDetails,
                                vote = resultObj.vote,
                                finalResult = resultObj.finalResult
                            )
                        )
                        DataState.data(
                            response = null,
                            data = surveyDetailsViewState,
                            stateEvent = stateEvent
                        )
                    }
                }

            }.getResult())
        }
    }
}
