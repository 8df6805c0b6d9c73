/*
 * Declares how the payments screen gets its data: each call returns a flow of DataState wrapping
 * MyPaymentsViewState, tagged with the triggering StateEvent.
 */
package com.cydavia.syger_mobile.repository.MyPaymentsRepository

import com.cydavia.syger_mobile.ui.main.fragments.my_payments.state.MyPaymentsViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.flow.Flow

interface MyPaymentsRepository {

    /**
     * The year is passed as a String, so callers format it before calling.
     */
    fun getListPaymentsData(
            stateEvent: StateEvent,
            year: String):
            Flow<DataState<MyPaymentsViewState>>

    fun getListYears(
            stateEvent: StateEvent):
            Flow<DataState<MyPaymentsViewState>>

}
