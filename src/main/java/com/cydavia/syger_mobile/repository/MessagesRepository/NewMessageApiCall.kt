package com.cydavia.syger_mobile.repository.MessagesRepository

import com.cydavia.syger_mobile.api.network_responses.MessagesResponse
import com.cydavia.syger_mobile.datastore.auth.AuthPrefs

import okhttp3.MultipartBody

/**
 * Holds the inputs for one create-suggestion request. suggestionPDF is sent as suggestion_photo.
 */
class NewMessageApiCall(
    private val repository: MessagesRepositoryImpl,
    private val prefs: AuthPrefs,
    private val suggestionTitle: String,
    private val suggestionBody: String,
    private val suggestionPDF: MultipartBody.Part
){
    /**
     * Calls the service directly with no wrapping, so any exception it throws reaches the caller.
     */
    suspend fun invoke(): MessagesResponse{
        val newMessageResponse = repository.sygerMainService.messagesAcction(
            login = prefs.username,
            password = prefs.password,
            action = "crearSugerencia",
            suggestion_title = suggestionTitle,
            suggestion_body = suggestionBody,
            suggestion_photo = suggestionPDF
        )
        return newMessageResponse
    }
}
