/*
 * Offers the third payment step only the graph-wide actions, each built by forwarding its
 * arguments unchanged to MainNavGraphDirections. Unlike the first step, it has no action of its
 * own.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment

import androidx.navigation.NavDirections

import com.cydavia.syger.MainNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class AddPaymentFragmentThreeDirections private constructor() {
  companion object {
    /**
     * All four photo arguments default to null, so callers may name just the ones they set.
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

    fun actionGlobalPDFViewer(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalPDFViewer(url)

    fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

    fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections =
        MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
  }
}
