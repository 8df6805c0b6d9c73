/*
 * Talks to the remote service for frequent visits: listing them, creating one, loading one by id,
 * deleting and editing one. Every method returns a cold Flow that reads the stored username and
 * password from authDataStore, makes the call through safeApiCall on Dispatchers.IO, and emits the
 * DataState produced by an ApiResponseHandler subclass. In each handler, a body whose response
 * field is 200 becomes data or a success message, and any other code becomes an error dialog
 * carrying the server's message. Nothing runs until the returned flow is collected. The list and
 * detail reads follow every credential emission, while the write calls use only the first.
 */
package com.cydavia.syger_mobile.repository.visits_category_repository.frequent_visits_repository

import com.cydavia.syger_mobile.api.GenericResponse
import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.api.network_responses.FrequentVisitsResponse
import com.cydavia.syger_mobile.api.network_responses.ListFrequentVisitsResponse
import com.cydavia.syger_mobile.api.network_responses.RegistroVisitaResponse
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail.state.FrequentVisitDetailsViewState
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.state.FrequentVisitsViewState
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit.state.NewFrequentVisitViewState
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

import okhttp3.MultipartBody

import timber.log.Timber

/**
 * Has no state of its own beyond the two injected dependencies: sygerMainService is public, while
 * authDataStore stays private and is collected anew inside each returned flow.
 */
class FrequentVisitsRepositoryImpl
/**
 * Constructor injection lets the DI graph supply the service and the concrete AuthDataStoreImpl
 * rather than an interface.
 */
