/*
 * Validates a change-password form against the password kept in the auth data store, then sends
 * the attempt to the repository as a state event. When a view state comes back through
 * handleNewData, a "200" code stores the new password in both the data store and the token DAO,
 * and the outcome is posted to passwordChanged. The UI must observe authPrefs before calling
 * validFieldValues, and should call passwordChangedCompleted after it consumes a result.
 */
package com.cydavia.syger_mobile.ui.main.fragments.change_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.persistence.AuthTokenDao
import com.cydavia.syger_mobile.repository.CambioContrasenaRepository.CambioContrasenaRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_visits_details_photo.state.CambioContrasenaViewState
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_visits_details_photo.state.ChangePasswordStateEvent
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.printLogD
import com.cydavia.syger_mobile.util.StateEvent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

import timber.log.Timber

class ChangePasswordViewModel
@Inject
constructor(
    private val changePasswordRepository: CambioContrasenaRepositoryImpl,
    internal val authTokenDao: AuthTokenDao,
    private val authDataStore: AuthDataStoreImpl,
) : BaseViewModel<CambioContrasenaViewState>() {

    var userToken: String? = null

    private val _passwordChanged = MutableLiveData<Boolean>()
    val passwordChanged: LiveData<Boolean> get() = _passwordChanged

    // asLiveData only collects while the LiveData has an active observer, so value stays null
    // until something observes it.
    val authPrefs: LiveData<AuthPrefs> = authDataStore.authPreferencesFlow.asLiveData()

    // The response list must not be empty, since first() throws on an empty list; with a single
    // element, the code and the password are the same string.
    override fun handleNewData(data: CambioContrasenaViewState) {
        data.response?.let { list ->

            // First element is the status code, second the new password
            val code = list.first()
            val newPassword = list.last()

            // Only the exact string "200" counts as success, and in that case idUsuario must be
            // non-null or the !! throws.
            if (code == "200") {
                saveAuthenticatedUserToPrefs(newPassword)

                updateTokenPassword(
                    idUsuario = data.idUsuario!!,
                    newPassword = newPassword
                )

                // Both saves run asynchronously on IO, so observers can see true before the new
                // password is persisted. setValue must be called on the main thread.
                _passwordChanged.value = true
            } else {
                _passwordChanged.value = false
            }
        }
    }

    private fun saveAuthenticatedUserToPrefs(password: String) {
        // This scope is new and held nowhere else, so cancelActiveJobs in onCleared cannot stop
        // the write.
        CoroutineScope(IO).launch {
            authDataStore.savePassword(password)
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // A second event matching a job that is still running is ignored rather than queued.
        if(!isJobAlreadyActive(stateEvent)) {
            val job: Flow<DataState<CambioContrasenaViewState>?> = when (stateEvent) {
                is ChangePasswordStateEvent.ChangePasswordAttemptEvent -> {
                    Timber.d("ChangePasswordViewModel called...")
                    changePasswordRepository.attemptChangePassword(
                        stateEvent = stateEvent,
                        username = stateEvent.username,
                        password = stateEvent.password,
                        userId = stateEvent.userId,
                        currentPass = stateEvent.currentPassword,
                        newPass = stateEvent.newPassword,
                        confirmPass = stateEvent.confirmPassword,
                        userToken = stateEvent.userToken
                    )
                }

                else -> {
                    // Unknown events still produce a flow, which is launched below like a normal
                    // attempt.
                    emitInvalidStateEvent(stateEvent)
                }
            }

            launchJob(stateEvent, job)
        }
    }

    override fun initNewViewState(): CambioContrasenaViewState {
       return CambioContrasenaViewState()
    }

    // A null password only logs through showErrorDialog, so the stored token keeps its old
    // password.
    private fun updateTokenPassword(
        idUsuario: Int,
        newPassword: String?
    ) {
        CoroutineScope(IO).launch {
            if (newPassword == null) {
                showErrorDialog()
            } else {
                authTokenDao.updateTokenData(
                    idUsuario = idUsuario,
                    newPass = newPassword
                )
            }
        }
    }

    internal fun showErrorDialog() {
        printLogD(
            "CambioConstrasenaViewModel",
            "ERROR AL CAMBIAR CONTRASEÑA, NEW PASSWORD NULL"
        )
    }

    // Resetting to null stops an observer from handling the same result again, for example after
    // the view is recreated.
    fun passwordChangedCompleted() {
        _passwordChanged.value = null
    }

    // "None" is the success sentinel, and any other return is a message to show. Checks run in
    // order: current "abc", saved "abc", new "abc" passes the second check and fails the third. If
    // authPrefs has not loaded, saved is null, so any non-blank current password is rejected as
    // incorrect.
    fun validFieldValues(
        username: String?,
        password: String?,
        userId: Int?,
        currentPassword: String,
        newPassword: String,
        confirmPassword: String,
    ): String {

        val savedPassword = authPrefs.value?.password

        return if (
            currentPassword.isBlank() ||
            newPassword.isBlank() ||
            confirmPassword.isBlank()
        ) {
            "Digite todos los campos"
        } else if (currentPassword != savedPassword) {
            "Contraseña actual incorrecta"
        } else if (newPassword == savedPassword) {
            "No puede ser la misma contraseña que se tiene actualmente"
        } else if (newPassword != confirmPassword) {
            "La contraseña nueva y la confirmación deben ser las mismas"
        } else {
            if (username != null && password != null && userId != null) {
                "None"
            } else {
                "Error intentando cambiar contraseña"
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        cancelActiveJobs()
    }
}
