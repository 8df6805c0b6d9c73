/*
 * Parses a plain JSON string straight into a PagoResponseEncoded with a new Kotlin-aware Jackson
 * mapper, logging the input and the result at debug level.
 */
package com.cydavia.syger_mobile.util

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.cydavia.syger_mobile.models.PagoResponseEncoded
import timber.log.Timber

object PagoResponseDecode {

    /**
     * No Base64 step runs here; malformed or mismatched JSON throws JsonProcessingException to the
     * caller.
     */
    @Throws(JsonProcessingException::class)
    fun decode(pagoResponseEncoded: String): PagoResponseEncoded {
        Timber.d("PagoResponseEncoded, DataState, PagoResponseEncoded: $pagoResponseEncoded")

        val pagoResponseDecoded: PagoResponseEncoded = jacksonObjectMapper()
            .readValue(pagoResponseEncoded, PagoResponseEncoded::class.java)

        Timber.d("PagoResponseDecode, DataState, Infovisita: $pagoResponseDecoded")
        return pagoResponseDecoded
    }
}
