/*
 * For each AuthPrefs value from the auth data store, calls getPagos on IO with the stored username
 * and password and the action "consulta". It turns the result into a DataState through an
 * ApiResponseHandler and emits it. A body whose response field is "401" becomes an error state;
 * any other successful body puts its years into the view state. The flow is cold, so this work
 * begins only when a collector starts it.
 */
package com.cydavia.syger_mobile.repository.MyAccountStateRepository

import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.api.network_responses.PagosResponse
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.my_account_state.state.MyAccountStateViewState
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

import timber.log.Timber

class MyAccountStateRepositoryImpl
@Inject
constructor(
    val sygerMainService: SygerMainService,
    val authDataStore: AuthDataStoreImpl
) : MyAccountStateRepository {
    override fun getListYears(stateEvent: StateEvent): Flow<DataState<MyAccountStateViewState>> = flow{
        // The body runs once per emitted prefs value, so every new credentials emission triggers a
        // fresh request and a fresh emission.
        authDataStore.authPreferencesFlow.collect{
            val apiResult = safeApiCall(Dispatchers.IO) {
                sygerMainService.getPagos(username = it.username, password = it.password, accion = "consulta")
            }

            Timber.d("MyAccountStateRepository, API RESULT: ${apiResult}")

            // Only handleSuccess is overridden; the base handler deals with the other outcomes of
            // apiResult.
            val pagos = object : ApiResponseHandler<MyAccountStateViewState, PagosResponse>(
                response = apiResult,
                stateEvent = stateEvent
            ) {
                override suspend fun handleSuccess(resultObj: PagosResponse): DataState<MyAccountStateViewState> {
                    printLogD("MyAccountStateRepository",
                        "getListYears, Years: $resultObj")

                    // An auth failure can arrive inside a successful body and is matched as a
                    // string. For example, response "401" yields an error whose responseType is
                    // 401, whose message is "401", with no UI component and an Info message type.
                    if (resultObj.response == "401") {
                        val response = Response(
                            responseType = 401,
                            message = resultObj.response,
                            uiComponentType = UIComponentType.None,
                            messageType = MessageType.Info()
                        )

                        return DataState.error(
                            response = response,
                            stateEvent = stateEvent
                        )
                    }

                    // The success state carries no message, only the years from the body.
                    return DataState.data(
                        response = null,
                        stateEvent = stateEvent,
                        data = MyAccountStateViewState(
                            years = resultObj.years
                        ))
                }

            }.getResult()

            // Emits from the builder's own coroutine, since safeApiCall has already returned its
            // result here.
            emit(pagos)
        }
    }
}
