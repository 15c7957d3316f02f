/*
 * Calls RegisterRepository.fetchUserProfile against a MockWebServer and records every ApiResult
 * its callback receives in results. Each test then checks one outcome: no network gives type 2, an
 * HTTP error 3, a read timeout 4 and a cancelled call 6. setUp points the API at the server, then
 * overrides the Koin HTTP client definition with one whose read timeout is 300 ms. tearDown shuts
 * the server down before the shared clean-up.
 */
package com.app.perfectpicks

import android.content.Context
import android.net.ConnectivityManager
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.di.OkHttpClientFactory
import com.app.perfectpicks.repository.RegisterRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** BaseRepo's mapping of each outcome to an ApiResult, seen through a repository's callback. */
@RunWith(RobolectricTestRunner::class)
class BaseRepoTest {
    private val server = MockWebServer()
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    private val results = mutableListOf<ApiResult<Any>>()

    @Before
    fun setUp() {
        TestSupport.setUp()
        server.start()
        TestSupport.pointApiAt(server.url("/").toString())
        // a short read timeout, so that the timeout case does not wait OkHttp's default 10 s
        loadKoinModules(module(override = true) {
            // newBuilder copies the factory's client, so its other settings stay and only the read
            // timeout changes.
            single { OkHttpClientFactory(this, it).newBuilder().readTimeout(300, TimeUnit.MILLISECONDS).build() }
        })
    }

    @After
    fun tearDown() {
        server.shutdown()
        TestSupport.tearDown()
    }

    /**
     * The runBlocking value is whatever fetchUserProfile returns; the outcome itself arrives
     * through the callback.
     */
    private fun fetchProfile() = runBlocking { GlobalContext.get().get<RegisterRepository>().fetchUserProfile { results += it } }

    private fun errorResponse(body: String) = MockResponse().setResponseCode(400).setBody(body)

    @Test
    fun noNetworkGivesType2WithoutARequest() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the shadow's active network makes activeNetworkInfo null, so a connectivity
        // check such as NetworkChecker's reports false.
        shadowOf(manager).setActiveNetworkInfo(null)

        assertNull(fetchProfile())
        assertEquals(2, results.single().resultType)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun httpErrorGivesTheServerMessageOrTheResolvedCode() {
        // The first code has no local text, so the server's message is expected; "k_enter_email"
        // resolves to a local string, which replaces it.
        server.enqueue(errorResponse("""{"message":"From server","code":"E_UNKNOWN_CODE"}"""))
        server.enqueue(errorResponse("""{"message":"From server","code":"k_enter_email"}"""))

        fetchProfile()
        fetchProfile()

        assertEquals(listOf(3, 3), results.map { it.resultType })
        assertEquals(listOf(400, 400), results.map { it.resCode })
        assertEquals(listOf("From server", "Enter email"), results.map { it.error })
    }

    @Test
    fun timeoutGivesType4() {
        // NO_RESPONSE keeps the socket open without answering, so the 300 ms read timeout fires.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))

        fetchProfile()

        assertEquals(4, results.single().resultType)
    }

    @Test
    fun cancellationGivesType6() {
        // The five-second body delay keeps the call in flight long enough to cancel it.
        server.enqueue(MockResponse().setBodyDelay(5, TimeUnit.SECONDS).setBody("{}"))

        runBlocking {
            val job = launch { GlobalContext.get().get<RegisterRepository>().fetchUserProfile { results += it } }
            // Polling until the server has seen the request makes the cancel land during the call,
            // not before it starts.
            while (server.requestCount == 0) delay(10)
            job.cancel()
            // join waits for the cancelled job to finish, including the callback that records type
            // 6.
            job.join()
        }

        assertEquals(6, results.single().resultType)
    }
}
