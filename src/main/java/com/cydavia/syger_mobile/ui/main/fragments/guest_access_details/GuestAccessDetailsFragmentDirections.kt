/*
 * Exposes the global navigation actions to the guest access details screen. Every function hands
 * its arguments to MainNavGraphDirections and returns the resulting NavDirections, so the
 * destination and argument rules live there.
 */
package com.cydavia.syger_mobile.ui.main.fragments.guest_access_details

import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections

@SuppressWarnings("unused")
class GuestAccessDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * Any photo argument left out is passed on as null, which matches the default
         * FullScreenImageArgs applies when it reads the argument back.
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

        /**
         * Unlike the photo action, url is required and non-null, so a PDF destination cannot be
         * requested without a link.
         */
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
