/*
 * Builds NavDirections objects for leaving the expired-visits screen. One private data class pairs
 * a fixed action id with the visit id, stored as a string argument under "visitId". The
 * companion's other functions only forward to MainNavGraphDirections for global actions. Because
 * the constructor is private, callers use only the companion.
 */
package com.cydavia.syger_mobile.ui.main.fragments.expired_visits

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R

class ExpiredVisitsFragmentDirections private constructor() {
  /**
   * As a data class it compares by visitId, so two directions to the same visit are equal.
   */
  private data class ActionExpiredVisitsFragmentToGuestAccessDetailsFragment(
    public val visitId: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_expiredVisitsFragment_to_guestAccessDetailsFragment

    /**
     * Creates a new Bundle on each call; the "visitId" key must match the argument name the
     * details destination reads.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("visitId", this.visitId)
        return result
      }
  }

  public companion object {
    /**
     * Its return type is NavDirections, which keeps the private class hidden from callers.
     */
    public fun actionExpiredVisitsFragmentToGuestAccessDetailsFragment(visitId: String):
        NavDirections =
            ActionExpiredVisitsFragmentToGuestAccessDetailsFragment(visitId)

    /**
     * All four photo arguments default to null and are passed on in the same order.
     */
    public fun actionGlobalFullScreenImage(
      keyPaymentPhoto: String? = null,
      urlAnnouncmentPhoto: String? = null,
      keyIdentificationPhoto: String? = null,
      urlSuggestionPhoto: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalFullScreenImage(keyPaymentPhoto,
        urlAnnouncmentPhoto, keyIdentificationPhoto, urlSuggestionPhoto)

    public fun actionGlobalNavHomeFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNavHomeFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalPDFViewer(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalPDFViewer(url)

    public fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

    public fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections =
        MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
  }
}
