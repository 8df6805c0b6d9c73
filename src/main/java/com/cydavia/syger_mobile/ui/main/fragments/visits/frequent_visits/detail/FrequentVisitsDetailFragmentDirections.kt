/*
 * Builds the navigation actions that lead away from the frequent-visit detail screen. The one
 * local action opens the new-frequent-visit screen. It requires a VisitType and takes an optional
 * photo, name, day array and string id, and its getArguments writes all five under fixed keys.
 * Every other factory forwards its arguments unchanged to MainNavGraphDirections for destinations
 * defined for the whole graph. The private constructor leaves the companion functions as the only
 * entry point.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger_mobile.models.VisitType
import java.io.Serializable

class FrequentVisitsDetailFragmentDirections private constructor() {
    private data class ActionFrequentVisitsDetailFragmentToFrequentNewVisitFragment(
        val visitType: VisitType,
        val visitProfilePhoto: String? = null,
        val visitName: String? = null,
        val visitDays: IntArray? = null,
        val visitId: String? = null
    ) : NavDirections {
        /**
         * When navigating with this action, the controller looks this id up among the actions
         * available from the current destination.
         */
        override fun getActionId(): Int = R.id.action_frequentVisitsDetailFragment_to_frequentNewVisitFragment

            @SuppressLint("SyntheticAccessor")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is tried before Serializable; an enum VisitType falls into the
                // Serializable branch.
                if (Parcelable::class.java.isAssignableFrom(VisitType::class.java)) {
                    result.putParcelable("visitType", this.visitType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VisitType::class.java)) {
                    result.putSerializable("visitType", this.visitType as Serializable)
                } else {
                    throw UnsupportedOperationException(VisitType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The optional values are written even when null, so the receiving screen always
                // finds these keys and reads null instead of a missing key.
                result.putString("visitProfilePhoto", this.visitProfilePhoto)
                result.putString("visitName", this.visitName)
                result.putIntArray("visitDays", this.visitDays)
                result.putString("visitId", this.visitId)
                return result
            }
    }

    companion object {
        /**
         * Only visitType is required; leaving the others at their null defaults still produces all
         * five bundle keys.
         */
        fun actionFrequentVisitsDetailFragmentToFrequentNewVisitFragment(
            visitType: VisitType,
            visitProfilePhoto: String? = null,
            visitName: String? = null,
            visitDays: IntArray? = null,
            visitId: String? = null
        ): NavDirections =
            ActionFrequentVisitsDetailFragmentToFrequentNewVisitFragment(
                visitType,
                visitProfilePhoto,
                visitName,
                visitDays,
                visitId)

        /**
         * Each global action forwards its parameters one to one, so the keys and defaults come
         * from MainNavGraphDirections.
         */
        fun actionGlobalFullScreenImage(
            keyPaymentPhoto: String? = null,
            urlAnnouncmentPhoto: String? = null,
            keyIdentificationPhoto: String? = null,
            urlSuggestionPhoto: String? = null
        ): NavDirections =
            MainNavGraphDirections.actionGlobalFullScreenImage(
                keyPaymentPhoto,
                urlAnnouncmentPhoto,
                keyIdentificationPhoto,
                urlSuggestionPhoto)

        fun actionGlobalNavHomeFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalNavHomeFragment()

        fun actionGlobalLoginFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalPDFViewer(url: String): NavDirections =
            MainNavGraphDirections.actionGlobalPDFViewer(url)

        /**
         * This id is an Int, whereas the new-visit action above takes its visitId as a String.
         */
        fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

        fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections =
            MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
    }
}
