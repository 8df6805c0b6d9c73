/*
 * Exposes the main navigation graph's global actions from this fragment's scope. Each function
 * passes its arguments unchanged to MainNavGraphDirections, so calling either class gives the same
 * NavDirections. The fragment itself calls MainNavGraphDirections directly.
 */
package com.cydavia.syger_mobile.ui.main.fragments.announcement.details

import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections

/**
 * The private constructor means only the companion functions are used and no instance is created.
 */
class AnnouncementDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * All four keys default to null, so a caller passes only the one that matches its image
         * source; for an announcement photo that is urlAnnouncmentPhoto.
         */
        fun actionGlobalFullScreenImage(
                keyPaymentPhoto: String? = null,
                urlAnnouncmentPhoto: String? = null,
                keyIdentificationPhoto: String? = null,
                urlSuggestionPhoto: String? = null
        ):NavDirections =
            MainNavGraphDirections.actionGlobalFullScreenImage(
                keyPaymentPhoto = keyPaymentPhoto,
                urlAnnouncmentPhoto = urlAnnouncmentPhoto,
                keyIdentificationPhoto = keyIdentificationPhoto,
                urlSuggestionPhoto = urlSuggestionPhoto
            )

        fun actionGlobalNavHomeFragment(): NavDirections = MainNavGraphDirections.actionGlobalNavHomeFragment()

        fun actionGlobalLoginFragment(): NavDirections = MainNavGraphDirections.actionGlobalLoginFragment()

        /**
         * Unlike the image keys, url is required and non-null; the details fragment passes urlFile
         * here.
         */
        fun actionGlobalPDFViewer(url: String): NavDirections = MainNavGraphDirections.actionGlobalPDFViewer(url)

        fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections = MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

        fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections = MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
    }
}
