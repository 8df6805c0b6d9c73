/*
 * Exposes the navigation graph's global actions from this destination. Each function only forwards
 * its arguments to `MainNavGraphDirections` and returns the resulting `NavDirections`. The four
 * photo parameters of the full-screen image action all default to null, so a caller passes only
 * the ones it has.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details

import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections

class AccessLogBottomSheetDirections private constructor() {
  companion object {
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

    fun actionGlobalPDFViewer(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalPDFViewer(url)

    /**
     * Takes the same `visitId` that `AccessLogBottomSheetArgs` stores under "visitId".
     */
    fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

    fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections =
        MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
  }
}
