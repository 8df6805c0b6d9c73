/*
 * Gives the new-frequent-visit screen its navigation actions as NavDirections. Each action passes
 * its arguments unchanged to the matching global action in MainNavGraphDirections. The private
 * constructor means callers can only use the companion functions.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit

import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections

class NewFrequentVisitFragmentDirections private constructor() {
  companion object {
    /**
     * All four photo arguments default to null, so callers pass just the ones they have. They are
     * forwarded in the same order.
     */
    fun actionGlobalFullScreenImage(
          keyPaymentPhoto: String? = null, urlAnnouncmentPhoto: String? = null, keyIdentificationPhoto: String? =
              null, urlSuggestionPhoto: String? = null): NavDirections =
          MainNavGraphDirections.actionGlobalFullScreenImage(keyPaymentPhoto, urlAnnouncmentPhoto, keyIdentificationPhoto,
          urlSuggestionPhoto)

    fun actionGlobalNavHomeFragment(): NavDirections =
          MainNavGraphDirections.actionGlobalNavHomeFragment()

    fun actionGlobalLoginFragment(): NavDirections = MainNavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalPDFViewer(url: String): NavDirections = MainNavGraphDirections.actionGlobalPDFViewer(url)

    fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections =
          MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

    fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections =
          MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
  }
}
