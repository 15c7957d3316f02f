/*
 * Drives the dashboard's fourth tab under Robolectric and checks both what it shows and which
 * requests it sends. Each test signs in through TestSupport.launchSignedIn, selects the tab, and
 * then waits through drawUntil or shows until every pager has stopped scrolling and the expected
 * texts are visible. Only then does it act, by tapping a text or selecting a tab. Views are found
 * by walking the window's whole view tree from the decor view, and a visibility filter picks the
 * copy on screen. Two tests rewrite response files under withBackend.data before the tab is
 * opened.
 */
package com.app.perfectpicks.lol

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.PerfectPicks.R
import com.app.perfectpicks.TestSupport
import com.app.perfectpicks.WithBackend
import com.app.perfectpicks.stubs.host.Host
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentManager
import com.app.perfectpicks.fragment.lol.LolListFragment
import java.nio.file.Files
import com.app.perfectpicks.Sport
import com.app.perfectpicks.activity.DashBoardActivity
import com.app.perfectpicks.home.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** League-of-leagues jobs from the dashboard's LoL tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LolJobsTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own rule, with
     * its own backend and data directory.
     */
    @get:Rule val withBackend = WithBackend()
    /**
     * This is a getter rather than a stored value, so each read goes to the rule's current
     * backend.
     */
    private val backend get() = withBackend.backend

    /** The display draws its frames, which moves the pagers' scrolling on, until [done]. */
    private fun Activity.drawUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        // A pager counts as at rest when its scroll offset equals its current page times the page
        // width plus the margin. For example, page 1 with width 1080 and margin 0 needs scrollX
        // 1080. With no pagers in the tree, all is true.
        val settled = { views().filterIsInstance<ViewPager>().all { it.scrollX == it.currentItem * (it.width + it.pageMargin) } }
        // Both checks must hold in the same frame, so done is never accepted while a page is still
        // sliding in or out.
        return Host.drawUntil(this, timeoutMs) { settled() && done() }
    }

    /**
     * Texts must match exactly and may appear in any order.
     */
    private fun Activity.shows(vararg texts: String) {
        val ok = drawUntil { Host.visibleTexts(this).containsAll(texts.toList()) }
        // The failure message carries everything visible and every recorded request, so a failure
        // can be read without running the test again.
        if (!ok) throw AssertionError("not shown: ${texts.toList()} in ${Host.visibleTexts(this)}\n${backend.requests()}")
    }

    /**
     * The walk is depth-first and pre-order: each parent is listed before its children. Pages of a
     * pager that are attached but off screen are included.
     */
    private fun Activity.views(): List<View> {
        val all = mutableListOf<View>()
        fun walk(v: View) { all += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(window.decorView)
        return all
    }

    /** Taps the text on screen: the nearest view around it that takes clicks. */
    private fun Activity.tap(text: String) {
        // first throws if no shown TextView on screen has exactly this text. getGlobalVisibleRect
        // returns false for a view that is fully clipped, so off-screen pager pages drop out.
        var v: View? = views().first { it is TextView && it.isShown && it.getGlobalVisibleRect(Rect()) && it.text.toString() == text }
        // The loop climbs from the text to its parents until one of them has a click listener. If
        // none has one, v ends as null and the !! below throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /**
     * Nested layouts can share an id. last takes the one that comes last in tree order among those
     * shown. getTabAt(...)!! throws when the position is out of range.
     */
    private fun Activity.selectTab(tabs: Int, position: Int) =
        views().filter { it.id == tabs && it.isShown }.map { it as TabLayout }.last().getTabAt(position)!!.select()

    private fun openLolTab(): Activity {
        val dashboard = TestSupport.launchSignedIn()
        // Position 3 is the fourth tab, counting from zero.
        dashboard.selectTab(R.id.tbl_dashboard_main, 3)
        return dashboard
    }

    /**
     * Unlike tap, this does not require isShown; being inside the visible area is enough.
     */
    private fun Activity.visible(text: String) =
        views().first { it is TextView && it.getGlobalVisibleRect(Rect()) && it.text.toString() == text } as TextView

    @Test
    fun browseInPlayThenCompleted() {
        val dashboard = openLolTab()

        dashboard.shows("Soccer League of Leagues", "Hoops League of Leagues")
        val texts = Host.visibleTexts(dashboard)
        // shows has already found both texts, so neither indexOf returns -1. The comparison checks
        // only their relative order in the list that Host.visibleTexts returns.
        assertTrue(texts.indexOf("Soccer League of Leagues") < texts.indexOf("Hoops League of Leagues"))
        dashboard.selectTab(R.id.tbl_lol_main, 1)
        dashboard.shows("Autumn League of Leagues")
        // Selecting the second inner tab must ask for the first page of ENDED leagues, 50 at a
        // time.
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/leagueOfLeagues?page=1&limit=50&eStatus=ENDED") })
    }

    @Test
    fun aLeaderboardRanksLeaguesAndHighlightsMine() {
        val dashboard = openLolTab()
        dashboard.shows("Soccer League of Leagues")

        dashboard.tap("Soccer League of Leagues")

        dashboard.shows("Open Soccer League", "Friday Footy Friends")
        // The user's own league is drawn in the white color, while other rows use the title color.
        assertEquals(dashboard.getColor(R.color.text_color_white), dashboard.visible("Friday Footy Friends").currentTextColor)
        assertEquals(dashboard.getColor(R.color.text_color_title), dashboard.visible("Open Soccer League").currentTextColor)
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/leagueOfLeagues/leaderboard/lol-soccer-1?limit=50&page=1") })
    }

    @Test
    fun aLeaguesBreakdownAndPlayersLeadToAPlayersStats() {
        val dashboard = openLolTab()
        dashboard.shows("Soccer League of Leagues")
        dashboard.tap("Soccer League of Leagues")
        dashboard.shows("Friday Footy Friends")

        dashboard.tap("Friday Footy Friends")
        dashboard.shows("Soccer Matchday 16", "Alex Archer", "Pat Player")
        dashboard.selectTab(R.id.tbl_league_details, 1)
        dashboard.shows("Alex Archer", "Bea Byrne", "Pat Player")
        dashboard.tap("Bea Byrne")

        // The stats request carries Bea's user id, so it can only come from tapping her row on the
        // players tab.
        assertTrue(dashboard.drawUntil { backend.requests().any { it.contains("/api/v1/statistics/") && it.contains("userId=user-bea-3") } })
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/leagueOfLeagues/leaderboard/breakdown/lol-soccer-1/league-friends-1?") })
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/leagueOfLeagues/playerContribution/lol-soccer-1/league-friends-1?") })
    }

    @Test
    fun aBreakdownRowOpensThePlayersStatsAtThatContestsSport() {
        val file = withBackend.data.resolve("GET/api/v1/leagueOfLeagues/leaderboard/breakdown/_/_.json")
        val body = JSONObject(Files.readString(file))
        // Before launch, the first breakdown row's contest is switched to BASKETBALL. Tapping that
        // row must then open stats for that sport, not for the league's soccer.
        body.getJSONObject("data").getJSONArray("breakdown").getJSONObject(0).getJSONObject("iContestId").put("eSportType", "BASKETBALL")
        Files.writeString(file, body.toString())
        val dashboard = openLolTab()
        dashboard.shows("Soccer League of Leagues")
        dashboard.tap("Soccer League of Leagues")
        dashboard.shows("Friday Footy Friends")
        dashboard.tap("Friday Footy Friends")
        dashboard.shows("Soccer Matchday 16", "Alex Archer")
        dashboard.tap("Alex Archer")

        // Index 3 selects the navigation host of the dashboard's fourth tab. Its back stack entry
        // holds the arguments the stats screen was opened with.
        val nav = Screens.navHost(dashboard as DashBoardActivity, 3).navController
        assertTrue(dashboard.drawUntil { nav.currentDestination?.id == R.id.userStatsFrag })
        assertEquals(Sport.BASKETBALL.number, nav.currentBackStackEntry!!.arguments!!.getInt("sportsType"))
    }

    @Test
    fun aPullToRefreshOfInPlayReloadsBothStatusesWithoutDoubling() {
        val dashboard = openLolTab()
        dashboard.shows("Soccer League of Leagues", "Hoops League of Leagues")
        // single() throws unless exactly one list with this id lies inside the visible area. This
        // keeps it from matching the same list on an off-screen page.
        val list = dashboard.views().filter { it.id == R.id.rv_lol && it.getGlobalVisibleRect(Rect()) }.single() as RecyclerView

        // the page's pull-to-refresh listener, as its SwipeRefreshLayout calls it
        FragmentManager.findFragment<LolListFragment>(list).onRefresh()

        // The first load and the refresh each ask for UPCOMING once, so the count reaches 2 only
        // after the refresh has gone out.
        assertTrue(dashboard.drawUntil { backend.requests().count { it.contains("eStatus=UPCOMING") } == 2 })
        // The condition is never true, so this always draws for the full second. That gives any
        // late responses time to reach the adapter before it is counted.
        dashboard.drawUntil(1_000) { false }
        // There are two leagues, so a count of 2 means the refreshed rows replaced the old ones
        // instead of being added to them.
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun anOngoingListTheServerRefusesShowsItsMessageAndAsksNoMore() {
        val data = withBackend.data
        val ongoing = data.resolve("GET/api/v1/leagueOfLeagues@eStatus=ONGOING.json")
        // A refusal body and, on the next line, a 500 status are written for the ONGOING list.
        Files.writeString(ongoing, """{"message":"Leagues are resting","code":500,"status":false}""")
        Files.writeString(data.resolve("GET/api/v1/leagueOfLeagues@eStatus=ONGOING.status"), "500")
        val dashboard = openLolTab()

        // a timed message: caught while it is up, pagers settled or not
        TestSupport.waitUntil { "Leagues are resting" in Host.visibleTexts(dashboard) }
        // Once the ONGOING list has failed, the UPCOMING list must not be requested.
        assertTrue(backend.requests().none { it.contains("eStatus=UPCOMING") })
    }
}
