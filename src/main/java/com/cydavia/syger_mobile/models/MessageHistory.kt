/*
 * Holds one message entry that Gson fills from the JSON keys post, fecha and nombre, and that
 * Android can pass between components in a Parcel; writeToParcel and CREATOR must keep the same
 * field order.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MessageHistory(
    var id: String? = null,
    @Expose
    @SerializedName("post") val body: String,
    @Expose
    @SerializedName("fecha") val date: String,
    @Expose
    @SerializedName("nombre") val user: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(body)
        parcel.writeString(date)
        parcel.writeString(user)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<MessageHistory> {
        override fun createFromParcel(parcel: Parcel): MessageHistory {
            // id is read as-is and may stay null, while body, date and user pass through
            // toString(), so a null read becomes the text "null".
            return MessageHistory(
                parcel.readString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString()
            )
        }

        override fun newArray(size: Int): Array<MessageHistory?> {
            return arrayOfNulls(size)
        }
    }
}
