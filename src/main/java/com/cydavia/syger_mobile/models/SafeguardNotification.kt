/*
 * Holds a notification that Gson fills from the JSON keys id, titulo and contenido, and that is
 * passed between Android components as a Parcelable. @Expose matters only when Gson is built to
 * exclude fields without that annotation.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SafeguardNotification (
    @SerializedName("id")    @Expose    val id: Int,
    @SerializedName("titulo")    @Expose    val title: String,
    @SerializedName("contenido") @Expose    val content: String
): Parcelable {
    override fun toString(): String {
        return "SafeguardNotification(id: " +
                "${ id }, title: ${ title }, content: ${ content })";
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * All three fields are non-null types, so they are written in order with no presence flags.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id);
        out.writeString(title);
        out.writeString(content);
    }

    companion object CREATOR: Parcelable.Creator<SafeguardNotification> {
        override fun createFromParcel(parcel: Parcel): SafeguardNotification {
            // Reads id, title and content in the order they were written. The !! calls throw
            // NullPointerException if a string comes back null.
            return SafeguardNotification(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            );
        }

        override fun newArray(size: Int): Array<SafeguardNotification?> {
            return arrayOfNulls(size);
        }
    }
}
