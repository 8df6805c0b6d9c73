/*
 * Exposes the global navigation actions to the new-visit fragment. Each function forwards directly
 * to MainNavGraphDirections and returns its NavDirections.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit

import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections

/**
 * The private constructor means callers can reach the actions only through the companion object.
 */
class SafeguardNewVisitFragmentDirections private constructor() {
  companion object {
    /**
     * All four photo arguments default to null, so a caller passes only the one it needs.
     */
    fun actionGlobalFullScreenImage(
      keyPaymentPhoto: String? = null,
      urlAnnouncmentPhoto: String? = null,
      keyIdentificationPhoto: String? = null,
      urlSuggestionPhoto: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalFullScreenImage(keyPaymentPhoto,
        urlAnnouncmentPhoto, keyIdentificationPhoto, urlSuggestionPhoto)

    fun actionGlobalNavHomeFragment(): NavDirections = MainNavGraphDirections.actionGlobalNavHomeFragment()

    fun actionGlobalLoginFragment(): NavDirections = MainNavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalPDFViewer(url: String): NavDirections = MainNavGraphDirections.actionGlobalPDFViewer(url)

    fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections = MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

    fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections = MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
  }
}
