/*
 * Holds the server's reply about access-log visits, filled by Gson from the keys response, visitas
 * and mensaje, and Parcelable so the same object can pass through a Parcel. writeToParcel and
 * CREATOR.createFromParcel share one fixed field order: response, a null flag for the visit list,
 * the list size and each visit, then the message. Changing one side without the other shifts every
 * later read.
 */
package com.cydavia.syger_mobile.api.network_responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cydavia.syger_mobile.models.AccessLogVisit
import java.util.ArrayList

class AccessLogVisitResponse (
        @Expose
        @SerializedName("response")
        var response: Int,
        @Expose
        @SerializedName("visitas")
        var visits: ArrayList<AccessLogVisit>?,
        @Expose
        @SerializedName("mensaje")
        var message: String?
) : Parcelable {
    override fun toString(): String {
        return "AccessLogVisitResponse(response: $response visits: $visits message: $message)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(response)
        // A leading 0 marks a null list and 1 a present one, so an empty list (flag 1, size 0)
        // comes back as an empty list, not null.
        if(visits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visits!!.size)
            for ( visit in visits!!) {
                // Each visit writes its own fields inline, so AccessLogVisit.createFromParcel must
                // read them back in the same order.
                visit.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<AccessLogVisitResponse> {
        override fun createFromParcel(parcel: Parcel): AccessLogVisitResponse {
            val intRespone: Int
            intRespone = parcel.readInt()
            var listvisits: ArrayList<AccessLogVisit>?
            listvisits = if(parcel.readInt() == 0) null
            else {
                listvisits = ArrayList<AccessLogVisit>()
                var count = parcel.readInt()
                for (i in 0..count - 1) {
                    listvisits.add(AccessLogVisit.createFromParcel(parcel))
                }
                listvisits
            }
            val mensaje: String?
            mensaje = parcel.readString()

            return AccessLogVisitResponse(intRespone, listvisits, mensaje)
        }

        override fun newArray(size: Int): Array<AccessLogVisitResponse?> {
            return arrayOfNulls(size)
        }
    }
}
