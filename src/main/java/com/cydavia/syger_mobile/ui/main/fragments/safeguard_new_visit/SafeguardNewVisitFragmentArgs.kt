/*
 * Carries the required visit array into the new-visit fragment through a Bundle. toBundle writes
 * the array under the "listaVisitas" key, and fromBundle reads it back, checking that it is
 * present and not null.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cydavia.syger_mobile.models.VisitaTotalGuardia

data class SafeguardNewVisitFragmentArgs(
  val listaVisitas: Array<VisitaTotalGuardia>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("listaVisitas", this.listaVisitas)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SafeguardNewVisitFragmentArgs {
      // The class loader is set before reading so the Bundle can unparcel VisitaTotalGuardia
      // elements.
      bundle.classLoader = SafeguardNewVisitFragmentArgs::class.java.classLoader
      val __listaVisitas : Array<VisitaTotalGuardia>?
      if (bundle.containsKey("listaVisitas")) {
        val __array = bundle.getParcelableArray("listaVisitas")
        __listaVisitas = if (__array != null) {
          // Each element is cast because getParcelableArray returns a Parcelable array, not a
          // typed one.
          Array<VisitaTotalGuardia>(__array.size) {__array[it] as VisitaTotalGuardia}
        } else {
          null
        }
      } else {
        // A missing key and a null value under the key each throw a separate
        // IllegalArgumentException.
        throw IllegalArgumentException("Required argument \"listaVisitas\" is missing and does not have an android:defaultValue")
      }
      if (__listaVisitas == null) {
        throw IllegalArgumentException("Argument \"listaVisitas\" is marked as non-null but was passed a null value.")
      }
      return SafeguardNewVisitFragmentArgs(__listaVisitas)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SafeguardNewVisitFragmentArgs) return false

    // Arrays compare by identity by default, so equality is checked element by element.
    if (!listaVisitas.contentEquals(other.listaVisitas)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // Because result starts at 0, the multiply has no effect and the hash equals
    // listaVisitas.contentHashCode().
    result *= 31
    result += listaVisitas.contentHashCode()
    return result
  }
}
