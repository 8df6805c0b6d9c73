/*
 * Encodes JSON text with Android's Base64, which is real under Robolectric, and feeds it to
 * QRDecode and InfoVisitDecode. Each test checks the parsed fields, and that each decoder returns
 * null instead of throwing on bad input.
 */
package com.cydavia.syger_mobile.util

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DecodeTest {

    private fun encode(text: String) = Base64.encodeToString(text.toByteArray(), Base64.DEFAULT)

    @Test
    fun qrCodeDecodesItsJsonAndRefusesBadInput() {
        val qr = QRDecode.decode(encode("""{"fechaVisita":"1700000000","vencimiento":"1700086400","visitaId":"7"}"""))
        assertEquals("7", qr?.visitaId)
        assertEquals("1700086400", qr?.vencimiento)
        // Null is expected both for text that is not Base64 and for valid Base64 whose content is
        // not valid JSON.
        assertNull(QRDecode.decode("%%% no es base64 %%%"))
        assertNull(QRDecode.decode(encode("{visitaId: 7")))
    }

    @Test
    fun infoVisitDecodesTheVisitBlobAndRefusesAMissingField() {
        val json = """{"IdVisita":"9","visita":{"fechaVisita":1700000000,"visitantes":{"nombre":"Luis"}},
            "residente":{"id":1,"nombre":"Ana","direccion":"Roble #12"},
            "vigenciaQR":{"fechaCreacion":1700000000,"fechaVencimiento":1700086400}}"""
        val info = InfoVisitDecode.decode(encode(json))
        assertEquals("Luis", info?.visita?.visitantes?.nombre)
        assertEquals("Roble #12", info?.residente?.direccion)
        assertEquals(1700086400L, info?.vigenciaQR?.fechaVencimiento)
        // A visit blob lacking its visita and vigenciaQR parts is refused as a whole, not returned
        // with those fields left null.
        assertNull(InfoVisitDecode.decode(encode("""{"IdVisita":"9","residente":{"id":1}}""")))
    }
}
