/*
 * Drives the resident's messages, announcements and surveys screens end to end under Robolectric
 * against the test server from AppTest. The test holds the store object's lock whenever it seeds
 * or reads it. Each test launches the app, logs in, opens a screen from the drawer, then taps,
 * types, answers pickers and dialogs, and waits for text before it checks both the views and what
 * the server kept. Rows are clicked through tapRow, which matches a row by the texts of its
 * TextViews. Picker results go through answer, which hands a file Uri back for the picker request
 * the screen started.
 */
package com.cydavia.syger_mobile.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydavia.syger.R
import com.cydavia.syger.server.Store
import com.cydavia.syger_mobile.AppTest
import com.github.barteksc.pdfviewer.PDFView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Messages, announcements and surveys, as a resident (vecino, id 1) runs them. */
class MessagesJobsTest : AppTest() {

    /** A tap as a user makes it: a moment after the last one (the screens ignore double taps). */
    private fun tap(id: Int) {
        // Advancing the main looper's clock by 1100 ms puts this tap more than a second after the
        // previous one, and any tasks that fall due in that span run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        click(id)
    }

    /**
     * Waits for the text, then clicks the first laid-out row of the list that has a TextView with
     * exactly that text. Rows the RecyclerView has not attached are not searched, so first()
     * throws NoSuchElementException if no attached row matches.
     */
    private fun tapRow(list: Int, text: String) {
        waitForText(text)
        val rv = view<RecyclerView>(list)
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { row -> rowTexts(row).contains(text) }.performClick()
        // Lets the work queued by the click, such as navigation or a fetch, run before the caller
        // goes on.
        idle()
    }

