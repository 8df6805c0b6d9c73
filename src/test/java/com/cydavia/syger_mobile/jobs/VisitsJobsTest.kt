/*
 * Drives the app under Robolectric as seeded users against the test server, then reads the
 * server's store under its lock to check what each screen action saved. Private helpers search the
 * root views of every window, newest first, so a dialog or bottom sheet is searched before the
 * activity beneath it. clickText climbs from a matched text up to the nearest ancestor that has a
 * click listener. Tests follow a fixed order: launch, log in, open the visits menu, then open a
 * category. The QR sharing test also installs a folder-backed media store before sharing, and
 * loadingQr plants a Timber tree around a block to record which threads logged QR loads.
 */
package com.cydavia.syger_mobile.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydavia.syger.R
import com.cydavia.syger_mobile.AppTest
import com.cydavia.syger_mobile.ui.shareQR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Every test runs on a 411 by 1400 dp screen; even at this height the menu test scrolls to
 * position 4 before it reads the last categories.
 */
@Config(qualifiers = "w411dp-h1400dp")
/** A resident's visits: the visits menu, normal and delivery visits, frequent visits and house workers, the access log. */
class VisitsJobsTest : AppTest() {

    /**
     * Finds a seeded user in the server's store by login, and throws NoSuchElementException if
     * none matches; callers read it inside the store's lock.
     */
    private fun user(login: String) = server.store().users.first { it.usuario == login }

    /** Opens the visits menu through the drawer's item. */
    private fun openVisitsMenu() {
        drawer(R.id.nav_visits_2_Fragment)
        waitUntil("the visits menu") { visibleTexts().contains("NORMALES") }
    }

