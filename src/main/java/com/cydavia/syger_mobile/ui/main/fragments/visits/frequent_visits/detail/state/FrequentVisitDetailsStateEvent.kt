/*
 * Requests the frequent-visit detail screen can issue: fetch, delete or edit a visit, each keyed
 * by its visit id. Every event supplies a Spanish error message, a fixed event name, and asks for
 * a progress bar while it runs.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail.state

import com.cydavia.syger_mobile.util.StateEvent

import okhttp3.MultipartBody

sealed class FrequentVisitDetailsStateEvent : StateEvent {
 class GetFrequentVisitDetails (
    val visitId: String
) : FrequentVisitDetailsStateEvent() {
    override fun errorInfo(): String = "Error obteniendo detalles de visita"

    override fun eventName(): String = "GetFrequentVisitDetails"

    override fun shouldDisplayProgressBar(): Boolean = true
}

 class DeleteFrequentVisitEvent (
    val visitId: String
) : FrequentVisitDetailsStateEvent() {
    override fun errorInfo(): String = "Error eliminando visita"

    override fun eventName(): String = "DeleteFrequentVisitEvent"

    override fun shouldDisplayProgressBar(): Boolean = true
}

 /**
  * Image and selected days default to null, so callers may leave either out; action has no default
  * and must always be given.
  */
 class EditFrequentVisitEvent (
    val visitId: String,
    val visitImage: MultipartBody.Part? = null,
    val selectedDays: List<Int>? = null,
    val action: String
) : FrequentVisitDetailsStateEvent() {
    override fun errorInfo(): String = "Error editando visita"

    override fun eventName(): String = "EditFrequentVisitEvent"

    override fun shouldDisplayProgressBar(): Boolean = true
}
}
