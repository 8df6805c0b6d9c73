/*
 * Declares the contract for loading the account-state years as a flow of DataState wrapping
 * MyAccountStateViewState, tagged with the caller's StateEvent.
 */
package com.cydavia.syger_mobile.repository.MyAccountStateRepository

import com.cydavia.syger_mobile.ui.main.fragments.my_account_state.state.MyAccountStateViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.flow.Flow

interface MyAccountStateRepository {
    fun getListYears(
        stateEvent: StateEvent
    ): Flow<DataState<MyAccountStateViewState>>
}
