/*
 * Holds the access log screen's parcelable state in a nested fields object whose visit list
 * defaults to null, so "not set" is distinct from an empty list.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.state

import android.os.Parcelable

import com.cydavia.syger_mobile.models.AccessLogVisit

import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessLogVisitsViewState(
    var visitFields: AccessLogVisitFields = AccessLogVisitFields(),
) : Parcelable{
    @Parcelize
    data class AccessLogVisitFields(
        var visitList: List<AccessLogVisit>? = null,
    ) : Parcelable
}
