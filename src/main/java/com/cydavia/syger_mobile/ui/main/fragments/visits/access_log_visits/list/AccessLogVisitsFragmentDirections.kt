/*
 * Exposes the app's global navigation actions under this fragment's name. Each function forwards
 * its arguments unchanged to MainNavGraphDirections and returns the same NavDirections. For
 * example, actionGlobalAccessLogBottomSheet(7) yields what
 * MainNavGraphDirections.actionGlobalAccessLogBottomSheet(7) yields.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list

import androidx.navigation.NavDirections

import com.cydavia.syger.MainNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class AccessLogVisitsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalFullScreenImage(keyPaymentPhoto: String? = null, urlAnnouncmentPhoto: String? = null, keyIdentificationPhoto: String? = null, urlSuggestionPhoto: String? = null): NavDirections = MainNavGraphDirections.actionGlobalFullScreenImage(keyPaymentPhoto, urlAnnouncmentPhoto, keyIdentificationPhoto, urlSuggestionPhoto)
        fun actionGlobalNavHomeFragment(): NavDirections = MainNavGraphDirections.actionGlobalNavHomeFragment()
        fun actionGlobalLoginFragment(): NavDirections = MainNavGraphDirections.actionGlobalLoginFragment()
        fun actionGlobalPDFViewer(url: String): NavDirections = MainNavGraphDirections.actionGlobalPDFViewer(url)
        fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections = MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)
        fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections = MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
    }
}
