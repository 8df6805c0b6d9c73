package com.cydavia.syger_mobile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import com.cydavia.syger.R
import com.google.firebase.installations.FirebaseInstallations
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start. Also the README's start command: it writes what the first screen shows to
 * target/start/screen.txt and target/start/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {

    @Test
    fun startsOnLoginWithNoSessionAndOnHomeWithOne() = noThreadDies {
        launch()
        waitUntil("the login screen") { currentDestination() == R.id.loginFragment }
        writeScreen(File("target/start"))

        logIn("vecino", "vecino123")
        controller.pause().stop().destroy()
        launch()
        waitUntil("the drawer's header") {
            view<TextView>(R.id.tvDireccionResidente).text.isNotBlank()
        }
        assertEquals(R.id.nav_homeFragment, currentDestination())
        assertEquals("Ana López", view<TextView>(R.id.tvNombreResidente).text.toString())
        // Firebase registers the installation in the background: no thread of the app may die on it
        val registration = FirebaseInstallations.getInstance().getToken(false)
        waitUntil("Firebase's registration to end") { registration.isComplete }
    }

    private fun writeScreen(dir: File) {
        dir.mkdirs()
        File(dir, "screen.txt").writeText(visibleTexts().joinToString("\n"))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
