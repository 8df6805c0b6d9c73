/*
 * Wraps the reply to a visit registration (a numeric response, an optional message and an optional
 * visit) as a Parcelable that can be handed between Android components.
 */
package com.cydavia.syger_mobile.api.network_responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cydavia.syger_mobile.models.ConsultaVisita

class RegistroVisitaResponse(
        @Expose
        @SerializedName("response")
        val response: Int,

        @Expose
        @SerializedName("mensaje")
        val message: String?,

        @Expose
        @SerializedName("visita")
        val visit: ConsultaVisita?
) : Parcelable {

    /**
     * Reads response, then message, which may come back null, then a marker whose zero value means
     * no visit; any other value makes ConsultaVisita.CREATOR read the visit that follows.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readByte().let { isNull: Byte ->
                if (isNull.compareTo(0) == 0) null
                else ConsultaVisita.CREATOR.createFromParcel(parcel)
            }
    )

    override fun toString(): String {
        return "RegistroVisitaResponse(response: $response, message: $message, visit: $visit)"
    }


    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.response)
        out.writeString(this.message)
        // Writes 0 when there is no visit, and 1 followed by the visit's own fields otherwise;
        // visit is a val, so the null check lets it be used without !!.
        out.let {
            if (visit==null) it.writeInt(0)
            else {
                it.writeInt(1)
                this.visit.writeToParcel(it, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RegistroVisitaResponse> {
        override fun createFromParcel(parcel: Parcel): RegistroVisitaResponse {
            return RegistroVisitaResponse(parcel)
        }

        override fun newArray(size: Int): Array<RegistroVisitaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
