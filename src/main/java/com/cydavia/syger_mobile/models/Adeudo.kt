/*
 * Carries four Gson-mapped values from the JSON keys inicial, cargos, mensualidad and total, and
 * Android moves them between components as a Parcelable. It is a plain class, so equality is by
 * identity.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Adeudo (
    @Expose
    @SerializedName("inicial")
    var inicial: String,

    @Expose
    @SerializedName("cargos")
    var cargos: Int,

    @Expose
    @SerializedName("mensualidad")
    var mensualidad: Int,

    @Expose
    @SerializedName("total")
    var total: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inicial)
        parcel.writeInt(cargos)
        parcel.writeInt(mensualidad)
        parcel.writeInt(total)
    }

    companion object CREATOR : Parcelable.Creator<Adeudo> {
        override fun createFromParcel(parcel: Parcel): Adeudo {
            // Reads a string and then three ints, the same order the write uses. A null inicial in
            // the parcel makes !! throw.
            return Adeudo(parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<Adeudo?> {
            return arrayOfNulls(size)
        }
    }


}
