/*
 * Passes each emitted AuthPrefs, with the bitmap and suggestionId, to SuggestionPhotoUpload on a
 * background coroutine, then makes SaveSuggestionPhotoCall on IO and forwards the handled result
 * to the wrapped collector. The two steps share one Ref holder for the image URI, so the upload
 * job must finish before the save call reads it.
 */
package com.cydavia.syger_mobile.repository.MessagesRepository

import android.graphics.Bitmap

import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.state.NewMessageViewState
import kotlin.jvm.internal.Ref
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MessagesRepositoryImplSendSuggestionPhotoCollector(
    val collector: FlowCollector<DataState<NewMessageViewState>>,
    val imageBitmap: Bitmap,
    val suggestionId: Int,
    val repository: MessagesRepositoryImpl,
    val stateEvent: StateEvent,
): FlowCollector<AuthPrefs> {
    override suspend fun emit(value: AuthPrefs) {
        // A mutable holder that the upload coroutine can write into and the save call reads after
        // the join.
        val imageURI = Ref.ObjectRef<String>().apply { element = "" }

        // Upload runs on the default dispatcher; the API call waits for the resulting URI
        var job = CoroutineScope(Dispatchers.Default).launch {
            SuggestionPhotoUpload(imageURI, imageBitmap, value, suggestionId).upload(this)
        }
        // Suspends until the upload finishes; without it the save call could read the holder
        // before the upload touches it.
        job.join()

        val response = safeApiCall(Dispatchers.IO){
            SaveSuggestionPhotoCall(repository, imageURI)()
        }

        val sendRatingResult =
            SuggestionPhotoResponseHandler(
                stateEvent = stateEvent,
                apiResult = response
            )

        // One DataState goes downstream for each AuthPrefs value received.
        collector.emit(sendRatingResult.getResult())

    }
}
