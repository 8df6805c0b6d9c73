/*
 * Turns a successful history response into a MessagesHistoryViewState. It first loads the stored
 * account on an IO coroutine and waits for it. It then rewrites each message's id by whether its
 * user matches the account's usuario, and wraps the list in a DataState tagged with the caller's
 * stateEvent.
 */
package com.cydavia.syger_mobile.repository.MessagesRepository

import com.cydavia.syger_mobile.api.network_responses.MessagesResponse
import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.models.AccountProperties
import com.cydavia.syger_mobile.models.MessageHistory
import com.cydavia.syger_mobile.ui.main.fragments.messages.details.state.MessagesHistoryViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.ApiResult
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

import timber.log.Timber
import kotlin.jvm.internal.Ref

class MessageHistoryResultHandler(
    private val stateEvent: StateEvent,
    private val repository: MessagesRepositoryImpl,
    private val prefs: AuthPrefs,
    apiResult: ApiResult<MessagesResponse?>
) :
    ApiResponseHandler<MessagesHistoryViewState, MessagesResponse>(
        response = apiResult,
        stateEvent = stateEvent
    ) {

    override suspend fun handleSuccess(resultObj: MessagesResponse): DataState<MessagesHistoryViewState> {
        Timber.d("MessagesRepository, messageHistory: ${resultObj}")

        var account: AccountProperties? = null

        // The load runs in a fresh IO scope, but join() suspends until it finishes, so account is
        // set before any id is assigned.
        val fetchAccountProperties =
            CoroutineScope(IO).launch {
                // loadAccountProperties receives the Ref. If it leaves element unset, account
                // stays null and every message with a non-null user gets the "1." prefix.
                account = Ref.ObjectRef<AccountProperties?>().also { loadAccountProperties(it, repository, prefs) }.element
            }

        fetchAccountProperties.join()

        // Ids start with "1." for other users' messages and "2." for the current user's
        val newHistoryList = ArrayList<MessageHistory>()
        val historyList = resultObj.history
        if (historyList.isNotEmpty()) {
            // The suffix is the position in the full list, not a per-prefix count, so ids stay
            // unique: the third message, if sent by the current user, becomes "2.2".
            historyList.forEachIndexed { index, message ->
                if (message.user != account?.usuario) {
                    message.id = "1.$index"
                } else {
                    message.id = "2.$index"
                }
                newHistoryList.add(message)
            }
        }
        for (message in newHistoryList){
            Timber.d("MESSAGE ID: ${message.id}")
        }

        val viewState = MessagesHistoryViewState(
            suggestionHistory = newHistoryList
        )

        return DataState.data(
            response = null,
            data = viewState,
            stateEvent = stateEvent
        )
    }
}
