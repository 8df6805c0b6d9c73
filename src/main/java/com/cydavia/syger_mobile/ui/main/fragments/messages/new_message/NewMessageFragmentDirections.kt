/*
 * Exposes the main graph's global navigation actions under NewMessageFragment's name. Each
 * companion function passes its arguments unchanged to the matching MainNavGraphDirections call
 * and returns the resulting NavDirections. The private constructor leaves the companion object as
 * the only way to reach them.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.new_message

import androidx.navigation.NavDirections

import com.cydavia.syger.MainNavGraphDirections

class NewMessageFragmentDirections private constructor() {
    companion object {

        /**
         * All four photo arguments default to null, so callers can name just the ones they need.
         */
        fun actionGlobalFullScreenImage(keyPaymentPhoto:String? = null,urlAnnouncmentPhoto:String? = null,keyIdentificationPhoto:String? = null,urlSuggestionPhoto:String? = null): NavDirections =
            MainNavGraphDirections.actionGlobalFullScreenImage(keyPaymentPhoto, urlAnnouncmentPhoto, keyIdentificationPhoto, urlSuggestionPhoto)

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
