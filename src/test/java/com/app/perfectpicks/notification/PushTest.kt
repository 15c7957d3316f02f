/*
 * Tests MyFirebaseMessagingService, which handles incoming messages and new push tokens, along
 * with how the token reaches the server. setUp registers a home-screen activity and a badge
 * receiver with Robolectric's package manager. signIn stores an access token and a profile in
 * PrefsStore, and push builds the service and hands it a RemoteMessage carrying a data bundle. The
 * tests then read what came out from the shadow NotificationManager, the shadow application's
 * broadcast intents, and the requests recorded either by the WithBackend rule or by an OkHttp
 * MockWebServer.
 */
package com.app.perfectpicks.notification

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.app.PerfectPicks.R
import com.app.perfectpicks.TestSupport
import com.app.perfectpicks.WithBackend
import com.app.perfectpicks.activity.DashBoardActivity
import com.app.perfectpicks.activity.EntryActivity
import com.app.perfectpicks.model.ProfileModel
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.stubs.host.Host
import com.google.firebase.messaging.RemoteMessage
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Pushes as Firebase Cloud Messaging delivers them: the service gets the message or a new token. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * JUnit makes a new test instance, and so a new rule, for each test method.
     */
    @get:Rule val withBackend = WithBackend()
    private val backend get() = withBackend.backend
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each read fetches the shadow of the notification manager afresh.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun setUp() {
        // the phone's home screen, which takes badge counts by broadcast
        val pm = shadowOf(app.packageManager)
        val home = ComponentName("home.launcher", "home.launcher.Home")
        // The IfNotPresent calls leave an existing registration unchanged. MAIN together with HOME
        // and DEFAULT lets a home-screen intent resolve to this activity.
        pm.addActivityIfNotPresent(home)
        pm.addIntentFilterForActivity(home, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME); addCategory(Intent.CATEGORY_DEFAULT)
        })
        val badges = ComponentName("home.launcher", "home.launcher.Badges")
        pm.addReceiverIfNotPresent(badges)
        // Only receivers with this action can take the badge broadcast that the tests look for.
        pm.addIntentFilterForReceiver(badges, IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"))
    }

    private fun signIn() {
        // PrefsStore is taken from Koin's global context, which the app has set up by the time the
        // test runs.
        val prefs = GlobalContext.get().get<PrefsStore>()
        prefs.setAccessToken("token-player-1")
        prefs.saveProfile(ProfileModel("user-player-1", "Pat", "Player", "1990-05-14T00:00:00.000Z", "Ireland",
            "player@example.com", "", "PAT123", "PUBLIC"))
    }

    /**
     * setupService creates the service and runs its onCreate, so every push goes to a fresh
     * service instance.
     */
    private fun push() = Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(
        RemoteMessage(Bundle().apply {
            putString("title", "Contest starts soon")
            putString("body", "Soccer Matchday 18 starts in one hour")
            putString("notificationType", "CONTEST_REMINDER")
            putString("unreadNotifications", "4")
        })
    )

    @Test
    fun aPushForASignedInUserIsShownWithItsBadge() {
        signIn()

        push()

        // single() fails the test unless exactly one notification was posted.
        val shown = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.channel_id), shown.channelId)
        assertEquals("Contest starts soon", shown.extras.getString("android.title"))
        assertEquals(4, shown.number)
        // The last broadcast carrying a badge_count extra is taken as the badge update.
        val badge = shadowOf(app).broadcastIntents.last { it.hasExtra("badge_count") }
        assertEquals(4, badge.getIntExtra("badge_count", 0))
        // savedIntent is the intent the notification's PendingIntent would start when tapped.
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(EntryActivity::class.java.name, open.component?.className)
        // The notification type is read back under the extra key "12", as it stands.
        assertEquals("CONTEST_REMINDER", open.getStringExtra("12"))
    }

    @Test
    fun aPushWithNoStoredTokenShowsNothing() {
        // No sign-in is done, so no access token is stored. The push must then post nothing and
        // send no badge broadcast.
        push()

        assertEquals(0, notifications.size())
        assertTrue(shadowOf(app).broadcastIntents.none { it.hasExtra("badge_count") })
    }

    @Test
    fun tappingThePushOpensTheAppAtTheDashboard() {
        signIn()
        push()
        val open = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent

        // The entry activity is started with the notification's own intent and driven through
        // setup to the resumed state.
        val entry = Robolectric.buildActivity(EntryActivity::class.java, open).setup().get()

        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity on the next
        // line still returns it.
        TestSupport.waitUntil { shadowOf(entry.application).peekNextStartedActivity() != null }
        assertEquals(DashBoardActivity::class.java.name, shadowOf(entry.application).nextStartedActivity.component?.className)
    }

    @Test
    fun thePushTokenFromTheDeviceGoesUpFromTheLoginScreenAndTheDashboardsStart() {
        // The launcher start reaches the login screen, where the device's token is first added.
        Host.launch()
        TestSupport.waitUntil { backend.requests().any { it.startsWith("PUT /api/v1/auth/add_fcm_token") } }
        val added = backend.requests().first { it.startsWith("PUT /api/v1/auth/add_fcm_token") }
        // Recorded requests include their JSON body, so the token is read from its fcmToken field.
        val token = Regex("\"fcmToken\":\"([^\"]+)\"").find(added)!!.groupValues[1]
        assertTrue(added, added.contains("\"deviceId\":\"device-1\""))

        // The dashboard's start must later send update_fcm_token with the same token that was
        // added at login.
        TestSupport.launchSignedIn()

        TestSupport.waitUntil { backend.requests().any { it.startsWith("PUT /api/v1/auth/update_fcm_token") } }
        val updated = backend.requests().first { it.startsWith("PUT /api/v1/auth/update_fcm_token") }
        assertTrue(updated, updated.contains("\"fcmToken\":\"$token\""))
    }

    @Test
    fun aNewTokenIsSentForASignedInUser() {
        val server = MockWebServer()
        // Exactly one response is queued, enough for the single token update this test expects.
        server.enqueue(MockResponse().setBody("""{"message":"Token updated.","status":true}"""))
        server.start()
        try {
            // API calls are sent to the mock server's root URL instead of the rule's backend.
            TestSupport.pointApiAt(server.url("/").toString())
            signIn()

            Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("t")

            // takeRequest returns null after 10 seconds without a request, and the !! then fails
            // the test.
            val sent = server.takeRequest(10, TimeUnit.SECONDS)!!
            assertEquals("PUT /api/v1/auth/update_fcm_token", "${sent.method} ${sent.path}")
            val body = sent.body.readUtf8()
            // The body must carry the new token "t" and the source android.
            assertTrue(body, body.contains("\"fcmToken\":\"t\"") && body.contains("\"source\":\"android\""))
        } finally {
            // The server is shut down even when an assertion above fails.
            server.shutdown()
        }
    }
}
