package com.cydavia.syger_mobile.util

/**
 * What a repository hands a view model for one request: the new view-state data, a message to
 * show, or both, with the event that asked for it.
 */
data class DataState<T>(
    var stateMessage: StateMessage? = null,
    var data: T? = null,
    var stateEvent: StateEvent? = null
) {

    companion object {

        fun <T> error(
            response: Response,
            stateEvent: StateEvent?
        ): DataState<T> {
            return DataState(
                stateMessage = StateMessage(response),
                data = null,
                stateEvent = stateEvent
            )
        }

        fun <T> data(
            response: Response?,
            data: T? = null,
            stateEvent: StateEvent?
        ): DataState<T> {
            return DataState(
                stateMessage = response?.let { StateMessage(it) },
                data = data,
                stateEvent = stateEvent
            )
        }
    }
}
