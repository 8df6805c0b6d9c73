/*
 * Defines the events this screen can request. The single event asks for the visit list, carries an
 * action string that is passed to the repository, and shows a progress bar while it runs.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class VisitsStateEvent: StateEvent{

    class GetListaVisitas(val action: String): VisitsStateEvent(){
        override fun errorInfo(): String {
            return "Error al mostrar lista de visitas"
        }

        override fun eventName(): String {
            return "GetListaVisitas"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

}
