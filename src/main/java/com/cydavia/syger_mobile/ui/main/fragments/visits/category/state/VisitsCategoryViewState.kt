/*
 * Holds the visits category screen state as a Parcelable so it can be saved under
 * VISITS_CATEGORY_VIEW_STATE_KEY and restored.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.category.state

import android.os.Parcelable

import com.cydavia.syger_mobile.models.VisitCategoryItem

import kotlinx.parcelize.Parcelize

const val VISITS_CATEGORY_VIEW_STATE_KEY =
    "com.cydavia.syger_mobile.ui.main.fragments.visits.category." +
            "VisitsCategoryViewState"

@Parcelize
data class VisitsCategoryViewState (
        var visitsCategoryFields: VisitsCategoryFields = VisitsCategoryFields()
    ): Parcelable{
    /**
     * Both fields are mutable and start as null, which means not yet set.
     */
    @Parcelize
    data class VisitsCategoryFields(
        var isVisitsActive: Boolean? = null,
        var menu: ArrayList<VisitCategoryItem>? = null,
    ): Parcelable

}
