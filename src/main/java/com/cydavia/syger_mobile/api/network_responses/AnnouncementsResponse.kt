/*
 * Carries a reply with a status code, a list of Aviso and an optional message, mapped by Gson from
 * response, avisos and mensaje, and Parcelable for passing through a Parcel. Unlike the nullable
 * lists in similar replies, avisos is written with no null flag, just its size followed by each
 * item.
 */
package com.cydavia.syger_mobile.api.network_responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cydavia.syger_mobile.models.Aviso
import java.util.ArrayList

class AnnouncementsResponse(

        @Expose
        @SerializedName("response")
        val response: Int,

        @Expose
        @SerializedName("avisos")
        val avisos: ArrayList<Aviso>,

        @Expose
        @SerializedName("mensaje")
        val mensaje: String?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(response)
        parcel.writeInt(avisos.size)
        avisos.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(mensaje)
    }

    companion object CREATOR : Parcelable.Creator<AnnouncementsResponse> {
        override fun createFromParcel(parcel: Parcel): AnnouncementsResponse {
            // Kotlin evaluates the arguments left to right, which matches the write order: status,
            // then the size-prefixed list, then the message.
            return AnnouncementsResponse(parcel.readInt(), parcel.readInt().let {
                val arrayList = ArrayList<Aviso>(it)
                repeat(it) {arrayList.add(Aviso.CREATOR.createFromParcel(parcel))}
                arrayList
            }, parcel.readString())
        }

        override fun newArray(size: Int): Array<AnnouncementsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
