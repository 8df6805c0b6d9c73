/*
 * Exposes the navigation actions reachable from the survey details screen. Each one forwards its
 * arguments unchanged to the matching action in MainNavGraphDirections and returns the
 * NavDirections that action builds. The private constructor keeps the class from being
 * instantiated, so only the companion functions are used.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.details

import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections

class SurveyDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * All four image arguments default to null, letting callers name only the ones they have.
         */
        fun actionGlobalFullScreenImage(
            keyPaymentPhoto: String? = null,
            urlAnnouncmentPhoto: String? = null,
            keyIdentificationPhoto: String? = null,
            urlSuggestionPhoto: String? = null
        ): NavDirections =
                MainNavGraphDirections.actionGlobalFullScreenImage(keyPaymentPhoto, urlAnnouncmentPhoto,
                        keyIdentificationPhoto, urlSuggestionPhoto)

        fun actionGlobalNavHomeFragment(): NavDirections = MainNavGraphDirections.actionGlobalNavHomeFragment()

        fun actionGlobalLoginFragment(): NavDirections = MainNavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalPDFViewer(url: String): NavDirections = MainNavGraphDirections.actionGlobalPDFViewer(url)

        fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections =
                MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

        fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections =
                MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
    }
}
