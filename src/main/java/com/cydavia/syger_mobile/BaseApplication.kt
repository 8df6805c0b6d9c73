package com.cydavia.syger_mobile

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

/**
 * Hilt generates its app-level component from this annotation, and injection elsewhere fails
 * without it.
 */
@HiltAndroidApp
class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        //Inicializar timber
        Timber.plant(Timber.DebugTree())
    }
}
