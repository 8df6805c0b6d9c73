/*
 * Gson-mapped reply that holds a numeric response code and the server's "mensaje" text. It is also
 * Parcelable, so it can be passed through Bundles or Intents. The creator rebuilds it by reading
 * the fields in the exact order writeToParcel writes them.
 */
package com.cydavia.syger_mobile.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenericResponse(
    @Expose @SerializedName("response") var response: Int,
    @Expose @SerializedName("mensaje") var message: String
) : Parcelable {
    override fun toString(): String {
        return "GenericResponse(response: $response, message: $message)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(response)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GenericResponse> {
        override fun createFromParcel(parcel: Parcel): GenericResponse {
            // Reads the int and then the string, mirroring writeToParcel; a null string read here
            // throws because of the non-null assertion.
            return GenericResponse(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GenericResponse?> {
            return arrayOfNulls(size)
        }
    }
}
