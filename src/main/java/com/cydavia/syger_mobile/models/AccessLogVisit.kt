/*
 * Carries one visit entry that Gson decodes from the JSON keys named in the annotations and that
 * Android passes between components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * form a pair that must keep the same field order.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccessLogVisit (
    @Expose
    @SerializedName("tipo")
    val visitType: Int,

    @Expose
    @SerializedName("id_Visita")
    val visitId: Int,

    @Expose
    @SerializedName("nombre")
    val visitName: String?,

    @Expose
    @SerializedName("imagen")
    val visitProfileImage: String?,

    @Expose
    @SerializedName("info_visita")
    val visitInfo: String?
) : Parcelable {
    /**
     * Replaces the data class default text, and labels visitProfileImage as visitImage.
     */
    override fun toString(): String {
        return "AccessLogVisit(visitType: $visitType visitId: $visitId visitName: $visitName visitImage: $visitProfileImage visitInfo: $visitInfo)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes two ints and then three strings; the nullable strings are written as they are, so a
     * null value comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(visitType)
        parcel.writeInt(visitId)
        parcel.writeString(visitName)
        parcel.writeString(visitProfileImage)
        parcel.writeString(visitInfo)
    }

    companion object CREATOR : Parcelable.Creator<AccessLogVisit> {
        override fun createFromParcel(parcel: Parcel): AccessLogVisit {
            return AccessLogVisit(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<AccessLogVisit?> {
            return arrayOfNulls(size)
        }
    }
}
