/*
 * Runs the panic button, emergency contacts and invitations screens under Robolectric against the
 * test server. Contact links are seeded in its Store before launch and checked after each step. A
 * Store link goes from an inviter to an invitee with a status. These tests treat 1 as pending and
 * 2 as accepted, while a rejected or deleted invitation leaves no link at all. Helpers send raw
 * touch events to the panic button and search shown texts across every window, dialogs first, to
 * click them or a button in the same list row.
 */
package com.cydavia.syger_mobile.jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.cydavia.syger.R
import com.cydavia.syger.server.Store
import com.cydavia.syger_mobile.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Panic button, emergency contacts and invitations (resident vecino, id 1; vecino2, id 2; guard). */
class PanicJobsTest : AppTest() {

    @Test
    fun guardHoldsThePanicButtonAndAShortPressSendsNothing() {
        launch()
        logIn("guardia", "guardia123")
        openPanicButton()
        // A guard gets the panic button but neither the contacts button nor the invitations
        // button.
        assertFalse(view<View>(R.id.btn_emergencyContacts).isShown)
        assertFalse(view<View>(R.id.btn_myInvitations).isShown)

        // The first press is released once the hold has started, before any alert goes out. The
        // second press is held until the alert text shows. The assert then expects a single alert,
        // so the short press sent nothing.
        touch(MotionEvent.ACTION_DOWN)
        waitUntil("the hold's progress") { view<ProgressBar>(R.id.progress_circular).progress > 0 }
        touch(MotionEvent.ACTION_UP)
        touch(MotionEvent.ACTION_DOWN)
        waitForText("Alerta enviada a caseta")
        touch(MotionEvent.ACTION_UP)
        synchronized(server.store()) {
            assertEquals(listOf(6), server.store().alerts.map { it.idUsuario })
        }
    }

    @Test
    fun residentListsAddsAndDeletesEmergencyContacts() {
        // Ana (1) has already accepted Carla (3), so the list opens with Carla and both section
        // headings.
        link(1, 3, 2)
        launch()
        logIn("vecino", "vecino123")
        openPanicButton()
        click(R.id.btn_emergencyContacts)
        waitForText("Carla Ruiz")
        assertTrue(visibleTexts().containsAll(listOf("Invitaciones Aceptadas", "Invitaciones Pendientes")))

        click(R.id.fab_addEmergencyContact)
        waitForText("Bruno Díaz")
        // Passing false filters as if typed, without submitting the query.
        searchView().setQuery("bru", false)
        waitUntil("the filter") { "Carla Ruiz" !in visibleTexts() }
        clickText("Bruno Díaz")
        // The first "Sí" confirms the invitation and the second closes the notice that it was
        // sent.
        clickText("Sí")
        waitForText("Se ha enviado la invitación al usuario.")
        clickText("Sí")
        waitUntil("the contacts with Bruno pending") {
            currentDestination() == R.id.emergencyContactsFragment && "Bruno Díaz" in visibleTexts()
        }
        // The new link from Ana to Bruno (2) is stored with status 1, as pending.
        synchronized(server.store()) { assertEquals(1, server.store().link(1, 2).status) }

        shadowOf(activity).clickMenuItem(R.id.nav_add_emergency_contact)
        clickText("Carla Ruiz")
        waitForText("Eliminar usuario Carla Ruiz de lista de contactos")
        clickText("Sí")
        waitForText("Solicitud Borrada")
        clickText("Sí")
        waitUntil("the list without Carla") { "Carla Ruiz" !in visibleTexts() }
        // Deleting the contact removes the link entirely; its status is not just changed.
        synchronized(server.store()) { assertNull(server.store().link(1, 3)) }
    }

    @Test
    fun aSixthEmergencyContactIsRefused() {
        // Five accepted links, to users 2 through 6, fill the contact list.
        for (other in 2..6) link(1, other, 1)
        launch()
        logIn("vecino", "vecino123")
        openPanicButton()
        click(R.id.btn_emergencyContacts)
        waitForText("Bruno Díaz")
        click(R.id.fab_addEmergencyContact)
        // The add button only raises the toast once five contacts exist, and the screen stays
        // where it is.
        assertEquals("Solo se permite un máximo de 5 contactos de emergencia", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.emergencyContactsFragment, currentDestination())
    }

