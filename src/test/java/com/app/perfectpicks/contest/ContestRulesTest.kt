/*
 * Checks that the pick screen refuses some taps by itself and that the leaderboard asks for more
 * ranks at either end of its loaded window. Each test opens a contest from the Contests tab
 * through ContestScreens, which finds rows and buttons by the text they show. It then taps rows
 * and buttons and checks the screen's text and the backend's recorded requests. pickWrites keeps
 * only the write requests to the pick path, so an empty result means no refused tap reached the
 * backend. The leaderboard test rewrites the backend's leaderboard file before the screen opens,
 * so that the screen's first load reads it.
 */
package com.app.perfectpicks.contest

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.PerfectPicks.R
import com.app.perfectpicks.TestSupport
import com.app.perfectpicks.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.nio.file.Files

/** The pick screen's own checks and the leaderboard's paging directions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ContestRulesTest {
    @get:Rule val withBackend = WithBackend()
    private val backend get() = withBackend.backend
    private val data get() = withBackend.data

    /**
     * tab is an index into the contests tab layout. The method waits for the first team's name
     * before returning, so the pick rows exist when the caller taps them.
     */
    private fun openContest(tab: Int, name: String, firstTeam: String): ContestScreens {
        val s = ContestScreens(TestSupport.launchSignedIn()).openContestsTab()
        s.selectTab(R.id.tbl_contest_main, tab)
        s.waitForText(name)
        s.tapRow(name)
        s.waitForText(firstTeam)
        return s
    }

    /**
     * Recorded requests read as method, a space, then the path. The leading space anchors the
     * path, and GET reads are dropped, so only POST, PUT and DELETE to the pick path count.
     */
    private fun pickWrites() = backend.requests().filter { " /api/v1/pick" in it && (it.startsWith("POST") || it.startsWith("PUT") || it.startsWith("DELETE")) }

    @Test
    fun aFixtureWithAPickTakesNoSecondPickAndTheContestNoSecondStar() {
        val s = openContest(0, "Basketball Week 12", "Westland Comets")

        s.tap("Westland Comets", R.id.btn_home_team_name)
        s.waitForText("Error undo pick")
        s.tap("Summit Kings", R.id.btn_draw)
        s.tap("Summit Kings", R.id.iv_star_pick)
        s.waitForText("Error already star pick")

        // An empty list means the pick tap, the draw tap and the second star were all refused
        // before any write was sent.
        assertEquals(emptyList<String>(), pickWrites())
    }

    @Test
    fun aStarNeedsAPickAndAStartedFixtureTakesNoTap() {
        val s = openContest(1, "Soccer Matchday 18", "Riverside FC")
        s.tap("Riverside FC", R.id.iv_star_pick)
        s.waitForText("Error select pick")
        s.dashboard.onBackPressedDispatcher.onBackPressed()
        s.waitForText("Contests entered")
        s.selectTab(R.id.tbl_contest_main, 0)
        s.waitForText("Soccer Matchday 17")
        s.tapRow("Soccer Matchday 17")
        s.waitForText("Riverside FC")
        s.tap("Riverside FC", R.id.ll_pick_saved) // ended
        s.tap("Harbor United", R.id.iv_star_pick) // live

        s.tap("Harbor United", R.id.btn_home_team_name) // live

        // Taps on the ended and live fixtures must open no dialog and send no write.
        assertTrue(s.top.childFragmentManager.fragments.none { it is DialogFragment })
        assertEquals(emptyList<String>(), pickWrites())
    }

    @Test
    fun theLeaderboardPagesOnFromItsLastRankAndBackFromItsFirst() {
        // a board of 100 whose loaded window is ranks 11 to 40
        val board = data.resolve("GET/api/v1/contest/leaderboard/contest-soccer-live-1.json")
        // Ranks 11 to 40 make 30 rows at adapter positions 0 to 29. Points are 100 minus the rank,
        // so rank 11 shows 89.
        val rows = (11..40).joinToString(",") {
            """{"_id":"lb-$it","nPointsEarned":"${100 - it}","iContestId":"contest-soccer-live-1","iUserId":"user-$it",
               "ranking":"$it","nProjectedRank":"$it","paginationRanking":"$it","sFullName":"Player $it"}"""
        }
        // A total of 100 means more ranks exist on both sides of the loaded window.
        Files.writeString(board, """{"message":"Leaderboard.","code":200,"status":true,"data":{"leaderboard":[$rows],"total":100,"contests":null}}""")
        val s = openContest(0, "Soccer Matchday 17", "Riverside FC")
        s.selectTab(R.id.tbl_contest_details, 1)
        s.waitForText("Player 11")
        val list = s.top.childFragmentManager.fragments[1].requireView().findViewById<RecyclerView>(R.id.rv_leader_board)

        // Position 29 holds rank 40, the last loaded row, so reaching it should request the ranks
        // after 40.
        list.smoothScrollToPosition(29)
        TestSupport.waitUntil { s.settleUntil(100) { backend.requests().any { "direction=after&rank=40" in it } } }
        list.scrollToPosition(29)
        s.settleUntil(300)
        // Position 0 holds rank 11, the first loaded row, so scrolling back up should request the
        // ranks before 11.
        list.smoothScrollToPosition(0)
        TestSupport.waitUntil { s.settleUntil(100) { backend.requests().any { "direction=before&rank=11" in it } } }
    }
}
