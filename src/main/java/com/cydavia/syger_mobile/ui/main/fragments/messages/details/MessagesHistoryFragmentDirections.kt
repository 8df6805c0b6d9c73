/*
 * Gives the message-history screen the global navigation actions of the main graph. Each function
 * only forwards its arguments to MainNavGraphDirections and returns the NavDirections it gets
 * back. The class has a private constructor, so it is used only through its companion.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.details

import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections

class MessagesHistoryFragmentDirections private constructor() {
    companion object {
        /**
         * All four photo arguments default to null, so a caller can pass only the ones it has, for
         * example keyPaymentPhoto alone.
         */
        fun actionGlobalFullScreenImage(
            keyPaymentPhoto: String? = null,
            urlAnnouncmentPhoto: String? = null,
            keyIdentificationPhoto: String? = null,
            urlSuggestionPhoto: String? = null
        ): NavDirections =
            MainNavGraphDirections.actionGlobalFullScreenImage(
                keyPaymentPhoto,
                urlAnnouncmentPhoto,
                keyIdentificationPhoto,
                urlSuggestionPhoto
            )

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
