/*
 * Builds the NavDirections values used to leave the frequent-visits list. Each of two private data
 * classes pairs an R.id action id with the Bundle of arguments its destination reads. The
 * companion's factory functions are the only place these classes are created. The other factories
 * forward to MainNavGraphDirections, so global actions are reachable through the same object.
 * Navigation calls getActionId and getArguments on the returned value to pick the route and fill
 * the destination's arguments.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger_mobile.models.VisitType
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only groups the companion's
 * factory functions.
 */
class FrequentVisitsFragmentDirections private constructor() {
    /**
     * As a data class, two directions with the same visitType and visitId compare equal.
     */
    private data class ActionFrequentVisitsFragmentToFrequentVisitsDetailFragment(
        val visitType: VisitType,
        val visitId: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_frequentVisitsFragment_to_frequentVisitsDetailFragment

        /**
         * The keys "visitType" and "visitId" must match what the detail destination reads from its
         * Bundle. visitType goes through the same Parcelable-then-Serializable check as
         * FrequentVisitsFragmentArgs.toBundle.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(VisitType::class.java)) {
                result.putParcelable("visitType", this.visitType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VisitType::class.java)) {
                result.putSerializable("visitType", this.visitType as Serializable)
            } else {
                throw UnsupportedOperationException(VisitType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("visitId", this.visitId)
            return result
        }
    }

    /**
     * Every field except visitType defaults to null, so callers may pass only visitType and leave
     * the rest unset.
     */
    private data class ActionFrequentVisitsFragmentToFrequentNewVisitFragment(
        val visitType: VisitType,
        val visitProfilePhoto: String? = null,
        val visitName: String? = null,
        val visitDays: IntArray? = null,
        val visitId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_frequentVisitsFragment_to_frequentNewVisitFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(VisitType::class.java)) {
                result.putParcelable("visitType", this.visitType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VisitType::class.java)) {
                result.putSerializable("visitType", this.visitType as Serializable)
            } else {
                throw UnsupportedOperationException(VisitType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Null optional values are still written, so these keys are present with null values
            // rather than absent. Here visitId is a String, while the detail action puts an Int
            // under the same key name.
            result.putString("visitProfilePhoto", this.visitProfilePhoto)
            result.putString("visitName", this.visitName)
            result.putIntArray("visitDays", this.visitDays)
            result.putString("visitId", this.visitId)
            return result
        }
    }

    companion object {
        fun actionFrequentVisitsFragmentToFrequentVisitsDetailFragment(
            visitType: VisitType,
            visitId: Int
        ): NavDirections = ActionFrequentVisitsFragmentToFrequentVisitsDetailFragment(visitType, visitId)

        fun actionFrequentVisitsFragmentToFrequentNewVisitFragment(
            visitType: VisitType,
            visitProfilePhoto: String? = null,
            visitName: String? = null,
            visitDays: IntArray? = null,
            visitId: String? = null
        ): NavDirections = ActionFrequentVisitsFragmentToFrequentNewVisitFragment(visitType, visitProfilePhoto,
                visitName, visitDays, visitId)

        /**
         * Global actions delegate entirely to MainNavGraphDirections, so their action ids and
         * argument keys are defined there.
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

        fun actionGlobalPDFViewer(url: String): NavDirections = MainNavGraphDirections.actionGlobalPDFViewer(url)

        fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections =
                MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

        fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections =
                MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
    }
}
