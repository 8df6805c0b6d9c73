/*
 * Holds one address-catalog entry that Gson fills from JSON keys which differ from some property
 * names (visitas, adeudo, mensaje), and that can be passed as a Parcel or as Serializable. The
 * parcel order is four strings, two ints and one string, and CREATOR reads in that same order.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CatalogoDomicilios (
    @Expose @SerializedName("idUsuario") var idUsuario: String,
    @Expose @SerializedName("nombre") var nombre: String,
    @Expose @SerializedName("calle") var calle: String,
    @Expose @SerializedName("numero") var numero: String,
    @Expose @SerializedName("visitas") var canGenerateVisit: Int,
    @Expose @SerializedName("adeudo") var hasDebit: Int,
    @Expose @SerializedName("mensaje") var debitMessage: String
) : Parcelable, Serializable {
    /**
     * debitMessage, calle and numero are left out of this text.
     */
    override fun toString(): String {
        return "CatalogoDomicilios(id: $idUsuario, nombre: $nombre, canGenerateVisit: $canGenerateVisit, hasDebit: $hasDebit)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(idUsuario)
        dest.writeString(nombre)
        dest.writeString(calle)
        dest.writeString(numero)
        // The two Int flags use writeInt, so createFromParcel must call readInt at these same two
        // positions or every later value shifts.
        dest.writeInt(canGenerateVisit)
        dest.writeInt(hasDebit)
        dest.writeString(debitMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogoDomicilios> = object : Parcelable.Creator<CatalogoDomicilios> {
            override fun createFromParcel(`in`: Parcel): CatalogoDomicilios {
                // A null string in the parcel fails the !! assertion rather than producing an
                // entry.
                return CatalogoDomicilios(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CatalogoDomicilios?> {
                return arrayOfNulls(size)
            }
        }
    }
}
