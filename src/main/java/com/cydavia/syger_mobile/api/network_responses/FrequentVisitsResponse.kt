/*
 * Reply with a status code, a message and the string under the qr key, stored as qrCodeImage,
 * mapped by Gson and made Parcelable. The Parcel layout is the status int followed by the two
 * strings, in that order.
 */
package com.cydavia.syger_mobile.api.network_responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FrequentVisitsResponse (
        @Expose
        @SerializedName("response")
        var response: Int,

        @Expose
        @SerializedName("mensaje")
        var message: String,

        @Expose
        @SerializedName("qr")
        var qrCodeImage: String
) : Parcelable {
    override fun toString(): String {
        return "FrquentVisitsResponse(response: $response, message: $message, qrCodeImage: $qrCodeImage)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(response)
        parcel.writeString(message)
        parcel.writeString(qrCodeImage)
    }

    companion object CREATOR : Parcelable.Creator<FrequentVisitsResponse> {
        override fun createFromParcel(parcel: Parcel): FrequentVisitsResponse {
            // Both properties are non-null, so the strings read back are asserted with !!, and a
            // null string in the Parcel would throw here.
            return FrequentVisitsResponse(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FrequentVisitsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
