/*
 * Exposes the graph-wide navigation actions from ChangePasswordFragmentDirections: each function
 * passes its arguments unchanged to the matching MainNavGraphDirections builder and returns the
 * NavDirections it produces.
 */
package com.cydavia.syger_mobile.ui.main.fragments.change_password

import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections

/**
 * The constructor is private, so the class cannot be instantiated and is used only through its
 * companion functions.
 */
class ChangePasswordFragmentDirections private constructor() {
  companion object {
    /**
     * All four photo arguments default to null, so a caller names only the one it needs.
     */
    fun actionGlobalFullScreenImage(
      keyPaymentPhoto: String? = null,
      urlAnnouncmentPhoto: String? = null,
      keyIdentificationPhoto: String? = null,
      urlSuggestionPhoto: String? = null,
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