    @Test
    fun residentAcceptsRejectsAndDeletesInvitations() {
        // Both Ana (1) and Carla (3) have invited vecino2 (2), and both invitations are still
        // pending.
        link(1, 2, 1)
        link(3, 2, 1)
        launch()
        logIn("vecino2", "vecino456")
        openPanicButton()
        click(R.id.btn_myInvitations)
        waitForText("Carla Ruiz")

        // Presses the accept button inside Ana's own row, not the one in another row.
        clickInRow("Ana López", R.id.btn_acceptRequest)
        waitForText("Aceptar solicitud del usuario Ana López como contacto de emergencia")
        clickText("Sí")
        waitForText("Solicitud de contacto contestada de forma exitosa")
        clickText("Sí")
        // the list reloads; the app drops a second reload asked while one runs
        waitUntil("Ana accepted") { visibleTexts().let { it.indexOf("Ana López") in 0 until it.indexOf("Invitaciones Pendientes") } }
        // Accepting moves the stored link to status 2.
        synchronized(server.store()) { assertEquals(2, server.store().link(1, 2).status) }

        clickInRow("Carla Ruiz", R.id.btn_rejectRequest)
        clickText("Sí")
        waitForText("Solicitud de contacto contestada de forma exitosa")
        clickText("Sí")
        waitUntil("the list without Carla") { "Carla Ruiz" !in visibleTexts() }
        // Rejecting removes Carla's invitation link instead of giving it a new status.
        synchronized(server.store()) { assertNull(server.store().link(3, 2)) }

        shadowOf(activity).clickMenuItem(R.id.nav_add_emergency_contact)
        clickText("Ana López")
        waitForText("Eliminar invitación de Ana López")
        clickText("Sí")
        waitForText("Solicitud Borrada")
        clickText("Sí")
        waitUntil("the list without Ana") { "Ana López" !in visibleTexts() }
        synchronized(server.store()) { assertNull(server.store().link(1, 2)) }
    }

    /**
     * Adds one link under the store's lock, with status as given.
     */
    private fun link(inviter: Int, invitee: Int, status: Int) = synchronized(server.store()) {
        server.store().links.add(Store.Link().also { it.inviter = inviter; it.invitee = invitee; it.status = status })
    }

    private fun openPanicButton() {
        drawer(R.id.nav_panicButtonFragment)
        waitUntil("the panic button") { currentDestination() == R.id.nav_panicButtonFragment }
    }

    private fun touch(action: Int) {
        val now = SystemClock.uptimeMillis()
        // The event is timed at the current uptime, placed at (0, 0) with no meta state, and sent
        // straight to the button rather than through the window.
        view<View>(R.id.btn_panicButton).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0f, 0f, 0))
        idle()
    }

    /**
     * The search field is the action view of the toolbar's nav_search_emergency_contact item.
     */
    private fun searchView(): SearchView =
        view<Toolbar>(R.id.toolbar).menu.findItem(R.id.nav_search_emergency_contact).actionView as SearchView

    /**
     * Depth first, and whole hidden subtrees are skipped. Only an exact match of the full text
     * counts.
     */
    private fun findText(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the shown text in a dialog or on screen; in a list, its row. */
    private fun clickText(text: String) {
        waitForText(text)
        val windows = android.view.WindowManagerGlobal.getInstance()
        // Window roots are searched newest first, so text in a dialog wins over the same text on
        // the screen beneath it.
        var v: View = windows.viewRootNames.reversed().mapNotNull { windows.getRootView(it) }
            .firstNotNullOf { findText(it, text) }
        // Climbs to the first clickable ancestor, or stops at a direct child of a RecyclerView.
        // That row then gets the click even when it is not marked clickable.
        while (!v.isClickable && v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        idle()
    }

    /**
     * Searches only the activity's own window. It climbs from the text to its row and clicks the
     * view with the given id inside that row. A missing text throws.
     */
    private fun clickInRow(text: String, id: Int) {
        var v = findText(activity.window.decorView, text)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        v.findViewById<View>(id).performClick()
        idle()
    }
}
