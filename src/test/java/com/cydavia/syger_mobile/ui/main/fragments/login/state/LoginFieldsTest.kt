/*
 * Checks that LoginFields validates the user before the password. A user of a single space counts
 * as missing even when a password is given. Filled fields return LoginError.none().
 */
package com.cydavia.syger_mobile.ui.main.fragments.login.state

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginFieldsTest {

    @Test
    fun asksForTheUserThenThePassword() {
        assertEquals("Digite su usuario", LoginFields(" ", "secreta").isValidForLogin())
        assertEquals("Digite su contraseña", LoginFields("vecino", "").isValidForLogin())
        assertEquals(LoginFields.LoginError.none(), LoginFields("vecino", "secreta").isValidForLogin())
    }
}
