package com.app.perfectpicks

import com.app.perfectpicks.stubs.host.Host
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import org.junit.Assert.assertTrue
import org.koin.core.context.stopKoin

/** What every test does around the app: the host's part, and the clean-up. */
object TestSupport {

    fun setUp() = Host.installDeviceParts()

    /** Koin, FirebaseApp and Remote Config's caches outlive a test in the same sandbox: end them. */
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        ConfigCacheClient.clearInstancesForTest()
        ConfigStorageClient.clearInstancesForTest()
    }

    fun pointApiAt(baseUrl: String) = Host.pointApiAt(baseUrl)

    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) =
        assertTrue("timed out", Host.runLooperUntil(timeoutMs, done))
}
