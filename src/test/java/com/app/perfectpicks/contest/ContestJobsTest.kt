package com.app.perfectpicks.contest

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.PerfectPicks.R
import com.app.perfectpicks.TestSupport
import com.app.perfectpicks.WithBackend
import com.app.perfectpicks.helper.wheel.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Files

/** The contest jobs from the dashboard's Contests tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ContestJobsTest {
    @get:Rule val withBackend = WithBackend()
    /**
     * Getters, not stored values: each use reads the rule's current backend and data directory.
     */
    private val backend get() = withBackend.backend
    private val data get() = withBackend.data

    private fun contests() = ContestScreens(TestSupport.launchSignedIn()).openContestsTab()
    /**
     * Waits, up to waitUntil's default 10 s, for any recorded request containing part, and fails
     * with "timed out" otherwise.
     */
    private fun requested(part: String) = TestSupport.waitUntil { backend.requests().any { part in it } }
    private fun edit(file: String, from: String, to: String) {
        val path = data.resolve(file)
        Files.writeString(path, Files.readString(path).replace(from, to))
    }

    /** Soccer Matchday 17's leaderboard tab, loaded. */
    private fun leaderboard(): ContestScreens {
        val s = contests()
        s.waitForText("Soccer Matchday 17")
        s.tapRow("Soccer Matchday 17")
        // Tab 1 of the detail's tab layout holds the leaderboard.
        s.selectTab(R.id.tbl_contest_details, 1)
        return s
    }
    /**
     * The leaderboard is taken as the second child fragment of the top fragment, so this depends
     * on the order of fragments in its child manager.
     */
    private fun ContestScreens.board() = top.childFragmentManager.fragments[1].requireView()
    /**
     * single() fails the test unless exactly one view under this one carries the text.
     */
    private fun View.withText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    @Test
    fun browseEnteredAvailableAndEnded() {
        val s = contests()
        s.waitForText("Soccer Matchday 17")
        // Main tabs: 0 is the entered list shown on opening, 1 the available (upcoming) list, 2
        // the ended list.
        s.selectTab(R.id.tbl_contest_main, 1)
        s.waitForText("Soccer Matchday 18")
        s.selectTab(R.id.tbl_contest_main, 2)
        s.waitForText("Basketball Week 11")
        requested("GET /api/v1/contest/fetch/upcoming?limit=50&order=asc&pagination=1")
        requested("GET /api/v1/contest/fetch/ended?limit=50&order=asc&pagination=1")
    }

    @Test
    fun theListsGroupTheirContestsUnderStickyHeaders() {
        val s = contests()
        s.waitForText("Basketball Week 12")
        requested("GET /api/v1/contest/fetch/entered?limit=50&order=asc&pagination=1")
        // The row's parent is the list view itself. Texts drawn on it, rather than inside its
        // rows, are the sticky headers.
        val drawn = s.drawnTexts(s.row("Soccer Matchday 17").parent as View)
        // the headers are drawn over the list, each above the first row of its group
        assertEquals(listOf("Home in play", "Saturday, December 19, 2026"), drawn.take(2))
        // A group's header is drawn once, not repeated above every row of that group.
        assertEquals(1, drawn.count { it == "Saturday, December 19, 2026" })
    }

    @Test
    fun aContestsBannerOpensItsLink() {
        // The available contest's banner link and image are empty in the default data. Filling
        // both makes the banner show and gives a tap somewhere to go.
        edit("GET/api/v1/contest/fetch/upcoming.json", "\"sUrl\": \"\"", "\"sUrl\": \"https://example.com/matchday-18\"")
        edit("GET/api/v1/contest/fetch/upcoming.json", "\"sBannerImage\": \"\"", "\"sBannerImage\": \"https://example.com/banner-18.png\"")
        val s = contests()
        s.selectTab(R.id.tbl_contest_main, 1)
        s.waitForText("Soccer Matchday 18")
        s.tap("Soccer Matchday 18", R.id.iv_banner_image)
        // nextStartedActivity removes the intent it returns, so the later check reads the intent
        // started from the detail screen.
        val opened = shadowOf(s.dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/matchday-18", opened.dataString)
        requested("GET /api/v1/contest/fetch/upcoming")

        // and from the contest's detail
        s.tapRow("Soccer Matchday 18")
        s.waitForText("Northgate Rovers")
        s.top.requireView().findViewById<View>(R.id.iv_banner_image).performClick()
        assertEquals("https://example.com/matchday-18", shadowOf(s.dashboard).nextStartedActivity.dataString)
    }

    @Test
    fun anEmptyEnteredListLeadsToTheAvailableContests() {
        // An entered list with no contests shows the placeholder. Its "Enter a contest" button
        // switches to the available list, which is then requested.
        Files.writeString(data.resolve("GET/api/v1/contest/fetch/entered.json"),
            """{"message":"Contests.","code":200,"status":true,"data":{"league":null,"contests":[],"total":0}}""")
        val s = contests()
        s.waitForText("Entered contest palceholder")
        s.top.requireView().withText("Enter a contest").performClick()
        s.waitForText("Soccer Matchday 18")
        requested("GET /api/v1/contest/fetch/upcoming?limit=50&order=asc&pagination=1")
    }

    @Test
    fun theInfoButtonExplainsTheLists() {
        val s = contests()
        s.top.requireView().findViewById<View>(R.id.ll_right).performClick()
        s.waitForOverlayText("Info contest 0")
        s.waitForOverlayText("Info contest 2")
    }

    @Test
    fun openAContestsDetailAndBackToTheList() {
        val s = contests()
        s.waitForText("Soccer Matchday 17")
        s.tapRow("Soccer Matchday 17")
        s.waitForText("Contests leaderboard")
        requested("GET /api/v1/pick/contest-soccer-live-1")
        s.waitForText("Riverside FC")
        // Back goes through the dispatcher as a system back press would, and returns to the
        // entered list.
        s.dashboard.onBackPressedDispatcher.onBackPressed()
        s.waitForText("Basketball Week 12")
    }

    @Test
    fun changeAndRemovePicks() {
        val s = contests()
        s.waitForText("Basketball Week 12")
        s.tapRow("Basketball Week 12")
        s.waitForText("Westland Comets")
        s.tap("Westland Comets", R.id.iv_star_pick)
        requested("PUT /api/v1/pick {\"iPickId\":\"pick-201\"")
        // last finds the most recent PUT, so an earlier PUT on the same path cannot satisfy the
        // check.
        assertTrue(backend.requests().last { it.startsWith("PUT /api/v1/pick") }.contains("\"bIsStarPick\":false"))
        s.tap("Summit Kings", R.id.ll_pick_saved)
        requested("DELETE /api/v1/pick/pick-202")
        // Waiting for the third load of this contest's picks lets both changes settle before the
        // points info is opened.
        TestSupport.waitUntil { backend.requests().count { it.startsWith("GET /api/v1/pick/contest-basket-entered-2") } == 3 }
        s.top.requireView().findViewById<View>(R.id.iv_pick_point_info).performClick()
        s.waitForOverlayText("Winner and exact margin = 20 (18%)")
        s.waitForOverlayText("Incorrect result = 0")
    }

    @Test
    fun theWheelsMarginGoesWithThePick() {
        val s = contests()
        s.selectTab(R.id.tbl_contest_main, 1)
        s.waitForText("Soccer Matchday 18")
        s.tapRow("Soccer Matchday 18")
        s.waitForText("Riverside FC")
        s.tap("Riverside FC", R.id.btn_home_team_name)
        val sheet = s.sheet().requireDialog()
        // Wheel index 6 is expected on the wire as nWinningMargin 7, one more than the index.
        sheet.findViewById<WheelView>(R.id.wheel_select_difference).setCurrentItem(6, false)
        sheet.findViewById<View>(R.id.tv_win_select_done).performClick()
        requested("POST /api/v1/pick {\"iContestId\":\"contest-soccer-available-3\",\"iFixtureId\":\"fixture-301\"")
        assertTrue(backend.requests().last { "POST" in it }.contains("\"iTeamToWin\":\"101\",\"nWinningMargin\":7"))
    }

    @Test
    fun backingOutOfAnAvailableContestWithAPickShowsTheEnteredDialog() {
        val s = contests()
        s.selectTab(R.id.tbl_contest_main, 1)
        s.waitForText("Soccer Matchday 18")
        s.tapRow("Soccer Matchday 18")
        s.waitForText("Northgate Rovers")
        // the server now holds a pick in this contest: the reload after the draw says so
        val picks = data.resolve("GET/api/v1/pick/contest-soccer-available-3.json")
        // With totalPicksMade at 1, the reload after the draw reports a pick in this contest, and
        // that is what makes back show the entered dialog.
        Files.writeString(picks, Files.readString(picks).replace("\"totalPicksMade\": \"0\"", "\"totalPicksMade\": \"1\""))
        s.tap("Northgate Rovers", R.id.btn_draw)
        // Two loads of the picks: the first on opening and the reload after the draw.
        TestSupport.waitUntil { backend.requests().count { it.startsWith("GET /api/v1/pick/contest-soccer-available-3") } == 2 }
        s.settleUntil(500)
        s.dashboard.onBackPressedDispatcher.onBackPressed()
        // Backing out requests the user's breakdown for this contest with version=v2 before the
        // dialog shows.
        requested("GET /api/v1/contest/leaderboard/breakdown/contest-soccer-available-3/user-player-1?version=v2")
        s.waitForOverlayText("Soccer Matchday 18")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // share: the card, once laid out, is captured to an image and handed to the system's chooser
        val share = dialog.findViewById<View>(R.id.ll_share_my_picks)
        // An unlaid view has no size to capture as an image, so the click waits until the share
        // view is laid out.
        TestSupport.waitUntil { s.settleUntil(100) { share.isLaidOut } }
        share.performClick()
        val chooser = shadowOf(s.dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent, and EXTRA_STREAM on that inner intent carries the
        // captured image.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.hasExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun aContestLeaderboardAroundMyRank() {
        val s = leaderboard()
        // rank=4 is the user's ranking in the default data, and direction=both asks for rows on
        // both sides of it.
        requested("GET /api/v1/contest/leaderboard/contest-soccer-live-1?limit=50&direction=both&rank=4")
        s.waitForText("Bea Byrne")
        // The rank column shows each row's ranking: first for the leader and fourth for the
        // signed-in user.
        assertEquals(listOf("1", "4"), listOf("Bea Byrne", "Pat Player").map { s.row(it).findViewById<TextView>(R.id.tv_rank).text.toString() })
        s.tap("Bea Byrne", R.id.ll_row_top)
        requested("GET /api/v1/contest/leaderboard/breakdown/contest-soccer-live-1/user-bea-3?version=v2")
        s.waitForText("Leaderboard picks")
    }

    @Test
    fun theLeaderboardGoesToTheTopAndBackToMe() {
        // I stand 20th, in a loaded window of ranks 11 to 30
        edit("GET/api/v1/contest/leaderboard/ranking/_.json", "\"ranking\": 4", "\"ranking\": 20")
        // Twenty rows for ranks 11 to 30, with the signed-in user's id at rank 20. Points run from
        // 100 − 11 = 89 down to 100 − 30 = 70.
        val rows = (11..30).joinToString(",") {
            val id = if (it == 20) "user-player-1" else "user-$it"
            """{"_id":"lb-$it","nPointsEarned":"${100 - it}","iContestId":"contest-soccer-live-1","iUserId":"$id",
               "ranking":"$it","nProjectedRank":"$it","paginationRanking":"$it","sFullName":"Player $it"}"""
        }
        Files.writeString(data.resolve("GET/api/v1/contest/leaderboard/contest-soccer-live-1.json"),
            """{"message":"Leaderboard.","code":200,"status":true,"data":{"leaderboard":[$rows],"total":100,"contests":null}}""")
        val s = leaderboard()
        s.waitForText("Top")
        (s.board().withText("Top").parent.parent as View).performClick()
        // Top reloads the window around rank 1 in place of the user's rank.
        requested("GET /api/v1/contest/leaderboard/contest-soccer-live-1?limit=50&direction=both&rank=1")
        s.waitForText("Back")
        (s.board().withText("Back").parent.parent as View).performClick()
        s.waitForText("Top")
    }

    @Test
    fun theTopCardOnAnEmptyLeaderboardReloadsItFromTheTop() {
        edit("GET/api/v1/contest/leaderboard/ranking/_.json", "\"ranking\": 4", "\"ranking\": 20")
        // Even with no rows served and the user at rank 20, the Top card shows and reloads from
        // rank 1.
        Files.writeString(data.resolve("GET/api/v1/contest/leaderboard/contest-soccer-live-1.json"),
            """{"message":"Leaderboard.","code":200,"status":true,"data":{"leaderboard":[],"total":0,"contests":null}}""")
        val s = leaderboard()
        s.waitForText("Top")
        (s.board().withText("Top").parent.parent as View).performClick()
        requested("GET /api/v1/contest/leaderboard/contest-soccer-live-1?limit=50&direction=both&rank=1")
    }

    @Test
    fun projectedPointsReloadTheLeaderboard() {
        val s = leaderboard()
        s.waitForText("Bea Byrne")
        (s.board().withText("Confirmed points").parent as ViewGroup).getChildAt(1).performClick()
        // The projected request centres on rank 2, not the confirmed list's rank 4.
        requested("GET /api/v1/contest/leaderboard/contest-soccer-live-1/projected?limit=50&direction=both&rank=2")
        // The user's row shows the projected points, 60, once that reload has been drawn.
        TestSupport.waitUntil { s.settleUntil(100) { s.row("Pat Player").findViewById<TextView>(R.id.tv_points).text == "60" } }
    }

    @Test
    fun aLeaderboardRowOpensThatPlayersStats() {
        val s = leaderboard()
        s.waitForText("Alex Archer")
        s.tap("Alex Archer", R.id.cl_profile)
        // Tapping a row's profile area requests statistics for that row's user by userId.
        requested("GET /api/v1/statistics/1?userId=user-alex-2")
        s.waitForText("Player stats")
    }

    @Test
    fun shareMyPicksFromTheLeaderboard() {
        val s = leaderboard()
        s.waitForText("Pat Player")
        s.tap("Pat Player", R.id.ll_row_top) // the share shows on my expanded row
        requested("GET /api/v1/contest/leaderboard/breakdown/contest-soccer-live-1/user-player-1?version=v2")
        // The share view shows only once the breakdown has loaded into the expanded row, so the
        // tap waits until it is shown.
        TestSupport.waitUntil { s.settleUntil(100) { s.row("Pat Player").findViewById<View>(R.id.tv_share_my_pick).isShown } }
        s.tap("Pat Player", R.id.tv_share_my_pick)
        val chooser = shadowOf(s.dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.hasExtra(Intent.EXTRA_STREAM))
    }
}
