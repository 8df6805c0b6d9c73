package com.cydavia.syger

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every layout inflates through its binding class under AppTheme: a wrong id or view type fails it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {

    @Test
    fun everyLayoutBindsUnderTheAppTheme() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // activity_main holds the nav host, which needs its activity: StartTest inflates it there
        val bound = R.layout::class.java.fields.filter { it.name != "activity_main" }.mapNotNull { field ->
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val binding = try { Class.forName("com.cydavia.syger.databinding.$name") } catch (e: ClassNotFoundException) { null }
            binding?.getMethod("inflate", LayoutInflater::class.java)?.invoke(null, inflater)
        }
        assertTrue("bindings inflated: ${bound.size}", bound.size >= 67)
        bound.forEach { assertTrue(it.javaClass.getMethod("getRoot").invoke(it) is View) }
    }
}
