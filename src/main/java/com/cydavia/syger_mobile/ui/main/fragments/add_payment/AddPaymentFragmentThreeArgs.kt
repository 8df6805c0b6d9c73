/*
 * Carries the two values the third payment step needs, a PagoArgs2 and a ListaPagos, to and from a
 * Bundle. toBundle writes each value under its own key, and fromBundle reads the same keys back in
 * the same order, rejecting a missing key or a null value. Any sender must use these exact keys.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.cydavia.syger_mobile.models.ListaPagos
import com.cydavia.syger_mobile.models.PagoArgs2

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class AddPaymentFragmentThreeArgs(
  val keyPagoArgs2: PagoArgs2,
  val keyPagoArgs2Items: ListaPagos
) : NavArgs {
  /**
   * Each value is stored as Parcelable if its type allows, otherwise as Serializable; a type that
   * is neither throws UnsupportedOperationException.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(PagoArgs2::class.java)) {
      result.putParcelable("key_pago_args2", this.keyPagoArgs2 as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PagoArgs2::class.java)) {
      result.putSerializable("key_pago_args2", this.keyPagoArgs2 as Serializable)
    } else {
      throw UnsupportedOperationException(PagoArgs2::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ListaPagos::class.java)) {
      result.putParcelable("key_pago_args2_items", this.keyPagoArgs2Items as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ListaPagos::class.java)) {
      result.putSerializable("key_pago_args2_items", this.keyPagoArgs2Items as Serializable)
    } else {
      throw UnsupportedOperationException(ListaPagos::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    /**
     * JvmStatic lets Java callers reach this as a static method on the class.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddPaymentFragmentThreeArgs {
      // Setting the class loader lets the Bundle unparcel app-defined classes such as PagoArgs2
      // when they are read.
      bundle.classLoader = AddPaymentFragmentThreeArgs::class.java.classLoader
      val __keyPagoArgs2 : PagoArgs2?
      if (bundle.containsKey("key_pago_args2")) {
        if (Parcelable::class.java.isAssignableFrom(PagoArgs2::class.java) ||
            Serializable::class.java.isAssignableFrom(PagoArgs2::class.java)) {
          // The cast is to a nullable type, so a stored null passes here and is reported by the
          // check below; a value of another type fails the cast.
          __keyPagoArgs2 = bundle.get("key_pago_args2") as PagoArgs2?
        } else {
          throw UnsupportedOperationException(PagoArgs2::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__keyPagoArgs2 == null) {
          throw IllegalArgumentException("Argument \"key_pago_args2\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Because key_pago_args2 is checked first, a Bundle lacking both keys reports only this
        // one.
        throw IllegalArgumentException("Required argument \"key_pago_args2\" is missing and does not have an android:defaultValue")
      }
      val __keyPagoArgs2Items : ListaPagos?
      if (bundle.containsKey("key_pago_args2_items")) {
        if (Parcelable::class.java.isAssignableFrom(ListaPagos::class.java) ||
            Serializable::class.java.isAssignableFrom(ListaPagos::class.java)) {
          __keyPagoArgs2Items = bundle.get("key_pago_args2_items") as ListaPagos?
        } else {
          throw UnsupportedOperationException(ListaPagos::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__keyPagoArgs2Items == null) {
          throw IllegalArgumentException("Argument \"key_pago_args2_items\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"key_pago_args2_items\" is missing and does not have an android:defaultValue")
      }
      // The object is built only after both values have passed their checks, so neither field is
      // ever null.
      return AddPaymentFragmentThreeArgs(__keyPagoArgs2, __keyPagoArgs2Items)
    }
  }
}
