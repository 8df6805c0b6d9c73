/*
 * Groups the user, contras, archivo, imagen and id_Visita values sent or received as one JSON
 * object through Gson. Every property is a mutable String.
 */
package com.cydavia.syger_mobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Identificacion(
        @Expose @SerializedName("user") var user: String,
        @Expose @SerializedName("contras") var contras: String,
        @Expose @SerializedName("archivo") var archivo: String,
        @Expose @SerializedName("imagen") var imagen: String,
        @Expose @SerializedName("id_Visita") var idVisita: String
) {
    /**
     * Checks the five fields in declaration order and stops at the first mismatch. Null or another
     * type is never equal.
     */
    override fun equals(other: Any?): Boolean {
        when (other) {
            null -> return false
            !is Identificacion -> return false
            else -> {
                if (this.user != other.user) return false
                if (this.contras != other.contras) return false
                if (this.archivo != other.archivo) return false
                if (this.imagen != other.imagen) return false
                if (this.idVisita != other.idVisita) return false
            }
        }

        return true
    }

    /**
     * Follows the same order as equals, so equal objects hash alike. Each step multiplies the
     * running value by 31 before adding the next field's hash.
     */
    override fun hashCode(): Int {
        var result = user.hashCode()
        result = 31 * result + contras.hashCode()
        result = 31 * result + archivo.hashCode()
        result = 31 * result + imagen.hashCode()
        result = 31 * result + idVisita.hashCode()
        return result
    }

    override fun toString(): String {
        return "Identificacion(user=$user, contras=$contras, archivo=$archivo, imagen=$imagen, idVisita=$idVisita)"
    }
}
