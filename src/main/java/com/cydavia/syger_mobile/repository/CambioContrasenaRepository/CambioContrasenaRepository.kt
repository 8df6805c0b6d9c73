/*
 * Declares the password change contract: callers pass a StateEvent with the credentials and a
 * nullable userToken, and get back a Flow of DataState carrying CambioContrasenaViewState.
 */
package com.cydavia.syger_mobile.repository.CambioContrasenaRepository

import com.cydavia.syger_mobile.ui.main.fragments.safeguard_visits_details_photo.state.CambioContrasenaViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.flow.Flow

interface CambioContrasenaRepository {


    fun attemptChangePassword(
        stateEvent: StateEvent,
        username: String,
        password: String,
        userId: Int,
        currentPass: String,
        newPass: String,
        confirmPass: String,
        userToken: String?
    ): Flow<DataState<CambioContrasenaViewState>>


}
