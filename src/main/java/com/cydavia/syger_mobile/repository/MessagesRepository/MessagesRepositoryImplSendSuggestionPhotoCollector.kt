package com.cydavia.syger_mobile.repository.MessagesRepository

import android.graphics.Bitmap

import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MessagesRepositoryImplSendSuggestionPhotoCollector(
    val collector: FlowCollector<DataState<*>?>,
    val imageBitmap: Bitmap,
    val suggestionId: Int,
    val repository: MessagesRepositoryImpl,
    val stateEvent: StateEvent,
): FlowCollector<AuthPrefs?> {
    /**
     * A null value is passed to the upload unchanged.
     */
    override suspend fun emit(value: AuthPrefs?) {
        var imageURI: String = ""

        // Upload runs on the default dispatcher; the API call waits for the resulting URI
        var job = CoroutineScope(Dispatchers.Default).launch {
            imageURI = sendSuggestionPhotoUpload(
                bitmap = imageBitmap,
                authPrefs = value,
                suggestionId = suggestionId
            )
        }
        // join() makes the API call wait for the launched coroutine, so it reads the URI assigned
        // inside it rather than the initial empty string.
        job.join()

        val response = safeApiCall(Dispatchers.IO){
            sendSuggestionPhotoApiCall(repository, imageURI)
        }

        val sendRatingResult =
            object : SendSuggestionPhotoResultHandler(
                stateEvent = stateEvent,
                response = response
            ){}

        // One result is emitted for each AuthPrefs value received, never more than one per call.
        collector.emit(sendRatingResult.getResult())

    }
}
