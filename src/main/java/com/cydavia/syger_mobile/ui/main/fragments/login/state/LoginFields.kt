package com.cydavia.syger_mobile.ui.main.fragments.login.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginFields(
    val user: String? = null,
    val password: String? = null
) : Parcelable {

    /**
     * Returns the message for the first rule that fails, or none() ("None") when all pass.
     */
    fun isValidForLogin(): String {
        if (user.isNullOrBlank()) {
            return LoginError.mustEnterUser()
        }
        if (password.isNullOrBlank()) {
            return LoginError.mustEnterPassword()
        }
        return LoginError.none()
    }

    // password is left out of the string form
    override fun toString(): String {
        return "LoginState(user=$user)"
    }

    class LoginError {
        companion object {
            fun mustEnterUser(): String {
                return "Digite su usuario"
            }

            fun mustEnterPassword(): String {
                return "Digite su contraseña"
            }

            fun none(): String {
                return "None"
            }
        }
    }
}
