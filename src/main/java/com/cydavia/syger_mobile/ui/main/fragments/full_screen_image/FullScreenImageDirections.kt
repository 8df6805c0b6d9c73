/*
 * Offers the global navigation actions from the full-screen image screen. Each function forwards
 * its arguments unchanged to the matching MainNavGraphDirections factory and returns the
 * NavDirections that factory builds.
 */
package com.cydavia.syger_mobile.ui.main.fragments.full_screen_image

import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections

@SuppressWarnings("unused")
class FullScreenImageDirections private constructor() {
    companion object {
        /**
         * The defaults mirror FullScreenImageArgs, so a call such as
         * actionGlobalFullScreenImage(urlSuggestionPhoto = url) fills only that argument and
         * passes null for the other three.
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

        fun actionGlobalPDFViewer(url: String): NavDirections {
            return MainNavGraphDirections.actionGlobalPDFViewer(url)
        }

        fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections {
            return MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)
        }

        fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections {
            return MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
        }
    }
}
