package com.cydavia.syger_mobile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydavia.syger.R
import com.cydavia.syger.server.SygerServer
import com.cydavia.syger_mobile.ui.main.MainActivity
import com.cydavia.syger_mobile.util.SERVER_URL_PROPERTY
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Job tests: the app as its users run it (MainActivity in BaseApplication's real component), against
 * the backend's stand-in on 127.0.0.1, to which the server setting points the app.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: SygerServer
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun startServer() {
        server = SygerServer.start(0)
        System.setProperty(SERVER_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        server.stop()
        System.clearProperty(SERVER_URL_PROPERTY)
    }

    fun launch(): MainActivity {
        // the platform starts the manifest's providers; Firebase initialises itself through its own
        if (com.google.firebase.FirebaseApp.getApps(androidx.test.core.app.ApplicationProvider.getApplicationContext()).isEmpty())
            Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java,
                "com.cydavia.syger.firebaseinitprovider")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs [block] and fails if a thread of the app's process died in it: on a device that ends the app. */
    fun noThreadDies(block: () -> Unit) {
        val died = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> died += e }
        try { block() } finally { Thread.setDefaultUncaughtExceptionHandler(handler) }
        org.junit.Assert.assertEquals(emptyList<Throwable>(), died.toList())
    }

    /** Idles the main looper until the condition holds: the app's requests run on other threads. */
    fun waitUntil(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for: $what\nScreen: ${visibleTexts()}")
            Thread.sleep(20)
        }
    }

    fun currentDestination(): Int? =
        androidx.navigation.Navigation.findNavController(activity, R.id.main_fragment_container).currentDestination?.id

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)
        ?: throw AssertionError("No view ${activity.resources.getResourceEntryName(id)} on screen: ${visibleTexts()}")

    fun type(id: Int, text: String) { view<TextView>(id).text = text }

    fun click(id: Int) { view<View>(id).performClick(); idle() }

    /** The texts the user sees: the activity's and any dialog's. */
    fun visibleTexts(): List<String> {
        val windows = android.view.WindowManagerGlobal.getInstance()
        return windows.viewRootNames.mapNotNull { windows.getRootView(it) }.flatMap { texts(it) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Picks a drawer item, as the user's tap on it does. */
    fun drawer(id: Int) {
        activity.onNavigationItemSelected(view<com.google.android.material.navigation.NavigationView>(R.id.nav_view).menu.findItem(id))
        idle()
    }

    fun waitForText(text: String) = waitUntil("\"$text\" on screen") { visibleTexts().any { it.contains(text) } }

    /** Logs in through the login screen and waits for home. */
    fun logIn(user: String, password: String) {
        waitUntil("the login screen") { currentDestination() == R.id.loginFragment }
        type(R.id.textInputEditTextUser, user)
        type(R.id.textInputEditTextPassword, password)
        click(R.id.btn_ingresar)
        waitUntil("home after logging in") { currentDestination() == R.id.nav_homeFragment }
    }
}
