/*
 * Holds the message history screen's state as one Parcelable object: the message form fields, the
 * loaded history list and the latest send response. MessageFields validates the form itself and
 * reports the outcome as text, with MessageError.none() meaning the message can be sent.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.details.state

import android.os.Parcelable
import com.cydavia.syger_mobile.api.network_responses.MessagesResponse
import com.cydavia.syger_mobile.models.MessageHistory
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessagesHistoryViewState (
    var messageFields: MessageFields? = MessageFields(),
    var suggestionHistory: ArrayList<MessageHistory>? = null,
    var sendMessageResponse: MessagesResponse? = null

) : Parcelable{

    @Parcelize
    data class MessageFields(
        val isAvailable: Boolean? = null,
        val message: String? = null
    ) : Parcelable{

        /**
         * Checks availability before text, so an unavailable item with an empty message reports
         * the availability error. Callers must compare the result with MessageError.none().
         */
        fun isValidForSendMessage(): String {
            // isAvailable must be set before calling, since the !! throws NullPointerException on
            // the default null.
            if(isAvailable!!.equals(false)){
                return MessageError.notValidForSendMessage()
            }
            // Rejects null and "" only; a whitespace-only message such as " " passes.
            if(message.isNullOrEmpty()){
                return MessageError.mustFillAllFields()
            }
            return MessageError.none()

        }

        class MessageError() {
            companion object {
                fun none(): String {
                    return "None"
                }

                fun notValidForSendMessage(): String {
                    return "No puede comentar este mensaje"
                }

                fun mustFillAllFields(): String {
                    return "Digite el mensaje"
                }
            }
        }

        override fun toString(): String {
            return "MessagesHistoryViewState(isAbailable=$isAvailable, message=$message)"
        }
    }

}
