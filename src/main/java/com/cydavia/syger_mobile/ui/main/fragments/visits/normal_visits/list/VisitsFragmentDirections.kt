/*
 * Builds the NavDirections that the visits list screen uses to navigate. The two local actions
 * carry their own arguments, while the global actions are passed unchanged to
 * MainNavGraphDirections. Callers can only use the companion factories, because the action classes
 * are private and the outer class cannot be instantiated. Each direction pairs a fixed action id
 * from R with a Bundle, and the Bundle's keys must match the argument names the navigation graph
 * expects.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger_mobile.models.VisitType
import java.io.Serializable

class VisitsFragmentDirections private constructor() {
    private data class ActionVisitsFragmentToResidentNewVisit(
        val visitType: VisitType
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_visitsFragment_to_residentNewVisit
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check runs on the VisitType class, not on the value, so every call takes the
                // same branch. A Java enum implements Serializable, so an enum VisitType takes the
                // second branch.
                if (Parcelable::class.java.isAssignableFrom(VisitType::class.java)) {
                    result.putParcelable("visitType", this.visitType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VisitType::class.java)) {
                    result.putSerializable("visitType", this.visitType as Serializable)
                } else {
                    // Reached only when VisitType is neither Parcelable nor Serializable. The
                    // exception is thrown when the Bundle is built, not when the direction is
                    // created.
                    throw UnsupportedOperationException(VisitType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * When the caller omits visitID, the default of -1 applies and is still written to the Bundle,
     * so the destination always receives an int.
     */
    private data class ActionVisitsFragmentToVisitsBottomSheetDialog(
        val visitID: Int = -1
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_visitsFragment_to_visitsBottomSheetDialog

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("visitID", this.visitID)
                return result
            }
    }

    companion object {
        fun actionVisitsFragmentToResidentNewVisit(
            visitType: VisitType
        ): NavDirections = ActionVisitsFragmentToResidentNewVisit(visitType)

        fun actionVisitsFragmentToVisitsBottomSheetDialog(
            visitID: Int = -1
        ): NavDirections = ActionVisitsFragmentToVisitsBottomSheetDialog(visitID)

        /**
         * The global actions add no logic of their own, and any null defaults are passed through
         * as given.
         */
        fun actionGlobalFullScreenImage(
            keyPaymentPhoto: String? = null,
            urlAnnouncmentPhoto: String? = null,
            keyIdentificationPhoto: String? = null,
            urlSuggestionPhoto: String? = null
        ): NavDirections =
                MainNavGraphDirections.actionGlobalFullScreenImage(keyPaymentPhoto,
                        urlAnnouncmentPhoto, keyIdentificationPhoto, urlSuggestionPhoto)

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
