/*
 * Defines the events the new-message screen can raise. Each event carries its payload and supplies
 * the user-facing error text, an event name and a flag that turns on the progress bar.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.state

import android.graphics.Bitmap
import android.net.Uri

import com.cydavia.syger_mobile.util.StateEvent

import okhttp3.MultipartBody

sealed class NewMessageStateEvent : StateEvent {


    /**
     * Title and body are required strings, while the photo Uri and the PDF part are nullable, so a
     * message can be sent without either attachment.
     */
    data class SendNewMessageAttemptEven (
        val newMessageTitle: String,
        val newMessageBody: String,
        val newMessagePhoto: Uri?,
        val newMessagePDF: MultipartBody.Part?
    ): NewMessageStateEvent() {

            override fun errorInfo() = "Error al enviar un nuevo mensaje"

            override fun eventName(): String = "SendNewMessageAttemptEven"

            override fun shouldDisplayProgressBar() = true



    }

    data class SendSuggestionPhoto(
        val suggestionId: Int,
        val imageEncoded: Bitmap
    ): NewMessageStateEvent() {

        override fun errorInfo() = "Error al enviar fotografía en mensaje"

        override fun eventName() = "SendSuggestionPhoto2"

        override fun shouldDisplayProgressBar() = true


    }

}
