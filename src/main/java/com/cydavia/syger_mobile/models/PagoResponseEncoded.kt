/*
 * Groups a Sesion with the IdPagoVecino entries that belong to it.
 */
package com.cydavia.syger_mobile.models

data class PagoResponseEncoded (
    val sesion: Sesion,
    val pagos: Array<IdPagoVecino>
)
