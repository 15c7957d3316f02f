/*
 * Checks the layers below the screens against a MockWebServer. Every Koin root definition must
 * resolve. RemoteDataSource must send the stored token and form-encoded fields and parse the
 * reply, and error bodies must go through ErrorParser. A 401 must not be sent again, codes must
 * still match under a Turkish default locale, and time-ago output is checked. An unknown code must
 * fall back to the server's message, and a waiting top snackbar must survive a garbage collection.
 * Each test starts from TestSupport.setUp with the API pointed at the server, and ends with the
 * server shut down and TestSupport.tearDown.
 */
package com.app.perfectpicks

import android.app.Activity
import android.view.View
import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.model.FixtureModel
import com.app.perfectpicks.stubs.host.Host
import com.app.perfectpicks.util2.SnackbarHelper
import com.app.perfectpicks.network.ErrorParser
import com.app.perfectpicks.network.RemoteDataSource
import com.app.perfectpicks.util2.DatePatterns
import com.app.perfectpicks.preferences.PrefsStore
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternal
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import java.util.Locale
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class CoreLayerTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        TestSupport.setUp()
        server.start()
        TestSupport.pointApiAt(server.url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        TestSupport.tearDown()
    }

    @Test
    @OptIn(KoinInternal::class)
    @Suppress("UNCHECKED_CAST")
    fun everyKoinDefinitionCanBeCreated() {
        val koin = GlobalContext.get()
        val root = koin.scopeRegistry.rootScope
        // Read through Koin's internal scope API, hence the KoinInternal opt-in; only root-scope
        // definitions are covered.
        val definitions = root._scopeDefinition.definitions
        // 18 data and API singles, 10 repositories and 42 view models
        assertTrue(definitions.size >= 70)
        // Resolving each definition by its primary type and qualifier creates it. A missing
        // dependency or a failing constructor therefore throws and fails the test.
        definitions.forEach { root.get(it.primaryType as KClass<Any>, it.qualifier, null) }
    }

    @Test
    fun callParsesTheResponseAndSendsTheStoredToken() {
        // The stored token must travel as the request's token header; the token in the reply is
        // only parsed.
        GlobalContext.get().get<PrefsStore>().setAccessToken("token-1")
        server.enqueue(MockResponse().setBody("""{"data":{"sToken":"token-2","user":{"_id":"u1","sFirstName":"Pat"}},"message":"ok"}"""))

        val response = runBlocking { GlobalContext.get().get<RemoteDataSource>().login("pat@example.com", "Password1!") }

        assertEquals("token-2", response.data?.sToken)
        assertEquals("Pat", response.data?.profile?.sFirstName)
        val request = server.takeRequest()
        assertEquals("/api/v1/auth/login", request.path)
        assertEquals("token-1", request.getHeader("token"))
        // The fields are form-encoded, so @ becomes %40 and ! becomes %21.
        assertEquals("sEmail=pat%40example.com&sPassword=Password1%21", request.body.readUtf8())
    }

    @Test
    fun httpErrorBodyBecomesTheParsedMessage() {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"message":"Wrong email or password","code":"E_LOGIN"}"""))

        // Retrofit raises HttpException for the 401, and its response still holds the error body
        // that ErrorParser reads.
        val error = runCatching { runBlocking { GlobalContext.get().get<RemoteDataSource>().login("pat@example.com", "x") } }
            .exceptionOrNull() as HttpException
        val parsed = GlobalContext.get().get<ErrorParser>().parseError(error.response()!!)

        assertEquals(401, error.code())
        assertEquals("Wrong email or password", parsed.message)
        assertEquals("E_LOGIN", parsed.code)
    }

    @Test
    fun aRejectedTokenIsNotSentAgain() {
        GlobalContext.get().get<PrefsStore>().setAccessToken("token-1")
        // Every request is answered with 401, so any second attempt would push requestCount above
        // one.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(401)
        }

        val error = runCatching { runBlocking { GlobalContext.get().get<RemoteDataSource>().login("pat@example.com", "x") } }
            .exceptionOrNull()

        assertEquals(401, (error as HttpException).code())
        assertEquals(1, server.requestCount)
    }

    @Test
    fun codesMatchOnATurkishPhone() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("tr", "TR"))
        try {
            val live = GlobalContext.get().get<Gson>().fromJson("""{"eStatus":"live","projectedEarnedPoints":"12"}""", FixtureModel::class.java)
            assertEquals(SportCharacter.CLINTSTRIKER, SportCharacter.findByFlag("clintstriker"))
            assertEquals("12", live.earnedPoints)
        } finally {
            // Restored in finally so a failed assertion does not leave later tests in the Turkish
            // locale.
            Locale.setDefault(locale)
        }
    }

    @Test
    fun sevenDaysAndAFewMinutesAgoIsAWeekAgo() {
        // Seven days plus 300 seconds: (7 × 86,400 + 300) × 1000 = 605,100,000 ms, which still
        // rounds down to one week.
        assertEquals("1 week", DatePatterns.timeAgo(System.currentTimeMillis() - (7 * 86_400 + 300) * 1000L))
    }

    @Test
    fun aCodeWithNoTextFallsBackToTheServerMessage() {
        val gson = GlobalContext.get().get<Gson>()
        fun response(code: String) = gson.fromJson("""{"code":"$code","message":"From server"}""", BaseResponse::class.java)

        assertEquals("From server", response("E_UNKNOWN_CODE").getSuccessMessage())
        assertEquals("Enter email", response("k_enter_email").getSuccessMessage())
    }

    @Test
    fun aMessageWaitingForTheShownOneStillShowsAfterACollection() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = activity.findViewById<View>(android.R.id.content)
        SnackbarHelper.showErrorSnackbar("first", content, null)
        // The condition never holds, so this only runs the looper for the full 500 ms with the
        // first message on screen.
        Host.runLooperUntil(500) { false }
        SnackbarHelper.showErrorSnackbar("second", content, null)
        // The collection runs while the second message waits behind the first. The check below
        // then shows that the waiting message is still held and is shown once the first has gone.
        System.gc()
        assertTrue(Host.runLooperUntil(1_000) { Host.visibleTexts(activity) == listOf("second") })
    }
}
