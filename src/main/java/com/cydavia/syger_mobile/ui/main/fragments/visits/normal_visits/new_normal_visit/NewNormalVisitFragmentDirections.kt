/*
 * Lets the new-visit screen use the app-wide navigation actions. Each call is forwarded unchanged
 * to MainNavGraphDirections, so this screen can reach the image viewer, home, login, PDF viewer,
 * access log sheet or panic button without actions of its own.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit

import androidx.navigation.NavDirections

import com.cydavia.syger.MainNavGraphDirections

class NewNormalVisitFragmentDirections private constructor() {
  companion object {
    /**
     * All four photo arguments default to null, so callers may pass any subset by name.
     */
    fun actionGlobalFullScreenImage(
      keyPaymentPhoto: String? = null,
      urlAnnouncmentPhoto: String? = null,
      keyIdentificationPhoto: String? = null,
      urlSuggestionPhoto: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalFullScreenImage(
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
