/*
 * Sends a password change request through SygerMainService and turns the outcome into one
 * DataState for the view. The call runs on IO through safeApiCall, and ApiResponseHandler then
 * wraps the result. On success, handleSuccess checks the returned string: three exact values
 * become error dialogs, and any other value is stored with confirmPass in the view state. Every
 * emitted state carries the caller's stateEvent, and the flow emits once per collection.
 */
package com.cydavia.syger_mobile.repository.CambioContrasenaRepository

import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.persistence.AccountPropertiesDao
import com.cydavia.syger_mobile.persistence.AuthTokenDao
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_visits_details_photo.state.CambioContrasenaViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType
import com.cydavia.syger_mobile.util.printLogD

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import timber.log.Timber

class CambioContrasenaRepositoryImpl

@Inject
constructor(
    val authTokenDao: AuthTokenDao,
    val accountPropertiesDao: AccountPropertiesDao,
    val sygerMainService: SygerMainService,
    val authDataStore: AuthDataStoreImpl
) : CambioContrasenaRepository {

    // The flow is cold, so each collection sends a new request and nothing runs until it is
    // collected. Only username, password, confirmPass and userToken reach the service.
    override fun attemptChangePassword(
        stateEvent: StateEvent,
        username: String,
        password: String,
        userId: Int,
        currentPass: String,
        newPass: String,
        confirmPass: String,
        userToken: String?
    ): Flow<DataState<CambioContrasenaViewState>> = flow {

        // Logs whether a token exists, never the token itself.
        Timber.d("CambioContrasenaRepository, userToken present: ${userToken != null}")

        // The request runs on the IO dispatcher, and whatever safeApiCall returns goes unchanged
        // into ApiResponseHandler below.
        val apiResult = safeApiCall(dispatcher = IO) {
            // newPassword receives confirmPass; newPass and currentPass are not sent in this
            // call.
            sygerMainService.changePassword(
                username = username,
                password = password,
                newPassword = confirmPass,
                userToken = userToken
            )
        }

        printLogD("CambioContrasenaRepository", "ApiResult: ${apiResult}")

        // getResult() suspends inside the flow, and the DataState it yields is the single value
        // emitted.
        emit(
            object : ApiResponseHandler<CambioContrasenaViewState, String>(
                response = apiResult,
                stateEvent = stateEvent
            ) {
                override suspend fun handleSuccess(resultObj: String): DataState<CambioContrasenaViewState> {

                    Timber.d("CambioContrasenaRepository, handleApiSuccessResponse: $resultObj")

                    // Matching uses exact string equality. A body of "20" returns the invalid
                    // credentials dialog, while "020" or " 20" fall to else and are kept as a
                    // success value.
                    when (resultObj) {
                        "20" -> {
                            // Each error branch returns at once, so no view state or password set
                            // is built for these three values.
                            return DataState.error(
                                response = Response(
                                    message = "Usuario y/o contraseña invalido",
                                    uiComponentType = UIComponentType.Dialog(),
                                    messageType = MessageType.Error()
                                ),
                                stateEvent = stateEvent
                            )
                        }

                        "40" -> {
                            return DataState.error(
                                response = Response(
                                    message = "Usuario inactivo",
                                    uiComponentType = UIComponentType.Dialog(),
                                    messageType = MessageType.Error()
                                ),
                                stateEvent = stateEvent
                            )
                        }

                        "500" -> {
                            return DataState.error(
                                response = Response(
                                    message = "Cambio no exitoso, volver a intentar",
                                    uiComponentType = UIComponentType.Dialog(),
                                    messageType = MessageType.Error()
                                ),
                                stateEvent = stateEvent
                            )
                        }

                        else -> {

                        }

                    }

                    // This is a set, so equal values collapse. If resultObj and confirmPass are
                    // both "abc", response holds one entry, not two.
                    val passwordList = linkedSetOf<String>()
                    // The linked set keeps insertion order, with resultObj first and then
                    // confirmPass. For example, "ok" and "n3w" give [ok, n3w].
                    passwordList.let {
                        it.add(resultObj)
                        it.add(confirmPass)

                    }

                    // idUsuario holds the userId argument unchanged.
                    val viewState = CambioContrasenaViewState(
                        //CHANGE PASSWORD
                        response = passwordList,

                        idUsuario = userId
                    )

                    // response is null, so a successful change carries no message, only the view
                    // state.
                    return DataState.data(
                        response = null,
                        data = viewState,
                        stateEvent = stateEvent
                    )
                }
            }.getResult()
        )
    }

    // Stores the given password through authDataStore in a new CoroutineScope on IO. launch
    // returns at once, so the caller never learns whether the save finished or failed.
    private fun saveAuthenticatedUserToPrefs(password: String) {
        CoroutineScope(IO).launch {
            authDataStore.savePassword(
                password
            )
        }
    }
}
