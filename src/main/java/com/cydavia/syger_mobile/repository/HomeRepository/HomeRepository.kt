/*
 * Declares the home-screen operations: loading user data and the menu, checking the app version
 * and closing the session. Each call is tagged by a StateEvent and emits DataState of
 * HomeViewState through a Flow.
 */
package com.cydavia.syger_mobile.repository.HomeRepository

import com.cydavia.syger_mobile.ui.main.fragments.home.state.HomeViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.flow.Flow

interface HomeRepository {
    fun getUserData(
        stateEvent: StateEvent
    ): Flow<DataState<HomeViewState>>

    /**
     * Username and password are non-null, but callers may pass null for userToken.
     */
    fun closeSession(
        stateEvent: StateEvent,
        username: String,
        password: String,
        userToken: String?
    ): Flow<DataState<HomeViewState>>

    fun getMenu(
        stateEvent: StateEvent
    ): Flow<DataState<HomeViewState>>

    fun checkAppVersion(
        stateEvent: StateEvent
    ): Flow<DataState<HomeViewState>>
}
