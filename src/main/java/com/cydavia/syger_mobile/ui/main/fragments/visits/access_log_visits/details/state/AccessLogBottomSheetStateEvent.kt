/*
 * Defines the events the access-log visit details bottom sheet can request, each carrying its
 * error text, name and whether a progress bar should appear.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class AccessLogBottomSheetStateEvent : StateEvent{

    /**
     * Asks for one visit's details; the id is held as a String and the event always shows the
     * progress bar while it runs.
     */
    class GetVisitDetails(val visitId: String) : AccessLogBottomSheetStateEvent(){
        override fun errorInfo() = "Error obteniendo detalles de visita"

        override fun eventName(): String  = "GetVisitDetails"

        override fun shouldDisplayProgressBar(): Boolean =  true
    }

}
