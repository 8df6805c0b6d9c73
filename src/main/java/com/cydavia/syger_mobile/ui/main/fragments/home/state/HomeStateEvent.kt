/*
 * Defines the requests the home screen can issue. Each one is a StateEvent that supplies a Spanish
 * error message, a name string and whether a progress bar should show while it runs.
 */
package com.cydavia.syger_mobile.ui.main.fragments.home.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class HomeStateEvent : StateEvent {

    object GetMainMenu : HomeStateEvent() {

        override fun errorInfo(): String {
            return "Error al mostrar menú principal"
        }

        override fun eventName(): String {
            return "GetMainMenu"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

    object GetUserDataEvent : HomeStateEvent() {

        override fun errorInfo(): String {
            return "Error al mostrar inforamción de usuario"
        }

        override fun eventName(): String {
            return "GetUserDataEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

    /**
     * This is a class rather than an object because it carries the user token, which may be null.
     * It is the only event here that does not ask for the progress bar.
     */
    class CloseSession(val userToken: String?) : HomeStateEvent() {

        override fun errorInfo(): String {
            return "Error al intentar cerrar sesión"
        }

        override fun eventName(): String {
            return "closeSession"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }
    }

    object CheckAppVersionEvent : HomeStateEvent() {

        override fun errorInfo(): String {
            return "Error al obtener información de usuario"
        }

        override fun eventName(): String {
            return "CheckAppVersionEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

}
