/*
 * Collects AuthPrefs values and, for each one, requests the suggestion list with that user's
 * credentials through safeApiCall on the IO dispatcher. It then passes the ApiResult to
 * MessagesListResultHandler and emits the resulting DataState to the wrapped collector.
 */
package com.cydavia.syger_mobile.repository.MessagesRepository

import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.messages.list.state.MessagesViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class MessagesListCollector(private val collector: FlowCollector<DataState<MessagesViewState>>,
                            private val repository: MessagesRepositoryImpl,
                            private val stateEvent: StateEvent
): FlowCollector<AuthPrefs> {
    override suspend fun emit(value: AuthPrefs) {
        val apiResult = safeApiCall(dispatcher = IO){
            repository.sygerMainService.messagesAcction(
                username = value.username,
                password = value.password,
                accion = "consultarSugerencia"
            )
        }
        Timber.d("MessagesPath, get response from server")

        // Unlike the history path, no suggestion id or prefs are passed on, because this handler
        // needs only the raw result.
        collector.emit(MessagesListResultHandler(stateEvent, apiResult).getResult())
    }
}
