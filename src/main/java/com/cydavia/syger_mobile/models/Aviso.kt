/*
 * Holds one notice record that Gson fills from JSON by the serialized names and that Android
 * passes between components through a Parcel. writeToParcel writes the nine strings in declaration
 * order and CREATOR reads them back in the same order, so the two lists must stay aligned.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Aviso(
    @Expose @SerializedName("idAviso")
    var idAviso: String,
    @Expose @SerializedName("head")
    var head: String,
    @Expose @SerializedName("body")
    var body: String,
    @Expose @SerializedName("tipo")
    var tipo: String,
    @Expose @SerializedName("fechaInicio")
    var fechaInicio: String,
    @Expose @SerializedName("fechaFin")
    var fechaFin: String,
    @Expose @SerializedName("fk_idEmpresa")
    var fk_idEmpresa: String,
    @Expose @SerializedName("foto")
    var foto: String,
    @Expose @SerializedName("archivo")
    var archivo: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Every field goes in as a plain string with no tags, so reading depends only on position; a
     * new field must be added at the same spot here and in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(idAviso)
        dest.writeString(head)
        dest.writeString(body)
        dest.writeString(tipo)
        dest.writeString(fechaInicio)
        dest.writeString(fechaFin)
        dest.writeString(fk_idEmpresa)
        dest.writeString(foto)
        dest.writeString(archivo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Aviso> = object : Parcelable.Creator<Aviso> {
            override fun createFromParcel(`in`: Parcel): Aviso {
                // Each readString is forced non-null with !!, so a null string at any position
                // throws instead of building an Aviso.
                return Aviso(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!
                )
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<Aviso?> {
                return arrayOfNulls(size)
            }
        }
    }
}