    /**
     * Collects texts depth first, in child order. Buttons and EditTexts count because they are
     * TextViews, and any other leaf view adds nothing.
     */
    private fun rowTexts(v: View): List<String> = when (v) {
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { rowTexts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /**
     * False for an id that is absent from the activity instead of throwing, and also false when
     * the view or any ancestor is hidden or detached.
     */
    private fun shown(id: Int) = activity.findViewById<View>(id)?.isShown == true

    /**
     * fecha is epoch seconds kept as a string, and ver is stored exactly as given. The body comes
     * from the title, so "Ruido" gives "Texto de Ruido". Each (name, post) pair becomes one
     * history comment, in argument order.
     */
    private fun suggestion(titulo: String, fecha: Long, ver: String, vararg posts: Pair<String, String>) =
        Store.Suggestion().apply {
            id = server.store().newId(); idUsuario = 1; this.titulo = titulo; sugerencia = "Texto de $titulo"
            this.fecha = fecha.toString(); this.ver = ver
            // A post named "Ana López" is filed under user 1, the logged-in resident, and any
            // other name is filed under user 5. The conversation test relies on this split to tell
            // outgoing bubbles from incoming ones.
            posts.forEach { (who, post) ->
                historial.add(Store.Comment().also { it.idUsuario = if (who == "Ana López") 1 else 5; it.nombre = who; it.post = post; it.fecha = "2024-03-01 10:00:00" })
            }
        }

    @Test
    fun messagesListNewestFirstEmptyAndServerError() {
        launch()
        logIn("vecino", "vecino123")
        drawer(R.id.nav_messagesFragment)
        // With no suggestions in the store, the screen shows its empty layout and hides the list.
        waitUntil("the empty layout") { shown(R.id.layoutMessagesEmptyList) && !shown(R.id.rvMessagesList) }

        synchronized(server.store()) {
            server.store().suggestions.add(suggestion("Ruido", 1709287200, "1"))   // 01-03-2024
            server.store().suggestions.add(suggestion("Bache", 1706781600, "1"))   // 01-02-2024
        }
        // Going home and back reopens the screen, so it fetches again and shows the two
        // suggestions added after its first load.
        drawer(R.id.nav_homeFragment)
        drawer(R.id.nav_messagesFragment)
        waitForText("Ruido")
        val texts = visibleTexts()
        // indexOf gives the order of the texts on screen: the newer "Ruido" must come before
        // "Bache", and both dates are shown as dd-MM-yyyy.
        assertTrue(texts.indexOf("Ruido") < texts.indexOf("Bache"))
        assertTrue(texts.containsAll(listOf("01-03-2024", "01-02-2024")))
        assertFalse(shown(R.id.layoutMessagesEmptyList))

        // With the server down, the next reload fails and the screen must show the connection
        // error text.
        server.stop()
        drawer(R.id.nav_homeFragment)
        drawer(R.id.nav_messagesFragment)
        waitForText("Error de Conexión a Internet")
    }

    @Test
    fun conversationReadAndReply() {
        // Seeding happens before launch, so the first fetch already sees the two-post history.
        synchronized(server.store()) {
            server.store().suggestions.add(suggestion("Ruido", 1709287200, "1",
                "Administración" to "¿A qué hora?", "Ana López" to "Por la noche"))
        }
        launch()
        logIn("vecino", "vecino123")
        drawer(R.id.nav_messagesFragment)
        tapRow(R.id.rvMessagesList, "Ruido")
        waitForText("Por la noche")
        // The resident's post goes to the outgoing bubble and the user-5 post to the incoming one.
        // Each id here belongs to the only bubble of its kind.
        assertEquals("Por la noche", view<TextView>(R.id.tv_message_outgoing).text.toString())
        assertEquals("¿A qué hora?", view<TextView>(R.id.tv_message_incoming).text.toString())

        type(R.id.textInputEditTextMessageContent, "Gracias, ya está resuelto")
        click(R.id.fab_send_message)
        // The wait covers both the send and the reload that follows. The history must grow from
        // two entries to three and must show the new text.
        waitUntil("the reply after the refetch") {
            activity.findViewById<RecyclerView>(R.id.rvMessageHistory).childCount == 3 &&
                visibleTexts().contains("Gracias, ya está resuelto")
        }
        // A successful send empties the input field.
        assertEquals("", view<TextView>(R.id.textInputEditTextMessageContent).text.toString())
        synchronized(server.store()) {
            // The reply is appended as the last history entry of the only suggestion, under the
            // logged-in user's id.
            val last = server.store().suggestions[0].historial.last()
            assertEquals("Gracias, ya está resuelto", last.post)
            assertEquals(1, last.idUsuario)
        }
    }

    @Test
    fun messageMistakes() {
        synchronized(server.store()) {
            server.store().suggestions.add(suggestion("Ruido", 1709287200, "1"))
            // ver "0" marks a message the resident may no longer answer. The asserts below expect
            // its conversation to hide both the reply field and the send button.
            server.store().suggestions.add(suggestion("Cerrado", 1706781600, "0"))
        }
        launch()
        logIn("vecino", "vecino123")
        drawer(R.id.nav_messagesFragment)
        tapRow(R.id.rvMessagesList, "Ruido")
        // Sending with an empty reply field must only raise the toast.
        click(R.id.fab_send_message)
        waitUntil("the empty-reply toast") { ShadowToast.getTextOfLatestToast() == "Digite el mensaje" }

        activity.onBackPressed()
        tapRow(R.id.rvMessagesList, "Cerrado")
        waitForText("No puede comentar este mensaje")
        assertFalse(shown(R.id.fab_send_message))
        assertFalse(shown(R.id.textInputEditTextMessageContent))

        // Back from the conversation returns to the list, where the button for a new message is
        // offered.
        activity.onBackPressed(); idle()
        click(R.id.efab_new_message)
        type(R.id.textInputEditTextNewMessageTitle, "Sin texto")
        // A title with no content is refused with a toast.
        tap(R.id.btnSendNewMessage)
        waitUntil("the blank-fields toast") { ShadowToast.getTextOfLatestToast() == "Digite los campos" }
        // Neither refused attempt reached the server: the store still holds only the two seeded
        // suggestions, and neither has comments.
        synchronized(server.store()) { assertTrue(server.store().suggestions.all { it.historial.isEmpty() }); assertEquals(2, server.store().suggestions.size) }

        // a send the server refuses clears the form, its photo too: the next message goes without it
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Marking the resident inactive on the server makes the next send fail. The same object is
        // kept so the account can be switched back on after the error.
        val vecino = synchronized(server.store()) { server.store().users.first { it.usuario == "vecino" }.also { it.activo = false } }
        type(R.id.textInputEditTextNewMessageContent, "Con foto")
        tap(R.id.btn_newMessageGallery)
        answer(Uri.fromFile(photoFile()))
        tap(R.id.btnSendNewMessage)
        waitForText("Ha ocurrido un error enviando la sugerencia")
        // Dismisses the error dialog before the form is filled again.
        clickDialogButton("positive")
        synchronized(server.store()) { vecino.activo = true }
        // Both fields are typed again, because the refused send cleared the form.
        type(R.id.textInputEditTextNewMessageTitle, "Portón")
        type(R.id.textInputEditTextNewMessageContent, "No cierra")
        tap(R.id.btnSendNewMessage)
        waitUntil("the sent notice") { visibleTexts().contains("El mensaje ha sido enviado al Administrador") }
        synchronized(server.store()) { assertEquals("", server.store().suggestions.single { it.titulo == "Portón" }.foto) }
    }

    @Test
    fun newMessageWithPhotoAndPdf() {
        launch()
        logIn("vecino", "vecino123")
        // Camera and storage permissions are granted up front, so the screen can go straight to
        // the pickers.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        drawer(R.id.nav_messagesFragment)
        waitUntil("the messages screen") { shown(R.id.efab_new_message) }
        click(R.id.efab_new_message)
        waitUntil("the new message screen") { shown(R.id.btnSendNewMessage) }

        type(R.id.textInputEditTextNewMessageTitle, "Luminaria")
        type(R.id.textInputEditTextNewMessageContent, "La luminaria de la calle 3 no enciende.")
        val photo = photoFile()
        tap(R.id.btn_newMessageGallery)
        answer(Uri.fromFile(photo))
        // The PDF content is written by hand. The check further down only looks at its %PDF
        // header.
        val pdf = File.createTempFile("reglamento", ".pdf").apply { writeText("%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n%%EOF\n") }
        tap(R.id.btnAddFilePDF)
        answer(Uri.fromFile(pdf))
        // answer already idled, so the toast can be read at once without a wait.
        assertEquals("PDF adjuntado", ShadowToast.getTextOfLatestToast())

        tap(R.id.btnSendNewMessage)
        waitForText("El mensaje ha sido enviado al Administrador")
        clickDialogButton("positive")
        waitForText("Luminaria")
        // The new row shows today's date in dd-MM-yyyy, formatted in the default time zone.
        assertTrue(visibleTexts().contains(java.text.SimpleDateFormat("dd-MM-yyyy").format(java.util.Date())))
        synchronized(server.store()) {
            // single() also proves that exactly one suggestion was created.
            val s = server.store().suggestions.single()
            assertEquals("Luminaria", s.titulo)
            assertEquals("La luminaria de la calle 3 no enciende.", s.sugerencia)
            // archivo and foto each end with a key of the server's files map, and each must match
            // exactly one entry.
            val pdfHeld = server.store().files.entries.single { s.archivo.endsWith(it.key) }.value
            assertTrue(String(pdfHeld.bytes).startsWith("%PDF"))
            val photoHeld = server.store().files.entries.single { s.foto.endsWith(it.key) }.value
            // The first two bytes are the JPEG start-of-image marker, so the stored photo is the
            // JPEG that photoFile wrote.
            assertEquals(0xFF.toByte(), photoHeld.bytes[0])
            assertEquals(0xD8.toByte(), photoHeld.bytes[1])
        }
    }

    /** A small JPEG in a file, as the gallery hands one over. */
    private fun photoFile() = File.createTempFile("foto", ".jpg").apply {
        // A blank 40x30 bitmap compressed as JPEG at quality 90. Nothing is drawn on it; only its
        // format matters to the tests.
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Answers the picker the screen started, as the gallery or the file picker would. */
    private fun answer(data: Uri) {
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Polls until the activity has a pending request for a result. Reading the record consumes
        // it, so each call answers the next picker in line.
        waitUntil("the picker started") { started = shadowOf(activity).nextStartedActivityForResult; started != null }
        // Delivers RESULT_OK with the Uri as data against the intent that was started, then idles
        // so the screen handles the result.
        shadowOf(activity).receiveResult(started!!.intent, Activity.RESULT_OK, Intent().setData(data))
        idle()
    }

    @Test
    fun announcementsTextPhotoAndFile() {
        launch()
        logIn("vecino", "vecino123")
        drawer(R.id.nav_announceFragment)
        // None of these announcements is added here. They come from the test server's own store.
        waitForText("Corte de agua")
        assertTrue(visibleTexts().containsAll(listOf("Alberca abierta", "Reglamento")))

        tapRow(R.id.rvAnnouncment, "Alberca abierta")
        waitForText("La alberca abre de nuevo este sábado.")
        // This announcement has a photo but no file, so only the photo button may show.
        assertFalse(shown(R.id.btnAnnouncmentDetailsFile))
        click(R.id.btnAnnouncmentDetailsPhoto)
        waitUntil("the photo full screen") { currentDestination() == R.id.fullScreenImage }

        // The first back leaves the full-screen image and the second leaves the details, returning
        // to the list.
        activity.onBackPressed(); idle()
        activity.onBackPressed(); idle()
        tapRow(R.id.rvAnnouncment, "Reglamento")
        waitForText("Consulte el reglamento actualizado.")
        assertFalse(shown(R.id.btnAnnouncmentDetailsPhoto))
        click(R.id.btnAnnouncmentDetailsFile)
        waitUntil("the PDF downloaded and given to the viewer") {
            // A page count of 1 shows that the downloaded file reached the viewer and was read as
            // a one-page PDF.
            currentDestination() == R.id.PDFViewer && activity.findViewById<PDFView>(R.id.pdfView)?.pageCount == 1
        }
    }

    @Test
    fun surveysVoteAndClosedResult() {
        launch()
        logIn("vecino", "vecino123")
        drawer(R.id.nav_surveysFragment)
        waitForText("Horario del gimnasio")
        assertTrue(visibleTexts().contains("Color de la fachada"))

        tapRow(R.id.recyclerView_Surveys, "Horario del gimnasio")
        // Picks the option by its row text.
        tapRow(R.id.recyclerView_surveyOptions, "8 a 20 h")
        type(R.id.textInputEditText_surveyComment, "Mejor temprano")
        click(R.id.button_sendSurveyResponse)
        waitForText("Una vez votado no podrá cambiar su voto, ¿Votar?")
        // Confirms the vote in the warning dialog that comes after pressing send.
        clickDialogButton("positive")
        waitUntil("the survey shown as voted") { shown(R.id.cardView_surveyVoted) && !shown(R.id.button_sendSurveyResponse) }
        // With one vote cast, the chosen option reads 100%.
        waitForText("100% (1 votos)")
        synchronized(server.store()) {
            val v = server.store().encuestas[0].votos.single()
            // Exactly one vote is stored, from user 1, with the comment typed above. The server
            // records the option "8 a 20 h" as 2.
            assertEquals(1, v.idUsuario); assertEquals(2, v.opcion); assertEquals("Mejor temprano", v.comentario)
        }

        activity.onBackPressed()
        tapRow(R.id.recyclerView_Surveys, "Color de la fachada")
        // A closed survey offers no voting. It shows its results section, with "Arena" as the
        // final result.
        waitUntil("the closed survey's result") { view<TextView>(R.id.textView__finalResult).text.toString() == "Arena" }
        assertTrue(shown(R.id.linearLayout_surveysResults))
        assertFalse(shown(R.id.button_sendSurveyResponse))
    }

    @Test
    fun surveyWithNoOptionIsNotSent() {
        launch()
        logIn("vecino", "vecino123")
        drawer(R.id.nav_surveysFragment)
        tapRow(R.id.recyclerView_Surveys, "Horario del gimnasio")
        waitForText("8 a 20 h")
        // Sending without choosing an option is refused with a toast, and no vote reaches the
        // store.
        click(R.id.button_sendSurveyResponse)
        waitUntil("the no-option toast") { ShadowToast.getTextOfLatestToast() == "Seleccione una opción" }
        synchronized(server.store()) { assertTrue(server.store().encuestas[0].votos.isEmpty()) }
    }

    /**
     * Takes the most recently added window root as the dialog. It looks up md_button_<which> by
     * name in the com.cydavia.syger package and clicks it, so a missing window or button fails the
     * test.
     */
    private fun clickDialogButton(which: String) {
        val windows = android.view.WindowManagerGlobal.getInstance()
        val root = windows.viewRootNames.mapNotNull { windows.getRootView(it) }.last()
        val id = root.resources.getIdentifier("md_button_$which", "id", "com.cydavia.syger")
        root.findViewById<View>(id).performClick()
        idle()
    }
}
