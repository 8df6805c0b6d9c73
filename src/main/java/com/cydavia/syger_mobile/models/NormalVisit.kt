/*
 * Represents a visit with a numeric id and an info string, filled by Gson from id_Visita and
 * info_visita and carried in a Parcel as an int followed by a string.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NormalVisit (
    @Expose
    @SerializedName("id_Visita") val id: Int,
    @Expose
    @SerializedName("info_visita") val visitInfo: String
    ): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(visitInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two visits are equal only with the same runtime class, id and visitInfo; hashCode uses the
     * same two fields, so hashed collections stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NormalVisit

        if (id != other.id) return false
        if (visitInfo != other.visitInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // Example: id 3 and a visitInfo hash of 10 give 31*3+10 = 103; larger values wrap around
        // in Int arithmetic.
        result = 31 * result + visitInfo.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<NormalVisit> {
        override fun createFromParcel(parcel: Parcel): NormalVisit {
            return NormalVisit(
                parcel.readInt(),
                parcel.readString().toString()
            )
        }

        override fun newArray(size: Int): Array<NormalVisit?> {
            return arrayOfNulls(size)
        }
    }
}
