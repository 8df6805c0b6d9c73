/*
 * Parcelable view state for the new normal visit screen, pairing the mutable form fields with an
 * optional QR code image string so the whole state can be written to a Bundle.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.util.Date

@Parcelize
data class NewNormalVisitViewState(
    var newNormalVisitFields: NewNormalVisitFields = NewNormalVisitFields(),
    var qrCodeImage: String? = null
) : Parcelable {

    @Parcelize
    data class NewNormalVisitFields(
        var name: String? = null,
        var date: Date? = null,
        var duration: Int? = null
    ) : Parcelable {

        /**
         * Returns NewVisitError.none() when the fields pass, otherwise the fill-all-fields
         * message; a null or empty name or a null date fails, and duration is never checked.
         */
        fun isValidForGenerateNewVisit(): String {
            return when {
                name.isNullOrEmpty() || date == null || date!!.equals(0L) -> {
                    NewVisitError.mustFillAllFields()
                }
                else -> {
                    NewVisitError.none()
                }
            }
        }

        class NewVisitError() {
            companion object {
                fun mustFillAllFields(): String = "Complete los campos obligatorios"
                fun none(): String = "None"
            }
        }

        override fun toString(): String {
            return "NewServiceVisitFields(name=${name}, date=${date})"
        }
    }
}
