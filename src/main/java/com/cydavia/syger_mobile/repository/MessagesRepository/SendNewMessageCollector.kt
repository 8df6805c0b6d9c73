/*
 * Checks a new message's title and body, then sends them with an optional PDF through
 * NewMessageApiCall and emits the outcome into the wrapped flow collector. It acts as a collector
 * of AuthPrefs: each emitted prefs value triggers one check and, if that passes, one send using
 * those prefs. The photo URI is not sent here; it is only handed on to NewMessageResponseHandler.
 */
package com.cydavia.syger_mobile.repository.MessagesRepository

import android.net.Uri
import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.repository.buildError
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.state.NewMessageViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType
import com.cydavia.syger_mobile.util.printLogD
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody

internal class SendNewMessageCollector(
    private val suggestionTitle: String,
    private val suggestionBody: String,
    private val collector: FlowCollector<DataState<NewMessageViewState>>,
    private val stateEvent: StateEvent,
    private val repository: MessagesRepositoryImpl,
    private val suggestionPDF: MultipartBody.Part?,
    private val suggestionPhoto: Uri?
) : FlowCollector<AuthPrefs> {

    override suspend fun emit(value: AuthPrefs) {

        val fieldErrors = NewMessageViewState.NewMessageFields(
            suggestionTitle,
            suggestionBody,
        ).isValidForSendMessage()

        // Any result other than none() stops the send: a Toast error is emitted and no API call is
        // made.
        if (fieldErrors != NewMessageViewState.NewMessageFields.NewMessageError.none()) {
            collector.emit(buildError(fieldErrors, UIComponentType.Toast, stateEvent))
            return
        }

        // The request runs on the IO dispatcher, using the prefs value just received.
        val apiResult = safeApiCall(dispatcher = IO) {
            NewMessageApiCall(
                repository,
                value,
                suggestionTitle,
                suggestionBody,
                suggestionPDF
            )()
        }

        printLogD(
            "MessagesRepository",
            "ApiResult = $apiResult"
        )

        // The response handler turns the ApiResult into the DataState the screen receives.
        collector.emit(
            NewMessageResponseHandler(
                stateEvent,
                suggestionPhoto,
                apiResult
            ).getResult()
        )
    }
}
