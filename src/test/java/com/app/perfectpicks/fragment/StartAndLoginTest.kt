/*
 * Drives the app from launch to its login screen and checks three sign-in outcomes. A good login
 * stores the token and profile and starts DashBoardActivity. A refused login shows the server's
 * message. An empty email is stopped before any request. Each test first calls launchToLogin,
 * which waits until the nav host's primary fragment is a LoginFragment with a view, then calls
 * signIn on that fragment. The first and third tests read requests from the WithBackend rule's
 * backend; the refused case points the API at its own MockWebServer instead.
 */
package com.app.perfectpicks.fragment

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.app.PerfectPicks.R
import com.app.perfectpicks.TestSupport
import com.app.perfectpicks.WithBackend
import com.app.perfectpicks.activity.DashBoardActivity
import com.app.perfectpicks.fragment.login.LoginFragment
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.stubs.host.Host
import com.google.android.material.textfield.TextInputLayout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start from the launcher: splash, then login against the backend. */
@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest {
    @get:Rule val withBackend = WithBackend()
    /**
     * A getter, not a stored value, so each access reads the rule's backend at that moment rather
     * than one captured when the test object was built.
     */
    private val backend get() = withBackend.backend

    /**
     * Returns both the launched activity and its login fragment, so a test can enter credentials
     * and then check what the activity started or showed.
     */
    private fun launchToLogin(): Pair<Activity, LoginFragment> {
        val activity = Host.launch()
        var login: LoginFragment? = null
        // The assignment to login happens inside the condition, so when the wait ends, login holds
        // the fragment that satisfied it; the !! on return relies on this.
        TestSupport.waitUntil {
            val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            // as? yields null while the splash or any other destination is primary, which keeps
            // the wait going instead of throwing.
            login = host.childFragmentManager.primaryNavigationFragment as? LoginFragment
            login?.view != null
        }
        return activity to login!!
    }

    /**
     * Needs the fragment's view to exist, which launchToLogin ensures. Both fields are filled
     * before the click, so the screen's own check and the login call both see the entered values.
     */
    private fun LoginFragment.signIn(email: String, password: String) {
        val view = requireView()
        view.findViewById<TextInputLayout>(R.id.til_email).editText!!.setText(email)
        view.findViewById<TextInputLayout>(R.id.til_password).editText!!.setText(password)
        view.findViewById<View>(R.id.btn_login).performClick()
    }

    @Test
    fun withNoTokenTheSplashLeadsToLoginAndTheStandInUserLogsIn() {
        val (activity, login) = launchToLogin()

        login.signIn("player@example.com", "Password1!")

        val prefs = GlobalContext.get().get<PrefsStore>()
        // Waiting for a started activity means the login answer has been handled before the stored
        // values are read; peek leaves the intent in place for the later nextStartedActivity.
        TestSupport.waitUntil { shadowOf(activity.application).peekNextStartedActivity() != null }
        assertEquals("token-player-1", prefs.getAccessToken())
        assertEquals("user-player-1", prefs.getProfile()._id)
        assertEquals(DashBoardActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component?.className)
        // Requests are recorded as text starting with the method, so this matches any POST whose
        // text contains the login path.
        assertTrue(backend.requests().any { it.startsWith("POST") && it.contains("/api/v1/auth/login") })
    }

    @Test
    fun aRefusedLoginShowsTheServersMessage() {
        // A local server replaces the rule's backend here, so that the login path alone can answer
        // 401 with an error body.
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // the login screen also sends the push token; only the login is refused
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/api/v1/auth/login")) MockResponse().setResponseCode(401).setBody("""{"message":"Wrong email or password","code":"E_LOGIN"}""")
                else MockResponse().setBody("""{"message":"ok","status":true}""")
        }
        server.start()
        try {
            // Set before the activity launches, so the login screen's calls go to this server.
            TestSupport.pointApiAt(server.url("/").toString())
            val (activity, login) = launchToLogin()

            login.signIn("player@example.com", "Password1!")

            TestSupport.waitUntil { "Wrong email or password" in Host.visibleTexts(activity) }
            // After the 401, the stored access token must still be empty, so a refused login saves
            // nothing.
            assertEquals("", GlobalContext.get().get<PrefsStore>().getAccessToken())
        } finally {
            // In finally, so a failed assertion does not leave the server running into later
            // tests.
            server.shutdown()
        }
    }

    @Test
    fun anEmptyEmailShowsTheScreensOwnCheck() {
        val (activity, login) = launchToLogin()

        // A blank email with a valid password isolates the email check.
        login.signIn("", "Password1!")

        TestSupport.waitUntil { "Enter email" in Host.visibleTexts(activity) }
        // No login request at all shows that the check ran on the screen, before any network call.
        assertTrue(backend.requests().none { it.contains("/auth/login") })
    }
}
