/*
 * Gives this fragment its own set of navigation directions by forwarding each global action to
 * MainNavGraphDirections with the same arguments. The private constructor means the directions can
 * only be reached through the companion object, and each call returns a ready-made NavDirections
 * that can be passed to the nav controller.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations

import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections

class MyInvitationsFragmentDirections private constructor() {
    companion object {
        /**
         * Every photo argument defaults to null, so callers supply only the one they need.
         */
        fun actionGlobalFullScreenImage(
            keyPaymentPhoto: String? = null,

            urlAnnouncmentPhoto: String? = null,

            keyIdentificationPhoto: String? = null,

            urlSuggestionPhoto: String? = null
        ): NavDirections =
            MainNavGraphDirections.actionGlobalFullScreenImage(keyPaymentPhoto, urlAnnouncmentPhoto,
                keyIdentificationPhoto, urlSuggestionPhoto)

        fun actionGlobalNavHomeFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalNavHomeFragment()

        fun actionGlobalLoginFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalPDFViewer(url: String): NavDirections =
            MainNavGraphDirections.actionGlobalPDFViewer(url)

        fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

        fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections =
            MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
    }
}
