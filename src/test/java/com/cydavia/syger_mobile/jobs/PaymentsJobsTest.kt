/*
 * Runs the resident's payment screens under Robolectric against the test server. These cover the
 * payments list by year with its details and voucher, and the three-step add-payment form with a
 * receipt taken from a content Uri. They also cover the yearly account statement PDF and the
 * reservations and bidding screens. Tests seed or inspect the server's Store under its lock and
 * step the UI with AppTest helpers, plus local ones that search every window root, topmost first,
 * so views inside dialogs can be reached. The statement test points the app at a bare socket
 * through SERVER_URL_PROPERTY, so a download stalls and then fails after its screen has closed.
 */
package com.cydavia.syger_mobile.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydavia.syger.R
import com.cydavia.syger.server.Store
import com.cydavia.syger_mobile.AppTest
import com.cydavia.syger_mobile.ui.main.fragments.my_account_state.MyAccountStateFragment
import com.cydavia.syger_mobile.util.SERVER_URL_PROPERTY
import com.github.barteksc.pdfviewer.PDFView
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/** Payments, account state, reservations and the bidding list, as the resident vecino runs them. */
class PaymentsJobsTest : AppTest() {

    @Test
    fun myPaymentsShowsAYearsPaymentItsDetailsAndVoucher() {
        synchronized(server.store()) {
            server.store().payments.add(Store.Payment().apply {
                id = 90; idUsuario = 1; folio = "F-77"; year = "2025"; idMes = "1"; periodo = "Enero"
                fechaPago = "2025-01-15"; monto = "850"; valido = "1"; descripcion = "Mantenimiento mensual"
                formaPago = "1"; cargo = "1"; fechaCrea = "2025-01-15 10:00:00"
                // The voucher is an image the test server serves under its own base URL.
                foto = server.baseUrl() + "static/img/bitacora.png"
            })
        }
        launch()
        logIn("vecino", "vecino123")
        drawer(R.id.nav_myPaymentsFragment)
        val years = view<Spinner>(R.id.spinnerMyPayments)
        // the first year's payments load before the resident picks another
        waitUntil("the years") { years.adapter?.count ?: 0 > 0 && !view<View>(R.id.progress_bar_main).isShown }
        val shown = (0 until years.adapter.count).map { years.adapter.getItem(it).toString() }
        // The current year comes first, followed by 2025 down to 2023.
        assertEquals(listOf("${LocalDate.now().year}", "2025", "2024", "2023"), shown)
        years.setSelection(1, false) // as the dropdown picks: Robolectric's setSelection(int) also calls the listener itself
        waitForText("Mantenimiento mensual")
        view<RecyclerView>(R.id.rvMyPayments).getChildAt(0).performClick()
        waitForText("F-77")
        // The seeded codes show as text: valido "1" as the validated string, formaPago "1" as
        // "Transferencia" and monto as "$ 850".
        assertTrue(visibleTexts().containsAll(listOf(activity.getString(R.string.pago_validado), "$ 850", "Transferencia")))
        viewIn<View>(R.id.btnPaymentVoucherDetails).performClick()
        waitUntil("the voucher full screen") { currentDestination() == R.id.fullScreenImage }
        // The wait ends only once the image has been fetched and given to the view.
        waitUntil("the voucher loaded") { view<android.widget.ImageView>(R.id.ivFullScreenPhoto).drawable != null }
    }

