/*
 * Checks the Room DAOs for account properties and auth tokens on an in-memory database. An account
 * is insert-or-ignored once and then updated in place, while a token can be inserted again for a
 * new login after it has been nullified.
 */
package com.cydavia.syger_mobile.persistence

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cydavia.syger_mobile.models.AccountProperties
import com.cydavia.syger_mobile.models.AuthToken
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {

    /**
     * A new in-memory database for each test instance, so no data carries over; main-thread
     * queries are allowed so the DAO calls can run inside runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), AppDatabase::class.java
    ).allowMainThreadQueries().build()

    @Test
    fun storesTheAccountAndATokenPerLogin() = runBlocking {
        val accounts = db.getAccountPropertiesDao()
        val account = AccountProperties(1, "vecino", 10, "Residencial", "#123456", "logo.png",
            "Calle 1", "Roble #12", "Mérida", "Yucatán", 0, 200)
        // insertOrIgnore returns the new row id, above 0, and returns -1 when the same account is
        // inserted again.
        assertTrue(accounts.insertOrIgnore(account) > 0)
        assertEquals(-1L, accounts.insertOrIgnore(account))
        accounts.updateUserData(1, "vecino", 10, "Residencial", "#654321", "logo.png", "Calle 1",
            "Mérida", "Yucatán", 0)
        assertEquals("#654321", accounts.searchByUsuario("vecino").color)

        val tokens = db.getAuthTokenDao()
        assertTrue(tokens.insert(AuthToken(accountPk = 1, token = "t1", usuario = "vecino", contraseña = "a")) > 0)
        // nullifyToken reports one row changed, for accountPk 1.
        assertEquals(1, tokens.nullifyToken(1))
        // a second login of the same user after logging out
        assertTrue(tokens.insert(AuthToken(accountPk = 1, token = "t2", usuario = "vecino", contraseña = "a")) > 0)
        // Replaces the token for account 1, which searchByIdUsuario then returns.
        tokens.updateTokenData(1, "nueva")
        assertEquals("nueva", tokens.searchByIdUsuario(1).token)
    }
}
