/*
 * Holds the screen's editable visit data in a Parcelable wrapper so it can be saved and restored
 * as a single value. Every field is a mutable var, so the state can be changed in place.
 */
package com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.state

import android.os.Parcelable

import com.cydavia.syger_mobile.models.ConsultaVisita

import kotlinx.parcelize.Parcelize

@Parcelize
data class GuestAccessDetailsViewState(
    var guestAccessDetailsFields: GuestAccessDetailsFields = GuestAccessDetailsFields(),
): Parcelable {
    @Parcelize
    data class GuestAccessDetailsFields(
        var visit: ConsultaVisita? = null,
        var marbete: String? = null,
        var placas: String? = null,
        var identification: String? = null,
        var imageHasBeenCaptured: Boolean? = false,
    ): Parcelable {
        /**
         * Leaves out identification and imageHasBeenCaptured.
         */
        override fun toString(): String =
            "GuestAccessDetailsState(" +
                    "visit: $visit, " +
                    "marbete: $marbete, " +
                    "placas: $placas" +
                    ")"
    }
}
