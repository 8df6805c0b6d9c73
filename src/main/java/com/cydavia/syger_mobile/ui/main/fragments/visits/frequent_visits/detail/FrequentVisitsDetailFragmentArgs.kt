/*
 * Holds the detail screen's two arguments, a VisitType and an integer visit id, and converts them
 * to and from a Bundle under the keys "visitType" and "visitId". toBundle chooses Parcelable or
 * Serializable storage by checking VisitType's class at runtime. fromBundle reads both keys back
 * and throws if either is missing, if the stored type is null, or if VisitType is neither
 * Parcelable nor Serializable.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cydavia.syger_mobile.models.VisitType
import java.io.Serializable

data class FrequentVisitsDetailFragmentArgs(
    val visitType: VisitType,
    val visitId: Int
) : NavArgs {
    @Throws(UnsupportedOperationException::class)
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both is stored as Parcelable; an enum
        // VisitType is Serializable and takes the second branch.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FrequentVisitsDetailFragmentArgs {
            // The bundle needs this app's class loader to unparcel a VisitType stored as
            // Parcelable.
            bundle.classLoader = FrequentVisitsDetailFragmentArgs::class.java.classLoader
            val __visitType : VisitType
            if (bundle.containsKey("visitType")) {
                if (Parcelable::class.java.isAssignableFrom(VisitType::class.java) ||
                        Serializable::class.java.isAssignableFrom(VisitType::class.java)) {
                    // bundle.get returns the value whichever way it was stored, so one read covers
                    // both branches, and a stored null becomes an IllegalArgumentException.
                    __visitType = bundle.get("visitType") as VisitType? ?:
                            throw IllegalArgumentException("Argument \"visitType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(VisitType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitType\" is missing and does not have an android:defaultValue")
            }
            // The key check matters because getInt returns 0 for an absent key, which can't be
            // told apart from a real id of 0.
            if (bundle.containsKey("visitId")) {
                val __visitId : Int = bundle.getInt("visitId")
                return FrequentVisitsDetailFragmentArgs(__visitType, __visitId)
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
