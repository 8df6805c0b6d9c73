/*
 * Holds one visit record of a resident, five strings that Gson reads from JSON keys, and moves it
 * through a Parcel by writing and reading those strings in one fixed order.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VisitaTotalResidente(
    @SerializedName("id_visita") @Expose var idVisita: String,
    @SerializedName("fk_idResidente") @Expose var idResidente: String,
    @SerializedName("info_visita") @Expose var infoVisita: String,
    @SerializedName("fecha_visita_inicio") @Expose var fechaVisitaInicio: String,
    @SerializedName("fecha_visita_fin") @Expose var fechaVisitaFin: String
) : Parcelable {
    override fun toString(): String {
        return "VisitaTotal(" +
                "idVisita: $idVisita, " +
                "idResidente: $idResidente, " +
                "infoVisita: $infoVisita, " +
                "fechaVisitaInicio: $fechaVisitaInicio, " +
                "fechaVisitaFin: $fechaVisitaFin"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here defines the parcel layout; createFromParcel reads by position, so
     * reordering one side without the other swaps values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idVisita)
        parcel.writeString(idResidente)
        parcel.writeString(infoVisita)
        parcel.writeString(fechaVisitaInicio)
        parcel.writeString(fechaVisitaFin)
    }

    companion object CREATOR : Parcelable.Creator<VisitaTotalResidente> {
        override fun createFromParcel(parcel: Parcel): VisitaTotalResidente {
            // Each readString()!! throws if a null string was written; the non-null properties
            // keep that from happening when the parcel came from writeToParcel.
            return VisitaTotalResidente(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VisitaTotalResidente?> {
            return arrayOfNulls(size)
        }
    }
}
