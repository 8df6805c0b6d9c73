/*
 * Provides typed navigation actions for the payments screen: one local action to the payments
 * bottom sheet and thin wrappers that forward to the global actions in MainNavGraphDirections.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_payments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class MyPaymentsFragmentDirections private constructor() {
  companion object {
    /**
     * The action carries no arguments, so the payment data travels in a separate bundle, as the
     * fragment does.
     */
    fun actionMyPaymentsFragmentToMyPaymentsBottomSheetDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myPaymentsFragment_to_myPaymentsBottomSheetDialog)

    /**
     * All four parameters default to null, so callers can pass any subset of them.
     */
    fun actionGlobalFullScreenImage(keyPaymentPhoto: String? = null,
        urlAnnouncmentPhoto: String? = null, keyIdentificationPhoto: String? = null,
        urlSuggestionPhoto: String? = null) =
        MainNavGraphDirections.actionGlobalFullScreenImage(keyPaymentPhoto, urlAnnouncmentPhoto,
            keyIdentificationPhoto, urlSuggestionPhoto)

    fun actionGlobalNavHomeFragment() = MainNavGraphDirections.actionGlobalNavHomeFragment()

    fun actionGlobalLoginFragment() = MainNavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalPDFViewer(url: String) = MainNavGraphDirections.actionGlobalPDFViewer(url)

    fun actionGlobalAccessLogBottomSheet(visitId: Int) =
        MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

    fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean) =
        MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
  }
}
