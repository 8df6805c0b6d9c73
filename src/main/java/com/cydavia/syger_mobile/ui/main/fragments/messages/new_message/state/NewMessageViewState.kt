/*
 * Holds the parcelable view state of the new-message screen: the fields being edited and the
 * server response to a send. Validation on the fields returns a string, and the none() value means
 * the check passed.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.state

import android.os.Parcelable

import com.cydavia.syger_mobile.api.network_responses.MessagesResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class NewMessageViewState (
    var newMessageFields: NewMessageFields? = NewMessageFields(),
    var newSuggestionResponse: MessagesResponse? = null,
)  : Parcelable {

    @Parcelize
    data class NewMessageFields (

        val newSuggestionTitle : String? = null,
        val newSuggestionBody: String? = null,


    ): Parcelable{



        /**
         * Returns mustFillAllFields() when the title or the body is null, empty or only
         * whitespace, so title "Hola" with body " " fails. Otherwise it returns none().
         */
        fun isValidForSendMessage(): String {
            if(newSuggestionTitle.isNullOrBlank()
                || newSuggestionBody.isNullOrBlank()){
                return NewMessageError.mustFillAllFields()

            }
            return NewMessageError.none()
        }

        override fun toString(): String {
            return "NewMessageState(newMessageTitle=$newSuggestionTitle, newMessageBody=$newSuggestionBody)"
        }

        class NewMessageError() {
            companion object {
                fun mustFillAllFields() = "Digite los campos"
                fun none() = "None"
            }
        }
    }
}

const val NEW_MESSAGE_VIEW_STATE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.NewMessageViewState"
