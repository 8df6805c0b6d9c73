/*
 * Describes the two requests the login screen can issue as StateEvent values: a login attempt with
 * user, password and an optional token, and a forgot-password request for one user. Each carries
 * its own Spanish error text and name, and both ask for the progress bar.
 */
package com.cydavia.syger_mobile.ui.main.fragments.login.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class LoginStateEvent : StateEvent {

    data class LoginAttemptEvent(
        val usuario : String,
        val password : String,
        val userToken : String?,
    ) : LoginStateEvent() {

        override fun errorInfo(): String {
            return "Error al intentar iniciar sesión"
        }

        override fun eventName(): String {
            return "LoginAttemptEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

    data class ForgotPasswordEvent(
        val user : String
    ) : LoginStateEvent() {

        override fun errorInfo(): String {
            return "Error enviando solicitud de cambio de contraseña"
        }

        override fun eventName(): String {
            // Unlike LoginAttemptEvent, the name returned here is "ForgotPassword", not the class
            // name.
            return "ForgotPassword"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

}
