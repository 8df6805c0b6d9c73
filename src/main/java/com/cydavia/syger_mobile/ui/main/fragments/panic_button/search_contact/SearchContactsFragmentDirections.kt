/*
 * Gives this screen its own entry point to the main graph's global navigation actions. Each
 * function only forwards its arguments to the matching MainNavGraphDirections action and returns
 * the resulting NavDirections. The private constructor leaves the companion functions as the only
 * way to use it.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact

import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections

class SearchContactsFragmentDirections private constructor() {
  companion object {
    /**
     * All four photo arguments default to null, so a caller passes only the one it needs, by name.
     */
    fun actionGlobalFullScreenImage(
      keyPaymentPhoto: String? = null,
      urlAnnouncmentPhoto: String? = null,
      keyIdentificationPhoto: String? = null,
      urlSuggestionPhoto: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalFullScreenImage(keyPaymentPhoto,
        urlAnnouncmentPhoto, keyIdentificationPhoto, urlSuggestionPhoto)

    fun actionGlobalNavHomeFragment(): NavDirections = MainNavGraphDirections.actionGlobalNavHomeFragment()

    fun actionGlobalLoginFragment(): NavDirections = MainNavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalPDFViewer(url: String): NavDirections = MainNavGraphDirections.actionGlobalPDFViewer(url)

    fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

    fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections =
        MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
  }
}
