/*
 * Declares the single operation that sends a panic alert, reporting its outcome as a Flow of
 * DataState for the panic button screen.
 */
package com.cydavia.syger_mobile.repository.panic_button_repository

import com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.state.PanicButtonViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.flow.Flow

interface PanicButtonRepository {
    fun sendAlert(
        stateEvent: StateEvent
    ): Flow<DataState<PanicButtonViewState>>
}
