/*
 * Declares the login operations: signing in, requesting a password reset and persisting the
 * logged-in user.
 */
package com.cydavia.syger_mobile.repository.login_repository

import com.cydavia.syger_mobile.api.network_responses.LoginResponse
import com.cydavia.syger_mobile.ui.main.fragments.login.state.LoginViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.flow.Flow

interface LoginRepository {
    /**
     * The result flow's element type is nullable, so collectors must handle a null DataState;
     * userToken may also be null.
     */
    fun attemptLogin(
        stateEvent: StateEvent,
        user: String,
        password: String,
        userToken: String?,
    ): Flow<DataState<LoginViewState>?>

    fun forgotPassword(
        stateEvent: StateEvent,
        user: String
    ): Flow<DataState<LoginViewState>?>

    fun saveAuthenticatedUserToPrefs(user: LoginResponse, username: String, password: String)
}
