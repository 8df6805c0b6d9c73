/*
 * Builds the NavDirections this surveys list screen navigates with. The one local action carries a
 * Survey into the details screen by packing it into a Bundle. The global actions pass their
 * arguments unchanged to MainNavGraphDirections. The private constructor leaves the companion
 * functions as the only entry point.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger_mobile.models.Survey
import java.io.Serializable

class SurveysFragmentDirections private constructor() {
    private data class ActionSurveysFragmentToSurveyDetailsFragment(
        val survey: Survey
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_surveysFragment_to_surveyDetailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Chooses the Bundle entry type at run time from the interfaces Survey implements.
            // Parcelable takes precedence over Serializable, and a type with neither makes this
            // call throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(Survey::class.java)) {
                // The destination must read the argument under the key "survey".
                result.putParcelable("survey", this.survey as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Survey::class.java)) {
                result.putSerializable("survey", this.survey as Serializable)
            } else {
                throw UnsupportedOperationException(Survey::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionSurveysFragmentToSurveyDetailsFragment(survey: Survey): NavDirections =
            ActionSurveysFragmentToSurveyDetailsFragment(survey)

        /**
         * All four photo arguments default to null, so callers pass only the ones they have.
         */
        fun actionGlobalFullScreenImage(
            keyPaymentPhoto: String? = null,
            urlAnnouncmentPhoto: String? = null,
            keyIdentificationPhoto: String? = null,
            urlSuggestionPhoto: String? = null
        ): NavDirections = MainNavGraphDirections.actionGlobalFullScreenImage(
            keyPaymentPhoto,
            urlAnnouncmentPhoto, keyIdentificationPhoto, urlSuggestionPhoto
        )

        fun actionGlobalNavHomeFragment(): NavDirections = MainNavGraphDirections.actionGlobalNavHomeFragment()

        fun actionGlobalLoginFragment(): NavDirections = MainNavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalPDFViewer(url: String): NavDirections = MainNavGraphDirections.actionGlobalPDFViewer(url)

        fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

        fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections =
            MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
    }
}
