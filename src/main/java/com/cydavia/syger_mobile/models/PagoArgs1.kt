/*
 * Bundles the inputs of a payment form, a date, folio, amount, optional wallet and notes, payment
 * method and a float total, into a data class that can travel in a Parcel.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar

data class PagoArgs1 (
    val date: Calendar,
    val folio: String,
    val monto: String,
    val monedero: String? = null,
    val formaPago: String,
    val observaciones: String? = null,
    val total: Float
    ): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Calendar is Serializable, so it goes through Java serialization here and is cast back to
        // Calendar in createFromParcel.
        parcel.writeSerializable(date)
        parcel.writeString(folio)
        parcel.writeString(monto)
        parcel.writeString(monedero)
        parcel.writeString(formaPago)
        parcel.writeString(observaciones)
        parcel.writeFloat(total)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PagoArgs1> {
        override fun createFromParcel(parcel: Parcel): PagoArgs1 {
            // monedero and observaciones are read without toString(), so their nulls survive the
            // round trip.
            return PagoArgs1(
                parcel.readSerializable() as Calendar,
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString(),
                parcel.readString().toString(),
                parcel.readString(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<PagoArgs1?> {
            return arrayOfNulls(size)
        }
    }
}
