/*
 * Carries the navigation arguments for the new-frequent-visit screen and converts them to and from
 * a Bundle. toBundle writes each field under its own name. fromBundle reads them back, requires
 * visitType and lets the other four fields default to null.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.cydavia.syger_mobile.models.VisitType

import java.io.Serializable

/**
 * visitDays is an IntArray, so the generated equals and hashCode compare it by reference, not by
 * its contents.
 */
data class NewFrequentVisitFragmentArgs(
    val visitType: VisitType,
    val visitProfilePhoto: String? = null,
    val visitName: String? = null,
    val visitDays: IntArray? = null,
    val visitId: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressWarnings("unchecked")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Chooses the Bundle put method from VisitType's interfaces at runtime; a type that is
        // Serializable but not Parcelable takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(VisitType::class.java)) {
            result.putParcelable("visitType", this.visitType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VisitType::class.java)) {
            result.putSerializable("visitType", this.visitType as Serializable)
        } else {
            throw UnsupportedOperationException(VisitType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("visitProfilePhoto", this.visitProfilePhoto)
        result.putString("visitName", this.visitName)
        result.putIntArray("visitDays", this.visitDays)
        result.putString("visitId", this.visitId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewFrequentVisitFragmentArgs {
            // Sets the class loader so that a Parcelable visitType can be read back from the
            // Bundle.
            bundle.classLoader = NewFrequentVisitFragmentArgs::class.java.classLoader
            val __visitType : VisitType?
            if (bundle.containsKey("visitType")) {
                if (Parcelable::class.java.isAssignableFrom(VisitType::class.java) ||
                        Serializable::class.java.isAssignableFrom(VisitType::class.java)) {
                    // A visitType key that holds a null value throws IllegalArgumentException, as
                    // a missing key does, but with a different message.
                    __visitType = bundle.get("visitType") as VisitType?
                    if (__visitType == null) {
                        throw IllegalArgumentException("Argument \"visitType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(VisitType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitType\" is missing and does not have an android:defaultValue")
            }
            // Optional keys become null when they are absent; for example, a Bundle holding only
            // visitType gives args whose photo, name, days and id are all null.
            val __visitProfilePhoto : String?
            if (bundle.containsKey("visitProfilePhoto")) {
                __visitProfilePhoto = bundle.getString("visitProfilePhoto")
            } else {
                __visitProfilePhoto = null
            }
            val __visitName : String?
            if (bundle.containsKey("visitName")) {
                __visitName = bundle.getString("visitName")
            } else {
                __visitName = null
            }
            val __visitDays : IntArray?
            if (bundle.containsKey("visitDays")) {
                __visitDays = bundle.getIntArray("visitDays")
            } else {
                __visitDays = null
            }
            val __visitId : String?
            if (bundle.containsKey("visitId")) {
                __visitId = bundle.getString("visitId")
            } else {
                __visitId = null
            }
            return NewFrequentVisitFragmentArgs(__visitType, __visitProfilePhoto, __visitName, __visitDays, __visitId)
        }
    }
}
