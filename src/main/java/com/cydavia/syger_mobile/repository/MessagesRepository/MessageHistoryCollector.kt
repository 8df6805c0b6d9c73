/*
 * Acts as the collector for a flow of AuthPrefs: each emitted value triggers one history request
 * for suggestionId, made with that value's username and password, and the outcome is emitted as a
 * DataState on the wrapped collector.
 */
package com.cydavia.syger_mobile.repository.MessagesRepository

import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.messages.details.state.MessagesHistoryViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.FlowCollector

class MessageHistoryCollector(private val collector: FlowCollector<DataState<MessagesHistoryViewState>>,
                       private val repository: MessagesRepositoryImpl,
                       private val suggestionId:String,
                       private val stateEvent: StateEvent
): FlowCollector<AuthPrefs> {

    override suspend fun emit(value: AuthPrefs) {
        val apiResult = safeApiCall(dispatcher = IO){
            repository.sygerMainService.messagesAcction(
                username = value.username,
                password = value.password,
                accion = "consultarHistorial",
                idSugerencia = suggestionId
            )
        }

        // The same prefs go to the handler so it can load the stored account and tell the current
        // user's messages apart from others'.
        collector.emit(
            MessageHistoryResultHandler(stateEvent, repository, value, apiResult).getResult()
        )
    }
}
