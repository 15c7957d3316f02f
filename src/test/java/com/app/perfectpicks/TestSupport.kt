package com.app.perfectpicks

import androidx.core.content.FileProvider
import com.app.perfectpicks.activity.DashBoardActivity
import com.app.perfectpicks.helper.custom.topsnackbar.SnackbarManager
import com.app.perfectpicks.model.ProfileModel
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.stubs.backend.BackendStandIn
import com.app.perfectpicks.stubs.host.Host
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import java.nio.file.Files
import java.nio.file.Path

/** What every test does around the app: the host's part, and the clean-up. */
object TestSupport {

    fun setUp() = Host.installDeviceParts()

    /**
     * Koin, FirebaseApp, Remote Config's caches and the top snackbar's queue (whose timeouts go
     * with the test's looper) outlive a test in the same sandbox: end them. So does FileProvider's
     * cache of its roots, which lie in each test's own temporary directory.
     */
    fun tearDown() {
        stopKoin()
        SnackbarManager::class.java.getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
        FirebaseApp.clearInstancesForTest()
        ConfigCacheClient.clearInstancesForTest()
        ConfigStorageClient.clearInstancesForTest()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    fun pointApiAt(baseUrl: String) = Host.pointApiAt(baseUrl)

    /**
     * From the launcher with a signed-in user stored, as a phone that logged in before: the splash
     * hands over to the dashboard, which this starts as the system would.
     */
    fun launchSignedIn(): DashBoardActivity {
        val prefs = GlobalContext.get().get<PrefsStore>()
        prefs.setAccessToken("token-player-1")
        prefs.saveProfile(ProfileModel("user-player-1", "Pat", "Player", "1990-05-14T00:00:00.000Z", "Ireland",
            "player@example.com", "", "PAT123", "PUBLIC"))
        val entry = Host.launch()
        val app = shadowOf(entry.application)
        waitUntil { app.peekNextStartedActivity() != null }
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java, app.nextStartedActivity).setup().get()
        Host.runLooperUntil(1_000) { false }
        return dashboard
    }

    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) =
        assertTrue("timed out", Host.runLooperUntil(timeoutMs, done))
}

/**
 * Around each test: the host's part, the backend stand-in on its own copy of the stand-in's data
 * (which the test may change) with the app's API pointed at it, and the clean-up.
 */
class WithBackend : ExternalResource() {
    val data: Path = Files.createTempDirectory("backend-data")
    val backend = BackendStandIn(data)

    override fun before() {
        BackendStandIn.defaultData().toFile().copyRecursively(data.toFile())
        TestSupport.setUp()
        TestSupport.pointApiAt(backend.start())
    }

    override fun after() {
        backend.stop()
        TestSupport.tearDown()
        data.toFile().deleteRecursively()
    }
}
