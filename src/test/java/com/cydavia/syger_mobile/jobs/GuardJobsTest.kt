/*
 * Runs the guard's jobs end to end against the test server. Most tests first post visits through
 * the resident's own endpoint, then launch the app, log in as the guard and work the screens with
 * the AppTest helpers. They end by checking the server's store. The private helpers at the bottom
 * make the inputs the app waits for: QR frames handed to the scanner, a camera result for the
 * image picker, and taps on shown texts. The store is read and changed only inside
 * synchronized(server.store()), because the app's requests reach the server on other threads.
 */
package com.cydavia.syger_mobile.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.cydavia.syger.R
import com.cydavia.syger_mobile.AppTest
import com.budiyev.android.codescanner.CodeScannerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The guard's jobs: visits, entries and exits, walk-in visitors, QR reading, notices, the ID photo. */
class GuardJobsTest : AppTest() {

    /**
     * Two visits for today are made by two residents, and a third visit is dated three days back.
     * The test expects today's list to be grouped by address and the old visit to be missing from
     * it. Search narrows the groups by address, and also by something other than the address:
     * "ana" appears in neither address text, yet the Pino group stays.
     */
    @Test
    fun todaysAndExpiredVisitsGroupedByAddressAndSearched() {
        residentVisit("vecino", "vecino123", "Pedro Sánchez", LocalDate.now())
        residentVisit("vecino2", "vecino456", "Luisa Pérez", LocalDate.now())
        // Dated three days back, this visit should show only in the expired list.
        residentVisit("vecino", "vecino123", "Marta Vieja", LocalDate.now().minusDays(3))
        launch()
        logIn("guardia", "guardia123")

        drawer(R.id.nav_guestsAccessFragment)
        waitForText("Pino #12")
        assertTrue(visibleTexts().containsAll(listOf("Visitas", "Cedro #7")))
        // clickText waits for the text and then taps its nearest clickable ancestor, here the
        // address group's row.
        clickText("Pino #12")
        waitForText("Pedro Sánchez")
        assertTrue("Marta Vieja" !in visibleTexts())
        // Submit is false, so the list has to filter as the query changes, with no search
        // submitted.
        view<SearchView>(R.id.search_view).setQuery("cedro", false)
        waitUntil("only Cedro's group") { "Pino #12" !in visibleTexts() }
        view<SearchView>(R.id.search_view).setQuery("ana", false)
        waitUntil("only Ana's group") { "Pino #12" in visibleTexts() && "Cedro #7" !in visibleTexts() }

        activity.onBackPressed()
        // The expired visits open from their own drawer item, and they are grouped by address the
        // same way.
        drawer(R.id.nav_outdated_visits)
        waitForText("Visitas Vencidas")
        clickText("Pino #12")
        waitForText("Marta Vieja")
        assertTrue("Pedro Sánchez" !in visibleTexts() && "Cedro #7" !in visibleTexts())
    }

