package com.app.perfectpicks.leagues

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.R
import com.app.perfectpicks.TestSupport
import com.app.perfectpicks.fragment.leagues.CreateLeagueFragment
import com.app.perfectpicks.fragment.leagues.LeagueListFragment
import com.app.perfectpicks.fragment.leagues.LeaguesFragment2
import com.app.perfectpicks.fragment.leagues.leaguedetails.LeagueDetailFragment
import com.app.perfectpicks.stubs.backend.BackendStandIn
import com.app.perfectpicks.stubs.host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The league jobs from the dashboard's Leagues tab against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LeagueJobsTest {
    private val backend = BackendStandIn(BackendStandIn.defaultData())
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        TestSupport.setUp()
        TestSupport.pointApiAt(backend.start())
    }

    @After
    fun tearDown() {
        backend.stop()
        TestSupport.tearDown()
    }

    /** Launches from the start and opens the dashboard's Leagues tab; returns its nav host. */
    private fun openLeaguesTab(): NavHostFragment {
        activity = TestSupport.launchSignedIn()
        // the tab's own pager, without the smooth scroll that only drawing frames would finish
        activity.findViewById<ViewPager>(R.id.vp_dashboard_main).setCurrentItem(2, false)
        var host: NavHostFragment? = null
        TestSupport.waitUntil {
            val container = fragments().firstOrNull { it is LeaguesFragment2 }
            host = container?.childFragmentManager?.findFragmentById(R.id.fragment_container_view) as? NavHostFragment
            host?.childFragmentManager?.primaryNavigationFragment?.view != null
        }
        return host!!
    }

    private fun fragments(): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return activity.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    private fun listPage(type: String) = fragments().filterIsInstance<LeagueListFragment>().first { it.arguments?.getString("6") == type }

    private fun openInvitations(): LeagueListFragment {
        val host = openLeaguesTab()
        // the Home screen's pager has the same id: look inside the Leagues tab
        host.requireView().findViewById<ViewPager>(R.id.vp_leagues_main).setCurrentItem(1, false)
        await("invitations") { "Open Soccer League" in texts() }
        return listPage("INVITATION")
    }

    private fun texts() = Host.visibleTexts(activity)

    private fun dialogTexts(): List<String> {
        val dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
        if (!dialog.isShowing) return emptyList()
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (v is android.widget.TextView && v.text.isNotBlank()) found += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(dialog.window!!.decorView)
        return found
    }

    /** Clicks the view [id] in the list row that shows [text]. */
    private fun clickInRow(page: Fragment, text: String, id: Int) {
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_available_contests)
        // a refresh that landed since the last frame leaves every row without a position, and the adapter drops its taps
        await("settled") { !list.hasPendingAdapterUpdates() }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { row ->
            fun has(v: View): Boolean = (v is android.widget.TextView && v.text.toString() == text) ||
                (v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) })
            has(row)
        }
        (if (row.id == id) row else row.findViewById(id)).performClick()
    }

    private fun debug(label: String) {
        println("DEBUG $label TEXTS " + texts())
        println("DEBUG $label DIALOG " + dialogTexts())
        println("DEBUG $label REQS " + backend.requests())
    }

    private fun await(label: String, done: () -> Boolean) {
        if (!Host.runLooperUntil(10_000, done)) debug(label)
        TestSupport.waitUntil(100, done)
    }

    @Test
    fun browseShowsJoinedLeagues() {
        openLeaguesTab()
        await("browse") { "Friday Footy Friends" in texts() && "Hoops Heads" in texts() }
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/league/joined?") })
    }

    @Test
    fun joinByCodeSendsTheCodeAndShowsTheJoinedDialog() {
        openLeaguesTab()
        val page = listPage("JOINED")
        await("joined") { "Friday Footy Friends" in texts() }
        val field = (page.requireView() as ViewGroup).let { root ->
            fun find(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(root)!!
        }
        field.setText("OPEN4")
        page.requireView().findViewById<View>(R.id.btn_join).performClick()
        await("joinByCode") { "Open Soccer League" in dialogTexts() }
        assertTrue(backend.requests().any { it.startsWith("POST /api/v1/league/join") && it.contains("OPEN4") })
    }

    @Test
    fun aBlankCodeShowsTheCheckAndSendsNothing() {
        openLeaguesTab()
        val page = listPage("JOINED")
        page.requireView().findViewById<View>(R.id.btn_join).performClick()
        await("blank") { "Enter league id" in texts() }
        assertTrue(backend.requests().none { it.startsWith("POST /api/v1/league/join") })
    }

    @Test
    fun acceptingAnInvitationAnswersItAndShowsTheJoinedDialog() {
        val page = openInvitations()
        assertTrue("Office Pool" in texts())
        clickInRow(page, "Office Pool", R.id.btn_accept_request)
        await("accept") { dialogTexts().isNotEmpty() && "Office Pool" !in texts() }
        val put = backend.requests().first { it.startsWith("PUT /api/v1/league/invite") }
        assertTrue(put, put.contains("\"bStatus\":\"1\"") && put.contains("\"iInvitaionId\":\"invite-office-3\""))
    }

    @Test
    fun joiningAPublicLeagueSendsItsCodeAndRemovesTheRow() {
        val page = openInvitations()
        clickInRow(page, "Open Soccer League", R.id.btn_join_invitation)
        await("public") { "Open Soccer League" in dialogTexts() && "Open Soccer League" !in texts() }
        assertTrue(backend.requests().any { it.startsWith("POST /api/v1/league/join") && it.contains("OPEN4") })
    }

    @Test
    fun theCreateFormChecksTheNameFirst() {
        val host = openLeaguesTab()
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.btn_left).performClick()
        await("choose") { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.btn_standard) != null }
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.btn_standard).performClick()
        await("form") { (host.childFragmentManager.primaryNavigationFragment as? CreateLeagueFragment)?.view != null }
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.ll_right).performClick()
        await("check") { "Enter league name" in texts() }
        assertTrue(backend.requests().none { it.startsWith("POST /api/v1/league ") })
    }

    @Test
    fun aLeagueRowOpensItsDetailWithTheTableFirst() {
        val host = openLeaguesTab()
        await("joined") { "Friday Footy Friends" in texts() }
        clickInRow(listPage("JOINED"), "Friday Footy Friends", R.id.contest_row_main)
        await("detail") { host.childFragmentManager.primaryNavigationFragment is LeagueDetailFragment && "Leagues table" in texts() }
        val titles = texts()
        assertEquals(listOf("Leagues table", "Leagues contests", "Leagues members", "Leagues info"),
            titles.filter { it.startsWith("Leagues ") && it in listOf("Leagues table", "Leagues contests", "Leagues members", "Leagues info") })
        await("table") { backend.requests().any { it.startsWith("GET /api/v1/league/leaderboard/league-friends-1") } }
    }
}
