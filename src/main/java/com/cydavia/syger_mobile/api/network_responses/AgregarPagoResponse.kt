/*
 * Gson maps the JSON array under the key pagos into an array of IdPagoVecino.
 */
package com.cydavia.syger_mobile.api.network_responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cydavia.syger_mobile.models.IdPagoVecino

class AgregarPagoResponse(
        @Expose
        @SerializedName("pagos")
        var listaPagos : Array<IdPagoVecino>
)
