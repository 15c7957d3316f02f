package com.app.perfectpicks.stubs.host

import com.app.perfectpicks.stubs.backend.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: `mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false` (README). Starts
 * the backend stand-in, points the app at it, launches the launcher activity, lets it run, and
 * prints what the screen shows and where its picture is.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        Host.installDeviceParts()
        val backend = BackendStandIn(BackendStandIn.defaultData())
        Host.pointApiAt(backend.start())
        try {
            val activity = Host.launch()
            Host.runLooperUntil(timeoutMs = 4_000) { false }
            val shown = Host.visibleTexts(activity)
            println("Screen of ${activity.javaClass.simpleName}, top to bottom:")
            shown.forEach { println("  $it") }
            println("Picture: " + Host.screenshot(activity, File("target/start/screen.png")).absolutePath)
        } finally {
            backend.stop()
        }
    }
}