    @Test
    fun recordsAVisitorsEntryThenExit() {
        // The id is the one the store gave the posted visit, so the store's record can be checked
        // after the app saves.
        val id = residentVisit("vecino", "vecino123", "Pedro Sánchez", LocalDate.now())
        launch()
        logIn("guardia", "guardia123")
        openTodaysVisit("Pedro Sánchez")
        // The entry button is enabled only once the visit's details have loaded, so the test waits
        // for it before typing.
        waitUntil("the entry button") { view<View>(R.id.btn_generateInputNormaltVisit).isEnabled }

        // Fields are typed in lower case, and the assertions below expect upper case in the store:
        // "abc123" should be stored as "ABC123".
        type(R.id.textInputEditTextPlacasGAD, "abc123")
        type(R.id.textInputEditTextMarbeteGAD, "m-77")
        type(R.id.textInputEditTextVehicleColor, "rojo")
        type(R.id.textInputEditTextVehicleModel, "sentra")
        type(R.id.textInputEditTextVehiclePassengers, "3")
        type(R.id.textInputEditTextVehicleProvider, "amazon")
        // takePhoto answers the image picker's camera request, and the message below confirms that
        // the app accepted the image.
        takePhoto(R.id.ivIdentificacionAccessDetails)
        waitForText("Imagen capturada correctamente")
        click(R.id.btn_generateInputNormaltVisit)
        waitForText("La visita se guardo correctamente")
        // The store is locked so that none of the server's request threads change it while it is
        // read.
        synchronized(server.store()) {
            val v = server.store().visit(id)
            // Expected values: entro 1 for the visit marked as entered, the vehicle texts in upper
            // case, and the passengers as the number 3, not text.
            assertEquals(listOf(1, "SENTRA", "ROJO", 3, "AMAZON"), listOf(v.entro, v.modelo, v.color, v.pasajeros, v.proveedor))
            assertTrue(v.identificacion.isNotEmpty())
            // An entry adds a register to the visit's info that has the plates and fechaEntrada
            // but no fechaSalida yet.
            val entry = lastRegister(v.info)
            assertEquals("ABC123", entry.getString("placas"))
            assertTrue(entry.has("fechaEntrada") && !entry.has("fechaSalida"))
        }
        // Dismissing the success dialog is expected to take the app back home.
        clickText("Aceptar")
        waitUntil("home") { currentDestination() == R.id.nav_homeFragment }

        openTodaysVisit("Pedro Sánchez")
        // When the visit is reopened, the form is refilled from the saved entry: the marbete typed
        // as "m-77" comes back as "M-77", and only then is the exit enabled.
        waitUntil("the exit, the entry's data filled in") {
            view<View>(R.id.btn_generateOutputNormaltVisit).isEnabled && view<TextView>(R.id.textInputEditTextMarbeteGAD).text.toString() == "M-77"
        }
        click(R.id.btn_generateOutputNormaltVisit)
        waitForText("La visita se guardo correctamente")
        synchronized(server.store()) {
            // After the exit, the last register has a fechaSalida greater than zero.
            assertTrue(lastRegister(server.store().visit(id).info).getLong("fechaSalida") > 0)
        }
    }

    /**
     * Only the plates are filled in, so the app should refuse the entry and list each missing
     * field with a leading dash. The plates must not be in that list.
     */
    @Test
    fun entryMistakes() {
        residentVisit("vecino", "vecino123", "Pedro Sánchez", LocalDate.now())
        launch()
        logIn("guardia", "guardia123")
        openTodaysVisit("Pedro Sánchez")
        waitUntil("the entry button") { view<View>(R.id.btn_generateInputNormaltVisit).isEnabled }
        type(R.id.textInputEditTextPlacasGAD, "abc123")
        click(R.id.btn_generateInputNormaltVisit)
        waitForText("Los siguientes campos no han sido introducidos")
        assertTrue(visibleTexts().any { it.contains("-Marbete") && it.contains("-Identificacion") && !it.contains("-Placas") })
        clickText("Cancelar")
        // Cancelling must leave the visit unentered. It is the only visit posted in this test, so
        // it is the store's last.
        synchronized(server.store()) { assertEquals(0, server.store().visits.last().entro) }
    }

    /**
     * NATIVE graphics gives the bitmaps real pixels, and the scanner has to decode those pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scansAResidentsVisitQr() {
        val id = residentVisit("vecino", "vecino123", "Pedro Sánchez", LocalDate.now())
        launch()
        logIn("guardia", "guardia123")
        // servedQr downloads the PNG that the server made for this visit, the same image the
        // resident shares.
        scan(servedQr(id))
        waitUntil("the visit's guest access") { currentDestination() == R.id.guestAccessDetailsFragment }
        waitForText("Pedro Sánchez")
        // The details screen shows the visit along with the resident and the address it belongs
        // to.
        assertTrue(visibleTexts().containsAll(listOf("Ana López", "Pino 12")))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun qrMistakes() {
        // A visit ten days back has expired, and one two days ahead is not active yet. Each one
        // gets its own refusal message.
        val expired = residentVisit("vecino", "vecino123", "Marta Vieja", LocalDate.now().minusDays(10))
        val early = residentVisit("vecino", "vecino123", "Tomás Mañana", LocalDate.now().plusDays(2))
        launch()
        logIn("guardia", "guardia123")
        scanAndDismiss(servedQr(expired), "La visita ya está vencida")
        scanAndDismiss(servedQr(early), "QR inactivo. La visita fue programada para el")
        // Seconds since the epoch, the unit of the payload's date fields.
        val now = System.currentTimeMillis() / 1000
        // A hand-made payload: the visit began a minute ago, it expires an hour from now, and its
        // visitaId is one the test expects the store not to have. NO_WRAP keeps the Base64 on a
        // single line inside the QR.
        val unknown = android.util.Base64.encodeToString(
            """{"fechaVisita":"${now - 60}","vencimiento":"${now + 3600}","visitaId":"999"}""".toByteArray(), android.util.Base64.NO_WRAP)
        scanAndDismiss(qrFrame(unknown), "Visita no registrada.")
        // "hola" does not decode to a visit payload, so the app should report a failed scan rather
        // than an unknown visit.
        scanAndDismiss(qrFrame("hola"), "Error intentando escanear código QR de visita")
    }

    /**
     * The notices screen loads its catalogue. Tapping a notice asks for confirmation, and
     * confirming should leave exactly one sent record in the store.
     */
    @Test
    fun sendsANoticeToResidents() {
        launch()
        logIn("guardia", "guardia123")
        drawer(R.id.nav_safeguard_notifications)
        waitForText("Visita en caseta")
        waitForText("Notificaciones obtenidas correctamente.")
        clickText("Paquete")
        waitForText("Enviar notificación a los residentes")
        clickText("Sí")
        waitForText("Notificación enviada.")
        synchronized(server.store()) {
            // The sent record is compared as an (idNotificacion, idGuardia) pair, so both the
            // notice and the sender must be right.
            assertEquals(listOf(1 to 6), server.store().noticesSent.map { it.idNotificacion to it.idGuardia })
        }
    }

