/*
 * Exposes the app's global navigation actions from this dialog by passing each call unchanged to
 * MainNavGraphDirections. The targets are the full-screen image, home, login, PDF viewer, access
 * log sheet and panic button destinations. The private constructor makes the companion functions
 * the only way in.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details

import androidx.navigation.NavDirections

import com.cydavia.syger.MainNavGraphDirections

class VisitsBottomSheetDialogDirections private constructor() {
    companion object {
        /**
         * Every photo argument defaults to null, so callers can pass any subset of them.
         */
        fun actionGlobalFullScreenImage(
            keyPaymentPhoto: String? = null,
            urlAnnouncmentPhoto: String? = null,
            keyIdentificationPhoto: String? = null,
            urlSuggestionPhoto: String? = null
        ): NavDirections = MainNavGraphDirections.actionGlobalFullScreenImage(keyPaymentPhoto,
                urlAnnouncmentPhoto, keyIdentificationPhoto, urlSuggestionPhoto)

        fun actionGlobalNavHomeFragment(): NavDirections =
                MainNavGraphDirections.actionGlobalNavHomeFragment()

        fun actionGlobalLoginFragment(): NavDirections =
                MainNavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalPDFViewer(
            url: String
        ): NavDirections = MainNavGraphDirections.actionGlobalPDFViewer(url)

        fun actionGlobalAccessLogBottomSheet(
            visitId: Int
        ): NavDirections = MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

        fun actionGlobalNavPanicButtonFragment(
            isSafeGuard: Boolean
        ): NavDirections = MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
    }
}
