/*
 * Fetches account data, the app-version verdict, the menu and the logout result from the remote
 * service, and turns each into a DataState for the home screen. Each public method builds a cold
 * flow that reads one snapshot of the stored credentials. It runs the service call through
 * safeApiCall on the IO dispatcher and hands the wrapped result to an anonymous
 * ApiResponseHandler, whose handleSuccess maps a successful body. It then emits the DataState from
 * getResult once. No mutable state is shared between calls, so they can run in any order, and
 * nothing happens until a flow is collected.
 */
package com.cydavia.syger_mobile.repository.HomeRepository

import com.cydavia.syger_mobile.api.GenericResponse
import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.api.network_responses.LoginResponse
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.persistence.AccountPropertiesDao
import com.cydavia.syger_mobile.models.AccountProperties
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.home.state.HomeViewState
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

import timber.log.Timber

/**
 * Constructed by dependency injection; the service and the auth data store are the only
 * collaborators the methods below call.
 */
class HomeRepositoryImpl
@Inject
constructor(val sygerMainService: SygerMainService,
            val accountPropertiesDao: AccountPropertiesDao,
            val authDataStore: AuthDataStoreImpl,
): HomeRepository
{

    // INACTIVE_USER_RESPONSE is matched against the server's errorMessage, while the other two
    // strings are shown to the user as version-check messages.
    companion object {
        const val INACTIVE_USER_RESPONSE = "Vecino Inactivo"
        const val UPDATE_APPLICATION = "Porfavor de actualizar la aplicación en la Play Store para poder continuar.\nNueva versión: 200"
        const val APP_UP_TO_DATE = "Aplicación actualizada a la ultima versión."
    }

    // Emits exactly one DataState. It holds either the account properties or the server's 401
    // message.
    override fun getUserData(
        stateEvent: StateEvent
    ): Flow<DataState<HomeViewState>> = flow {

        // take(1) makes collect finish after the first credentials snapshot, so the flow completes
        // instead of re-querying whenever the stored preferences change later.
        authDataStore.authPreferencesFlow.take(1).collect() { authPreferences ->
            val userInfoResponse = safeApiCall(dispatcher = Dispatchers.IO)
            {
                sygerMainService.getUserData(
                    authPreferences.username,
                    authPreferences.password
                )
            }

            // handleSuccess defines how a successful LoginResponse becomes a DataState; getResult
            // returns the DataState that is emitted below.
            val response = object : ApiResponseHandler<HomeViewState, LoginResponse>(
                response = userInfoResponse,
                stateEvent = stateEvent
            ) {
                override suspend fun handleSuccess(resultObj: LoginResponse): DataState<HomeViewState>
                {
                    Timber.d("HomeRepository, getMenuList, MENU: " + resultObj)

                    // The server reports an authorization failure inside the body as the string
                    // "401", not as an HTTP status. It is turned into an error state with
                    // responseType 401 and the server's own errorMessage, and no account data is
                    // built.
                    if(resultObj.response == "401")
                    {
                        return DataState.error(
                            response = Response(
                                responseType = 401,
                                message = resultObj.errorMessage,
                                uiComponentType = UIComponentType.None,
                                messageType = MessageType.Info()
                            ),
                            stateEvent = stateEvent
                        )
                    }

                    // Copies the login fields one-to-one into AccountProperties, so the home state
                    // carries the user, the company branding, the address, the guard flag and the
                    // app version reported by the server.
                    val homeViewState = HomeViewState(
                        accountProperties = AccountProperties(
                            idUsuario = resultObj.idUsuario,
                            usuario = resultObj.usuario,
                            idEmpresa = resultObj.idEmpresa,
                            empresa = resultObj.empresa,
                            color = resultObj.color,
                            logo = resultObj.logo,
                            direccion = resultObj.direccion,
                            direccionResidente = resultObj.direccionResidente,
                            ciudad = resultObj.ciudad,
                            estado = resultObj.estado,
                            esGuardia = resultObj.esGuardia,
                            appVersion = resultObj.appVersion
                        )
                    )

                    // The response is null, so this success carries data only and no message for
                    // the UI to show.
                    return DataState.data(
                        data = homeViewState,
                        response = null,
                        stateEvent = stateEvent
                    )
                }




            }.getResult()

            emit(response)
        }

    }

    // Reuses the same user-data endpoint as getUserData. The reply is read for its errorMessage
    // and appVersion rather than stored as account data.
    override fun checkAppVersion(
        stateEvent: StateEvent
    ): Flow<DataState<HomeViewState>> = flow {

        authDataStore.authPreferencesFlow.take(1).collect() { authPreferences ->
            val userInfoResponse = safeApiCall(dispatcher = Dispatchers.IO)
            {
                sygerMainService.getUserData(
                    authPreferences.username,
                    authPreferences.password
                )
            }

            Timber.d("MainRepositoryImpl, ApiResult = $userInfoResponse")

            val response = object: ApiResponseHandler<HomeViewState, LoginResponse>(
                response = userInfoResponse,
                stateEvent = stateEvent
            ){
                override suspend fun handleSuccess(resultObj: LoginResponse): DataState<HomeViewState> {

                    printLogD("MainRepositoryImpl", "ResultObj: $resultObj")

                    // The inactive-user check runs before the version comparison, so an inactive
                    // account gets the error dialog whatever version the server reports.
                    when(resultObj.errorMessage)
                    {
                        INACTIVE_USER_RESPONSE -> {
                            return DataState.error(
                                response = Response(
                                    message = "Usuario inactivo",
                                    uiComponentType = UIComponentType.Dialog(),
                                    messageType = MessageType.Error()
                                ),
                                stateEvent = stateEvent
                            )
                        }
                    }

                    Timber.d("APP VERSION: 200")
                    // Worked cases: appVersion 201 takes the true branch and returns a data state
                    // with the UPDATE_APPLICATION message and the UpdateDialog component.
                    // appVersion 200 or lower takes the else branch.
                    when (resultObj.appVersion > 200) {
                        true -> {
                            return DataState.data(
                                response = Response(
                                    message = UPDATE_APPLICATION,
                                    uiComponentType = UIComponentType.UpdateDialog,
                                    messageType = MessageType.ForceUpdate()
                                ),
                                stateEvent = stateEvent
                            )
                        }

                        else -> {
                            // For any appVersion of 200 or below, the result is delivered through
                            // DataState.error with an Info message and no UI component. Callers
                            // therefore see APP_UP_TO_DATE on the error path, not the data path.
                            return DataState.error(
                                response = Response(
                                    message = APP_UP_TO_DATE,
                                    uiComponentType = UIComponentType.None,
                                    messageType = MessageType.Info()
                                ),
                                stateEvent = stateEvent
                            )
                        }
                    }



                }

            }.getResult()

            emit(response)
        }
    }

    // Emits one DataState whose HomeViewState holds only the menu array returned by the service.
    override fun getMenu(
        stateEvent: StateEvent
    ): Flow<DataState<HomeViewState>> = flow {
        authDataStore.authPreferencesFlow.take(1).collect() { authPreferences ->
            val menuResponse = safeApiCall(dispatcher = Dispatchers.IO)
            {
                sygerMainService.getMenu(
                    authPreferences.username,
                    authPreferences.password
                )
            }

            // The handler is typed on IntArray because the menu endpoint's body is a plain array
            // of integers. handleSuccess passes it through unchanged.
            val response = object: ApiResponseHandler<HomeViewState, IntArray>(
                response = menuResponse,
                stateEvent = stateEvent
            ){
                override suspend fun handleSuccess(resultObj: IntArray): DataState<HomeViewState> {
                    Timber.d("HomeRepository, getMenuList, MENU: " + resultObj)

                    val jobList = HomeViewState(
                        menu = resultObj
                    )

                    return DataState.data(
                        data =  jobList,
                        response = null,
                        stateEvent = stateEvent
                    )
                }
            }.getResult()

            emit(response)
        }
    }

    // The service call uses the username and password from the auth data store, and userToken is
    // forwarded as given, including null.
    override fun closeSession(
        stateEvent: StateEvent,
        username: String,
        password: String,
        userToken: String?
    ): Flow<DataState<HomeViewState>> = flow {

        Timber.d("closeSession")

        authDataStore.authPreferencesFlow.take(1).collect() { authPreferences ->
            val closeSessionResponse = safeApiCall(dispatcher = Dispatchers.IO)
            {
                sygerMainService.closeSession(
                    authPreferences.username,
                    authPreferences.password,
                    userToken
                )
            }

            val response = object: ApiResponseHandler<HomeViewState, GenericResponse>(
                response = closeSessionResponse,
                stateEvent = stateEvent
            ){
                override suspend fun handleSuccess(resultObj: GenericResponse): DataState<HomeViewState> {
                    Timber.d("MainRepository, closeSession: " + resultObj)
                    // Here the response code is numeric, unlike the string compare in getUserData.
                    // Exactly 200 counts as success; every other value, for example 500, becomes
                    // an error dialog showing the server's message.
                    when (resultObj.response)
                    {
                        200 -> {
                            // The success message uses responseType 1 and MessageType.Success. The
                            // data is null, so the screen state itself is left unchanged.
                            val message = Response(
                                responseType = 1,
                                message = resultObj.message,
                                uiComponentType = UIComponentType.None,
                                messageType = MessageType.Success()
                            )

                            return DataState.data(
                                response = message,
                                data = null,
                                stateEvent = stateEvent
                            )
                        }

                        else -> {
                            val message = Response(
                                message = resultObj.message,
                                uiComponentType = UIComponentType.Dialog(),
                                messageType = MessageType.Error()
                            )

                            return DataState.error(
                                response = message,
                                stateEvent = stateEvent
                            )
                        }
                    }
                }
            }.getResult()

            // emit is called inside the collect lambda, which runs in the same coroutine as this
            // flow builder. This keeps the flow's context-preservation rule intact, while
            // safeApiCall handles the switch to the IO dispatcher internally.
            emit(response)

        }

    }




}