    /**
     * A walk-in visitor is registered by the guard. It is first refused with empty required
     * fields, then saved with every field filled and an ID photo.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun registersAWalkInVisitor() {
        launch()
        logIn("guardia", "guardia123")
        drawer(R.id.nav_register_new_visit)
        // More than one entry in the spinner is taken to mean that the address catalogue has
        // arrived from the server.
        waitUntil("the address catalogue") { view<android.widget.Spinner>(R.id.spinner_domicilio_residentes).count > 1 }
        click(R.id.spinner_domicilio_residentes)
        clickText("Pino 12")
        // Picking an address is expected to fill in its resident's name by itself.
        waitUntil("the resident") { view<TextView>(R.id.textInputEditTextResidente).text.toString() == "Ana López" }
        click(R.id.btnGenerarVisitaSafeguard)
        // With required fields empty, the app answers with a toast, not a dialog, so the test
        // reads the latest toast.
        assertEquals("Complete los campos obligatorios", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        type(R.id.textInputEditTextVisitante, "Jorge Ramos")
        type(R.id.textInputEditTextMarbeteSafeguard, "m-9")
        type(R.id.textInputEditTextPlacasSafeguard, "xyz789")
        type(R.id.textInputEditTextVehicleColor, "azul")
        type(R.id.textInputEditTextVehicleModel, "versa")
        type(R.id.textInputEditTextVehiclePassengers, "2")
        type(R.id.textInputEditTextVehicleProvider, "dhl")
        // Here the picker is opened by tapping the layout that holds the identification image.
        takePhoto(R.id.constraintLayoutAddIdentificationSafeguard)
        click(R.id.btnGenerarVisitaSafeguard)
        waitForText("La visita se creó correctamente")
        synchronized(server.store()) {
            val v = server.store().visits.last()
            // The stored walk-in is tied to resident id 1, has upper-cased texts, and has entro 1:
            // it is recorded as already entered.
            assertEquals(listOf(1, "JORGE RAMOS", "VERSA", "AZUL", 2, "DHL", 1), listOf(v.idResidente, v.nombre, v.modelo, v.color, v.pasajeros, v.proveedor, v.entro))
            assertTrue(v.identificacion.isNotEmpty())
            assertEquals("XYZ789", lastRegister(v.info).getString("placas"))
        }
    }

    /**
     * A red JPEG is put among the store's files, and the visit's identificacion points at its URL,
     * so the app loads a saved photo over HTTP.
     */
    @Test
    fun idPhotoOpensFullScreen() {
        val id = residentVisit("vecino", "vecino123", "Pedro Sánchez", LocalDate.now())
        val photo = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        synchronized(server.store()) {
            server.store().files["files/identificaciones/$id-ine.jpg"] = com.cydavia.syger.server.Store.FileEntry("image/jpeg", photo)
            server.store().visit(id).identificacion = server.baseUrl() + "files/identificaciones/$id-ine.jpg"
        }
        launch()
        logIn("guardia", "guardia123")
        openTodaysVisit("Pedro Sánchez")
        // The identification label is shown only once the visit has a saved ID.
        waitUntil("the saved ID") { view<View>(R.id.tvIdentificacionAccessDetails).isShown }
        click(R.id.tvIdentificacionAccessDetails)
        waitUntil("the full-screen photo") {
            // Both checks are needed: the fragment has to be current, and the image has to have
            // loaded. findViewById can still return null while the fragment is not attached.
            currentDestination() == R.id.fullScreenImage && activity.findViewById<android.widget.ImageView>(R.id.ivFullScreenPhoto)?.drawable != null
        }
        assertTrue(view<View>(R.id.ivFullScreenPhoto).isShown)
    }

