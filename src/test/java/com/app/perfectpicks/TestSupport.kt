package com.app.perfectpicks

import com.app.perfectpicks.stubs.host.Host
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertTrue
import org.koin.core.context.stopKoin

/** What every test does around the app: the host's part, and the clean-up. */
object TestSupport {

    fun setUp() = Host.installDeviceParts()

    /** Koin and FirebaseApp outlive a test in the same sandbox: end both. */
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    fun pointApiAt(baseUrl: String) = Host.pointApiAt(baseUrl)

    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) =
        assertTrue("timed out", Host.runLooperUntil(timeoutMs, done))
}
