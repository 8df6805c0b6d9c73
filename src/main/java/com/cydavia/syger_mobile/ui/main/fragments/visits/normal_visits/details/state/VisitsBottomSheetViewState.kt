/*
 * Keeps the visit-details sheet's state as Parcelables that can be saved in a Bundle; the visit
 * stays null until details are loaded.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details.state

import android.os.Parcelable

import com.cydavia.syger_mobile.models.ConsultaVisita

import kotlinx.parcelize.Parcelize

@Parcelize
data class VisitsBottomSheetViewState (
    var normalVisitDetailsFields: NormalVisitDetailsFields = NormalVisitDetailsFields()
): Parcelable{

    @Parcelize
    data class NormalVisitDetailsFields(
        var visit: ConsultaVisita? = null
    ): Parcelable
}