    /**
     * Depth-first search for the first shown TextView whose text contains [text]. A hidden view
     * cuts off its whole subtree, since isShown is false under any hidden parent.
     */
    private fun findContaining(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString().contains(text) -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findContaining(v.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Clicks the shown view (a dialog's button, a row) whose text is exactly [text]. */
    private fun clickText(text: String) {
        val windows = android.view.WindowManagerGlobal.getInstance()
        // Roots are reversed so that later windows, such as a dialog opened over the activity, are
        // searched first.
        val roots = windows.viewRootNames.mapNotNull { windows.getRootView(it) }.reversed()
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        // An exact match in any window beats a partial one, so "Sí" clicks the button rather than
        // a longer message that contains it; findContaining runs only when no window has an exact
        // match.
        val found = roots.asSequence().mapNotNull { find(it) }.firstOrNull()
            ?: roots.asSequence().mapNotNull { findContaining(it, text) }.firstOrNull() ?: throw AssertionError("No \"$text\" on screen: ${visibleTexts()}")
        // a row's click listener sits on the row, not on its text
        var v: View? = found
        // Walks up the parents until one has a click listener; if it reaches the top with none, v
        // ends null and the matched text view itself gets the click.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: found).performClick()
        // Idles so the click's effects are done before the caller reads the screen.
        idle()
    }

    @Test
    fun visitsMenuShowsCategoriesAndSwitchTurnsVisitsOffAndOn() {
        launch()
        logIn("vecino", "vecino123")
        openVisitsMenu()
        val menu = view<RecyclerView>(R.id.recyclerView_visitsMenu)
        // The menu holds five categories, and the count is asserted again after visits are turned
        // off.
        assertEquals(5, menu.adapter!!.itemCount)
        // Scrolls to the fifth item so that its label and SERVICIOS are both on screen.
        menu.scrollToPosition(4); idle()
        assertTrue(visibleTexts().containsAll(listOf("SERVICIOS", "BITÁCORA DE ACCESO")))
        val switch = view<com.google.android.material.switchmaterial.SwitchMaterial>(R.id.switchMaterial)
        assertTrue(switch.isChecked)

        // Turning visits off shows a message dialog and must flip the user's visitasActivas on the
        // server; the switch is checked only after the dialog's Aceptar is clicked.
        switch.performClick()
        waitForText("Visitas desactivadas")
        // Reads the store inside its own lock, as every store read in these tests does.
        synchronized(server.store()) { assertFalse(user("vecino").visitasActivas) }
        clickText("Aceptar")
        assertFalse(switch.isChecked)
        assertEquals(5, menu.adapter!!.itemCount)

        // Turning visits back on is checked without dismissing its dialog.
        switch.performClick()
        waitForText("Visitas activadas")
        synchronized(server.store()) { assertTrue(user("vecino").visitasActivas) }
        assertTrue(switch.isChecked)
    }

    /** The shown view with [id] in any window: the activity's, a dialog's or a bottom sheet's. */
    private fun <T : View> anyView(id: Int): T? {
        val windows = android.view.WindowManagerGlobal.getInstance()
        // Uses the same newest-first window order as clickText, and runs findViewById on each
        // root; a match that is not shown is passed over for one in an older window.
        return windows.viewRootNames.mapNotNull { windows.getRootView(it) }.reversed()
            .mapNotNull { it.findViewById<T>(id) }.firstOrNull { it.isShown }
    }

    /** Finds the first shown view of [type] in any window (a dialog's too). */
    private fun <T : View> shown(type: Class<T>): T? {
        val windows = android.view.WindowManagerGlobal.getInstance()
        fun find(v: View): View? = when {
            !v.isShown -> null
            type.isInstance(v) -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        // type.cast only narrows a view that isInstance has already matched; the result is null
        // when no window shows that type.
        return windows.viewRootNames.mapNotNull { windows.getRootView(it) }.reversed().asSequence()
            .mapNotNull { find(it) }.firstOrNull()?.let { type.cast(it) }
    }

    /** Picks [daysAhead] days from today in the form's date picker. */
    private fun pickDate(daysAhead: Int) {
        click(R.id.tvVisitDate)
        // Today plus daysAhead on the device calendar, so 1 picks tomorrow and 0 picks today.
        val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, daysAhead) }
        // The picker is found by class in the dialog's window; the !! fails the test if no date
        // picker is shown.
        shown(com.afollestad.date.DatePicker::class.java)!!.setDate(day)
        idle()
        clickText("OK")
    }

    private fun openNormalVisits(user: String, password: String) {
        launch()
        logIn(user, password)
        openVisitsMenu()
        // The wait ends when the empty layout is shown or the list has at least one row; a list
        // whose adapter is still null counts as zero rows.
        clickText("NORMALES")
        // both views stand in the layout from the start: the answer shows the one that fits it
        waitUntil("the normal visits list") { anyView<View>(R.id.layoutVisitsEmptyList)?.isShown == true || (anyView<RecyclerView>(R.id.rvMisVisitas)?.adapter?.itemCount ?: 0) > 0 }
    }

    /** The device's media store, where sharing saves the QR image (the JVM host has none): files in a folder. */
    class MediaStoreProvider : android.content.ContentProvider() {
        /**
         * Each provider instance gets its own temp folder, created on first use.
         */
        private val dir by lazy { java.nio.file.Files.createTempDirectory("media").toFile() }
        /**
         * Counter for row ids: each insert hands back the uri with the next id (1, 2, …), and that
         * id is later used as the file name.
         */
        private var next = 0L
        override fun onCreate() = true
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = android.content.ContentUris.withAppendedId(uri, ++next)
        /**
         * Opens the file named by the uri's last segment, the id from insert, in the requested
         * mode, so the app's write creates it in the folder.
         */
        override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor =
            android.os.ParcelFileDescriptor.open(java.io.File(dir, uri.lastPathSegment!!), android.os.ParcelFileDescriptor.parseMode(mode))
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 1
        /**
         * compareTo(false) turns a successful delete into 1 and a failed one into 0, the count of
         * deleted rows.
         */
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = java.io.File(dir, uri.lastPathSegment!!).delete().compareTo(false)
        /**
         * Queries return no cursor.
         */
        override fun query(uri: android.net.Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): android.database.Cursor? = null
        override fun getType(uri: android.net.Uri) = "image/jpeg"
        /**
         * The files written so far; the sharing test expects exactly one, and it must not be
         * empty.
         */
        fun files(): List<java.io.File> = dir.listFiles()!!.toList()
    }

    /** Runs [block] with no thread dying, and gives the threads on which the app started its QR loads. */
    private fun loadingQr(block: () -> Unit): List<Thread> {
        // Synchronized, since log calls may come from any thread.
        val threads = java.util.Collections.synchronizedList(mutableListOf<Thread>())
        val tree = object : timber.log.Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Records the current thread for each message that starts with "QR LINK" and
                // ignores every other message.
                if (message.startsWith("QR LINK")) threads += Thread.currentThread()
            }
        }
        timber.log.Timber.plant(tree)
        // Uproots the tree even when the block fails, so later logs are not recorded into this
        // list.
        try { noThreadDies(block) } finally { timber.log.Timber.uproot(tree) }
        return threads.toList()
    }

