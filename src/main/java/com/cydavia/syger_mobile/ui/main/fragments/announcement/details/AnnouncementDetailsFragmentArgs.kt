/*
 * Carries the single required Aviso argument of the details fragment to and from a Bundle under
 * the key "announcment". toBundle stores it as a Parcelable when Aviso implements that interface,
 * and otherwise as a Serializable. fromBundle reads the value back and throws
 * IllegalArgumentException when the key is missing or holds null. The fragment obtains an instance
 * through navArgs.
 */
package com.cydavia.syger_mobile.ui.main.fragments.announcement.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cydavia.syger_mobile.models.Aviso
import java.io.Serializable

data class AnnouncementDetailsFragmentArgs(
  val announcment: Aviso
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Aviso::class.java)) {
      result.putParcelable("announcment", this.announcment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Aviso::class.java)) {
      result.putSerializable("announcment", this.announcment as Serializable)
    } else {
      throw UnsupportedOperationException(Aviso::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): AnnouncementDetailsFragmentArgs {
      // The class loader is set so the Aviso class can be resolved when the value is read.
      bundle.classLoader = AnnouncementDetailsFragmentArgs::class.java.classLoader
      val __article : Aviso?
      if (bundle.containsKey("announcment")) {
        if (Parcelable::class.java.isAssignableFrom(Aviso::class.java) ||
            Serializable::class.java.isAssignableFrom(Aviso::class.java)) {
          // Uses the deprecated Bundle.get, which is why the function suppresses deprecation
          // warnings.
          __article = bundle.get("announcment") as Aviso?
        } else {
          throw UnsupportedOperationException(Aviso::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Rejected because the announcment property is non-null.
        if (__article == null) {
          throw IllegalArgumentException("Argument \"announcment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"announcment\" is missing and does not have an android:defaultValue")
      }
      return AnnouncementDetailsFragmentArgs(__article)
    }
  }
}
