/*
 * Bundles a visit, its resident and the QR validity under an optional visit id, and renders them
 * as readable text.
 */
package com.cydavia.syger_mobile.models

data class InfoVisita(var IdVisita: String?,
    val visita               : Visita,
    val residente            : Residente,
    val vigenciaQR            : VigenciaQR)
{
    /**
     * The resident's direccion is printed first, then each part; IdVisita is not included.
     */
    override fun toString(): String{
        var str = "InfoVisita("
            str += "direccionResidente: ${residente.direccion}, "
            str += "visita: ${visita}, "
            str += "residente: ${residente}, "
            str += "vigenciaQR: ${vigenciaQR}"
        str += ")"
        return str
    }
}
