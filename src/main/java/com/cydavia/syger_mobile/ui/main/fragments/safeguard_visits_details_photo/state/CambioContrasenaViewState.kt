/*
 * Holds the password-change form state: the typed fields, a set of response messages kept in
 * insertion order, and the user id. All of it is Parcelable, so the state can be written to a
 * Parcel. The nested fields class validates itself and reports the first problem as a Spanish
 * message, or the text from none() when every check passes.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_visits_details_photo.state

import android.os.Parcelable
import java.util.LinkedHashSet
import kotlinx.parcelize.Parcelize

@Parcelize
data class CambioContrasenaViewState(
    var changePasswordFields: ChangePasswordFields = ChangePasswordFields(),
    var response: LinkedHashSet<String>? = null,
    var idUsuario: Int? = null
) : Parcelable {

    @Parcelize
    data class ChangePasswordFields(
        val currentPass: String? = null,
        val newPass: String? = null,
        val confirmPass: String? = null,
        val authPassword: String? = null
    ): Parcelable{

        /**
         * The checks run in a fixed order and the first failure wins. For example, current="a",
         * auth="a", new="a" passes the blank and match checks but stops at the same-password
         * check. Success is signalled by the none() text, not by an empty string.
         */
        fun isValidForLogin(): String{
            if (currentPass.isNullOrBlank() || newPass.isNullOrBlank() || confirmPass.isNullOrBlank()) {
                return ChangePasswordError.mustFillAllFields()
            }
            // currentPass is non-blank here, so a null authPassword always fails this check.
            if (currentPass != authPassword) {
                return ChangePasswordError.currentPassMustMatch()
            }
            if (newPass == authPassword) {
                return ChangePasswordError.newPassAndCurrentPassMustNotMatch()
            }
            if (newPass != confirmPass) {
                return ChangePasswordError.newPassAndConfirmPassMustBeEquals()
            }
            return ChangePasswordError.none()
        }

        // authPassword is left out of the string form
        override fun toString(): String {
            return "ChangePasswordState(currentPass=$currentPass, newPass=$newPass, confirmPass=$confirmPass)"
        }

        class ChangePasswordError {
            companion object {
                fun mustFillAllFields(): String {
                    return "Digite todos los campos"
                }

                fun currentPassMustMatch(): String {
                    return "Contraseña actual incorrecta"
                }

                fun newPassAndCurrentPassMustNotMatch(): String {
                    return "No puede ser la misma contraseña que se tiene actualmente"
                }

                fun newPassAndConfirmPassMustBeEquals(): String {
                    return "La contraseña nueva y la confirmación deben ser las mismas"
                }

                fun none(): String {
                    return "None"
                }
            }
        }
    }







}
