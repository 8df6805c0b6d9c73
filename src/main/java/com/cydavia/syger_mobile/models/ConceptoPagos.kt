/*
 * Holds one payment-concept record that Gson fills from JSON and that can move between Android
 * components as a Parcel or through Java serialization. writeToParcel and CREATOR share a fixed
 * order: four strings, the quantity Int, nine strings, then the seleccionado Boolean stored as an
 * Int. monto and flag-like fields such as activo and obligatorio are kept as strings, and quantity
 * is the only Int property.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ConceptoPagos(
    @Expose @SerializedName("idCatalogoPago") var idCatalogoPago: String,
    @Expose @SerializedName("idConcepto") var idConcepto: String,
    @Expose @SerializedName("concepto") var concepto: String,
    @Expose @SerializedName("monto") var monto: String,
    @Expose @SerializedName("quantity") var quantity: Int,
    @Expose @SerializedName("activo") var activo: String,
    @Expose @SerializedName("mensualidad") var mensualidad: String,
    @Expose @SerializedName("semestral") var semestral: String,
    @Expose @SerializedName("anualidad") var anualidad: String,
    @Expose @SerializedName("escomun") var escomun: String,
    @Expose @SerializedName("tipo") var tipo: String,
    @Expose @SerializedName("obligatorio") var obligatorio: String,
    @Expose @SerializedName("prioridad") var prioridad: String,
    @Expose @SerializedName("esLibre") var freePayment: String,
    @Expose @SerializedName("seleccionado") var seleccionado: Boolean
) : Parcelable, Serializable {
    /**
     * Builds a multi-line summary with one line per field, covering only idConcepto, concepto,
     * monto, quantity and seleccionado.
     */
    override fun toString(): String {
        return "Concepto Pagos(idConcepto: $idConcepto" + "\n" + "concepto: $concepto" + "\n" + "monto: $monto" + "\n" + "cantidad: $quantity" + "\n" + "seleccionado: $seleccionado)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(idCatalogoPago)
        dest.writeString(idConcepto)
        dest.writeString(concepto)
        dest.writeString(monto)
        dest.writeInt(quantity)
        dest.writeString(activo)
        dest.writeString(mensualidad)
        dest.writeString(semestral)
        dest.writeString(anualidad)
        dest.writeString(escomun)
        dest.writeString(tipo)
        dest.writeString(obligatorio)
        dest.writeString(prioridad)
        dest.writeString(freePayment)
        // The Boolean is stored as an Int, 1 for true and 0 for false; createFromParcel turns any
        // non-zero value back into true, so the flag survives the round trip.
        dest.writeInt(if (seleccionado) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConceptoPagos> = object : Parcelable.Creator<ConceptoPagos> {
            override fun createFromParcel(`in`: Parcel): ConceptoPagos {
                // Reads must mirror writeToParcel exactly: readInt at the fifth and last positions
                // and readString everywhere else, with !! failing on any null string.
                return ConceptoPagos(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt() != 0
                )
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<ConceptoPagos?> {
                return arrayOfNulls(size)
            }
        }
    }
}
