/*
 * Defines the one state event for generating a new normal visit; it carries name, date, optional
 * duration and an action string, and supplies the StateEvent error text, name and progress-bar
 * flag.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.state

import com.cydavia.syger_mobile.util.StateEvent

import java.util.Date

sealed class NewNormalVisitStateEvent : StateEvent {

    data class GenerateNewNormalVisitEvent(
        val name: String,
        val date: Date,
        val duration: Int?,
        val action : String
        ) : NewNormalVisitStateEvent() {
        override fun errorInfo(): String = "Error generando nueva visita"

        override fun eventName(): String = "GenerateNewNormalVisitEvent"

        override fun shouldDisplayProgressBar(): Boolean = true

    }

}
