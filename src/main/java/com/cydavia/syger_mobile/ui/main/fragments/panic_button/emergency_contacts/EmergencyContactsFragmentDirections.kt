/*
 * Builds NavDirections for leaving the emergency contacts screen: one action local to this screen
 * opens the contact search screen, and the rest are global actions that pass their arguments
 * unchanged to MainNavGraphDirections. Every member is a companion function, and the private
 * constructor keeps the class from being instantiated.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R

class EmergencyContactsFragmentDirections private constructor() {
  companion object {
    fun actionEmergencyContactsFragmentToSearchContactsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyContactsFragment_to_searchContactsFragment)

    /**
     * All four photo arguments default to null, so a caller names only the one it needs.
     */
    fun actionGlobalFullScreenImage(
      keyPaymentPhoto: String? = null,
      urlAnnouncmentPhoto: String? = null,
      keyIdentificationPhoto: String? = null,
      urlSuggestionPhoto: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalFullScreenImage(
        keyPaymentPhoto, urlAnnouncmentPhoto, keyIdentificationPhoto, urlSuggestionPhoto)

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
