/*
 * Names the one request the visit-details sheet makes, fetching a visit by id, with a Spanish
 * error text, an event name and a progress bar shown.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class VisitsBottomSheetStateEvent : StateEvent{

    class GetNormalVisitDetails(val visitId: String) : VisitsBottomSheetStateEvent(){
        override fun errorInfo() = "Error obteniendo detalles de visita"

        override fun eventName(): String  = "GetNormalVisitDetails"

        override fun shouldDisplayProgressBar(): Boolean =  true
    }

}
