/*
 * Builds NavDirections for leaving the QR scanner: one local action to the guest access visit
 * details, carrying the visit id as a String under "visitId", plus global actions that delegate to
 * MainNavGraphDirections with the same arguments. The class has a private constructor, so only its
 * companion factories are used.
 */
package com.cydavia.syger_mobile.ui.main.fragments.qr_scanner

import android.os.Bundle

import androidx.navigation.NavDirections

import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R

class QRScannerFragmentDirections private constructor() {
  /**
   * Private data class, so callers see only NavDirections, and two actions with the same visitId
   * are equal.
   */
  private data class ActionQRScannerFragmentToGuestAccessVisitDetails(
    val visitId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_QRScannerFragment_to_guestAccessVisitDetails

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("visitId", this.visitId)
        return result
      }
  }

  companion object {
    fun actionQRScannerFragmentToGuestAccessVisitDetails(visitId: String): NavDirections =
        ActionQRScannerFragmentToGuestAccessVisitDetails(visitId)

    /**
     * All four photo arguments default to null, so callers pass only those they have.
     */
    fun actionGlobalFullScreenImage(
      keyPaymentPhoto: String? = null,
      urlAnnouncmentPhoto: String? = null,
      keyIdentificationPhoto: String? = null,
      urlSuggestionPhoto: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalFullScreenImage(
        keyPaymentPhoto = keyPaymentPhoto,
        urlAnnouncmentPhoto = urlAnnouncmentPhoto,
        keyIdentificationPhoto = keyIdentificationPhoto,
        urlSuggestionPhoto = urlSuggestionPhoto)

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
