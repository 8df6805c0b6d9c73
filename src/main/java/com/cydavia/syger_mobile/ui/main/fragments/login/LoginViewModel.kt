/*
 * Holds the login screen's view state and turns its events into repository jobs. setStateEvent
 * maps a login attempt or a forgot-password event to the matching repository call, then passes the
 * result and the event to launchJob. Data that comes back reaches handleNewData, which copies any
 * auth token into the view state. authPrefs exposes the stored session as LiveData.
 */
package com.cydavia.syger_mobile.ui.main.fragments.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.models.AuthToken
import com.cydavia.syger_mobile.repository.login_repository.LoginRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.login.state.LoginFields
import com.cydavia.syger_mobile.ui.main.fragments.login.state.LoginStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.login.state.LoginViewState
import com.cydavia.syger_mobile.util.StateEvent
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val repository: LoginRepositoryImpl,
    private val authDataStore: AuthDataStoreImpl
) : BaseViewModel<LoginViewState>() {

    var userToken: String? = null

    /**
     * The stored session. It changes once a login is saved, after the login's answer.
     */
    val authPrefs: LiveData<AuthPrefs> = authDataStore.authPreferencesFlow.asLiveData()

    override fun handleNewData(data: LoginViewState) {
        // A null authToken leaves the state alone, and the other fields of the incoming data are
        // not used here.
        data.authToken?.let { authToken ->
            setAuthToken(authToken)
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // Any other event goes to emitInvalidStateEvent, and its result is launched like a
        // repository job.
        val job = when (stateEvent) {

            is LoginStateEvent.LoginAttemptEvent -> {
                repository.attemptLogin(
                    stateEvent = stateEvent,
                    user = stateEvent.usuario,
                    password = stateEvent.password,
                    userToken = stateEvent.userToken
                )
            }

            is LoginStateEvent.ForgotPasswordEvent -> {
                repository.forgotPassword(
                    stateEvent = stateEvent,
                    user = stateEvent.user
                )
            }

            else -> emitInvalidStateEvent(stateEvent)
        }
        launchJob(stateEvent, job)
    }

    override fun initNewViewState(): LoginViewState {
        return LoginViewState()
    }

    fun setLoginFields(loginFields: LoginFields) {
        val update = getCurrentViewStateOrNew()
        // LoginFields is a data class, so this compares user and password; an equal value returns
        // without calling setViewState.
        if (update.loginFields == loginFields) {
            return
        }
        update.loginFields = loginFields
        setViewState(update)
    }

    private fun setAuthToken(authToken: AuthToken) {
        val update = getCurrentViewStateOrNew()
        // Skips setViewState when the token equals the current one by AuthToken's equals.
        if (update.authToken == authToken) {
            return
        }
        update.authToken = authToken
        setViewState(update)
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared() when the view model is discarded, cancelling jobs that are
        // still active.
        cancelActiveJobs()
    }
}
