/*
 * Builds the NavDirections objects that navigate away from the visits category screen. Each
 * companion factory returns one of three things: a private data class that carries a VisitType, an
 * action-only direction, or a direction taken from MainNavGraphDirections for a global action. The
 * navigation controller reads getActionId to pick the action and getArguments to get a Bundle
 * whose key is "visitType". Because the argument holders are data classes, two directions with
 * equal visitType values compare equal.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.category

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger_mobile.models.VisitType
import java.io.Serializable

/**
 * The private constructor means no instance is ever created, so callers use only the companion
 * factories.
 */
class VisitsCategoryFragmentDirections private constructor() {
    companion object {
        fun actionVisitsCategoryFragmentToFrequentVisitsFragment(
            visitType: VisitType
        ): NavDirections = ActionVisitsCategoryFragmentToFrequentVisitsFragment(visitType)

        /**
         * The NORMAL default lets callers omit the type, and it matches the default on the data
         * class below.
         */
        fun actionVisitsCategoryFragmentToVisitsFragment(
            visitType: VisitType = VisitType.NORMAL
        ): NavDirections = ActionVisitsCategoryFragmentToVisitsFragment(visitType)

        fun actionNavVisits2FragmentToAccessLogVisitsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_visits_2_Fragment_to_accessLogVisitsFragment)

        /**
         * The four optional photo arguments are passed on positionally, so their order must match
         * the global action's parameters.
         */
        fun actionGlobalFullScreenImage(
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

    private data class ActionVisitsCategoryFragmentToFrequentVisitsFragment(
        val visitType: VisitType
    ) : NavDirections {
            /**
             * Chooses how to store the value by checking the class at runtime, testing Parcelable
             * before Serializable; if VisitType is an enum, it reaches the Serializable branch
             * because every Java enum is Serializable.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(VisitType::class.java)) {
                    result.putParcelable("visitType", this.visitType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VisitType::class.java)) {
                    result.putSerializable("visitType", this.visitType as Serializable)
                } else {
                    // When VisitType matches neither interface, this throws on every call and no
                    // Bundle is ever produced.
                    throw UnsupportedOperationException(VisitType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * This id must match an action declared in the navigation graph, or navigation fails at
         * runtime.
         */
        override fun getActionId(): Int = R.id.action_visitsCategoryFragment_to_frequentVisitsFragment
    }

    private data class ActionVisitsCategoryFragmentToVisitsFragment(
        val visitType: VisitType = VisitType.NORMAL
    ) : NavDirections {
            /**
             * Unlike the frequent-visits action, this has no fallback branch, so an unsupported
             * VisitType yields an empty Bundle with no "visitType" key.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(VisitType::class.java)) {
                    result.putParcelable("visitType", this.visitType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VisitType::class.java)) {
                    result.putSerializable("visitType", this.visitType as Serializable)
                }
                return result
            }

        override fun getActionId(): Int = R.id.action_visitsCategoryFragment_to_visitsFragment
    }
}
