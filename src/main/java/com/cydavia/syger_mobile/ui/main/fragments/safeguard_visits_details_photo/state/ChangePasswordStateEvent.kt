/*
 * Defines the single event for a password-change attempt. It carries the login credentials, the
 * user id, the three form passwords and an optional token, and it reports a Spanish error text and
 * its name and asks for the progress bar.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_visits_details_photo.state

import com.cydavia.syger_mobile.util.StateEvent

sealed class ChangePasswordStateEvent : StateEvent {
    data class ChangePasswordAttemptEvent(
        val username: String,
        val password: String,
        val userId: Int,
        val currentPassword: String,
        val newPassword: String,
        val confirmPassword: String,
        val userToken: String?,
    ): ChangePasswordStateEvent(){

        override fun errorInfo(): String {
            return "Error al cambiar contraseña"
        }

        override fun eventName(): String {
            return "ChangePasswordAttemptEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }



}
