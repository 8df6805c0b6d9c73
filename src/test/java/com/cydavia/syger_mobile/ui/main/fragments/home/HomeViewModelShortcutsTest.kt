/*
 * Builds a HomeViewModel over an in-memory database, the app's DataStore implementations and a
 * Retrofit service that is never called, then checks the shortcut rules. addShortcut stores its
 * change asynchronously. So after each add, the test polls menuPreferences through waitFor until
 * the expected key set appears. Only then does it ask validAddShortcutAdd about the next shortcut.
 */
package com.cydavia.syger_mobile.ui.main.fragments.home

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.datastore.menu.MenuDataStoreImpl
import com.cydavia.syger_mobile.datastore.user.UserDataStoreImpl
import com.cydavia.syger_mobile.models.shortcutList
import com.cydavia.syger_mobile.persistence.AppDatabase
import com.cydavia.syger_mobile.repository.HomeRepository.HomeRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelShortcutsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun newViewModel(): HomeViewModel {
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        // no endpoint is called here
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
            .create(SygerMainService::class.java)
        val authDataStore = AuthDataStoreImpl(app)
        return HomeViewModel(
            HomeRepositoryImpl(service, db.getAccountPropertiesDao(), authDataStore),
            authDataStore,
            MenuDataStoreImpl(app),
            UserDataStoreImpl(app)
        )
    }

    /**
     * Polls for up to 20 seconds. Each pass runs the main looper's pending tasks, then sleeps 10
     * ms so background writes can progress. The test fails once the deadline passes with the
     * condition still false.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("condition not met in time", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Finds the shortcutList entry with this value; first throws if no entry matches.
     */
    private fun shortcut(value: Int) = shortcutList.first { it.value == value }

    @Test
    fun refusesADuplicateAndASeventhShortcut() {
        val viewModel = newViewModel()
        // menuPreferences is observed so that it stays active and its value follows the stored
        // preferences.
        viewModel.menuPreferences.observeForever { }
        val stored = { viewModel.menuPreferences.value?.residentShortcuts?.keys }

        // The wait compares the whole key set, so it passes only once the write that includes
        // shortcut 4 has landed.
        viewModel.addShortcut(shortcut(4))
        // the first run's defaults, a resident's (1, 3) and a guard's (15, 16), are stored with it
        waitFor { stored() == setOf(1, 3, 4, 15, 16) }
        assertEquals(
            "Esta opción ya se encuentra en su menú de accesos directos",
            viewModel.validAddShortcutAdd(shortcut(4))
        )
        // A shortcut not yet stored is accepted, signalled by a null error.
        assertNull(viewModel.validAddShortcutAdd(shortcut(5)))

        viewModel.addShortcut(shortcut(5))
        waitFor { stored() == setOf(1, 3, 4, 5, 15, 16) }
        // With six keys stored, a seventh shortcut is refused with the limit message.
        assertEquals("Máximo 6 accesos directos", viewModel.validAddShortcutAdd(shortcut(12)))
        // the duplicate is still told first
        assertEquals(
            "Esta opción ya se encuentra en su menú de accesos directos",
            viewModel.validAddShortcutAdd(shortcut(4))
        )
    }
}
