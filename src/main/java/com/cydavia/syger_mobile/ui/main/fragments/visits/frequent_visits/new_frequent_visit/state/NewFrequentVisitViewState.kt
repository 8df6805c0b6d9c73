/*
 * Parcelable state for the screen, holding the returned QR code image and the form fields entered
 * so far. The properties are var so the ViewModel can change them in place before setting the
 * state again.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit.state

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewFrequentVisitViewState (
    var qrCodeImage : String?=null,
    var newFrequentVisitFields: NewFrequentVisitFields = NewFrequentVisitFields()
): Parcelable{
    @Parcelize
    data class NewFrequentVisitFields (
        var newFrequentVisitName: String? = null,
        var newFrequentVisitImage: Uri? = null,
        var selectedDays: List<Int>? = null
    ): Parcelable
}
