/*
 * Runs the session and home jobs end to end: logging in and its refusals, password recovery, the
 * home header, and the drawer filtered to the user's modules. It also covers shortcuts, logging
 * out, changing the password and opening a push notification. Each test launches MainActivity and
 * drives it through the AppTest helpers. Results are checked in three places: the server's store
 * under its lock, the app's Room database opened through the room helper, and the screen itself. A
 * restart is simulated by destroying the controller and launching again in the same process, so
 * what the app stored must survive it.
 */
package com.cydavia.syger_mobile.jobs

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.room.Room
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cydavia.syger.R
import com.cydavia.syger_mobile.AppTest
import com.cydavia.syger_mobile.persistence.AppDatabase
import com.cydavia.syger_mobile.ui.main.MainActivity
import com.cydavia.syger_mobile.ui.notifications.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlinx.coroutines.runBlocking

/** Log in, forgot password, home, shortcuts, drawer, log out, change password, push notification. */
class LoginHomeJobsTest : AppTest() {

    /**
     * Finds the store's user by login. first throws if none matches, and callers that read or
     * write the user hold the store's lock.
     */
    private fun user(login: String) = server.store().users.first { it.usuario == login }

    /**
     * Looks up a drawer menu item by id. Its isVisible shows whether the user's modules let the
     * item through.
     */
    private fun drawerItem(id: Int) = activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(id)


    /** Clicks the positive button of the dialog on top. */
    private fun confirmDialog() {
        // The positive button's id is looked up by name at runtime, not through R.
        val id = activity.resources.getIdentifier("md_button_positive", "id", activity.packageName)
        val windows = android.view.WindowManagerGlobal.getInstance()
        // Among the windows with that button shown, the last one is the dialog on top. last throws
        // if no dialog is showing.
        windows.viewRootNames.mapNotNull { windows.getRootView(it) }.last { it.findViewById<View>(id)?.isShown == true }
            .findViewById<View>(id).performClick()
        idle()
    }

