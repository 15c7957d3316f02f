/*
 * Drives the dashboard under Robolectric as a signed-in user and checks each statistics screen
 * reached by taps, both by its visible texts and by the exact request strings in the backend's
 * log. Every test begins with openMyStats, which sets dashboard, so shown, texts and tapText can
 * only run after it. Navigation goes through tapRow, tap and tapText, which click the nearest view
 * with a listener and then run the looper for a fixed time. await then waits for the next fragment
 * to have a view before any assertions are made.
 */
package com.app.perfectpicks.statistics

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.R
import com.app.perfectpicks.TestSupport
import com.app.perfectpicks.WithBackend
import com.app.perfectpicks.activity.DashBoardActivity
import com.app.perfectpicks.fragment.contest.contestdetail.ContestDetailFragment
import com.app.perfectpicks.fragment.statistics.CommonStatisticsFragment
import com.app.perfectpicks.fragment.statistics.ProfileStatisticsFragment
import com.app.perfectpicks.fragment.statistics.StatisticsSportsFragment
import com.app.perfectpicks.fragment.statistics.StatisticsFragment2
import com.app.perfectpicks.fragment.statistics.statististicsdetails.StatsCommonRankingFragment
import com.app.perfectpicks.fragment.statistics.statististicsdetails.StatsFriendRankingFragment
import com.app.perfectpicks.fragment.statistics.statististicsdetails.StatsRankingPointsFragment
import com.app.perfectpicks.stubs.host.Host
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The statistics jobs from the launcher: Profile → My stats, its rows, and the players they lead to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StatisticsJobsTest {
    /**
     * The backend belongs to the rule; the getter reads it again on each access.
     */
    @get:Rule val withBackend = WithBackend()
    private val backend get() = withBackend.backend
    /**
     * Set only in openMyStats; shown with its default argument, texts and tapText fail before
     * that.
     */
    private lateinit var dashboard: DashBoardActivity

    /** The resumed fragment of [type] on screen, searched through the fragment tree. */
    private fun <T : Fragment> shown(type: Class<T>, fm: FragmentManager = dashboard.supportFragmentManager): T? {
        // Only resumed fragments are searched, depth-first, so a matching outer fragment wins over
        // a nested one, and fragments that exist but are not resumed are passed over.
        for (f in fm.fragments.filter { it.isResumed }) {
            if (type.isInstance(f)) return type.cast(f)
            shown(type, f.childFragmentManager)?.let { return it }
        }
        return null
    }

    /**
     * Waits until the fragment has a view, then runs the looper with a condition that is never
     * true, so the full 800 ms pass and its data calls can answer; the final !! throws if the
     * fragment is no longer resumed.
     */
    private inline fun <reified T : Fragment> await(): T {
        TestSupport.waitUntil { shown(T::class.java)?.view != null }
        Host.runLooperUntil(800) { false }
        return shown(T::class.java)!!
    }

    /**
     * Each call returns a fresh list, so asserting after a wait sees the screen as it is then.
     */
    private fun texts() = Host.visibleTexts(dashboard)

    /**
     * A substring filter that keeps log order, so assertEquals on it checks both which calls were
     * made and in what order.
     */
    private fun requests(part: String) = backend.requests().filter { part in it }

    /** The view a finger on [view] reaches: the view, the first of its children that listens, or its parent that does. */
    private fun tappable(view: View): View? {
        // Searches downward only, depth-first in child order: the first listening view in the
        // subtree wins, and null means none listens.
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) tappable(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun tap(view: View) {
        // The !! throws when nothing under the view listens; the 500 ms of looper let the click's
        // transaction or request go ahead.
        tappable(view)!!.performClick()
        Host.runLooperUntil(500) { false }
    }

    /**
     * Scrolling first and running the looper gets the row bound, so
     * findViewHolderForAdapterPosition returns a holder instead of null for a row off screen.
     */
    private fun tapRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        Host.runLooperUntil(300) { false }
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun tapText(text: String) {
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view: View = find(dashboard.window.decorView)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        tap(view)
    }

    /**
     * Defaults to the list id the ranking screens use; requireView throws if the fragment has no
     * view yet.
     */
    private fun Fragment.list(id: Int = R.id.rv_leader_board) = requireView().findViewById<RecyclerView>(id)

    /** From the launcher to Profile → My stats, its soccer page filled. */
    private fun openMyStats(): RecyclerView {
        // launchSignedIn's activity is stored here before any helper reads dashboard.
        dashboard = TestSupport.launchSignedIn()
        // a swipe to the Profile tab (a tab tap scrolls the pager smoothly, which needs frames drawn)
        dashboard.findViewById<ViewPager>(R.id.vp_dashboard_main).setCurrentItem(4, false)
        // Waits for the first page's list to hold at least one row, which means its answers have
        // come back; a missing view or adapter counts as zero.
        TestSupport.waitUntil { shown(CommonStatisticsFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.rv_available_contests)?.adapter?.itemCount ?: 0 > 0 }
        Host.runLooperUntil(500) { false }
        return shown(CommonStatisticsFragment::class.java)!!.list(R.id.rv_available_contests)
    }

    @Test
    fun myStatsChainStatisticsRecordsAndRatesForTheStoredUserAndARecordOpensItsContest() {
        // Soccer (sport 1) is the page openMyStats fills.
        val stats = openMyStats()

        // The three calls go out in this order for the stored user, one after another; a different
        // order fails the assertEquals.
        assertEquals(listOf("GET /api/v1/statistics/1?userId=user-player-1", "GET /api/v1/statistics/records/1?userId=user-player-1",
            "GET /api/v1/statistics/successRates/1?userId=user-player-1"), requests("/statistics/"))
        assertTrue(texts().containsAll(listOf("My stats", "Soccer world ranking points", "45", "Stats world ranking", "125th",
            "Country ranking (Ireland)", "8th", "Stats friends ranking", "2nd")))
        // Rows 7 and beyond are not laid out on the first screen, so the list is scrolled before
        // their texts are read.
        stats.scrollToPosition(7)
        Host.runLooperUntil(300) { false }
        assertTrue(texts().containsAll(listOf("Stats personal best", "70", "Soccer Matchday 16 - 06 Dec 2026", "Stats total picks", "36")))

        // Row 4 is the personal-best record whose contest is contest-soccer-ended-4, so its tap
        // opens that contest and requests its picks.
        tapRow(stats, 4)

        await<ContestDetailFragment>()
        assertTrue("Soccer Matchday 16" in texts())
        assertTrue(requests("/pick/contest-soccer-ended-4").isNotEmpty())
    }

    @Test
    fun theRankingPointsRowOpensMyBreakdown() {
        // Row 0 is the ranking-points row; its breakdown is requested for the same sport and user.
        tapRow(openMyStats(), 0)

        await<StatsRankingPointsFragment>()
        assertEquals(listOf("GET /api/v1/statistics/breakdown/1?userId=user-player-1"), requests("/breakdown/"))
        assertTrue(texts().containsAll(listOf("Soccer world ranking points", "Soccer Matchday 16", "70")))
    }

    @Test
    fun theWorldRankingOpensAroundMyRankAndTopReloadsFromTheFirst() {
        // Row 1 is the world ranking; the first request centres on my rank 125 and asks in both
        // directions.
        tapRow(openMyStats(), 1)

        await<StatsCommonRankingFragment>()
        assertEquals("GET /api/v1/statistics/rankings/1/WORLD?limit=50&direction=both&rank=125", requests("/rankings/").first())
        assertTrue(texts().containsAll(listOf("Eli Evans", "Cal Carter", "Pat Player", "125", "Dee Dunne", "Top")))

        // Top reloads from rank 1, replacing the list, so the rows around 125, such as Eli Evans,
        // are gone.
        tapText("Top")

        TestSupport.waitUntil { "Fay Flynn" in texts() }
        assertTrue("GET /api/v1/statistics/rankings/1/WORLD?limit=50&direction=both&rank=1" in requests("/rankings/"))
        assertFalse("Eli Evans" in texts())

        TestSupport.waitUntil { "Back" in texts() }
        // Back repeats the rank-125 request, so it appears twice in the log and Top is shown
        // again.
        tapText("Back")

        TestSupport.waitUntil { "Eli Evans" in texts() }
        assertEquals(2, requests("/rankings/1/WORLD?limit=50&direction=both&rank=125").size)
        assertTrue("Top" in texts())
    }

    @Test
    fun anotherPlayersStatsOpenOnTheSportOfTheRankingTheyCameFrom() {
        openMyStats()
        // Page 1 of the profile pager holds the second sport's statistics.
        shown(ProfileStatisticsFragment::class.java)!!.requireView().findViewById<ViewPager>(R.id.vp_statistics_main).setCurrentItem(1, false)
        // Walks every fragment whether resumed or not, since shown would skip pager pages that are
        // not resumed.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        var basketball: CommonStatisticsFragment? = null
        TestSupport.waitUntil {
            // The page is picked by its int argument under "13" being 2 and by its list having
            // more than one row, so row 1 exists to tap.
            basketball = all(dashboard.supportFragmentManager).filterIsInstance<CommonStatisticsFragment>()
                .firstOrNull { it.arguments?.getInt("13") == 2 && (it.view?.findViewById<RecyclerView>(R.id.rv_available_contests)?.adapter?.itemCount ?: 0) > 1 }
            basketball != null
        }
        Host.runLooperUntil(500) { false }
        // Row 1 of that page opens its ranking, and row 0 of the ranking opens the first player
        // listed.
        tapRow(basketball!!.list(R.id.rv_available_contests), 1)
        tapRow(await<StatsCommonRankingFragment>().list(), 0)

        await<StatisticsFragment2>()
        val sports = shown(StatisticsSportsFragment::class.java)!!.requireView().findViewById<TabLayout>(R.id.tbl_statistics_main)
        // The player's sports tabs open on position 1, and statistics for sport 2 are requested
        // with that player's id.
        TestSupport.waitUntil { sports.selectedTabPosition == 1 }
        TestSupport.waitUntil { "GET /api/v1/statistics/2?userId=user-eli-6" in backend.requests() }
    }

    @Test
    fun aPlayersRowOpensTheirStatsAndAddFriendSendsThemARequest() {
        tapRow(openMyStats(), 1)
        // Row 0 of the world ranking is Eli Evans, whose statistics then load under the id
        // user-eli-6.
        tapRow(await<StatsCommonRankingFragment>().list(), 0)

        await<StatisticsFragment2>()
        // The rank text arrives only after the requests answer, so the test waits for it before
        // reading the rest.
        TestSupport.waitUntil { "123rd" in texts() }
        assertTrue(texts().containsAll(listOf("Eli Evans", "Add friend", "Player stats", "Player friends", "Country ranking (Australia)")))
        assertTrue("GET /api/v1/statistics/records/1?userId=user-eli-6" in backend.requests())

        // The POST carries the player's id as iReceiverId; once sent, Add friend is gone from the
        // screen.
        tapText("Add friend")

        TestSupport.waitUntil { "Friend request sent." in texts() }
        assertTrue("POST /api/v1/friend/request {\"iReceiverId\":\"user-eli-6\"}" in backend.requests())
        assertFalse("Add friend" in texts())

        // their ranking points row opens their breakdown
        tapRow(await<CommonStatisticsFragment>().list(R.id.rv_available_contests), 0)
        await<StatsRankingPointsFragment>()
        assertTrue("GET /api/v1/statistics/breakdown/1?userId=user-eli-6" in backend.requests())
        assertTrue(texts().containsAll(listOf("Soccer Matchday 16", "64")))
    }

    @Test
    fun theFriendsRankingOpensFromItsRow() {
        // Row 3 is the friends ranking; its request centres on rank 2, the "2nd" shown on that
        // row.
        tapRow(openMyStats(), 3)

        await<StatsFriendRankingFragment>()
        assertEquals(listOf("GET /api/v1/statistics/rankings/1/FRIEND?limit=50&direction=both&rank=2"), requests("/rankings/"))
        assertTrue(texts().containsAll(listOf("Alex Archer", "Pat Player", "Bea Byrne")))
    }

    @Test
    fun aFriendsFriendListKeepsMyRowFromRequestsAndSendsToOthers() {
        tapRow(openMyStats(), 3)
        tapRow(await<StatsFriendRankingFragment>().list(), 0)
        val player = await<StatisticsFragment2>()
        TestSupport.waitUntil { "98th" in texts() }
        // Alex Archer is already a friend, so no Add friend is offered.
        assertFalse("Add friend" in texts()) // already friends

        // Page 1 of the player's pager lists their friends, fetched with limit 50 in ascending
        // order.
        player.requireView().findViewById<ViewPager>(R.id.vp_statistics_main).setCurrentItem(1, false)

        TestSupport.waitUntil { "Cal Carter" in texts() }
        assertEquals(listOf("GET /api/v1/friend/user-alex-2?limit=50&order=asc&pagination=1"), requests("/friend/user-alex-2"))
        val friends = player.list(R.id.rv_find_friends)
        // Looks the holder up on each call, so a check after the tap reads the row as it is bound
        // then; the !! throws for a row that is not bound.
        val send = { row: Int -> friends.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.btn_send_request) }
        assertEquals(View.GONE, send(0).visibility) // my own row
        assertEquals(View.VISIBLE, send(2).visibility)

        // Row 2 is Cal Carter, so the request goes to user-cal-4 and that row's button is then
        // hidden.
        tap(send(2))

        TestSupport.waitUntil { "Friend request sent." in texts() }
        assertTrue("POST /api/v1/friend/request {\"iReceiverId\":\"user-cal-4\"}" in backend.requests())
        assertEquals(View.GONE, send(2).visibility)
    }
}
