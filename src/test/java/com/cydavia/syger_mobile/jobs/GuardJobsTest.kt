package com.cydavia.syger_mobile.jobs

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.cydavia.syger.R
import com.cydavia.syger_mobile.AppTest
import com.google.android.material.navigation.NavigationView
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The guard's jobs: visits, entries and exits, walk-in visitors, QR reading, notices, the ID photo. */
class GuardJobsTest : AppTest() {

    @Test
    fun todaysAndExpiredVisitsGroupedByAddressAndSearched() {
        residentVisit("vecino", "vecino123", "Pedro Sánchez", LocalDate.now())
        residentVisit("vecino2", "vecino456", "Luisa Pérez", LocalDate.now())
        residentVisit("vecino", "vecino123", "Marta Vieja", LocalDate.now().minusDays(3))
        launch()
        logIn("guardia", "guardia123")

        drawer(R.id.nav_guestsAccessFragment)
        waitForText("Pino #12")
        assertTrue(visibleTexts().containsAll(listOf("Visitas", "Cedro #7")))
        clickText("Pino #12")
        waitForText("Pedro Sánchez")
        assertTrue("Marta Vieja" !in visibleTexts())
        view<SearchView>(R.id.search_view).setQuery("cedro", false)
        waitUntil("only Cedro's group") { "Pino #12" !in visibleTexts() }
        view<SearchView>(R.id.search_view).setQuery("ana", false)
        waitUntil("only Ana's group") { "Pino #12" in visibleTexts() && "Cedro #7" !in visibleTexts() }

        activity.onBackPressed()
        drawer(R.id.nav_outdated_visits)
        waitForText("Visitas Vencidas")
        clickText("Pino #12")
        waitForText("Marta Vieja")
        assertTrue("Pedro Sánchez" !in visibleTexts() && "Cedro #7" !in visibleTexts())
    }

    /** Clicks the shown text's nearest clickable view. */
    private fun clickText(text: String) {
        waitForText(text)
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View? = find(activity.window.decorView)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick(); idle()
    }

    private fun drawer(id: Int) {
        activity.onNavigationItemSelected(view<NavigationView>(R.id.nav_view).menu.findItem(id))
        idle()
    }

    /** A resident's visit made through the server, as the resident's app makes it. */
    private fun residentVisit(user: String, pass: String, name: String, date: LocalDate): Int {
        val form = mapOf("user" to user, "contras" to pass, "accion" to "visitaNormal", "nombre" to name,
            "fecha" to date.toString(), "duracion" to "0")
            .entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        val c = URL(server.baseUrl() + "app/visitasGeneral.php").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        assertEquals(200, c.responseCode); c.inputStream.readBytes()
        synchronized(server.store()) { return server.store().visits.last().id }
    }
}
