/*
 * Exposes the message operations as cold flows of DataState values, and nothing runs until the
 * returned flow is collected. Each method collects the stored auth preferences and passes each
 * value to an operation-specific collector object. That object gets the flow's own collector, so
 * it can emit results, and this repository, so it can reach the service, DAO and data store. The
 * two read operations follow every preference emission, while the three send operations use only
 * the first.
 */
package com.cydavia.syger_mobile.repository.MessagesRepository

import android.graphics.Bitmap
import android.net.Uri

import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.persistence.AccountPropertiesDao
import com.cydavia.syger_mobile.ui.main.fragments.messages.details.state.MessagesHistoryViewState
import com.cydavia.syger_mobile.ui.main.fragments.messages.list.state.MessagesViewState
import com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.state.NewMessageViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

import okhttp3.MultipartBody

class MessagesRepositoryImpl @Inject constructor(
    val sygerMainService: SygerMainService,
    val accountPropertiesDao: AccountPropertiesDao,
    val authDataStore: AuthDataStoreImpl
): MessagesRepository {

    /**
     * Fixed result texts for the send operations, kept in the companion so collectors can
     * reference them without an instance.
     */
    companion object {
        const val FAILURE_SENDING_MESSAGE_ERROR = "¡Ha ocurrido un error enviando la sugerencia, intentelo nuevamente!"
        const val FAILURE_SENDING_MESSAGE_PHOTO_ERROR = "¡Ha ocurrido un error enviando la foto, intentelo nuevamente!"
        const val UPLOAD_NEW_MESSAGE_SUCCESS = "El mensaje ha sido enviado al Administrador"
        const val UPLOAD_NEW_MESSAGE_PHOTO_SUCCESS = "El mensaje ha sido enviado al Administrador."
    }

    // Every request waits for the stored auth preferences and runs once per emitted value.
    override fun getMessagestList(
        stateEvent: StateEvent
    ): Flow<DataState<MessagesViewState>> = flow {
        // The collector receives this@flow and emits through it directly, so emission stays in
        // this flow's coroutine, as the flow builder requires.
        authDataStore.authPreferencesFlow.collect { prefs ->
            MessagesListCollector(
                collector = this@flow,
                repository = this@MessagesRepositoryImpl,
                stateEvent = stateEvent
            ).emit(prefs)
        }
    }

    /**
     * Without take(1), any later preference change reloads the history and emits it again, and the
     * flow keeps running while preferences keep emitting.
     */
    override fun getMessageHistory(
        stateEvent: StateEvent,
        suggestionId: String
    ): Flow<DataState<MessagesHistoryViewState>> = flow {
        authDataStore.authPreferencesFlow.collect { prefs ->
            MessageHistoryCollector(
                collector = this@flow,
                repository = this@MessagesRepositoryImpl,
                suggestionId = suggestionId,
                stateEvent = stateEvent
            ).emit(prefs)
        }
    }

    override fun sendMessageAttempt(
        stateEvent: StateEvent,
        isAvailable: Boolean,
        suggestionId: String,
        messageText: String
    ): Flow<DataState<MessagesHistoryViewState>> = flow {
        // take(1) makes each collection send the message once and then complete, so a later
        // preference change cannot trigger a second send.
        authDataStore.authPreferencesFlow.take(1).collect { prefs ->
            SendMessageAttemptCollector(
                downstream = this@flow,
                repository = this@MessagesRepositoryImpl,
                suggestionId = suggestionId,
                messageText = messageText,
                stateEvent = stateEvent,
                isAvailable = isAvailable
            ).emit(prefs)
        }
    }

    override fun sendNewMessageAttempt(
        stateEvent: StateEvent,
        suggestionTitle: String,
        suggestionBody: String,
        suggestionPhoto: Uri?,
        suggestionPDF: MultipartBody.Part?
    ): Flow<DataState<NewMessageViewState>> = flow {
        // Limited to the first preferences value so that one collection creates at most one new
        // suggestion.
        authDataStore.authPreferencesFlow.take(1).collect { prefs ->
            SendNewMessageCollector(
                collector = this@flow,
                repository = this@MessagesRepositoryImpl,
                suggestionTitle = suggestionTitle,
                suggestionBody = suggestionBody,
                suggestionPDF = suggestionPDF,
                suggestionPhoto = suggestionPhoto,
                stateEvent = stateEvent
            ).emit(prefs)
        }
    }

    /**
     * Unlike the other methods, the suggestion id here is an Int rather than a String.
     */
    override fun sendSuggestionPhoto(
        stateEvent: StateEvent,
        suggestionId: Int,
        imageBitmap: Bitmap
    ): Flow<DataState<NewMessageViewState>> = flow {
        // Uses the same single-shot pattern, so collecting this flow uploads the bitmap once.
        authDataStore.authPreferencesFlow.take(1).collect { prefs ->
            MessagesRepositoryImplSendSuggestionPhotoCollector(
                collector = this@flow,
                repository = this@MessagesRepositoryImpl,
                suggestionId = suggestionId,
                imageBitmap = imageBitmap,
                stateEvent = stateEvent
            ).emit(prefs)
        }
    }


}
