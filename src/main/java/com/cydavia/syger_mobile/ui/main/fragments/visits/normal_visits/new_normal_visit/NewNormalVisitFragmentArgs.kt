/*
 * Holds the visit type passed to the new-visit screen and converts it to and from a Bundle under
 * the key "visitType". Both directions pick the storage form by testing whether VisitType is
 * Parcelable or Serializable.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.cydavia.syger_mobile.models.VisitType

import java.io.Serializable

data class NewNormalVisitFragmentArgs(
  val visitType: VisitType
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both is stored as a Parcelable. A type
    // implementing neither throws instead of producing an empty bundle.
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
    fun fromBundle(bundle: Bundle): NewNormalVisitFragmentArgs {
      // The class loader is set before reading so the bundle can rebuild VisitType with this app's
      // classes.
      bundle.classLoader = NewNormalVisitFragmentArgs::class.java.classLoader
      val __visitType : VisitType?
      if (bundle.containsKey("visitType")) {
        if (Parcelable::class.java.isAssignableFrom(VisitType::class.java) ||
            Serializable::class.java.isAssignableFrom(VisitType::class.java)) {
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
      return NewNormalVisitFragmentArgs(__visitType)
    }
  }
}
