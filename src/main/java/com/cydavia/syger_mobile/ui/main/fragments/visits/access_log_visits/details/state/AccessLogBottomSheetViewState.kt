/*
 * Holds the Parcelable view state of the visit details bottom sheet, wrapping the loaded visit in
 * a nested field group so it can be kept in a Bundle.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details.state

import android.os.Parcelable

import com.cydavia.syger_mobile.models.ConsultaVisita

import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessLogBottomSheetViewState (
    var visitDetailsFields: VisitDetailsFields = VisitDetailsFields()
): Parcelable{

    @Parcelize
    data class VisitDetailsFields(
        var visit: ConsultaVisita? = null
    ): Parcelable{
        /**
         * Prints only the wrapped visit, so logs show the loaded data without the rest of the
         * state.
         */
        override fun toString(): String = "VisitDetailsFields: ${visit}"
    }
}
