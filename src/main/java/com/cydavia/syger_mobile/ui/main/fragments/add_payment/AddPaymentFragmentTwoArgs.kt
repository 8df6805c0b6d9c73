/*
 * Reads and writes the single PagoArgs1 handed to the second payment step. Its key,
 * key_pago_args_1, is the one AddPaymentFragmentOneDirections writes, so fromBundle can read the
 * Bundle that action produces.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.cydavia.syger_mobile.models.PagoArgs1

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class AddPaymentFragmentTwoArgs(
  val keyPagoArgs1: PagoArgs1
) : NavArgs {
  /**
   * Chooses Parcelable over Serializable when the type supports both, matching the sending action.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(PagoArgs1::class.java)) {
      result.putParcelable("key_pago_args_1", this.keyPagoArgs1 as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PagoArgs1::class.java)) {
      result.putSerializable("key_pago_args_1", this.keyPagoArgs1 as Serializable)
    } else {
      throw UnsupportedOperationException(PagoArgs1::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddPaymentFragmentTwoArgs {
      // The class loader must be set before get so the Bundle can rebuild the PagoArgs1 instance.
      bundle.classLoader = AddPaymentFragmentTwoArgs::class.java.classLoader
      val __keyPagoArgs1 : PagoArgs1?
      if (bundle.containsKey("key_pago_args_1")) {
        if (Parcelable::class.java.isAssignableFrom(PagoArgs1::class.java) ||
            Serializable::class.java.isAssignableFrom(PagoArgs1::class.java)) {
          __keyPagoArgs1 = bundle.get("key_pago_args_1") as PagoArgs1?
        } else {
          throw UnsupportedOperationException(PagoArgs1::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Reached when the key is present but holds null, which the non-null property cannot
        // accept.
        if (__keyPagoArgs1 == null) {
          throw IllegalArgumentException("Argument \"key_pago_args_1\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Raised when the Bundle lacks the key entirely, since there is no default value to fall
        // back on.
        throw IllegalArgumentException("Required argument \"key_pago_args_1\" is missing and does not have an android:defaultValue")
      }
      return AddPaymentFragmentTwoArgs(__keyPagoArgs1)
    }
  }
}