    @Test
    fun addPaymentInThreeStepsWithAReceipt() {
        // the server's payment method ids need not start at 1: the first one offered is 2
        synchronized(server.store()) { server.store().formasPago.removeAt(0) }
        launch()
        logIn("vecino", "vecino123")
        drawer(R.id.nav_addPaymentFragmentOne)
        waitUntil("the payment form") { view<View>(R.id.constraintLayoutAddPayment).isShown }
        // Both folio and amount are filled in, so the first step accepts them and asks to confirm
        // the amount in a dialog.
        type(R.id.textInputEditTextFolio, "F-100")
        type(R.id.textInputEditTextMonto, "100000")
        click(R.id.btnContinueToSecondFragment)
        viewIn<View>(R.id.positive_button_layout_amount).performClick()
        waitUntil("step two") { currentDestination() == R.id.addPaymentFragmentTwo }
        waitForText("Donativo libre")
        // The monthly concept is chosen and its confirmation dialog accepted. The free donation
        // then asks for its own amount.
        row("Mantenimiento mensual").performClick(); idle()
        viewIn<View>(R.id.positive_button_layout_montly_payment).performClick(); idle()
        row("Donativo libre").performClick()
        waitForText("Indique el monto a pagar")
        // The amount field is the first shown EditText across all windows, topmost first, which is
        // the donation dialog's field.
        roots().flatMap { all(it) }.first { it is EditText && it.isShown }.let { (it as EditText).setText("100") }
        clickText(activity.getString(R.string.text_yes))
        click(R.id.btnContinueToThirdFragment)
        waitUntil("step three") { currentDestination() == R.id.addPaymentFragmentThree }

        // the receipt from the gallery
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The gallery Uri is served by the shadow content resolver, and each open gets a fresh
        // stream over the same JPEG bytes.
        val photo = Uri.parse("content://media/external/images/media/7")
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        shadowOf(activity.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(jpeg) }
        nextClick(); click(R.id.btnSelectPhotoAddPaymentThree)
        // Peeking leaves the request in place, so the next line can take it and answer it.
        waitUntil("the gallery") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(photo)); idle()
        // a tap too soon after the last is ignored, and the button stays usable
        click(R.id.btnGuardarPago)
        // The ignored tap must not leave the button disabled.
        assertTrue(view<View>(R.id.btnGuardarPago).isEnabled)
        nextClick(); click(R.id.btnGuardarPago)
        waitForText("El comprobante y el pago se han guardado correctamente")
        clickText(activity.getString(R.string.text_yes))
        waitUntil("home") { currentDestination() == R.id.nav_homeFragment }

