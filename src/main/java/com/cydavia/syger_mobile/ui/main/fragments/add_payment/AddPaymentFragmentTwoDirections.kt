/*
 * Builds the navigation actions available from the second add-payment screen. One action leads to
 * the third screen and carries two payment arguments. The other factories forward to the global
 * actions in MainNavGraphDirections. Callers get a NavDirections from the companion and pass it to
 * a NavController, which reads getActionId and getArguments.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger_mobile.models.ListaPagos
import com.cydavia.syger_mobile.models.PagoArgs2
import java.io.Serializable

public class AddPaymentFragmentTwoDirections private constructor() {
    /**
     * As a data class, two instances with equal arguments compare equal and share a hash code.
     */
    private data class ActionAddPaymentFragmentTwoToAddPaymentFragmentThree(
        public val keyPagoArgs2: PagoArgs2,
        public val keyPagoArgs2Items: ListaPagos
    ) : NavDirections {
        public override fun getActionId(): Int =
            R.id.action_addPaymentFragmentTwo_to_addPaymentFragmentThree

        /**
         * Each call builds a new Bundle. The class checks use reflection at run time, and
         * Parcelable wins when a model implements both Parcelable and Serializable.
         */
        public override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PagoArgs2::class.java)) {
                    result.putParcelable("key_pago_args2", this.keyPagoArgs2 as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PagoArgs2::class.java)) {
                    result.putSerializable("key_pago_args2", this.keyPagoArgs2 as Serializable)
                } else {
                    // A model that implements neither interface fails only when navigation runs,
                    // not at compile time.
                    throw UnsupportedOperationException(PagoArgs2::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The list argument follows the same Parcelable-then-Serializable rule under its
                // own key, which must match what the receiving screen reads.
                if (Parcelable::class.java.isAssignableFrom(ListaPagos::class.java)) {
                    result.putParcelable("key_pago_args2_items", this.keyPagoArgs2Items as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ListaPagos::class.java)) {
                    result.putSerializable("key_pago_args2_items", this.keyPagoArgs2Items as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(ListaPagos::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        /**
         * The return type is the NavDirections interface, so callers never see the private action
         * class.
         */
        public fun actionAddPaymentFragmentTwoToAddPaymentFragmentThree(
            keyPagoArgs2: PagoArgs2,
            keyPagoArgs2Items: ListaPagos
        ): NavDirections = ActionAddPaymentFragmentTwoToAddPaymentFragmentThree(
            keyPagoArgs2 = keyPagoArgs2,
            keyPagoArgs2Items = keyPagoArgs2Items
        )

        /**
         * All four photo arguments default to null, so a caller passes only the one it needs.
         */
        public fun actionGlobalFullScreenImage(
            keyPaymentPhoto: String? = null,
            urlAnnouncmentPhoto: String? = null,
            keyIdentificationPhoto: String? = null,
            urlSuggestionPhoto: String? = null
        ): NavDirections = MainNavGraphDirections.actionGlobalFullScreenImage(
            keyPaymentPhoto,
            urlAnnouncmentPhoto,
            keyIdentificationPhoto,
            urlSuggestionPhoto
            )

        /**
         * These parameterless global actions delegate unchanged, so this screen reaches them
         * through its own directions class.
         */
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
