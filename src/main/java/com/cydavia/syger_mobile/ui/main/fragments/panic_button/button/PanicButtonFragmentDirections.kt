/*
 * Builds the navigation actions available from the panic button screen. There are two local
 * actions with no arguments, and forwarders to the global actions of the main graph. The private
 * constructor prevents instances, so callers use the companion functions and pass the result to
 * NavController.navigate.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.button

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R

class PanicButtonFragmentDirections private constructor() {
  companion object {
    fun actionNavPanicButtonFragmentToEmergencyContactsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_panicButtonFragment_to_emergencyContactsFragment)

    fun actionNavPanicButtonFragmentToMyInvitationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_panicButtonFragment_to_myInvitationsFragment)

    /**
     * All four parameters default to null, so callers supply only the photo key or URL they have.
     */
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

    fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

    /**
     * Forwards isSafeGuard unchanged. The panic button screen reads an argument of that name and
     * hides its navigation buttons when it is true.
     */
    fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections =
        MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
  }
}
