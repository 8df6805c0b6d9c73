/*
 * Holds the parcelable state of the frequent-visit detail screen, wrapping a fields object that
 * carries the loaded visit, which stays null until one is set.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail.state

import android.os.Parcelable

import com.cydavia.syger_mobile.models.ConsultaVisita

import kotlinx.parcelize.Parcelize

@Parcelize
data class FrequentVisitDetailsViewState (
    var frequentVisitDetailsFields: FrequentVisitDetailsFields = FrequentVisitDetailsFields()
) : Parcelable{

    @Parcelize
    data class FrequentVisitDetailsFields(
        var visit: ConsultaVisita?  = null
    ) : Parcelable {

        /**
         * Text form shows only the visit after a fixed label.
         */
        override fun toString(): String {
            return "FrequentVisitDetails: $visit"
        }

    }
}
