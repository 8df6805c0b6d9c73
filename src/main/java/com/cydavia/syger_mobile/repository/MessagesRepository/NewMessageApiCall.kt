/*
 * Wraps one create-suggestion request. Invoking the object sends the stored credentials, title,
 * body and optional PDF part through the repository's main service with the action
 * crearSugerencia, and returns the service's response unchanged.
 */
package com.cydavia.syger_mobile.repository.MessagesRepository

import com.cydavia.syger_mobile.api.network_responses.MessagesResponse
import com.cydavia.syger_mobile.datastore.auth.AuthPrefs

import okhttp3.MultipartBody

/**
 * Holds the inputs for one create-suggestion request. suggestionPDF is sent as the pdf part.
 */
class NewMessageApiCall(
    private val repository: MessagesRepositoryImpl,
    private val prefs: AuthPrefs,
    private val suggestionTitle: String,
    private val suggestionBody: String,
    private val suggestionPDF: MultipartBody.Part?
){
    suspend operator fun invoke(): MessagesResponse{
        // Username and password are read from prefs at call time, so the values present when
        // invoke runs are the ones sent.
        val newMessageResponse = repository.sygerMainService.messagesAcction(
            username = prefs.username,
            password = prefs.password,
            accion = "crearSugerencia",
            newMessageTitle = suggestionTitle,
            newMessageBody = suggestionBody,
            pdf = suggestionPDF
        )
        return newMessageResponse
    }
}
