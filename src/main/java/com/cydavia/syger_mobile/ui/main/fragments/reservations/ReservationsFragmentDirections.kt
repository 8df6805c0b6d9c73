/*
 * Supplies this fragment's navigation actions by forwarding each call, with its arguments
 * unchanged, to the matching MainNavGraphDirections factory; the private constructor leaves the
 * companion object as the only entry point. The four photo arguments of
 * actionGlobalFullScreenImage default to null, so callers pass only the ones they need.
 */
package com.cydavia.syger_mobile.ui.main.fragments.reservations

import androidx.navigation.NavDirections

import com.cydavia.syger.MainNavGraphDirections

class ReservationsFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalFullScreenImage(
      keyPaymentPhoto: String? = null,
      urlAnnouncmentPhoto: String? = null,
      keyIdentificationPhoto: String? = null,
      urlSuggestionPhoto: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalFullScreenImage(keyPaymentPhoto,
        urlAnnouncmentPhoto, keyIdentificationPhoto, urlSuggestionPhoto)

    public fun actionGlobalNavHomeFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNavHomeFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLoginFragment()

    /**
     * url is required and non-null, unlike the nullable photo arguments above.
     */
    public fun actionGlobalPDFViewer(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalPDFViewer(url)

    public fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

    public fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections =
        MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
  }
}