    /**
     * The visit's dias holds seven zeros, so the test expects a refusal whichever weekday it runs
     * on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun houseWorkerRefusedOnADayNotAllowed() {
        val id = residentVisit("vecino", "vecino123", "Rosa Empleada", LocalDate.now(), "visitaEmpleado", "0,0,0,0,0,0,0")
        launch()
        logIn("guardia", "guardia123")
        scanAndDismiss(servedQr(id), "No autorizado para ingresar hoy")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun closedDeliveryInvalidAndExpiredQrExitOnly() {
        // A service visit is closed by hand: one register with an entry ten minutes ago and an
        // exit a minute ago, and entro set to 1. Scanning it again must be refused as invalid.
        val delivery = residentVisit("vecino", "vecino123", "Repartidor", LocalDate.now(), "visitaServicio")
        synchronized(server.store()) {
            val v = server.store().visit(delivery)
            // The visit info is Base64 of JSON. The MIME decoder skips line breaks that the stored
            // text may contain.
            val info = org.json.JSONObject(String(java.util.Base64.getMimeDecoder().decode(v.info)))
            val now = System.currentTimeMillis() / 1000
            info.getJSONObject("visita").getJSONObject("visitantes").getJSONArray("registros")
                .put(org.json.JSONObject().put("placas", "").put("fechaEntrada", now - 600).put("fechaSalida", now - 60))
            // The basic encoder writes the changed info back as one unbroken Base64 line.
            v.info = java.util.Base64.getEncoder().encodeToString(info.toString().toByteArray())
            v.entro = 1
        }
        // An expired visit opened from the list should allow only an exit: the entry button is
        // disabled and the exit button is enabled.
        residentVisit("vecino", "vecino123", "Marta Vieja", LocalDate.now().minusDays(3))
        launch()
        logIn("guardia", "guardia123")
        scanAndDismiss(servedQr(delivery), "Visita Inválida")

        drawer(R.id.nav_outdated_visits)
        clickText("Pino #12")
        clickText("Marta Vieja")
        waitForText("El QR se encuentra vencido. Unicamente puede dar salida.")
        clickText("Aceptar")
        assertTrue(view<View>(R.id.btn_generateOutputNormaltVisit).isEnabled && !view<View>(R.id.btn_generateInputNormaltVisit).isEnabled)
    }

    /**
     * Camera and storage permissions are granted first, so the scanner can open without a
     * permission prompt.
     */
    private fun scan(frame: Bitmap) {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        drawer(R.id.nav_readQRCode)
        waitUntil("the scanner") { currentDestination() == R.id.nav_readQRCode }
        // the camera hands frames on until one is read: the preview starts when the screen resumes. The reader
        // misses about one printed QR in ten held one way, so every other frame is a quarter turn, as a hand turns
        val turned = Bitmap.createBitmap(frame, 0, 0, frame.width, frame.height, android.graphics.Matrix().apply { postRotate(90f) }, false)
        // The count of frames handed over so far. Even counts hand over the frame as given and odd
        // counts hand over the turned copy, so the sequence runs frame, turned, frame, turned
        // until one is read.
        var frames = 0
        waitUntil("the frame read") {
            // A non-null result from decodeFrame means the frame was read, and that ends the wait.
            view<CodeScannerView>(R.id.scanner_view).codeScanner.decodeFrame(if (frames++ % 2 == 0) frame else turned) != null
        }
    }

    /**
     * Scans a frame, waits for the app's message and dismisses it. The test then waits until home
     * is shown again with the message gone, so the next scan cannot match a dialog left over from
     * this one.
     */
    private fun scanAndDismiss(frame: Bitmap, message: String) {
        scan(frame)
        waitForText(message)
        clickText("Aceptar")
        waitUntil("home again") { currentDestination() == R.id.nav_homeFragment && visibleTexts().none { it.contains(message) } }
    }

