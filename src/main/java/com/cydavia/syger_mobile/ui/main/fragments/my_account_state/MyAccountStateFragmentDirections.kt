/*
 * Exposes this screen's navigation actions, each of which delegates directly to the matching
 * global action in MainNavGraphDirections. The private constructor means the actions are reached
 * only through the companion object, and each returned NavDirections carries its arguments to the
 * destination unchanged.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_account_state

import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections

class MyAccountStateFragmentDirections private constructor() {
  companion object {
    /**
     * All four arguments default to null, so callers pass only the one or two they need.
     */
    fun actionGlobalFullScreenImage(keyPaymentPhoto: String? = null, urlAnnouncmentPhoto:
        String? = null, keyIdentificationPhoto: String? = null, urlSuggestionPhoto: String? =
        null): NavDirections = MainNavGraphDirections.actionGlobalFullScreenImage(keyPaymentPhoto,
        urlAnnouncmentPhoto, keyIdentificationPhoto, urlSuggestionPhoto)

    fun actionGlobalNavHomeFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNavHomeFragment()

    fun actionGlobalLoginFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalPDFViewer(url: String): NavDirections = MainNavGraphDirections.actionGlobalPDFViewer(url)

    fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

    fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections =
        MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
  }
}
