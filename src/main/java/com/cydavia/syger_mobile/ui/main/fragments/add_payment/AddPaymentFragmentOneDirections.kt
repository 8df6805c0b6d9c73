/*
 * Builds navigation directions for leaving the first payment step: one action carries a PagoArgs1
 * to the second step, and the rest forward to graph-wide actions. The private data class packs its
 * argument into a Bundle under the key that AddPaymentFragmentTwoArgs.fromBundle reads, so the two
 * must stay in step.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger_mobile.models.PagoArgs1

import java.io.Serializable

class AddPaymentFragmentOneDirections private constructor() {
  /**
   * Because this is a data class, two instances holding equal PagoArgs1 values compare equal.
   */
  private data class ActionAddPaymentFragmentOneToAddPaymentFragmentTwo(
    val keyPagoArgs1: PagoArgs1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_addPaymentFragmentOne_to_addPaymentFragmentTwo

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both travels as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PagoArgs1::class.java)) {
          result.putParcelable("key_pago_args_1", this.keyPagoArgs1 as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PagoArgs1::class.java)) {
          result.putSerializable("key_pago_args_1", this.keyPagoArgs1 as Serializable)
        } else {
          // This is thrown only when the arguments are requested, not when the action is created.
          throw UnsupportedOperationException(PagoArgs1::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * This is the only public way to build this action, since its class is private.
     */
    fun actionAddPaymentFragmentOneToAddPaymentFragmentTwo(keyPagoArgs1: PagoArgs1):
        NavDirections = ActionAddPaymentFragmentOneToAddPaymentFragmentTwo(keyPagoArgs1)

    /**
     * Each parameter defaults to null, and the values pass through unchanged.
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
