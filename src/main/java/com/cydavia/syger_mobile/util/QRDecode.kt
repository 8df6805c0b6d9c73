/*
 * Turns a scanned QR payload into a QRCode model by Base64-decoding the text, reading the bytes as
 * UTF-8 and parsing the result as JSON with Jackson.
 */
package com.cydavia.syger_mobile.util

import android.util.Base64
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.cydavia.syger_mobile.models.QRCode
import java.nio.charset.StandardCharsets

object QRDecode {

    fun decode(qrCode: String): QRCode? {
        return try {
            val decodeByte = Base64.decode(qrCode, Base64.DEFAULT)
            val str = String(decodeByte, StandardCharsets.UTF_8)
            printLogD("QRDecode", "QR decoded: $str")
            val jacksonObjectMapper = jacksonObjectMapper()
            val visitaQRCode: QRCode = jacksonObjectMapper.readValue(str, QRCode::class.java)
            printLogD("QRDecode", "visitaQRCode: $visitaQRCode")
            visitaQRCode
        }catch (e: JsonParseException){
            null
        } catch (e: IllegalArgumentException){
            null
        }
    }
}
