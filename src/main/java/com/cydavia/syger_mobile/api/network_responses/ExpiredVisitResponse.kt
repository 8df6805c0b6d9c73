/*
 * Reply holding a nullable status code, an adeudo string, a list of VisitaTotalGuardia and a
 * message, mapped by Gson and made Parcelable. The Parcel layout is a null flag and the status,
 * then adeudo, then the list size and its items, then the message. createFromParcel reads these in
 * the same order.
 */
package com.cydavia.syger_mobile.api.network_responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cydavia.syger_mobile.models.VisitaTotalGuardia
import java.util.ArrayList

class ExpiredVisitResponse (
        @Expose
        @SerializedName("response")
        var response: Int?,

        @Expose
        @SerializedName("adeudo")
        var adeudo: String?,

        @Expose
        @SerializedName("visitas")
        var visitList:ArrayList<VisitaTotalGuardia>,

        @Expose
        @SerializedName("mensaje")
        var message: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes a lone 0, otherwise 1 and then the value; the reader consumes the second int
        // only when the flag is nonzero, keeping later reads aligned.
        if(response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(response!!)
        }

        parcel.writeString(adeudo)

        // The list is non-null, so only its size is written, and a size of 0 rebuilds an empty
        // list.
        parcel.writeInt(visitList.size)
        visitList.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<ExpiredVisitResponse> {
        override fun createFromParcel(parcel: Parcel): ExpiredVisitResponse {
            return ExpiredVisitResponse(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    ArrayList<VisitaTotalGuardia>().apply { parcel.readInt().let {repeat(it){add(VisitaTotalGuardia.createFromParcel(parcel))}}},
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ExpiredVisitResponse?> {
            return arrayOfNulls(size)
        }
    }
}
