/*
 * Declares a single lookup of a visit by its id, returning a flow of DataState for the QR scanner
 * screen's view state.
 */
package com.cydavia.syger_mobile.repository.QRRepository

import com.cydavia.syger_mobile.ui.main.fragments.qr_scanner.state.QRViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.flow.Flow

interface QRRepository {

    fun searchVisitById(
        visitId: String,
        stateEvent: StateEvent
    ): Flow<DataState<QRViewState>>
}