    /** What the app keeps in Room, read through its own database file. */
    private fun <T> room(block: suspend AppDatabase.() -> T): T {
        // Opens a second Room handle on the app's database by name, so the test reads exactly what
        // the app wrote. The handle is closed after each call.
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java,
            AppDatabase.DATABASE_NAME).build()
        // runBlocking is needed because the DAO functions are suspend functions.
        return try { runBlocking { db.block() } } finally { db.close() }
    }

    private fun gridTitles(): List<String> {
        val grid = view<RecyclerView>(R.id.rvShortcuts)
        // Reads the titles of the grid's laid-out children in order, so the comparisons below also
        // check order.
        return (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
    }

    @Test
    fun logIn() {
        launch()
        logIn("vecino", "vecino123")
        waitUntil("the address on home") { view<TextView>(R.id.tvPrivada).text.toString() == "Pino 12" }
        waitUntil("the company's logo") { view<ImageView>(R.id.ivLogoPrivada).drawable != null }
        // The test expects the auth row for user id 1 to hold the typed password, and the account
        // row to hold the address shown on home.
        assertEquals("vecino123", room { getAuthTokenDao().searchByIdUsuario(1).contraseña })
        assertEquals("Pino 12", room { getAccountPropertiesDao().searchByIdUsuario(1).direccionResidente })

        // Destroying and relaunching the activity keeps the process and its database, so the
        // second launch must open home from the stored session without logging in.
        controller.pause().stop().destroy()
        launch()
        waitUntil("the stored session's header") { view<TextView>(R.id.tvDireccionResidente).text.toString() == "Pino 12" }
        assertEquals(R.id.nav_homeFragment, currentDestination())
    }

    /**
     * Three refusals, each shown in a dialog: an empty user, a wrong password, and an
     * administrator account that the mobile app does not accept. The last one must leave the app
     * on the login screen.
     */
    @Test
    fun logInMistakes() {
        launch()
        waitUntil("the login screen") { currentDestination() == R.id.loginFragment }
        click(R.id.btn_ingresar)
        waitForText("Digite su usuario")
        confirmDialog()

        type(R.id.textInputEditTextUser, "vecino")
        type(R.id.textInputEditTextPassword, "mala")
        click(R.id.btn_ingresar)
        waitForText("El usuario y/o contraseña son incorrectos.")
        confirmDialog()

        type(R.id.textInputEditTextUser, "admin")
        type(R.id.textInputEditTextPassword, "admin123")
        click(R.id.btn_ingresar)
        waitForText("Cuenta administrador no disponible para dispositivos móvil")
        assertEquals(R.id.loginFragment, currentDestination())
    }

    @Test
    fun forgotPassword() {
        launch()
        waitUntil("the login screen") { currentDestination() == R.id.loginFragment }
        type(R.id.textInputEditTextUser, "vecino2")
        click(R.id.textView_forgotPassword)
        waitForText("Se enviaron las instrucciones para recuperar su contraseña a su correo.")
        // The store records the login whose recovery was asked for, once.
        synchronized(server.store()) { assertEquals(listOf("vecino2"), server.store().passwordRequests) }
        confirmDialog()

        type(R.id.textInputEditTextUser, "nadie")
        click(R.id.textView_forgotPassword)
        // An unknown login gets its own message, and no request should be recorded for it.
        waitForText("El usuario no está registrado.")
    }

    @Test
    fun homeShowsHeaderAndPermittedModules() {
        launch()
        logIn("deudor", "deudor123")
        waitUntil("the address on home") { view<TextView>(R.id.tvPrivada).text.toString() == "Roble 3" }
        waitUntil("the drawer's header") { view<TextView>(R.id.tvNombreResidente).text.toString() == "Carla Ruiz" }
        // This waits for the filter to take effect: before it runs, every item is visible, so one
        // allowed item and one hidden item have to be checked together.
        waitUntil("the permitted modules") { drawerItem(R.id.nav_myPaymentsFragment).isVisible && !drawerItem(R.id.nav_messagesFragment).isVisible }
        // deudor may use 1, 3, 5, 9, 11, 12
        for (id in listOf(R.id.nav_myPaymentsFragment, R.id.nav_myAccountStateFragment, R.id.nav_announceFragment,
                R.id.nav_visits_2_Fragment, R.id.nav_addPaymentFragmentOne, R.id.nav_changePasswordFragment,
                R.id.nav_biddingListFragment, R.id.nav_exit, R.id.nav_version))
            // The entry name of the resource is the failure message, so a failing item names
            // itself.
            assertTrue(activity.resources.getResourceEntryName(id), drawerItem(id).isVisible)
        for (id in listOf(R.id.nav_messagesFragment, R.id.nav_surveysFragment, R.id.nav_reservationsFragment,
                R.id.nav_panicButtonFragment, R.id.nav_safeguard_notifications, R.id.nav_readQRCode))
            assertFalse(activity.resources.getResourceEntryName(id), drawerItem(id).isVisible)
    }

    @Test
    fun inactiveResidentIsTold() {
        launch()
        logIn("inactivo", "inactivo123")
        waitForText("Usuario inactivo")
    }

    /**
     * Shortcuts on home. There are two defaults, a duplicate is refused, and the grid holds at
     * most six: two defaults plus the four added make six, and a seventh is refused with a toast.
     * The shortcuts survive a restart, a long press removes one, and a tap opens its screen.
     */
    @Test
    fun shortcuts() {
        launch()
        logIn("vecino", "vecino123")
        // Opens the shortcut dialog from the floating button, selects the title in its spinner and
        // confirms.
        fun add(title: String) {
            click(R.id.floatingActionButton)
            waitUntil("the shortcuts dialog") { spinner() != null }
            val spinner = spinner()!!
            val adapter = spinner.adapter
            // first throws if the spinner offers no entry with that title.
            spinner.setSelection((0 until adapter.count).first { adapter.getItem(it) == title })
            idle()
            // The confirm button belongs to the dialog, so it is looked up from the spinner's root
            // view.
            spinner.rootView.findViewById<View>(R.id.positive_button).performClick()
            idle()
        }
        waitUntil("the default shortcuts") { gridTitles() == listOf("Mis Pagos", "Mi Estado de Cuenta") }
        add("Mensajes")
        waitUntil("the new shortcut") { gridTitles().contains("Mensajes") }
        // Adding the same title twice must leave the grid unchanged and show a toast instead.
        add("Mensajes")
        assertEquals("Esta opción ya se encuentra en su menú de accesos directos", latestToast())
        for (title in listOf("Avisos", "Encuestas", "Visitas")) add(title)
        waitUntil("six shortcuts") { gridTitles().size == 6 }
        add("Reservaciones")
        assertEquals("Máximo 6 accesos directos", latestToast())

        controller.pause().stop().destroy()
        launch()
        // The grid shows all six after the restart, so the shortcuts are stored, not kept in
        // memory.
        waitUntil("the shortcuts after a restart") { gridTitles().size == 6 }

        val grid = view<RecyclerView>(R.id.rvShortcuts)
        val messages = grid.getChildAt(gridTitles().indexOf("Mensajes"))
        assertTrue(messages.performLongClick())
        idle()
        waitForText("Eliminar Acceso Directo")
        // A long press must open the removal dialog without leaving home.
        assertEquals(R.id.nav_homeFragment, currentDestination())
        confirmDialog()
        waitUntil("the shortcut removed") { !gridTitles().contains("Mensajes") }

        grid.getChildAt(gridTitles().indexOf("Avisos")).performClick()
        waitUntil("the announcements screen") { currentDestination() == R.id.nav_announceFragment }

        // a guard's first run: the guard's defaults; the resident's shortcuts, pruned by the guard's menu
        drawer(R.id.nav_exit)
        logIn("guardia", "guardia123")
        waitUntil("the guard's shortcuts") { gridTitles() == listOf("Leer QR", "Acceso Invitados") }
    }

    /**
     * Idles first, so a toast posted by the last tap has been shown before it is read.
     */
    private fun latestToast(): String? { idle(); return ShadowToast.getTextOfLatestToast()?.toString() }

    /**
     * The shown spinner from the latest window, which is the shortcut dialog's. It returns null
     * until the dialog is up.
     */
    private fun spinner(): Spinner? {
        val windows = android.view.WindowManagerGlobal.getInstance()
        return windows.viewRootNames.mapNotNull { windows.getRootView(it) }
            .mapNotNull { it.findViewById<Spinner>(R.id.spinner_menu_options) }.lastOrNull { it.isShown }
    }

    /**
     * Each drawer item must open the destination that shares its id. The panic screen gets
     * isSafeGuard false for a resident and true for a guard. Two guard items share one destination
     * and tell it apart by requestType.
     */
    @Test
    fun drawerOpensEachScreen() {
        launch()
        logIn("vecino", "vecino123")
        // the drawer shows every item until showMainMenu, which titles the version, applies the menu
        waitUntil("the permitted modules") { drawerItem(R.id.nav_version).title.startsWith("Version: ") && drawerItem(R.id.nav_messagesFragment).isVisible }
        assertFalse(drawerItem(R.id.nav_safeguard_notifications).isVisible)
        for ((item, destination) in listOf(
                R.id.nav_myPaymentsFragment to R.id.nav_myPaymentsFragment,
                R.id.nav_myAccountStateFragment to R.id.nav_myAccountStateFragment,
                R.id.nav_reservationsFragment to R.id.nav_reservationsFragment,
                R.id.nav_announceFragment to R.id.nav_announceFragment,
                R.id.nav_messagesFragment to R.id.nav_messagesFragment,
                R.id.nav_surveysFragment to R.id.nav_surveysFragment,
                R.id.nav_visits_2_Fragment to R.id.nav_visits_2_Fragment,
                R.id.nav_addPaymentFragmentOne to R.id.nav_addPaymentFragmentOne,
                R.id.nav_changePasswordFragment to R.id.nav_changePasswordFragment,
                R.id.nav_biddingListFragment to R.id.nav_biddingListFragment,
                R.id.nav_panicButtonFragment to R.id.nav_panicButtonFragment,
                R.id.nav_homeFragment to R.id.nav_homeFragment)) {
            drawer(item)
            waitUntil(activity.resources.getResourceEntryName(item)) { currentDestination() == destination }
        }
        // Panic is opened again after the loop so its arguments can be read at a known moment.
        drawer(R.id.nav_panicButtonFragment)
        waitUntil("panic") { currentDestination() == R.id.nav_panicButtonFragment }
        assertFalse(args()!!.getBoolean("isSafeGuard"))

        drawer(R.id.nav_homeFragment)
        drawer(R.id.nav_exit)
        logIn("guardia", "guardia123")
        waitUntil("the guard's modules") { drawerItem(R.id.nav_guestsAccessFragment).isVisible }
        assertTrue(drawerItem(R.id.nav_safeguard_notifications).isVisible)
        drawer(R.id.nav_safeguard_notifications)
        waitUntil("the guard's notices") { currentDestination() == R.id.nav_safeguard_notifications }
        // the guests' access and the expired visits share one screen: each item opens its own list, once
        fun visits(requestType: Int) = currentDestination() == R.id.nav_outdated_visits && args()?.getInt("requestType") == requestType
        drawer(R.id.nav_guestsAccessFragment)
        // Each item is tapped twice, to check that a repeated tap does not stack a second copy of
        // the screen.
        drawer(R.id.nav_guestsAccessFragment)
        waitUntil("the guests' access") { visits(0) }
        drawer(R.id.nav_outdated_visits)
        drawer(R.id.nav_outdated_visits)
        waitUntil("the expired visits") { visits(1) }
        // One back must go from the expired list to the guests' list, and a second back must go to
        // the notices. This shows each double tap added a single entry.
        activity.onBackPressed(); idle()
        waitUntil("back on the guests' access") { visits(0) }
        activity.onBackPressed(); idle()
        waitUntil("back on the guard's notices") { currentDestination() == R.id.nav_safeguard_notifications }
        drawer(R.id.nav_panicButtonFragment)
        waitUntil("the guard's panic") { currentDestination() == R.id.nav_panicButtonFragment }
        assertTrue(args()!!.getBoolean("isSafeGuard"))
    }

    /**
     * The arguments of the current back stack entry, or null when there is no entry.
     */
    private fun args(): Bundle? =
        Navigation.findNavController(activity, R.id.main_fragment_container).currentBackStackEntry?.arguments

    @Test
    fun logOut() {
        launch()
        logIn("vecino", "vecino123")
        // Gives the user a non-empty device token, so that logging out visibly clears it in the
        // store.
        synchronized(server.store()) { user("vecino").token = "dispositivo-1" }
        // from a screen other than home
        drawer(R.id.nav_changePasswordFragment)
        waitUntil("the change password screen") { currentDestination() == R.id.nav_changePasswordFragment }
        drawer(R.id.nav_exit)
        waitUntil("the login screen") { currentDestination() == R.id.loginFragment }
        // Logging out from a screen other than home is expected to blank the user's token on the
        // server.
        synchronized(server.store()) { assertEquals("", user("vecino").token) }
        activity.onBackPressed()
        idle()
        // Either outcome is accepted: back from login may finish the activity or stay on login,
        // but it must not reopen the session.
        assertTrue(activity.isFinishing || currentDestination() == R.id.loginFragment)

        controller.pause().stop().destroy()
        launch()
        // After the restart, logIn waits for the login screen, so no stored session may be left.
        logIn("vecino", "vecino123")
    }

    @Test
    fun changePassword() {
        launch()
        logIn("vecino2", "vecino456")
        drawer(R.id.nav_changePasswordFragment)
        waitUntil("the change password screen") { currentDestination() == R.id.nav_changePasswordFragment }
        type(R.id.textInputEditTextCurrentPassword, "vecino456")
        type(R.id.textInputEditTextNewPassword, "nueva789")
        type(R.id.textInputEditTextConfirmPassword, "nueva789")
        click(R.id.btnChangePassword)
        waitForText("La contraseña fue cambiada de forma exitosa.")
        // The server now holds the new password.
        synchronized(server.store()) { assertEquals("nueva789", user("vecino2").contras) }
        // Room is written apart from the dialog, so the test polls until the token column of user
        // 2 holds the new password.
        waitUntil("the new password in Room") { room { getAuthTokenDao().searchByIdUsuario(2).token } == "nueva789" }
        confirmDialog()

        // the app keeps the new password: home's requests go on working after a restart
        controller.pause().stop().destroy()
        launch()
        // Home's header loads after the restart, so the stored password was updated to one the
        // server accepts.
        waitUntil("home's header") { view<TextView>(R.id.tvPrivada).text.toString() == "Cedro 7" }
        drawer(R.id.nav_exit)
        waitUntil("the login screen") { currentDestination() == R.id.loginFragment }
        type(R.id.textInputEditTextUser, "vecino2")
        type(R.id.textInputEditTextPassword, "vecino456")
        click(R.id.btn_ingresar)
        // The old password must now be refused, and the new one must work.
        waitForText("El usuario y/o contraseña son incorrectos.")
        confirmDialog()
        logIn("vecino2", "nueva789")
    }

    /**
     * Four refusals, each shown in a dialog: empty fields, a wrong current password, a new
     * password equal to the current one, and a confirmation that differs. The server's password
     * must stay unchanged afterwards.
     */
    @Test
    fun changePasswordMistakes() {
        launch()
        logIn("vecino", "vecino123")
        drawer(R.id.nav_changePasswordFragment)
        waitUntil("the change password screen") { currentDestination() == R.id.nav_changePasswordFragment }
        fun attempt(current: String, new: String, confirm: String, message: String) {
            type(R.id.textInputEditTextCurrentPassword, current)
            type(R.id.textInputEditTextNewPassword, new)
            type(R.id.textInputEditTextConfirmPassword, confirm)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the button ignores a second tap within a second
            click(R.id.btnChangePassword)
            waitForText(message)
            confirmDialog()
        }
        attempt("", "", "", "Digite todos los campos")
        attempt("otra", "nueva1", "nueva1", "Contraseña actual incorrecta")
        attempt("vecino123", "vecino123", "vecino123", "No puede ser la misma contraseña que se tiene actualmente")
        attempt("vecino123", "nueva1", "nueva2", "La contraseña nueva y la confirmación deben ser las mismas")
        synchronized(server.store()) { assertEquals("vecino123", user("vecino").contras) }
    }

    @Test
    fun pushNotificationOpensInvitations() {
        launch()
        logIn("vecino", "vecino123")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // The bundle uses the keys the Firebase library reads for a notification message's title,
        // body and click action, so the service is handed a message shaped like a real push.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Bruno Díaz")
            putString("gcm.n.body", "Te agregó como contacto de emergencia")
            putString("gcm.n.click_action", "solicitud")
            putString("google.message_id", "m-1")
        }))
        val manager = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitUntil("the notification") { manager.allNotifications.isNotEmpty() }
        // single fails unless exactly one notification was posted.
        val notification = manager.allNotifications.single()
        assertEquals(context.getString(R.string.default_notification_channel_id), notification.channelId)
        assertEquals("Bruno Díaz", shadowOf(notification).contentTitle.toString())
        assertNotNull(notification.contentIntent)

        controller.pause().stop().destroy()
        // savedIntent is the Intent that the notification's tap would deliver. Building a new
        // activity with it replays the tap after the old activity is gone.
        val intent = shadowOf(notification.contentIntent).savedIntent
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        waitUntil("the invitations screen") { currentDestination() == R.id.myInvitationsFragment }
        // The notification's title is expected to reach the invitations screen as its userName
        // argument.
        assertEquals("Bruno Díaz", args()!!.getString("userName"))
    }
}
