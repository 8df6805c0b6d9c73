/*
 * Wraps a single idPagoVecino string for Gson. With one field, equality and hash follow that
 * string alone.
 */
package com.cydavia.syger_mobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IdPagoVecino(
    @Expose
    @SerializedName("idPagoVecino")
    var idPagoVecino: String
) {
    /**
     * Null or any other type is unequal; otherwise only the id strings are compared.
     */
    override fun equals(other: Any?): Boolean {
        when (other) {
            null -> return false
            !is IdPagoVecino -> return false
            else -> {
                if (this.idPagoVecino != other.idPagoVecino) return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        return idPagoVecino.hashCode()
    }

    override fun toString(): String {
        return "IdPagoVecino(idPagoVecino=$idPagoVecino)"
    }
}