@Inject
constructor(
    val sygerMainService: SygerMainService,
    private val authDataStore: AuthDataStoreImpl
) : FrequentVisitsRepository {

    // Lists the visits for the given action text, which is forwarded to the service unchanged.
    override fun getFrequentVisitsList(
        stateEvent: StateEvent,
        action: String
    ): Flow<DataState<FrequentVisitsViewState>> = flow {

        // Unlike the write methods, this collects without take(1). Each value the preferences flow
        // emits sends another request and emits another state, and the returned flow ends only
        // when the preferences flow does.
        authDataStore.authPreferencesFlow.collect { data ->

            val apiResult = safeApiCall(dispatcher = Dispatchers.IO) {
                sygerMainService.getFrequentVisitsList(data.username, data.password, action)
            }

            // The anonymous subclass supplies handleSuccess, which maps a decoded
            // ListFrequentVisitsResponse; getResult yields the DataState that is emitted.
            emit(object : ApiResponseHandler<FrequentVisitsViewState, ListFrequentVisitsResponse>(
                response = apiResult,
                stateEvent = stateEvent
            ) {

                override suspend fun handleSuccess(resultObj: ListFrequentVisitsResponse): DataState<FrequentVisitsViewState> {
                    // A call that returned a body can still carry a failure code inside it, so the
                    // body's own response field is checked. Any value but 200 returns early with
                    // the server's message in a dialog.
                    if (resultObj.response != 200) {
                        return DataState.error(
                            response = Response(
                                message = resultObj.message,
                                uiComponentType = UIComponentType.Dialog(),
                                messageType = MessageType.Error()
                            ),
                            stateEvent = stateEvent
                        )
                    }

                    // visitHasDebt arrives as a number, and only exactly 1 maps to true: 1 gives
                    // true, while 0, 2 or -1 give false. visitList is passed through as received.
                    val viewState = FrequentVisitsViewState(
                        frequentVisitFields = FrequentVisitsViewState.FrequentVisitFields(
                            visitList = resultObj.visitList,
                            visitHasDebt = resultObj.visitHasDebt == 1
                        )
                    )

                    // The first argument, the response message, is null, so a successful list
                    // carries only the view state.
                    return DataState.data(
                        null,
                        data = viewState,
                        stateEvent
                    )

                }
            }.getResult())

        }
    }

    // Sends a new visit with an optional photo and optional days; the action text is forwarded as
    // given.
    override fun createNewFrequentVisit(
        stateEvent: StateEvent,
        visitName: String,
        visitPhoto: MultipartBody.Part?,
        selectedDays: List<Int>?,
        action: String
    ): Flow<DataState<NewFrequentVisitViewState>> = flow {

        // take(1) uses only the first stored credentials and then stops collecting, so the create
        // request is sent once per collection even if the preferences change later.
        authDataStore.authPreferencesFlow.take(1).collect { data ->

            val apiResult = safeApiCall(dispatcher = Dispatchers.IO) {
                // Here the photo comes before the name, while editNewFrequentVisits takes the name
                // first, so each call must follow its own service signature. The days are sent as
                // plain comma text: listOf(1, 3, 5) becomes "1, 3, 5", and an empty or null list
                // becomes "".
                sygerMainService.createNewFrequentVisits(
                    data.username, data.password,
                    visitPhoto, visitName, selectedDays.orEmpty().toString().removeSurrounding("[", "]"),
                    action
                )
            }

            // Logs the raw result before mapping, whether it is a success or an error.
            Timber.d("API RESULT: $apiResult")

            emit(object : ApiResponseHandler<NewFrequentVisitViewState, FrequentVisitsResponse>(
                response = apiResult,
                stateEvent = stateEvent
            ) {

                override suspend fun handleSuccess(resultObj: FrequentVisitsResponse): DataState<NewFrequentVisitViewState> {
                    if (resultObj.response != 200) {
                        return DataState.error(
                            response = Response(
                                message = resultObj.message,
                                uiComponentType = UIComponentType.Dialog(),
                                messageType = MessageType.Error()
                            ),
                            stateEvent = stateEvent
                        )
                    }

                    // The only thing kept from a successful create is the returned QR code image,
                    // passed positionally as the first constructor argument.
                    val viewState = NewFrequentVisitViewState(
                        resultObj.qrCodeImage
                    )

                    // As with the list, no message is attached; the caller gets only the QR image
                    // state.
                    return DataState.data(
                        null,
                        data = viewState,
                        stateEvent
                    )

                }
            }.getResult())

        }
    }

    // Loads one visit by id. The parameter order, visitId before stateEvent, differs from the list
    // and create methods, so callers must match it.
    override fun searchVisitById(
        visitId: String,
        stateEvent: StateEvent
    ): Flow<DataState<FrequentVisitDetailsViewState>> = flow {

        // Like the list read, this collects every credential emission without take(1), so each one
        // repeats the lookup and emits a fresh detail state.
        authDataStore.authPreferencesFlow.collect { data ->

            val apiResult = safeApiCall(dispatcher = Dispatchers.IO) {
                sygerMainService.getVisitById(data.username, data.password, visitId)
            }

            emit(object :
                ApiResponseHandler<FrequentVisitDetailsViewState, RegistroVisitaResponse>(
                    response = apiResult,
                    stateEvent = stateEvent
                ) {

                // Any code other than 200 becomes an error shown in a dialog. Otherwise the view
                // state is built from resultObj.visit.
                override suspend fun handleSuccess(resultObj: RegistroVisitaResponse): DataState<FrequentVisitDetailsViewState> {
                    if (resultObj.response != 200) {
                        return DataState.error(
                            response = Response(
                                message = resultObj.message,
                                uiComponentType = UIComponentType.Dialog(),
                                messageType = MessageType.Error()
                            ),
                            stateEvent = stateEvent
                        )
                    }

                    val viewState = FrequentVisitDetailsViewState(
                        frequentVisitDetailsFields = FrequentVisitDetailsViewState.FrequentVisitDetailsFields(
                            visit = resultObj.visit
                        )
                    )

                    return DataState.data(
                        null,
                        data = viewState,
                        stateEvent
                    )

                }
            }.getResult())

        }
    }

    // Deletes a visit and returns the detail view state type, but on success it carries only a
    // message and no data.
    override fun deleteVisitById(
        visitId: String,
        stateEvent: StateEvent
    ): Flow<DataState<FrequentVisitDetailsViewState>> = flow {

        authDataStore.authPreferencesFlow.take(1).collect { data ->

            val apiResult = safeApiCall(dispatcher = Dispatchers.IO) {
                // The action is the fixed literal shown here rather than a parameter, unlike the
                // list, create and edit calls, and visitId comes after it in this service call.
                sygerMainService.deleteFrequentVisits(
                    data.username,
                    data.password,
                    "borraVisita",
                    visitId
                )
            }

            emit(object : ApiResponseHandler<FrequentVisitDetailsViewState, GenericResponse>(
                response = apiResult,
                stateEvent = stateEvent
            ) {

                override suspend fun handleSuccess(resultObj: GenericResponse): DataState<FrequentVisitDetailsViewState> {

                    // Here the 200 case also builds a state, with a message instead of a view
                    // state, so a when covers both branches instead of an early return.
                    return when (resultObj.response) {
                        200 -> {
                            // Success carries SUCCESSFULLY_VISIT_DELETED with UIComponentType.None
                            // instead of the Dialog used for errors, and data = null because a
                            // deleted visit has nothing to display.
                            DataState.data(
                                response = Response(
                                    message = SUCCESSFULLY_VISIT_DELETED,
                                    uiComponentType = UIComponentType.None,
                                    messageType = MessageType.Success()
                                ),
                                data = null,
                                stateEvent = stateEvent
                            )
                        }
                        else -> {
                            // Any non-200 code lands here, including other 2xx values such as 201.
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

    // Edits an existing visit. The photo may be null, and the action text is forwarded as on
    // create.
    override fun editVisit(
        visitId: String,
        visitName: String,
        visitPhoto: MultipartBody.Part?,
        selectedDays: List<Int>?,
        action: String,
        stateEvent: StateEvent
    ): Flow<DataState<NewFrequentVisitViewState>> = flow {

        // take(1) again keeps the edit to a single request per collection.
        authDataStore.authPreferencesFlow.take(1).collect { data ->

            val apiResult = safeApiCall(dispatcher = Dispatchers.IO) {
                // The days use the same comma text as on create, so a null list is also sent as
                // "".
                sygerMainService.editNewFrequentVisits(
                    data.username,
                    data.password,
                    visitId,
                    visitName,
                    visitPhoto,
                    selectedDays.orEmpty().toString().removeSurrounding("[", "]"),
                    action
                )
            }

            Timber.d("API RESULT: $apiResult")

            emit(object : ApiResponseHandler<NewFrequentVisitViewState, GenericResponse>(
                response = apiResult,
                stateEvent = stateEvent
            ) {

                override suspend fun handleSuccess(resultObj: GenericResponse): DataState<NewFrequentVisitViewState> {

                    return when (resultObj.response) {
                        200 -> {
                            // A successful edit returns only SUCCESSFULLY_VISIT_EDITED, not the
                            // edited visit or a QR image, even though the result type is
                            // NewFrequentVisitViewState like create.
                            DataState.data(
                                response = Response(
                                    message = SUCCESSFULLY_VISIT_EDITED,
                                    uiComponentType = UIComponentType.None,
                                    messageType = MessageType.Success()
                                ),
                                data = null,
                                stateEvent = stateEvent
                            )
                        }
                        else -> {
                            // Mirrors the delete failure branch: the server's message is shown in
                            // a dialog for any code but 200.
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

    // The two success texts are the user-facing messages placed in the Response of the delete and
    // edit success branches; changing them changes what the user sees.
    companion object {
        const val SUCCESSFULLY_VISIT_DELETED = "Visita eliminada satisfactoriamente"
        const val SUCCESSFULLY_VISIT_EDITED = "Visita editada satisfactoriamente"
    }
}
