/*
 * Loads the user's payment data from the remote service: the years that have payments, and the
 * payments and payment methods for one chosen year. Both functions return a cold flow that reads
 * the stored credentials and calls the service on the IO dispatcher through safeApiCall. An
 * ApiResponseHandler then turns each result into a DataState tagged with the caller's StateEvent.
 * The success handler maps the response body into a MyPaymentsViewState.
 */
package com.cydavia.syger_mobile.repository.MyPaymentsRepository

import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.api.network_responses.PagosResponse
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.my_payments.state.MyPaymentsViewState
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

class MyPaymentsRepositoryImpl @Inject constructor(
    val sygerMainService: SygerMainService,
    val authDataStore: AuthDataStoreImpl,
) : MyPaymentsRepository {

    override fun getListYears(
        stateEvent: StateEvent
    ): Flow<DataState<MyPaymentsViewState>> = flow {
        // Collecting the credentials flow repeats the request and emits again for every
        // credentials value it delivers, and the returned flow ends only if that flow ends.
        authDataStore.authPreferencesFlow.collect{
            val apiResult = safeApiCall(dispatcher = Dispatchers.IO){
                sygerMainService.getPagos(it.username, it.password, "consulta")
            }

            // Only the success path is defined here; any other outcome in apiResult is turned into
            // a DataState by ApiResponseHandler's getResult.
            val response = object: ApiResponseHandler<MyPaymentsViewState, PagosResponse>(
                response = apiResult,
                stateEvent = stateEvent
            ){
                override suspend fun handleSuccess(resultObj: PagosResponse): DataState<MyPaymentsViewState> {
                    Timber.d("MyPaymentsRepository, getPaymentData, Payment: ${resultObj}")
                    // The server reports an unauthorized session through the response field
                    return if(resultObj.response == "401"){
                        // The 401 is returned as an error with no UI component and an Info message
                        // type, so the collector decides how to react to an expired session.
                        DataState.error(
                            Response(
                                401,
                                message = resultObj.response,
                                uiComponentType = UIComponentType.None,
                                messageType = MessageType.Info()
                            ),
                            stateEvent = stateEvent
                        )
                    }else{
                        // A null response means no message goes with the data, and only the years
                        // field of the view state is filled.
                        DataState.data(
                            response = null,
                            data = MyPaymentsViewState(
                                years = resultObj.years
                            ),
                            stateEvent = stateEvent
                        )
                    }
                }
            }.getResult()

            emit(response)
        }
    }

    override fun getListPaymentsData(
        stateEvent: StateEvent,
        year: String,
    ): Flow<DataState<MyPaymentsViewState>> = flow {
        authDataStore.authPreferencesFlow.collect{
            val apiResult = safeApiCall(dispatcher = Dispatchers.IO){
                // The year is passed through unchanged as the last request argument.
                sygerMainService.getListaPagos(it.username, it.password, "consulta", year)
            }

            val response = object: ApiResponseHandler<MyPaymentsViewState, PagosResponse>(
                response = apiResult,
                stateEvent = stateEvent
            ){
                override suspend fun handleSuccess(resultObj: PagosResponse): DataState<MyPaymentsViewState> {
                    Timber.d("MyPaymentsRepository, getPaymentData, Payment: ${resultObj}")
                    // Payments and payment methods come from the same response, so one emission
                    // carries both lists together.
                    return DataState.data(
                        response = null,
                        data = MyPaymentsViewState(
                            listaPagos = resultObj.listaPagos,
                            paymentMethodList = resultObj.formas_pago
                        ),
                        stateEvent = stateEvent
                    )
                }
            }.getResult()

            emit(response)
        }
    }

}
