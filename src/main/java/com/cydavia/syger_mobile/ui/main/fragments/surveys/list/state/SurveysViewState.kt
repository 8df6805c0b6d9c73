/*
 * Holds the survey list screen's state as nested Parcelable data, so it can be written into a
 * Bundle; the list is null by default.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.list.state

import android.os.Parcelable
import com.cydavia.syger_mobile.models.Survey
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveysViewState(

    var surveyFields: SurveyFields = SurveyFields()

) : Parcelable {

    @Parcelize
    data class SurveyFields(

        var surveyList: ArrayList<Survey>? = null

    ) : Parcelable

}
