package com.app.perfectpicks

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.app.PerfectPicks.R
import com.app.perfectpicks.stubs.FakeAndroidKeyStore
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import org.junit.Assert.assertTrue
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** What every test does around the app: the device's key store, the API setting, and the clean-up. */
object TestSupport {

    fun setUp() = FakeAndroidKeyStore.install()

    /** Koin and FirebaseApp outlive a test in the same sandbox: end both. */
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    /** Points the app at [baseUrl] through Remote Config's api_prod_domain, over the in-app defaults. */
    fun pointApiAt(baseUrl: String) {
        val config = FirebaseRemoteConfig.getInstance()
        // the app's own defaults land first, so that they can't overwrite the setting afterwards
        waitUntil { config.getString("k_enter_email").isNotEmpty() }
        val defaults = DefaultsXmlParser.getDefaultsFromXml(RuntimeEnvironment.getApplication(), R.xml.remote_config_defaults)
        config.setDefaultsAsync(defaults + ("api_prod_domain" to baseUrl.trimEnd('/')))
        waitUntil { config.getString("api_prod_domain") == baseUrl.trimEnd('/') }
    }

    /** Lets the main looper run until [done], for work that hops to other threads and back. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }
}
