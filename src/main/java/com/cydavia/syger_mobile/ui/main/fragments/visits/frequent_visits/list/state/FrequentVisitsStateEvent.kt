/*
 * Defines the one event the frequent-visits list screen can fire. It carries an action string,
 * asks for a progress bar and supplies a Spanish error message.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class FrequentVisitsStateEvent : StateEvent {
    class GetFrequentVisitsListEvent(
        val action: String
    ): FrequentVisitsStateEvent() {
        override fun errorInfo(): String {
            return "Error obteniendo lista de visitas"
        }

        override fun eventName(): String {
            return "GetFrequentVisitsListEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }

    }
}
