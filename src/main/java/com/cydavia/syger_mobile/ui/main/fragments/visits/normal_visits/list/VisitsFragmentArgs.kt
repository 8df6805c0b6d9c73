/*
 * Holds VisitsFragment's one navigation argument, the visit type, and converts it to and from a
 * Bundle under the key "visitType". When the key is missing, NORMAL is used. toBundle stores the
 * value as Parcelable or Serializable, depending on which one VisitType implements. fromBundle
 * reads it back and rejects a stored null.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cydavia.syger_mobile.models.VisitType
import java.io.Serializable

data class VisitsFragmentArgs(
  val visitType: VisitType = VisitType.NORMAL
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // If VisitType implements neither interface, the Bundle is returned empty, and fromBundle then
    // falls back to NORMAL.
    if (Parcelable::class.java.isAssignableFrom(VisitType::class.java)) {
      result.putParcelable("visitType", this.visitType as Parcelable)
    }
    else if (Serializable::class.java.isAssignableFrom(VisitType::class.java)) {
      result.putSerializable("visitType", this.visitType as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VisitsFragmentArgs {
      // The class loader must be set before reading so that a Parcelable VisitType can be
      // unmarshalled.
      bundle.setClassLoader(VisitsFragmentArgs::class.java.classLoader)
      val __visitType : VisitType?
      if (bundle.containsKey("visitType")) {
        if (Parcelable::class.java.isAssignableFrom(VisitType::class.java) ||
                Serializable::class.java.isAssignableFrom(VisitType::class.java)) {
          // When the key is present but holds null, this throws instead of falling back to the
          // default.
          __visitType = bundle.get("visitType") as VisitType?
          if(__visitType == null) {
            throw IllegalArgumentException(
                    "Argument \"visitType\" is marked as non-null but was passed a null value.")
          }
        }
        else{
          throw UnsupportedOperationException(VisitType::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      else {
        // A missing key gives the same default as the constructor's default parameter.
        __visitType = VisitType.NORMAL
      }
      return VisitsFragmentArgs(__visitType)
    }
  }
}
