/*
 * Wraps a reply with an integer "adeudo" and a list of VisitaTotalGuardia and makes it Parcelable.
 * The parcel holds adeudo, the list size, then each element written by its own writeToParcel, and
 * createFromParcel reads them back in that order.
 */
package com.cydavia.syger_mobile.api.network_responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cydavia.syger_mobile.models.VisitaTotalGuardia

import java.util.ArrayList

/**
 * listaVisitas is non-null, so no presence flag is written.
 */
class VisitasTotalesGuardiaResponse (@Expose
                                     @SerializedName("adeudo")
                                     var adeudo: Int,

                                     @Expose
                                     @SerializedName("visitas")
                                     var listaVisitas: ArrayList<VisitaTotalGuardia>) : Parcelable{

    override fun toString(): String {
        return "VisitasTotalesResponse(adeudo: $adeudo, visitas: $listaVisitas)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(adeudo)
        // The count tells the reader how many elements follow; an empty list writes adeudo and 0
        // only.
        dest.writeInt(listaVisitas.size)
        listaVisitas.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<VisitasTotalesGuardiaResponse> {
        override fun createFromParcel(parcel: Parcel): VisitasTotalesGuardiaResponse {
            return VisitasTotalesGuardiaResponse(
                    parcel.readInt(),
                    parcel.readInt().let { i ->
                        ArrayList<VisitaTotalGuardia>(i).apply {
                            // The list is presized to the count just read, and each element
                            // consumes its own bytes from the shared parcel.
                            for (j in 0 until i) add(VisitaTotalGuardia.CREATOR.createFromParcel(parcel))
                        }
                    })
        }

        override fun newArray(size: Int): Array<VisitasTotalesGuardiaResponse?> {
            return arrayOfNulls(size)
        }
    }

}
