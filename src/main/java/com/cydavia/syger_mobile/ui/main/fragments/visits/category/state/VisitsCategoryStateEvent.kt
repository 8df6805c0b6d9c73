/*
 * Defines the two events the visits category screen can request: reading whether visits are active
 * and switching them on or off. Each is a singleton StateEvent that supplies an error message, an
 * event name and false for showing the progress bar.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.category.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class VisitsCategoryStateEvent : StateEvent {

    /**
     * Requests the current active status of visits.
     */
    object GetVisitsActiveStatus : VisitsCategoryStateEvent() {
        override fun errorInfo(): String {
            return "Error obteniendo status de visitas"
        }

        override fun eventName(): String {
            return "GetVisitsActiveStatus"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }
    }

    /**
     * Requests turning visits on or off.
     */
    object ActivateVisitsEvent : VisitsCategoryStateEvent() {
        override fun errorInfo(): String {
            return "Error al activar/desactivar visitas"
        }

        override fun eventName(): String {
            return "ActivateVisitsEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }
    }

}
