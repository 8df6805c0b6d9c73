/*
 * Holds the survey details screen state: the survey details, vote and final result grouped in
 * SurveyDetailsFields, plus the user's selected option and comment. All of it is Parcelable, so it
 * can go into a Bundle.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.details.state

import android.os.Parcelable
import com.cydavia.syger_mobile.models.SurveyDetails
import com.cydavia.syger_mobile.models.SurveyVote
import kotlinx.parcelize.Parcelize

@Parcelize
class SurveyDetailsViewState(
    var surveyDetailsFields: SurveyDetailsFields = SurveyDetailsFields(),
    var optionSelectedByUser: Int? = null,
    var comment: String? = null,
) : Parcelable {

    @Parcelize
    data class SurveyDetailsFields(
        var surveyDetails: SurveyDetails? = null,
        var vote: SurveyVote? = null,
        var finalResult: Int? = null
    ) : Parcelable
}
