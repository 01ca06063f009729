/*
 * Application entry point: Hilt generates the base class from the annotation, and onCreate marks
 * the code cache directory read-only, calls startAppcenter, then starts Koin with dataModule and
 * the application context.
 */
package com.cyteren.mobile

import android.app.Application
import android.content.Context
import com.cyteren.mobile.ui.utils.di.dataModule
import dagger.hilt.android.HiltAndroidApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

@HiltAndroidApp(Application::class)
class MyConnectorApp : Hilt_MyConnectorApp() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()

        codeCacheDir.setReadOnly()

        startAppcenter(this)

        initializeKoin()
    }

    private fun initializeKoin() {
        // Koin allows only one global start per process, and onCreate runs once per application
        // instance.
        startKoin {
            modules(
                listOf(dataModule)
            )
            androidContext(this@MyConnectorApp.applicationContext)
        }
    }
}
