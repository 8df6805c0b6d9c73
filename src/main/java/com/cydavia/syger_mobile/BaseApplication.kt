/*
 * Application class that turns on Hilt dependency injection and plants a Timber debug tree at
 * startup.
 */
package com.cydavia.syger_mobile

import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication() {
    override fun onCreate() {
        super.onCreate()

        //Inicializar timber
        Timber.plant(Timber.DebugTree())
    }
}
