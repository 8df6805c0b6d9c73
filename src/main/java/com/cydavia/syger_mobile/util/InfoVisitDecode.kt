/*
 * Turns a Base64 string holding UTF-8 JSON into an InfoVisita. It returns null instead of throwing
 * when Jackson rejects a value's format, a missing required parameter or an unrecognized property.
 */
package com.cydavia.syger_mobile.util

import android.util.Base64
import com.fasterxml.jackson.databind.exc.InvalidFormatException
import com.fasterxml.jackson.databind.exc.UnrecognizedPropertyException
import com.fasterxml.jackson.module.kotlin.MissingKotlinParameterException
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.cydavia.syger_mobile.models.InfoVisita
import timber.log.Timber
import java.nio.charset.StandardCharsets

object InfoVisitDecode {

    fun decode(infoVisitaEncoded: String?): InfoVisita? {
        return try {
            val infoVisitaDecoded =
                String(Base64.decode(infoVisitaEncoded, Base64.DEFAULT), StandardCharsets.UTF_8)

            Timber.d("DATA: $infoVisitaEncoded")
            Timber.d("InfovisitaDecoded: $infoVisitaDecoded")

            // A new Kotlin-aware mapper is built on each call, so no mapper state is shared
            // between calls.
            jacksonObjectMapper().readValue(infoVisitaDecoded, InfoVisita::class.java)

        } catch (e: InvalidFormatException) {
            Timber.e("InfoVisitDecode error: ${e.message}")
            null
        } catch (e: MissingKotlinParameterException) {
            Timber.e("InfoVisitDecode error: ${e.message}")
            null
        } catch (e: UnrecognizedPropertyException) {
            Timber.e("InfoVisitDecode error: ${e.message}")
            null
        }
    }

}
