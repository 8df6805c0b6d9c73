/*
 * Exposes the navigation graph's global actions from this fragment's scope. Each function forwards
 * its arguments unchanged to MainNavGraphDirections and returns the NavDirections built there. The
 * private constructor means callers use only the companion, for example
 * findNavController().navigate(SafeguardNotificationsFragmentDirections.actionGlobalLoginFragment()).
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications

import androidx.navigation.NavDirections

import com.cydavia.syger.MainNavGraphDirections

class SafeguardNotificationsFragmentDirections private constructor() {
  companion object {
    /**
     * All four photo arguments default to null, so a caller passes only the one that applies.
     */
    fun actionGlobalFullScreenImage(keyPaymentPhoto: String? = null,
        urlAnnouncmentPhoto: String? = null, keyIdentificationPhoto: String? = null,
        urlSuggestionPhoto: String? = null): NavDirections =
        MainNavGraphDirections.actionGlobalFullScreenImage(keyPaymentPhoto,
        urlAnnouncmentPhoto, keyIdentificationPhoto, urlSuggestionPhoto)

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
