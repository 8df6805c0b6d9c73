/*
 * Holds one payment detail as a Gson model, with each property bound to the JSON key named in its
 * @SerializedName. Every property is a var, so selection and quantity can be changed in place.
 */
package com.cydavia.syger_mobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DetallesPago(
    @Expose @SerializedName("Seleccionado") var seleccionado: Boolean,
    @Expose @SerializedName("SelectedQuantity") var selectedQuantity: Int,
    @Expose @SerializedName("id") var id: String,
    @Expose @SerializedName("Monto") var monto: Int,
    @Expose @SerializedName("Descripcion") var descripcion: String,
    @Expose @SerializedName("PagoDetalleID") var pagoDetalleID: Int
) {
    /**
     * Prints each field after the first on its own line, following "DETALLES(". This is a plain
     * class, so equality stays by reference.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()

        stringBuilder.append("DETALLES(")
        stringBuilder.append("seleccionado: $seleccionado")
        stringBuilder.append("\nselectedQuantity: $selectedQuantity")
        stringBuilder.append("\nid: $id")
        stringBuilder.append("\nmonto: $monto")
        stringBuilder.append("\ndescripcion: $descripcion")
        stringBuilder.append("\npagoDetalleId: $pagoDetalleID")
        stringBuilder.append(")")

        return stringBuilder.toString()
    }
}