        synchronized(server.store()) {
            val mine = server.store().payments.filter { it.idUsuario == 1 && it.folio == "F-100" }
            // Each chosen concept is stored as its own payment under folio F-100, in the order
            // chosen. The donation keeps the 100 typed in its dialog.
            assertEquals(listOf("Mantenimiento mensual" to "850", "Donativo libre" to "100"), mine.map { it.descripcion to it.monto })
            // Every stored payment carries method "2", the first one offered once the store's
            // first method was removed.
            assertTrue(mine.all { it.formaPago == "2" })
            // Removing the base URL from each photo URL must give a key of the server's files map.
            assertTrue(mine.all { it.foto.isNotEmpty() && server.store().files.containsKey(it.foto.removePrefix(server.baseUrl())) })
        }
        drawer(R.id.nav_myPaymentsFragment)
        waitForText("Donativo libre")
    }

    @Test
    fun addPaymentMistakes() {
        launch()
        logIn("vecino", "vecino123")
        drawer(R.id.nav_addPaymentFragmentOne)
        waitUntil("the payment form") { view<View>(R.id.constraintLayoutAddPayment).isShown }
        type(R.id.textInputEditTextMonto, "100000")
        click(R.id.btnContinueToSecondFragment)
        // A missing folio keeps the form on step one and raises the toast.
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "Complete todos los campos obligatorios" }
        type(R.id.textInputEditTextFolio, "F-101")
        click(R.id.btnContinueToSecondFragment)
        viewIn<View>(R.id.positive_button_layout_amount).performClick()
        waitUntil("step two") { currentDestination() == R.id.addPaymentFragmentTwo }
        click(R.id.btnContinueToThirdFragment)
        // Going on with no concept selected is refused, and the screen stays on step two.
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "Seleccione mínimamente un concepto de pago" }
        assertEquals(R.id.addPaymentFragmentTwo, currentDestination())
    }

    @Test
    fun accountStateDownloadsTheYearsStatement() {
        launch()
        logIn("vecino", "vecino123")
        drawer(R.id.nav_myAccountStateFragment)
        val pdf = view<PDFView>(R.id.pdfView_accountState)
        // where the screen saves the statement it shows
        val dir = if (android.os.Environment.getExternalStorageState() == android.os.Environment.MEDIA_MOUNTED)
            androidx.core.content.ContextCompat.getExternalFilesDirs(activity.applicationContext, null)[0] else activity.filesDir
        val file = File(dir, "SYGER_AccountState.pdf")
        // a new download replaces the file
        fun statement() = runCatching { file.readText(Charsets.ISO_8859_1) }.getOrDefault("")
        // Reading the file as ISO-8859-1 turns every byte into one character, so the text can be
        // searched. The year in the matched form identifies which statement was saved.
        waitUntil("this year's statement") { pdf.pageCount > 0 && statement().contains("o: ${LocalDate.now().year})") }
        // Position 2 of the year list must hold 2024 for the wait below to end.
        view<Spinner>(R.id.spinner_yearSelection).setSelection(2, false)
        waitUntil("the statement of 2024") { statement().contains("o: 2024)") && pdf.pageCount > 0 }

        // a download that fails after the resident has left the screen ends quietly
        java.net.ServerSocket(0).use { hung ->
            hung.soTimeout = 20
            System.setProperty(SERVER_URL_PROPERTY, "http://127.0.0.1:${hung.localPort}/")
            view<Spinner>(R.id.spinner_yearSelection).setSelection(1, false)
            var download: java.net.Socket? = null
            // Each poll tries one accept, and runCatching turns a timeout into null so the wait
            // goes on. The app's request is left hanging once it connects.
            waitUntil("the download connected") { download = runCatching { hung.accept() }.getOrNull(); download != null }
            // The real server URL is restored before the screen is left, so later requests reach
            // it.
            System.setProperty(SERVER_URL_PROPERTY, server.baseUrl())
            activity.onBackPressed()
            fun screens() = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!.childFragmentManager.fragments
            // Each poll moves the clock 100 ms forward, so delayed work can run until no
            // MyAccountStateFragment is left among the container's child fragments.
            waitUntil("the screen gone") { ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(100)); screens().none { it is MyAccountStateFragment } }
            download!!.use { call ->
                call.getInputStream().bufferedReader().let { request -> while (request.readLine().isNotEmpty()) Unit }
                call.getOutputStream().write("HTTP/1.1 500 Error\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            }
            // Keeps idling for two real seconds, so the failed response reaches the app after the
            // screen is gone. The test passes if nothing throws.
            val end = System.currentTimeMillis() + 2000
            while (System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        }
    }

    @Test
    fun reservationsShowTheServersAnswer() {
        launch()
        logIn("vecino", "vecino123")
        drawer(R.id.nav_reservationsFragment)
        // The text comes from the server's answer. Nothing is seeded here.
        waitForText("Las reservaciones de áreas comunes se hacen en la administración.")
    }

    @Test
    fun biddingListOpensFromTheDrawer() {
        launch()
        logIn("vecino", "vecino123")
        drawer(R.id.nav_biddingListFragment)
        // Only the navigation is checked; the screen's content is not.
        assertEquals(R.id.nav_biddingListFragment, currentDestination())
    }


    /** A tap a second after the last one: the screens ignore taps closer than that. */
    private fun nextClick() = ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1100))

    private fun roots(): List<View> {
        val windows = android.view.WindowManagerGlobal.getInstance()
        // Reversed so the most recently added window, usually a dialog, comes first.
        return windows.viewRootNames.mapNotNull { windows.getRootView(it) }.reversed()
    }

    /**
     * Pre-order walk that includes each group itself as well as its children.
     */
    private fun all(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)

    /** A view in any window, the top one (a dialog) first. */
    private fun <T : View> viewIn(id: Int): T {
        // Names the view by its resource entry name, so a timeout says which view never showed.
        waitUntil("view ${activity.resources.getResourceEntryName(id)}") { roots().any { it.findViewById<View>(id)?.isShown == true } }
        return roots().mapNotNull { it.findViewById<T>(id) }.first { it.isShown }
    }

    private fun clickText(text: String) {
        waitForText(text)
        // Clicks the TextView itself, with no climb to a clickable parent.
        roots().flatMap { all(it) }.first { it is TextView && it.isShown && it.text.toString() == text }.performClick()
        idle()
    }

    /** The list row that shows the text. */
    private fun row(text: String): View {
        // Searches only the activity's window and climbs from the text up to the direct child of
        // the RecyclerView.
        var v: View = all(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }
}
