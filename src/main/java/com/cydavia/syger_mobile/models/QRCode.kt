/*
 * Holds a visit's date, its expiry and its visitaId, all as strings.
 */
package com.cydavia.syger_mobile.models

data class QRCode (
    val fechaVisita: String,
    val vencimiento: String,
    val visitaId: String,
)
