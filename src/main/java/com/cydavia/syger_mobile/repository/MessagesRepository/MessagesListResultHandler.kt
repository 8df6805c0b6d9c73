/*
 * Maps a successful messages response to a MessagesViewState whose list is the response's
 * suggestion field, used unchanged. It returns that state as data with no response message, tagged
 * with the stateEvent it was built with, and the ApiResponseHandler base decides when
 * handleSuccess runs.
 */
package com.cydavia.syger_mobile.repository.MessagesRepository

import com.cydavia.syger_mobile.api.network_responses.MessagesResponse
import com.cydavia.syger_mobile.ui.main.fragments.messages.list.state.MessagesViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.ApiResult
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import timber.log.Timber

class MessagesListResultHandler(private val stateEvent: StateEvent,
                                apiResponse: ApiResult<MessagesResponse?>
): ApiResponseHandler<MessagesViewState, MessagesResponse>(
    response = apiResponse,
    stateEvent = stateEvent
) {
    override suspend fun handleSuccess(resultObj: MessagesResponse): DataState<MessagesViewState> {
        Timber.d("MessagesPath, messagesList: ${resultObj}")

        val viewState = MessagesViewState(
            messagesList = resultObj.suggestion
        )

        return DataState.data(
            response = null,
            data = viewState,
            stateEvent = stateEvent
        )
    }
}
