/*
 * Defines the single state event for loading the access log list: it supplies a Spanish error text
 * and its own name, and asks for the progress bar while it runs.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class AccessLogVisitsStateEvent :StateEvent{

    object GetAccessLogVisitsListEvent : AccessLogVisitsStateEvent(){
        override fun errorInfo(): String {
            return "Error obteniendo bitácora de accesos"
        }

        override fun eventName(): String {
            return "GetAccessLogVisitsListEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }


    }
}
