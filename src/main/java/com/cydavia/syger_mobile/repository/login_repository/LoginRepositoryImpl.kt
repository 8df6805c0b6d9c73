/*
 * Signs a user in and requests password resets against the remote service, turning each reply into
 * a single DataState emitted on a cold Flow. A login first validates the typed fields locally,
 * then calls the service, then walks a fixed chain of checks on the reply: credential rejection,
 * required app update, admin account. Only a reply that clears every check is written to the two
 * DAOs and to the auth data store. Password reset maps the reply's numeric status straight to a
 * dialog message and stores nothing.
 */
package com.cydavia.syger_mobile.repository.login_repository

import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.api.network_responses.ForgotPasswordResponse
import com.cydavia.syger_mobile.api.network_responses.LoginResponse
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.models.AccountProperties
import com.cydavia.syger_mobile.models.AuthToken
import com.cydavia.syger_mobile.persistence.AccountPropertiesDao
import com.cydavia.syger_mobile.persistence.AuthTokenDao
import com.cydavia.syger_mobile.repository.buildError
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.login.state.LoginFields
import com.cydavia.syger_mobile.ui.main.fragments.login.state.LoginViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The DAOs and authDataStore are touched only by a successful login; forgotPassword uses nothing
 * but the service.
 */
class LoginRepositoryImpl @Inject constructor(
    val authTokenDao: AuthTokenDao,
    val accountPropertiesDao: AccountPropertiesDao,
    internal val service: SygerMainService,
    val authDataStore: AuthDataStoreImpl
) : LoginRepository {

    /**
     * Each collection emits exactly one value, either a validation error or the result of the
     * network call, and then completes.
     */
    override fun attemptLogin(
        stateEvent: StateEvent,
        user: String,
        password: String,
        userToken: String?
    ): Flow<DataState<LoginViewState>?> = flow {

        // Any result other than LoginError.none() is treated as an error text: it is shown in a
        // dialog and the flow returns before the service is called.
        val loginFieldErrors = LoginFields(user, password).isValidForLogin()
        if (loginFieldErrors != LoginFields.LoginError.none()) {
            Timber.d("LoginRepository, emitting error: $loginFieldErrors")
            emit(buildError(loginFieldErrors, UIComponentType.Dialog(), stateEvent))
            return@flow
        }

        // The IO dispatcher is passed so the request runs off the collector's thread, and the
        // call's outcome is wrapped rather than thrown.
        val apiResult = safeApiCall(IO) {
            service.login(
                user,
                password,
                userToken
            )
        }
        Timber.d("LoginRepository, ApiResult: $apiResult")
        // handleSuccess below supplies the result for a successful call; any other outcome of
        // apiResult is turned into a DataState by ApiResponseHandler itself.
        emit(object : ApiResponseHandler<LoginViewState, LoginResponse>(
            response = apiResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(response: LoginResponse): DataState<LoginViewState> {
                Timber.d("LoginRepository, handleSuccess")
                // A missing token is replaced by usuario and idUsuario joined with " - ", so
                // usuario "u1" with id 7 gives "u1 - 7". This runs before the checks below so that
                // the stored and returned AuthToken always carries a token.
                if (response.token == null) {
                    val id = response.idUsuario
                    response.token = "${response.usuario} - $id"
                }
                // The status is compared as a string, so only the exact text "401" counts as bad
                // credentials, and nothing is stored in that case.
                if(response.response == "401"){
                    return DataState.error(
                        response = Response(
                            message = "El usuario y/o contraseña son incorrectos.",
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()
                        ),
                        stateEvent = stateEvent
                    )
                }
                val appVersion = 200
                Timber.d("APP VERSION: $appVersion")
                // A reply appVersion of 201 is greater than 200 and forces the update dialog with
                // no data. A value of 200 or lower falls through to the admin check.
                if (response.appVersion > appVersion) {
                    return DataState.data(
                        response = Response(
                            message = UPDATE_APPLICATION,
                            uiComponentType = UIComponentType.UpdateDialog,
                            messageType = MessageType.ForceUpdate()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                } else {
                    // An admin account is reported as an informational message with null data, so
                    // the caller is not signed in and nothing is persisted.
                    if (response.esAdmin == "1") {
                        return DataState.data(
                            response = Response(
                                message = USER_ADMIN_APP_NOT_AVAILABLE,
                                uiComponentType = UIComponentType.Dialog(),
                                messageType = MessageType.Info()
                            ),
                            data = null,
                            stateEvent = stateEvent
                        )
                    } else {
                        // The account row is written before the token. If the token insert below
                        // fails, this row has already been saved.
                        accountPropertiesDao.insertOrIgnore(
                            AccountProperties(
                                response.idUsuario,
                                response.usuario,
                                response.idEmpresa,
                                response.empresa,
                                response.color,
                                response.logo,
                                response.direccion,
                                response.direccionResidente,
                                response.ciudad,
                                response.estado,
                                response.esGuardia,
                                response.appVersion
                            )
                        )

                        // The result of the insert is checked for a negative value, which is
                        // treated as a failed save and aborts the login with an error dialog.
                        val result = authTokenDao.insert(
                            AuthToken(
                                accountPk = response.idUsuario,
                                token = response.token,
                                user,
                                password
                            )
                        )
                        // can't responds to negative ID
                        if (result < 0) {
                            return DataState.error(
                                response = Response(
                                    message = "Error saving authentication token.\nTry restarting the app.",
                                    uiComponentType = UIComponentType.Dialog(),
                                    messageType = MessageType.Error()
                                ),
                                stateEvent
                            )
                        }

                        // Runs only after both DAO writes succeed. The write it starts is not
                        // awaited, so the DataState below can reach the caller before the store is
                        // updated.
                        saveAuthenticatedUserToPrefs(
                            response,
                            user,
                            password
                        )

                        // The returned token holds the same values that were just saved, and no
                        // message is attached.
                        return DataState.data(
                            response = null,
                            data = LoginViewState(
                                authToken = AuthToken(
                                    accountPk = response.idUsuario,
                                    token = response.token,
                                    user,
                                    password
                                )
                            ),
                            stateEvent = stateEvent
                        )
                    }
                }
            }
        }.getResult())
    }

    override fun forgotPassword(stateEvent: StateEvent, user: String): Flow<DataState<LoginViewState>?> =
        flow {
            val apiResult = safeApiCall(dispatcher = IO) {
                service.forgotPassword(user)
            }
            emit(object : ApiResponseHandler<LoginViewState, ForgotPasswordResponse>(
                response = apiResult,
                stateEvent = stateEvent
            ) {
                override suspend fun handleSuccess(response: ForgotPasswordResponse): DataState<LoginViewState> {
                    // Status 200 shows the server's own message as a success dialog and 300 shows
                    // it as an info dialog. Any other code, for example 500, replaces it with a
                    // fixed error text.
                    return when (response.response) {
                        200 -> {
                            DataState.data(
                                response = Response(
                                    message = response.message,
                                    uiComponentType = UIComponentType.Dialog(),
                                    messageType = MessageType.Success()
                                ),
                                data = null,
                                stateEvent = stateEvent
                            )
                        }
                        300 -> {
                            DataState.data(
                                response = Response(
                                    message = response.message,
                                    uiComponentType = UIComponentType.Dialog(),
                                    messageType = MessageType.Info()
                                ),
                                data = null,
                                stateEvent = stateEvent
                            )
                        }
                        else -> {
                            DataState.error(
                                response = Response(
                                    message = "Error enviando solicitud de cambio de contraseña",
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

    override fun saveAuthenticatedUserToPrefs(
        user: LoginResponse,
        username: String,
        password: String
    ) {
        // A new scope on IO is created for each call and never kept, so the caller cannot cancel
        // or observe this write, and any failure inside it does not change the login result.
        CoroutineScope(IO).launch {
            // The boolean flag is true only when esGuardia equals 1, so 1 gives true and 0 or any
            // other value gives false.
            authDataStore.saveUser(
                user.idUsuario,
                user.usuario,
                username,
                password,
                user.idEmpresa,
                user.direccionResidente,
                user.logo,
                user.esGuardia == 1
            )
        }
    }

    companion object {
        const val USER_ADMIN_APP_NOT_AVAILABLE =
            "Cuenta administrador no disponible para dispositivos móvil"


        /**
         * The version shown in this message is fixed at 200, the same local value that
         * attemptLogin compares against the reply's appVersion.
         */
        const val UPDATE_APPLICATION =
            "Porfavor de actualizar la aplicación en la Play Store para poder continuar.\nNueva versión: ${200}"
    }

}
