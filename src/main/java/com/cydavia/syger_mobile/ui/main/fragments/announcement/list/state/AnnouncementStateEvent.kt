/*
 * Defines the announcement list's state events; GetAnnouncementList requests the list, shows a
 * progress bar, and supplies its error text and name.
 */
package com.cydavia.syger_mobile.ui.main.fragments.announcement.list.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class AnnouncementStateEvent : StateEvent {


    object GetAnnouncementList : AnnouncementStateEvent() {

        override fun errorInfo(): String = "Error al mostrar lista de anuncios"

        override fun eventName(): String = "GetAnnouncementList"

        override fun shouldDisplayProgressBar(): Boolean = true


    }


}
