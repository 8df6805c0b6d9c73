/*
 * Defines the single event that loads the survey list, with its error message, its name and a
 * request to show the progress bar.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.list.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class SurveysStateEvent : StateEvent {

    object GetSurveyList: SurveysStateEvent() {

        override fun errorInfo(): String = "Error obteniendo lista de encuestas"

        override fun eventName(): String = "GetSurveyList"

        override fun shouldDisplayProgressBar() = true

    }

}
