/*
 * Holds the frequent-visits list screen's state as nested Parcelable classes, so the visit list
 * and the debt flag can be written to a Bundle and read back.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.state

import android.os.Parcelable

import com.cydavia.syger_mobile.models.FrequentVisit

import kotlinx.parcelize.Parcelize

@Parcelize
data class FrequentVisitsViewState(
    var frequentVisitFields: FrequentVisitFields = FrequentVisitFields()
) : Parcelable {
    @Parcelize
    data class FrequentVisitFields(
        var visitList: List<FrequentVisit>? = null,
        var visitHasDebt: Boolean? = null
    ): Parcelable
}
