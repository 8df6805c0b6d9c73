/*
 * Describes one payment method, an id and a description bound to JSON keys, that is parceled as
 * two strings in that order.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FormasPago(
    @Expose
    @SerializedName("id")
    var id: String,
    @Expose
    @SerializedName("descripcion")
    var descripcion: String
) :
    Parcelable {

    /**
     * Backticks let the keyword in serve as a name. The constructor reads id, then descripcion,
     * and !! throws on a null string.
     */
    private constructor(`in`: Parcel) : this(`in`.readString()!!, `in`.readString()!!)

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(id)
        parcel.writeString(descripcion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormasPago> = object : Parcelable.Creator<FormasPago> {
            override fun createFromParcel(`in`: Parcel): FormasPago {
                return FormasPago(`in`)
            }

            override fun newArray(size: Int): Array<FormasPago?> {
                return arrayOfNulls(size)
            }
        }
    }
}