    /** A view is touched on the main thread alone, and so is Glide's load into its target. */
    private fun assertOnMainThread(threads: List<Thread>) {
        // An empty list would pass the check below with nothing compared, so at least one QR load
        // must have logged.
        assertTrue(threads.isNotEmpty())
        // Builds a list of the main thread with the same length, so every recorded thread must be
        // the main one.
        assertEquals(threads.map { android.os.Looper.getMainLooper().thread }, threads)
    }

    @Test
    fun createsNormalVisitSharesItsQrAndShowsItInListAndDetails() {
        // Registers the folder-backed provider under the MediaStore authority, so the share's
        // image insert and write land in its folder.
        val media = org.robolectric.Robolectric.setupContentProvider(MediaStoreProvider::class.java, android.provider.MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openNormalVisits("vecino", "vecino123")
        // A resident with no visits yet shows the empty layout.
        assertTrue((anyView<View>(R.id.layoutVisitsEmptyList) != null))

        click(R.id.btnNuevaVisita)
        type(R.id.textInputEditTextVisitName, "Pedro Gómez")
        pickDate(1)
        // The test expects spinner position 2 to appear below as a validity of 2 days.
        view<android.widget.Spinner>(R.id.spinnerAddNewVisit).setSelection(2); idle()
        click(R.id.btnGenerarVisitaResidente)
        // The share button becomes enabled once the QR image is ready.
        waitUntil("the QR image") { anyView<View>(R.id.share_qr__button)?.isEnabled == true }
        val info = anyView<TextView>(R.id.tvBodyInfoShareQR)!!.text.toString()
        assertTrue(info, info.contains("Visitante: Pedro Gómez") && info.contains("Vigencia: 2 días"))
        assertTrue(anyView<android.widget.ImageView>(R.id.ivQR)!!.drawable != null)
        synchronized(server.store()) {
            val v = server.store().visits.single()
            // A normal visit is stored with tipo 1, under idResidente 1.
            assertEquals("Pedro Gómez", v.nombre); assertEquals(1, v.tipo); assertEquals(1, v.idResidente)
        }

        // Sharing starts a chooser for result that wraps an ACTION_SEND; its stream uri has the
        // MediaStore authority, and saving the image writes one non-empty file into the provider.
        anyView<View>(R.id.share_qr__button)!!.performClick(); idle()
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(media.files().single().length() > 0)
        assertEquals(android.provider.MediaStore.AUTHORITY, send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
        // the shared QR helper starts its chooser too
        shadowOf(activity).clearNextStartedActivities()
        // Calls shareQR directly on the main container's current navigation fragment, passing an
        // 8x8 bitmap; it must start a chooser too.
        activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!.childFragmentManager.primaryNavigationFragment!!
            .shareQR<Unit>(android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888))
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        // The sheet's positive button leads back home.
        anyView<View>(R.id.positive_button_layout_share_qr)!!.performClick(); idle()
        waitUntil("home") { currentDestination() == R.id.nav_homeFragment }

        openVisitsMenu()
        clickText("NORMALES")
        waitForText("Pedro Gómez")
        // the second time the QR comes from Glide's memory
        assertOnMainThread(loadingQr {
            // Opens the details twice, and both QR loads must log from the main thread.
            repeat(2) {
                clickText("Pedro Gómez")
                waitUntil("the visit's details") { anyView<TextView>(R.id.tvVisitanteEntrada)?.text.toString() == "Pedro Gómez" }
                assertTrue(anyView<TextView>(R.id.tvVigenciaQREntrada)!!.text.isNotBlank())
                waitUntil("the visit's QR") { anyView<android.widget.ImageView>(R.id.ivQR)?.drawable is android.graphics.drawable.BitmapDrawable }
                // Back closes the details sheet; waiting until ivQR is gone keeps the second click
                // from landing on the first sheet.
                activity.onBackPressed(); idle()
                waitUntil("the sheet closed") { anyView<View>(R.id.ivQR) == null }
            }
        })
    }

    @Test
    fun newVisitMistakes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openNormalVisits("vecino", "vecino123")
        click(R.id.btnNuevaVisita)
        type(R.id.textInputEditTextVisitName, "Pedro Gómez")
        // With a name but no date, the form is refused with a toast.
        click(R.id.btnGenerarVisitaResidente)
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "Complete los campos obligatorios" }
        // Resets the toast so the next wait can only match a new one.
        ShadowToast.reset()
        // The reverse case: a date but an empty name.
        type(R.id.textInputEditTextVisitName, "")
        pickDate(0)
        // Moves the main looper's clock on by 2 seconds so the next click is accepted.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // the button takes one click a second
        click(R.id.btnGenerarVisitaResidente)
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "Complete los campos obligatorios" }
        // Neither refused attempt created a visit.
        synchronized(server.store()) { assertTrue(server.store().visits.isEmpty()) }
    }

    @Test
    fun residentWithDebtCannotAddVisit() {
        openNormalVisits("deudor", "deudor123")
        click(R.id.btnNuevaVisita)
        // The debtor is refused as soon as the new-visit button is pressed, with no form filled
        // in.
        waitForText("No puede generar visitas porque presenta un adeudo")
    }

    /** Answers the image picker: "Cámara", then the camera writes a photo to the file it was given. */
    private fun takePhoto() {
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
        // Item 0 of the picker's list is the camera choice.
        dialog.listView.performItemClick(null, 0, 0); idle()
        // The camera intent the app started for a result; it carries the output uri in
        // EXTRA_OUTPUT.
        val camera = shadowOf(activity).nextStartedActivityForResult
        controller.pause() // the camera covers the app until it answers
        val output = camera.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        // Writes a 64x64 PNG straight to the uri's path, so this works only when that uri names a
        // file on the host.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", java.io.File(output.path!!))
        // Returns RESULT_OK with an empty intent, the way a camera that wrote to EXTRA_OUTPUT
        // answers.
        shadowOf(activity).receiveResult(camera.intent, android.app.Activity.RESULT_OK, Intent())
        controller.resume(); idle()
    }

    private fun openHouseWorkers() {
        openVisitsMenu()
        clickText("EMPLEADOS")
        // The wait ends when either the empty layout or the list is present; unlike the normal
        // visits wait, it checks neither visibility nor row count.
        waitUntil("the house workers list") { (anyView<View>(R.id.layoutFrequentVisitsEmptyList) != null) || (anyView<View>(R.id.recyclerView_frequentVisits) != null) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the form shows the photo from its file
    fun createsEditsAndDeletesHouseWorker() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        launch()
        logIn("vecino", "vecino123")
        openHouseWorkers()
        assertTrue((anyView<View>(R.id.layoutFrequentVisitsEmptyList) != null))

        click(R.id.button_newFrequentVisit)
        type(R.id.textInputEditTextVisitName, "Rosa Pérez")
        click(R.id.constraintLayout_editPhoto)
        takePhoto()
        // Monday and Wednesday are checked; they are stored below as dias [1,0,1,0,0,0,0], Monday
        // first.
        view<com.google.android.material.chip.Chip>(R.id.chip_monday).isChecked = true
        view<com.google.android.material.chip.Chip>(R.id.chip_wednesday).isChecked = true
        click(R.id.btn_newVisit)
        waitUntil("the QR image") { anyView<View>(R.id.share_qr__button)?.isEnabled == true }
        // Keeps the id so the visit can be looked up again after the edit.
        val id = synchronized(server.store()) {
            val v = server.store().visits.single()
            assertEquals("Rosa Pérez", v.nombre); assertEquals(3, v.tipo)
            assertEquals(listOf(1, 0, 1, 0, 0, 0, 0), v.dias.toList())
            // The stored image path must end with a key of the server's uploaded files, which
            // shows the photo was sent.
            assertTrue(v.imagen, server.store().files.keys.any { v.imagen.endsWith(it) })
            v.id
        }
        anyView<View>(R.id.positive_button_layout_share_qr)!!.performClick(); idle()
        waitUntil("home") { currentDestination() == R.id.nav_homeFragment }

        openHouseWorkers()
        waitForText("Rosa Pérez")
        // Opening the details loads the QR, and every load must log from the main thread.
        assertOnMainThread(loadingQr {
            clickText("Rosa Pérez")
            waitUntil("the details' day chips") { visibleTexts().containsAll(listOf("Rosa Pérez", "Lunes", "Miércoles")) }
            waitUntil("the QR to share") { anyView<View>(R.id.btn_shareQR)?.isEnabled == true }
        })

        // The edit reuses the creation form and its btn_newVisit button, filled in with the saved
        // name.
        click(R.id.btn_editVisit)
        waitUntil("the edit form") { anyView<TextView>(R.id.textInputEditTextVisitName)?.text.toString() == "Rosa Pérez" }
        type(R.id.textInputEditTextVisitName, "Rosa María Pérez")
        click(R.id.btn_newVisit)
        waitForText("Visita editada satisfactoriamente")
        synchronized(server.store()) { assertEquals("Rosa María Pérez", server.store().visit(id).nombre) }
        // Dismisses the success dialog, after which the app is expected to go home.
        clickText("Aceptar")

        waitUntil("home") { currentDestination() == R.id.nav_homeFragment }
        openHouseWorkers()
        waitForText("Rosa María Pérez")
        clickText("Rosa María Pérez")
        waitUntil("the details") { (anyView<View>(R.id.btn_deleteVisit) != null) }
        click(R.id.btn_deleteVisit)
        waitForText("Eliminar Visita")
        // Confirms the deletion dialog.
        clickText("Sí")
        waitForText("Visita eliminada satisfactoriamente")
        synchronized(server.store()) { assertTrue(server.store().visits.isEmpty()) }
        // The success dialog's button is also labelled "Sí".
        clickText("Sí")
        waitUntil("the empty list") { (anyView<View>(R.id.layoutFrequentVisitsEmptyList) != null) }
        assertFalse(visibleTexts().contains("Rosa María Pérez"))
    }

    @Test
    fun houseWorkerWithNoDayIsRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        launch()
        logIn("vecino", "vecino123")
        openHouseWorkers()
        click(R.id.button_newFrequentVisit)
        type(R.id.textInputEditTextVisitName, "Rosa Pérez")
        // A name alone, with no day chip checked, is refused with a toast and nothing is stored.
        click(R.id.btn_newVisit)
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "Selecciones un día de acceso" }
        synchronized(server.store()) { assertTrue(server.store().visits.isEmpty()) }
    }

    /** Posts a form to the server's visits script as a seeded user, as the app (or the guard's app) does. */
    private fun post(user: String, password: String, vararg fields: Pair<String, String>): String {
        // Sends the request straight to the test server, with no UI involved.
        val c = java.net.URL(server.baseUrl() + "app/visitasGeneral.php").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        // Form-encoded body: user and contras come first, then the given fields, each value
        // URL-encoded as UTF-8 and each key sent as is; for example, nombre "Luis Vega" becomes
        // nombre=Luis+Vega.
        c.outputStream.use { out ->
            out.write((listOf("user" to user, "contras" to password) + fields).joinToString("&") {
                it.first + "=" + java.net.URLEncoder.encode(it.second, "UTF-8") }.toByteArray())
        }
        // Reading the answer sends the request; an error status throws IOException here.
        return c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    @Test
    fun accessLogShowsVisitsAndTheirEntriesNewestFirst() {
        // Today's date in yyyy-MM-dd form.
        val today = java.time.LocalDate.now().toString()
        post("vecino", "vecino123", "accion" to "visitaNormal", "nombre" to "Luis Vega", "fecha" to today, "duracion" to "0")
        post("vecino", "vecino123", "accion" to "visitaFrecuente", "nombre" to "Marta Sol")
        // the guard records two entries and one exit of Luis Vega
        val (id, info) = synchronized(server.store()) { server.store().visits.first { it.nombre == "Luis Vega" }.let { it.id to it.info } }
        val now = System.currentTimeMillis() / 1000
        val blob = com.google.gson.JsonParser.parseString(String(java.util.Base64.getDecoder().decode(info))).asJsonObject
        // Adds two registers under visita.visitantes.registros, with times in epoch seconds: one
        // that entered 2 hours ago and left 1 hour ago, and one that entered 10 minutes ago with
        // no exit.
        blob.getAsJsonObject("visita").getAsJsonObject("visitantes").add("registros", com.google.gson.JsonParser.parseString(
            "[{\"fechaEntrada\":${now - 7200},\"fechaSalida\":${now - 3600},\"placas\":\"ABC-111\"},{\"fechaEntrada\":${now - 600},\"placas\":\"XYZ-999\"}]"))
        // The guard's account posts the updated JSON back, Base64-encoded again.
        post("guardia", "guardia123", "accion" to "actualizaRegistro", "visitaId" to "$id",
            "data" to java.util.Base64.getEncoder().encodeToString(blob.toString().toByteArray()))

        launch()
        logIn("vecino", "vecino123")
        openVisitsMenu()
        val menu = view<RecyclerView>(R.id.recyclerView_visitsMenu)
        menu.scrollToPosition(4); idle()
        clickText("BITÁCORA DE ACCESO")
        waitForText("Luis Vega")
        // The frequent visit, which has no entries, must not show in the access log.
        assertTrue(visibleTexts().none { it.contains("Marta Sol") })
        clickText("Luis Vega")
        // One row for each of the two registers.
        waitUntil("the visit's registers") { anyView<RecyclerView>(R.id.recyclerView_visitRegisters)?.childCount == 2 }
        val rows = anyView<RecyclerView>(R.id.recyclerView_visitRegisters)!!
        // the newest entry, still inside, comes first; the older one shows its exit
        assertTrue(rows.getChildAt(0).findViewById<TextView>(R.id.tvOutput).text.isBlank())
        // The older register, second in the list, shows its exit time.
        assertTrue(rows.getChildAt(1).findViewById<TextView>(R.id.tvOutput).text.isNotBlank())

        // a frequent visit with no entries: its access history shows the empty layout
        activity.onBackPressed(); idle()
        // Reopens the menu through the drawer, then waits for the FRECUENTES label.
        drawer(R.id.nav_visits_2_Fragment)
        waitUntil("the visits menu") { visibleTexts().contains("FRECUENTES") }
        clickText("FRECUENTES")
        waitForText("Marta Sol")
        clickText("Marta Sol")
        waitUntil("the details") { (anyView<View>(R.id.btn_accessHistory) != null) }
        click(R.id.btn_accessHistory)
        waitForText("Sin registros")
    }
}
