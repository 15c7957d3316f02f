package com.app.perfectpicks

import android.app.Application
import com.app.perfectpicks.di.AppModules
import com.app.perfectpicks.localization.RemoteConfigHelper
import com.google.firebase.FirebaseApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application: starts Firebase the way its init provider does on a phone (options from the
 * google_* string resources), loads the in-app Remote Config defaults, and starts Koin.
 */
class PerfectPicksApp : Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        RemoteConfigHelper().setDefaults()
        startKoin {
            androidContext(this@PerfectPicksApp)
            modules(AppModules.getModules())
        }
    }
}
