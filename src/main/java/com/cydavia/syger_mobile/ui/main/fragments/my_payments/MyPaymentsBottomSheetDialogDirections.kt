/*
 * Exposes the main navigation graph's global actions under this dialog's name. Each function
 * passes its arguments unchanged to the matching MainNavGraphDirections function. The private
 * constructor leaves the companion object as the only way to reach these functions.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_payments

import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections

@Suppress("unused", "UNCHECKED_CAST", "LocalVariableName", "ClassName")
public class MyPaymentsBottomSheetDialogDirections private constructor() {
    public companion object {
        /**
         * All four photo arguments default to null, so a caller sets only the one that applies.
         * The dialog itself calls MainNavGraphDirections directly, giving only keyPaymentPhoto.
         */
        public fun actionGlobalFullScreenImage(
            keyPaymentPhoto: String? = null,
            urlAnnouncmentPhoto: String? = null,
            keyIdentificationPhoto: String? = null,
            urlSuggestionPhoto: String? = null
        ): NavDirections =
                MainNavGraphDirections.actionGlobalFullScreenImage(keyPaymentPhoto,urlAnnouncmentPhoto,keyIdentificationPhoto,urlSuggestionPhoto)

        public fun actionGlobalNavHomeFragment(): NavDirections =
                MainNavGraphDirections.actionGlobalNavHomeFragment()

        public fun actionGlobalLoginFragment(): NavDirections =
                MainNavGraphDirections.actionGlobalLoginFragment()

        /**
         * Unlike the photo action, url has no default and must be given.
         */
        public fun actionGlobalPDFViewer(url: String): NavDirections =
                MainNavGraphDirections.actionGlobalPDFViewer(url)

        public fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections =
                MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

        public fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections =
                MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
    }
}
