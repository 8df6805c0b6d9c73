/*
 * Reply listing normal visits with a status code, an optional message, an optional NormalVisit
 * list from visitas and an optional int from adeudo, mapped by Gson and made Parcelable.
 * writeToParcel stores nullable values behind a 0/1 presence flag. createFromParcel reads the
 * status, message, list and debt back in that same sequence, so the two methods must change
 * together.
 */
package com.cydavia.syger_mobile.api.network_responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cydavia.syger_mobile.models.NormalVisit
import java.util.ArrayList

class ListNormalVisitResponse (
        @Expose
        @SerializedName("response")
        var response: Int,

        @Expose
        @SerializedName("mensaje")
        var message: String?,

        @Expose
        @SerializedName("visitas")
        var visitList:  ArrayList<NormalVisit>?,

        @Expose
        @SerializedName("adeudo")
        var visitHasDebt: Int?
):Parcelable{
    override fun toString(): String {
        return "FrquentVisitsResponse(response: $response, message: $message, visitList: $visitList, visitHasDebt: $visitHasDebt)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(response)
        parcel.writeString(message)
        // A null list writes only 0; otherwise it writes 1, the size, then each NormalVisit, whose
        // own createFromParcel must consume exactly what its writeToParcel produced.
        if(visitList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visitList!!.size)
            for(visit in visitList!!) {
                visit.writeToParcel(parcel, flags)
            }
        }
        // Flagging null with 0 keeps a real debt of 0 distinguishable, since that is written as 1
        // then 0.
        if(visitHasDebt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visitHasDebt!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<ListNormalVisitResponse> {
        override fun createFromParcel(parcel: Parcel): ListNormalVisitResponse {
            val intResponse = parcel.readInt()
            val message = parcel.readString()

            val visits: ArrayList<NormalVisit>? = if(parcel.readInt() == 0) null
            else {
                // With a count of 0, repeat does nothing and an empty, non-null list is returned.
                var count = parcel.readInt()
                ArrayList<NormalVisit>().apply { repeat(count) { add(NormalVisit.createFromParcel(parcel)) }}

            }

            val visitHasDebt = if(parcel.readInt() != 0) parcel.readInt() else null
            return ListNormalVisitResponse(
                    intResponse,
                    message,
                    visits,
                    visitHasDebt
            )
        }

        override fun newArray(size: Int): Array<ListNormalVisitResponse?> {
            return arrayOfNulls(size)
        }
    }
}
