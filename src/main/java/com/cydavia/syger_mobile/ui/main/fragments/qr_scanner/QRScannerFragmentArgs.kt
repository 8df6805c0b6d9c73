/*
 * Carries the listaVisitas array of VisitaTotalGuardia between a Bundle and a typed object;
 * toBundle writes it under the key "listaVisitas" and fromBundle reads it back.
 */
package com.cydavia.syger_mobile.ui.main.fragments.qr_scanner

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.cydavia.syger_mobile.models.VisitaTotalGuardia

data class QRScannerFragmentArgs(
  val listaVisitas: Array<VisitaTotalGuardia>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("listaVisitas", this.listaVisitas)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QRScannerFragmentArgs {
      // The class loader is set so the Parcelable elements can be unmarshalled.
      bundle.classLoader = QRScannerFragmentArgs::class.java.classLoader
      val __listaVisitas : Array<VisitaTotalGuardia>?
      if (bundle.containsKey("listaVisitas")) {
        val __array = bundle.getParcelableArray("listaVisitas")
        if (__array != null) {
          // Each element is cast to VisitaTotalGuardia, so an element of any other type throws
          // ClassCastException.
          __listaVisitas = Array(__array.size) { __array[it] as VisitaTotalGuardia }
        } else {
          __listaVisitas = null
        }
        if (__listaVisitas == null) {
          throw IllegalArgumentException("Argument \"listaVisitas\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listaVisitas\" is missing and does not have an android:defaultValue")
      }
      return QRScannerFragmentArgs(__listaVisitas)
    }
  }
}
