/*
 * Wraps a single amount string, mapped by Gson from the JSON key monto, so it can travel through a
 * Parcel as one written string.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Monedero (
    @Expose
    @SerializedName("monto") var monto: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(monto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Monedero> {
        override fun createFromParcel(parcel: Parcel): Monedero {
            // A null string in the parcel comes back as the text "null" because of toString().
            return Monedero(
                parcel.readString().toString()
            )
        }

        override fun newArray(size: Int): Array<Monedero?> {
            return arrayOfNulls(size)
        }
    }
}
