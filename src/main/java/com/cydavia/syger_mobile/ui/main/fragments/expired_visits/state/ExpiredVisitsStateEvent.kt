/*
 * Defines the two events the expired-visits screen can raise: loading expired visits and loading
 * today's visits. Each event is a singleton that supplies a user-facing error message and a fixed
 * event name, and asks for a progress bar.
 */
package com.cydavia.syger_mobile.ui.main.fragments.expired_visits.state

import com.cydavia.syger_mobile.util.StateEvent

/**
 * Clase para desplegar visitas expiradas y visitas del día
 */
sealed class ExpiredVisitsStateEvent: StateEvent {

    object GetExpiredVisits : ExpiredVisitsStateEvent() {

        override fun errorInfo(): String {
            return "Error al mostrar lista de visitas expiradas"
        }

        override fun eventName(): String {
            return "GetExpiredVisits"
        }

        /**
         * Both events keep the progress bar visible while they run.
         */
        override fun shouldDisplayProgressBar(): Boolean = true
    }

    object GetTodayVisits : ExpiredVisitsStateEvent() {

        override fun errorInfo(): String {
            return "Error al mostrar lista de visitas del día de hoy"
        }

        override fun eventName(): String {
            return "GetTodayVisits"
        }

        override fun shouldDisplayProgressBar(): Boolean = true
    }
}
