/*
 * Carries the single required visitType navigation argument between a Bundle and a typed value.
 * toBundle writes it under the key "visitType" as a Parcelable or a Serializable. fromBundle reads
 * the same key back and fails fast when the key is absent or holds null. Both methods must use the
 * same key string for a round trip to work.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cydavia.syger_mobile.models.VisitType
import java.io.Serializable

data class FrequentVisitsFragmentArgs(
    val visitType: VisitType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the VisitType class, not on the value, so every instance takes the
        // same branch. Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(VisitType::class.java)) {
            result.putParcelable("visitType", this.visitType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VisitType::class.java)) {
            result.putSerializable("visitType", this.visitType as Serializable)
        } else {
            throw UnsupportedOperationException(VisitType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FrequentVisitsFragmentArgs {
            // The bundle's class loader is set before reading so that a Parcelable or Serializable
            // value can be rebuilt with this class's loader.
            bundle.classLoader = FrequentVisitsFragmentArgs::class.java.classLoader
            val __visitType : VisitType?
            if (bundle.containsKey("visitType")) {
                if (Parcelable::class.java.isAssignableFrom(VisitType::class.java) ||
                        Serializable::class.java.isAssignableFrom(VisitType::class.java)) {
                    // Reading uses the same Parcelable-or-Serializable test as toBundle, so a type
                    // that one side rejects is also rejected by the other.
                    __visitType = bundle.get("visitType") as VisitType?
                } else {
                    throw UnsupportedOperationException(VisitType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected separately from a missing
                // key, so the two cases give different error messages.
                if (__visitType == null) {
                    throw IllegalArgumentException("Argument \"visitType\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitType\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return FrequentVisitsFragmentArgs(__visitType)
        }
    }
}
