/*
 * Exercises Home's three sub-tabs in a signed-in DashBoardActivity. On the news feed it checks the
 * items, unread marks, accepting a friend request, navigation by notification type, the onboarding
 * tooltip, image sharing and paging; it then checks the Today and Future pick lists. Tests that
 * need other data rewrite JSON files in the rule's data directory before start(), so the launch
 * reads them. Each file name pairs a method with a path, and the second-page file adds @page=2.
 * Rows come through Screens.row, which scrolls and waits, and checks that follow a click or
 * navigation wait on a condition rather than asserting at once.
 */
package com.app.perfectpicks.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.PerfectPicks.R
import com.app.perfectpicks.TestSupport
import com.app.perfectpicks.WithBackend
import com.app.perfectpicks.activity.DashBoardActivity
import com.app.perfectpicks.fragment.home.FuturePickFragment
import com.app.perfectpicks.fragment.home.TodayPickFragment
import com.app.perfectpicks.fragment.profile.ProfileFragment
import com.app.perfectpicks.stubs.host.Host
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Files

/** Home's News, Today and Future tabs from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeFeedTest {
    @get:Rule val withBackend = WithBackend()
    private val backend get() = withBackend.backend

    private fun start(): DashBoardActivity = TestSupport.launchSignedIn()

    /**
     * Looks the list up from Home's current view on each call, so calls made after navigating back
     * get the list of the view now shown, not an old one.
     */
    private fun list(activity: DashBoardActivity, id: Int): RecyclerView = Screens.home(activity).requireView().findViewById(id)

    /**
     * Clicks Home's own sub-tab, then runs the looper for its whole 1_500 limit, since the
     * condition never holds.
     */
    private fun tapHomeTab(activity: DashBoardActivity, tab: Int) {
        Screens.homeTabs(activity).getTabAt(tab)!!.view.performClick()
        Host.runLooperUntil(1_500) { false }
    }

    /**
     * Gives the visibility constant of the row's unread marker, such as View.VISIBLE or View.GONE.
     */
    private fun mark(row: View) = row.findViewById<View>(R.id.view_unread).visibility

    @Test
    fun theNewsFeedShowsItsItemsWithTheUnreadOnesMarked() {
        val activity = start()
        val feed = list(activity, R.id.rv_news_feed)
        // Nine items, matching the totalCount of 9 that the paging test edits.
        TestSupport.waitUntil { feed.adapter?.itemCount == 9 }

        assertEquals(listOf("Home news feed", "Home today pick", "Home future picks"),
            (0..2).map { Screens.homeTabs(activity).getTabAt(it)!!.text.toString() })
        assertTrue("Cal Carter sent you a friend request" in Screens.texts(Screens.row(feed, 0)))
        // The first two rows are marked unread and the third is not.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), (0..2).map { mark(Screens.row(feed, it)) })
        // An exact match: the first page is asked for with limit 50.
        assertTrue(backend.requests().contains("GET /api/v1/feed/news?limit=50&page=1"))
    }

    @Test
    fun aFriendRequestIsAcceptedInTheFeed() {
        val activity = start()
        val row = Screens.row(list(activity, R.id.rv_news_feed), 0)

        row.findViewById<View>(R.id.btn_accept_request).performClick()

        TestSupport.waitUntil { backend.requests().any { it.startsWith("PUT /api/v1/friend/request") } }
        val put = backend.requests().first { it.startsWith("PUT /api/v1/friend/request") }
        // Passing put as the message prints the whole request if the check fails. The body must
        // carry the request id and nStatus as the string "1".
        assertTrue(put, put.contains("\"nStatus\":\"1\"") && put.contains("\"iId\":\"freq-cal-4\""))
        // The row is looked up again because the list may have rebound it after the answer; the
        // accept button must no longer show.
        TestSupport.waitUntil { !Screens.row(list(activity, R.id.rv_news_feed), 0).findViewById<View>(R.id.btn_accept_request).isShown }
    }

    @Test
    fun aTapOnAnItemOpensTheScreenForItsType() {
        val activity = start()
        val nav = Screens.navHost(activity, 0).navController
        val feed = list(activity, R.id.rv_news_feed)

        Screens.row(feed, 3).performClick() // CONTEST_WINNING
        TestSupport.waitUntil { nav.currentDestination?.id == R.id.contestDetailFragment }
        // A won contest opens the detail with the COMPLETED status.
        assertEquals("COMPLETED", nav.currentBackStackEntry!!.arguments!!.getString("ContestScreenStatus"))
        // Searches the model's toString for the first contest id, so the check does not depend on
        // the model's other fields.
        assertEquals("contest-basket-ended-5", nav.currentBackStackEntry!!.arguments!!.get("contestModel").toString().let { Regex("contest-[a-z0-9-]+").find(it)!!.value })

        // Waits for Home's view again after popping, before touching the list.
        nav.popBackStack()
        TestSupport.waitUntil { Screens.home(activity).view != null }
        Screens.row(list(activity, R.id.rv_news_feed), 7).performClick() // STAT_VISIT
        TestSupport.waitUntil { nav.currentDestination?.id == R.id.statsCommonRankingFragment }
        assertEquals(1, nav.currentBackStackEntry!!.arguments!!.getInt("sportsType"))

        nav.popBackStack()
        TestSupport.waitUntil { Screens.home(activity).view != null }
        Screens.row(list(activity, R.id.rv_news_feed), 1).performClick() // a league invitation, no link
        // There is nothing to wait for, so the looper runs out its limit and the destination must
        // still be Home.
        Host.runLooperUntil(1_000) { false }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }

    @Test
    fun aLostContestItemOpensItsContestOnTheLeaderboard() {
        val news = withBackend.data.resolve("GET/api/v1/feed/news.json")
        // Turning the CONTEST_WINNING item into CONTEST_LOST sends row 3 to the contest detail,
        // opened at position 1.
        Files.writeString(news, Files.readString(news).replace("\"CONTEST_WINNING\"", "\"CONTEST_LOST\""))
        val activity = start()
        val nav = Screens.navHost(activity, 0).navController

        Screens.row(list(activity, R.id.rv_news_feed), 3).performClick()

        TestSupport.waitUntil { nav.currentDestination?.id == R.id.contestDetailFragment }
        assertEquals(1, nav.currentBackStackEntry!!.arguments!!.getInt("initialPosition"))
    }

    @Test
    fun aFriendItemOpensProfileOnRequestsWhenReceivedAndOnFriendsWhenAnswered() {
        // Builds one news item's JSON with an empty body; only the id, title and type vary.
        fun item(id: String, title: String, type: String) =
            """{"_id":"$id","data":{"title":"$title","body":"","notificationType":"$type"}}"""
        // Replaces the whole news file with two items, so row 0 is the received request and row 1
        // the accepted one.
        Files.writeString(withBackend.data.resolve("GET/api/v1/feed/news.json"), """{"data":{"news":[
            ${item("news-uma", "Uma Park wants to be friends", "FRIEND_REQUEST")},
            ${item("news-tam", "Tam Reyes accepted your friend request", "FRIEND_REQUEST_ACCEPTED")}],"totalCount":2}}""")
        val activity = start()
        val nav = Screens.navHost(activity, 0).navController
        // Home's view is read inside runCatching because home() throws while HomeFragment is not
        // the primary fragment. The helper then taps the row, waits for the profile, lets it
        // settle, and returns its selected tab.
        fun profilePage(row: Int): Int {
            TestSupport.waitUntil { runCatching { Screens.home(activity).view != null }.getOrDefault(false) }
            Screens.row(list(activity, R.id.rv_news_feed), row).performClick()
            TestSupport.waitUntil { nav.currentDestination?.id == R.id.profileMainFragment }
            Host.runLooperUntil(1_500) { false }
            val profile = Screens.navHost(activity, 0).childFragmentManager.primaryNavigationFragment as ProfileFragment
            return profile.requireView().findViewById<TabLayout>(R.id.tbl_profile_main).selectedTabPosition
        }

        // The received request opens profile tab 3; after going back, the answered one opens tab
        // 2.
        assertEquals(3, profilePage(0))
        nav.popBackStack()
        assertEquals(2, profilePage(1))
    }

    @Test
    fun theFeedTooltipShowsOverTheFirstItemUntilItIsDoneAndThenIsMarkedDone() {
        val onboarding = withBackend.data.resolve("GET/api/v1/auth/onboarding.json")
        // Renaming NEWSFEED_TAP makes that onboarding step look not done, so its tooltip shows.
        Files.writeString(onboarding, Files.readString(onboarding).replace("\"NEWSFEED_TAP\"", "\"OTHER\""))
        val activity = start()
        val app = shadowOf(activity.application)
        TestSupport.waitUntil { app.latestPopupWindow?.isShowing == true }
        val tooltip = app.latestPopupWindow
        assertEquals("News feed tap title", tooltip.contentView.findViewById<TextView>(R.id.tv_tooltip_header).text)

        // In this tooltip, ll_right_icon is the control that completes it.
        tooltip.contentView.findViewById<View>(R.id.ll_right_icon).performClick()

        TestSupport.waitUntil { backend.requests().any { it.startsWith("PUT /api/v1/auth/onboarding") } }
        assertTrue(backend.requests().last { it.startsWith("PUT /api/v1/auth/onboarding") }.contains("NEWSFEED_TAP"))
        assertFalse(tooltip.isShowing)
    }

    @Test
    fun aBreakdownCardIsSharedAsAnImage() {
        val activity = start()
        val row = Screens.row(list(activity, R.id.rv_news_feed), 4) // ContestHasEnded with its breakdown

        row.findViewById<View>(R.id.ll_share_my_picks).performClick()

        // The chooser may start after the click returns, so the test waits for it.
        TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // An image type with an EXTRA_STREAM makes this an image share rather than a text one.
        assertEquals("image/*", share.type)
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun theFeedPagesWhileTheServerHasMoreAndComingBackRefreshesIt() {
        val data = withBackend.data
        val news = data.resolve("GET/api/v1/feed/news.json")
        // With totalCount 10 and 9 items on page 1, one item remains, so the feed should ask for
        // page 2, whose file holds just that item.
        Files.writeString(news, Files.readString(news).replace("\"totalCount\": 9", "\"totalCount\": 10"))
        Files.writeString(data.resolve("GET/api/v1/feed/news@page=2.json"), """{"data":{"news":[{"_id":"news-10",
            "data":{"title":"An older item","body":"From page 2.","notificationType":"SystemWelcome"}}],"totalCount":10}}""")
        val activity = start()
        val feed = list(activity, R.id.rv_news_feed)
        TestSupport.waitUntil { feed.adapter?.itemCount == 9 }

        // Row 8 is the last of page 1; bringing it into view and scrolling further is what asks
        // for the next page.
        Screens.row(feed, 8)
        feed.scrollBy(0, 100)
        TestSupport.waitUntil { feed.adapter?.itemCount == 10 }
        // Scrolling past the tenth item must not ask again: 10 of 10 are loaded, so there is no
        // page 3 and only one page-2 request.
        Screens.row(feed, 9)
        feed.scrollBy(0, 100)
        Host.runLooperUntil(1_000) { false }
        assertEquals(1, backend.requests().count { it.startsWith("GET /api/v1/feed/news?") && it.contains("page=2") })
        assertFalse(backend.requests().any { it.startsWith("GET /api/v1/feed/news?") && it.contains("page=3") })

        // Leaving News and coming back reloads from page 1. That drops the list back to 9 items
        // and makes the second exact page-1 request.
        tapHomeTab(activity, 1)
        tapHomeTab(activity, 0)
        TestSupport.waitUntil { feed.adapter?.itemCount == 9 }
        assertEquals(2, backend.requests().count { it == "GET /api/v1/feed/news?limit=50&page=1" })
    }

    @Test
    fun todaysContestsShowMyPicksAllOrInPlayAndFold() {
        val activity = start()
        tapHomeTab(activity, 1)
        // Today's list id is shared with the Future page, so the list is found inside the
        // TodayPickFragment page.
        val today = Screens.homePage<TodayPickFragment>(activity).findViewById<RecyclerView>(R.id.rv_today_pick)
        TestSupport.waitUntil { today.adapter?.itemCount == 1 }
        fun picks() = Screens.row(today, 0).findViewById<RecyclerView>(R.id.rv_leader_board_inner)
        assertTrue("Soccer Matchday 17" in Screens.texts(Screens.row(today, 0)))
        // Three picks in the row's inner list before any filter.
        assertEquals(3, picks().adapter!!.itemCount)

        // The first SwitchMaterial on the Today page is the in-play toggle; turning it on leaves
        // one pick.
        val inPlay = Screens.all(Screens.homePage<TodayPickFragment>(activity)).filterIsInstance<SwitchMaterial>().first()
        inPlay.performClick()
        TestSupport.waitUntil { picks().adapter!!.itemCount == 1 }

        // Tapping the row's first view with a listener folds it and hides cv_recycler_main; a
        // second tap unfolds it.
        Screens.tapTarget(Screens.row(today, 0)).performClick()
        TestSupport.waitUntil { !Screens.row(today, 0).findViewById<View>(R.id.cv_recycler_main).isShown }
        Screens.tapTarget(Screens.row(today, 0)).performClick()
        TestSupport.waitUntil { Screens.row(today, 0).findViewById<View>(R.id.cv_recycler_main).isShown }
    }

    @Test
    fun upcomingContestsShowMyPicks() {
        val activity = start()
        tapHomeTab(activity, 2)
        val future = Screens.homePage<FuturePickFragment>(activity).findViewById<RecyclerView>(R.id.rv_today_pick)
        TestSupport.waitUntil { future.adapter?.itemCount == 1 }

        // The upcoming feed is asked for with a timeZone parameter.
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/feed/upcoming?timeZone=") })
        assertTrue("Basketball Week 12" in Screens.texts(Screens.row(future, 0)))
        assertEquals(2, Screens.row(future, 0).findViewById<RecyclerView>(R.id.rv_leader_board_inner).adapter!!.itemCount)
    }
}