    /** The QR the server made for a visit, as the resident shares it. */
    private fun servedQr(id: Int): Bitmap =
        URL(server.baseUrl() + "qr/$id.png").openStream().use { BitmapFactory.decodeStream(it) }

    /**
     * Encodes the text as a 240 by 240 QR matrix and paints it pixel by pixel: true cells are
     * black and all others are white.
     */
    private fun qrFrame(text: String): Bitmap {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        return Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 240) for (y in 0 until 240) setPixel(x, y, if (m[x, y]) Color.BLACK else Color.WHITE)
        }
    }

    /** The last register in a visit's Base64 info_visita. */
    private fun lastRegister(info: String): org.json.JSONObject {
        // The MIME decoder tolerates line breaks in the stored Base64.
        val regs = org.json.JSONObject(String(java.util.Base64.getMimeDecoder().decode(info)))
            .getJSONObject("visita").getJSONObject("visitantes").getJSONArray("registros")
        // Takes the register at index length minus one. An empty list makes getJSONObject(-1)
        // throw a JSONException.
        return regs.getJSONObject(regs.length() - 1)
    }

    /**
     * Opens today's list from the drawer, then the address group, then the visit row by its name.
     */
    private fun openTodaysVisit(name: String) {
        drawer(R.id.nav_guestsAccessFragment)
        clickText("Pino #12")
        clickText(name)
        waitUntil("the visit's details") { currentDestination() == R.id.guestAccessDetailsFragment }
        // Waiting for the destination alone is not enough: the name appears only once the details
        // have loaded.
        waitForText(name)
    }

    /** Answers the camera the image picker starts with a photo written where it asks. */
    private fun takePhoto(viewId: Int) {
        // Permissions are granted before the tap, so the picker goes straight to starting the
        // camera.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(viewId)
        var started: Intent? = null
        // Peeks without taking, so the started intent is left in place until it exists. The next
        // line then takes it.
        waitUntil("the camera") { started = shadowOf(activity).peekNextStartedActivityForResult()?.intent; started != null }
        val camera = shadowOf(activity).nextStartedActivityForResult
        // EXTRA_OUTPUT is the Uri where the picker wants the photo. The test writes a blue JPEG to
        // that path and then returns RESULT_OK with an empty Intent, as a camera that saved to the
        // given Uri would.
        val out = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        File(out.path!!).outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        idle()
    }

    /** Clicks the shown text's nearest clickable view. */
    private fun clickText(text: String) {
        // Waiting first makes sure the text is on screen before it is searched for.
        waitForText(text)
        // Searches depth first through shown views only, for a TextView whose text equals the
        // given text exactly.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val windows = android.view.WindowManagerGlobal.getInstance()
        // Windows are searched from the latest added, so a dialog's text wins over the same text
        // in the activity below it.
        var v: View? = windows.viewRootNames.mapNotNull { windows.getRootView(it) }.reversed().firstNotNullOfOrNull { find(it) }
        // The loop climbs from the text to the first clickable ancestor. Rows inside an
        // AdapterView, such as a list or a spinner's popup, are clicked through performItemClick
        // at their position instead.
        while (v != null && !v.isClickable) {
            val list = v.parent as? android.widget.AdapterView<*>
            if (list != null) { list.performItemClick(v, list.getPositionForView(v), 0); idle(); return }
            v = v.parent as? View
        }
        // If neither a clickable ancestor nor an AdapterView is found, the !! throws and the test
        // fails.
        v!!.performClick(); idle()
    }

    /** A resident's visit made through the server, as the resident's app makes it. */
    private fun residentVisit(user: String, pass: String, name: String, date: LocalDate,
                              accion: String = "visitaNormal", dias: String = ""): Int {
        // Only the values are URL-encoded. The keys are plain ASCII and go as they are.
        val form = mapOf("user" to user, "contras" to pass, "accion" to accion, "nombre" to name,
            "fecha" to date.toString(), "duracion" to "0", "dias" to dias)
            .entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        val c = URL(server.baseUrl() + "app/visitasGeneral.php").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        // The response body is read in full so the request has completed before the store is read.
        assertEquals(200, c.responseCode); c.inputStream.readBytes()
        // The newly posted visit is taken as the store's last, because the app is not running yet
        // and nothing else is adding visits.
        synchronized(server.store()) { return server.store().visits.last().id }
    }
}
