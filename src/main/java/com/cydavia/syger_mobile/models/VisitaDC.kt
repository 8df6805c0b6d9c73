/*
 * Groups a visit, its resident and QR validity; Gson maps each field from the named JSON key.
 */
package com.cydavia.syger_mobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VisitaDC(
    @SerializedName("visita") @Expose var visita: Visita? = null,
    @SerializedName("residente") @Expose var residente: Residente? = null,
    @SerializedName("vigenciaQR") @Expose var vigenciaQR: VigenciaQR )
