/*
 * Defines the three events the survey details ViewModel accepts: fetching a survey's details,
 * sending a filled survey, and emitting a state message. Each event reports a name, an error text
 * and whether a progress bar should show. The two repository requests show one, and the message
 * event does not.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.details.state

import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.StateMessage

sealed class SurveyDetailsStateEvent: StateEvent {

    class GetSurveyDetails(
        val surveyId: String
    ): SurveyDetailsStateEvent(){
        override fun errorInfo(): String {
            return "Error obteniendo detalles de encuesta"
        }

        override fun eventName(): String {
            return "GetSurveyDetails"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

    /**
     * The comment is optional and defaults to null; the ViewModel passes it to the repository as
     * given.
     */
    class SendSurveyFilled(
        val surveyId: String,
        val selectedOption: Int,
        val comment: String? = null
    ): SurveyDetailsStateEvent(){
        override fun errorInfo(): String {
            return "Error enviando encuesta"
        }

        override fun eventName(): String {
            return "SendSurveyFilled"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }


    class CreateStateMessageEvent(
        val stateMessage: StateMessage
    ) : SurveyDetailsStateEvent() {
        override fun errorInfo(): String {
            return "Error creating a new state message."
        }

        override fun eventName(): String {
            return "CreateStateMessageEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }

    }

}
