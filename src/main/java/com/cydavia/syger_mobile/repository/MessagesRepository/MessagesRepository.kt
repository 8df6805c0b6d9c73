/*
 * Declares the messaging operations: listing messages, loading one suggestion's history, replying,
 * creating a new suggestion and uploading its photo. Each returns a Flow of DataState whose view
 * state type matches the list, history or new-message screen.
 */
package com.cydavia.syger_mobile.repository.MessagesRepository

import android.graphics.Bitmap
import android.net.Uri

import com.cydavia.syger_mobile.ui.main.fragments.messages.details.state.MessagesHistoryViewState
import com.cydavia.syger_mobile.ui.main.fragments.messages.list.state.MessagesViewState
import com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.state.NewMessageViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody

interface MessagesRepository {
    fun getMessagestList(
        stateEvent: StateEvent
    ): Flow<DataState<MessagesViewState>>

    fun getMessageHistory(
        stateEvent: StateEvent,
        suggestionId: String
    ): Flow<DataState<MessagesHistoryViewState>>

    fun sendMessageAttempt(
        stateEvent: StateEvent,
        isAvailable: Boolean,
        suggestionId: String,
        messageText: String
    ): Flow<DataState<MessagesHistoryViewState>>

    /**
     * The photo comes as a Uri, while the PDF is already a multipart part; either may be null.
     */
    fun sendNewMessageAttempt(
        stateEvent: StateEvent,
        suggestionTitle: String,
        suggestionBody: String,
        suggestionPhoto: Uri?,
        suggestionPDF: MultipartBody.Part?
    ): Flow<DataState<NewMessageViewState>>

    /**
     * Takes suggestionId as an Int, unlike the String ids used by the history and reply calls.
     */
    fun sendSuggestionPhoto(
        stateEvent: StateEvent,
        suggestionId: Int,
        imageBitmap: Bitmap
    ): Flow<DataState<NewMessageViewState>>
}
