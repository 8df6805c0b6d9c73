/*
 * Bundles user, contras, archivo, imagen and a pagos payload into one Gson-mapped object. pagos is
 * typed Any, so its JSON shape depends on the runtime object placed there.
 */
package com.cydavia.syger_mobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ImagenComprobante(
    @Expose
    @SerializedName("user")
    var user: String,
    @Expose
    @SerializedName("contras")
    var contras: String,
    @Expose
    @SerializedName("archivo")
    var archivo: String,
    @Expose
    @SerializedName("imagen")
    var imagen: String,
    @Expose
    @SerializedName("pagos")
    var pagos: Any
) {
    /**
     * Puts each field after the first on its own line. Equality is by reference, since nothing
     * overrides equals.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()

        stringBuilder.append("ImagenComprobante(")
        stringBuilder.append("user: $user")
        stringBuilder.append("\ncontras: $contras")
        stringBuilder.append("\narchivo: $archivo")
        stringBuilder.append("\nimagen: $imagen")
        stringBuilder.append("\npagos: $pagos")
        stringBuilder.append(")")

        return stringBuilder.toString()
    }
}
