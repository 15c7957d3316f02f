/*
 * Checks the statistics view models, adapter and comparator directly, without screens, with
 * collaborators taken from the Koin container. statsOf runs a StatisticsListViewModel's request
 * chain and waits for its rows, and opening reduces those rows to the click types of the ones
 * whose icon shows. One test swaps in a MockWebServer whose records call fails, to see where the
 * chain stops. The ranking test pages a StatisticsRankingViewModel both ways and then checks the
 * direction and rank sent in each request.
 */
package com.app.perfectpicks.statistics

import android.widget.FrameLayout
import com.app.perfectpicks.TestSupport
import com.app.perfectpicks.WithBackend
import com.app.perfectpicks.adapter.StatisticsAdapter
import com.app.perfectpicks.databinding.StatisticsBinding2
import com.app.perfectpicks.databinding.StatisticsItemBinding2
import com.app.perfectpicks.databinding.StatisticsRankBinding
import com.app.perfectpicks.databinding.StatisticsRecordsItemBinding
import com.app.perfectpicks.leaderboard.state.LeaderBoardEvent
import com.app.perfectpicks.model.RankingTypeUIModel
import com.app.perfectpicks.model.StatisticsUIModel
import com.app.perfectpicks.model.StatsBreakDownModel
import com.app.perfectpicks.statistics.ranking.PointsEarnedComparator
import com.app.perfectpicks.statistics.ranking.StatisticsRankingViewModel
import com.app.perfectpicks.stubs.backend.BackendStandIn
import com.app.perfectpicks.stubs.host.Host
import com.app.perfectpicks.viewmodel.statistics.StatisticsListViewModel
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
import org.robolectric.RuntimeEnvironment

/** The rules the statistics jobs rest on: the rows built from three answers, the breakdown order, the ranking's paging. */
@RunWith(RobolectricTestRunner::class)
class StatisticsRulesTest {
    @get:Rule val withBackend = WithBackend()
    private val backend get() = withBackend.backend

    /**
     * The constructor argument is resolved from the Koin container that is already started.
     */
    private fun statsOf(sport: Int, userId: String, own: Boolean) = StatisticsListViewModel(GlobalContext.get().get()).apply {
        sportId = sport
        // The user id goes into locale, and that is the value sent as the userId query.
        locale = userId
        // Set before the call, since which rows open depends on whose stats they are.
        isOwnStats.value = own
        getStatisticsAPI()
        // A chain that fails leaves the list empty, so this wait only ends at the wait's own
        // limit.
        TestSupport.waitUntil { !statisticsList.value.isNullOrEmpty() }
    }

    /** Which rows would open a screen when tapped (the fragment's rule: a row's model says its icon shows). */
    private fun opening(rows: List<StatisticsUIModel>) = rows.filter {
        // The first row model that is present decides; a row with none of the three counts as not
        // opening.
        it.rankingPointsUIModel?.isIconVisible() ?: it.rankingTypeUIModel?.isIconVisible() ?: it.recordsTypeUIModel?.isIconVisible() ?: false
    }.map { it.clickType }

    @Test
    fun theThreeAnswersBecomeFourteenRowsOfFiveKindsAndTheRowsThatOpenScreensDependOnWhoseAndQualifying() {
        val own = statsOf(1, "user-player-1", own = true).statisticsList.value!!

        // Fourteen rows of uiTypes 1 to 5, with 5 also used inside the list to split its groups.
        assertEquals(listOf(1, 2, 2, 2, 3, 3, 5, 4, 4, 4, 5, 4, 4, 4), own.map { it.uiType })
        assertEquals(listOf("WORLD", "COUNTRY", "FRIEND"), own.mapNotNull { it.rankingTypeUIModel?.rankingType })
        assertEquals("contest-soccer-ended-4", own[4].recordsTypeUIModel?.contestModel?._id)
        assertEquals(listOf("36", "12"), own.mapNotNull { it.pickTitleUIModel?.totalPoint })
        val adapter = StatisticsAdapter<StatisticsUIModel>(own)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // Positions 0, 1, 4 and 6 have uiTypes 1, 2, 3 and 5, and each gets a different binding.
        assertEquals(listOf(StatisticsItemBinding2::class, StatisticsRankBinding::class, StatisticsRecordsItemBinding::class, StatisticsBinding2::class),
            listOf(0, 1, 4, 6).map { adapter.onCreateViewHolder(parent, adapter.getItemViewType(it)).binding::class })
        // For my own qualified sport, every click type from 1 to 5 opens a screen.
        assertEquals(listOf(1, 2, 3, 4, 5), opening(own))

        // a sport I haven't qualified in: only the friends ranking (of 3) opens; another player's stats: only the breakdown
        assertEquals(listOf(4), opening(statsOf(3, "user-player-1", own = true).statisticsList.value!!))
        assertEquals(listOf(1), opening(statsOf(1, "user-alex-2", own = false).statisticsList.value!!))
    }

    @Test
    fun aFailedStepEndsTheChainWithItsMessageAndKeepsTheRows() {
        val server = MockWebServer()
        // Only the records step fails, with a 500 and a message; every other path gets the stored
        // sport-1 statistics answer.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if ("/records/" in request.path!!) MockResponse().setResponseCode(500).setBody("""{"message":"Records unavailable","code":500}""")
                else MockResponse().setBody(BackendStandIn.defaultData().resolve("GET/api/v1/statistics/1.json").toFile().readText())
        }
        server.start()
        try {
            TestSupport.pointApiAt(server.url("/").toString())
            val stats = StatisticsListViewModel(GlobalContext.get().get()).apply { sportId = 1; locale = "user-player-1" }

            stats.getStatisticsAPI()

            TestSupport.waitUntil { stats.errorEvents.value != null }
            assertEquals("Records unavailable", stats.errorEvents.value?.error)
            // Only two requests arrive: the chain stops at the failing step, and success rates are
            // never asked for.
            assertEquals(listOf("/api/v1/statistics/1?userId=user-player-1", "/api/v1/statistics/records/1?userId=user-player-1"),
                List(server.requestCount) { server.takeRequest().path })
            // The list is set but holds no rows.
            assertTrue(stats.statisticsList.value!!.isEmpty())
        } finally {
            // Shut down in finally, so a failed assertion still frees the server.
            server.shutdown()
        }
    }

    @Test
    fun theBreakdownSortsByPointsHighestFirstWithMissingPointsLast() {
        // The ids carry the points, giving "c10.0" or "cnull", so each row is distinct.
        fun row(points: Double?) = StatsBreakDownModel("c$points", points, null, null, null)
        val rows = arrayListOf(row(10.0), row(null), row(70.0), row(30.0))

        rows.sortWith(PointsEarnedComparator())

        // Highest first; the row with no points goes last instead of failing the sort.
        assertEquals(listOf(70.0, 30.0, 10.0, null), rows.map { it.nPointsEarned })
    }

    @Test
    fun theWorldRankingPagesBothWaysFromMyRankAndStartsOverFromTheTop() {
        val ranking = StatisticsRankingViewModel(GlobalContext.get().get()).apply {
            countryCode.value = "1"
            // Rank 125 is where the first "both" load centres.
            rankingType.value = RankingTypeUIModel().apply { rankingType = "WORLD"; rank = 125 }
        }
        fun ranks() = ranking.rankings.value!!.map { it.rank }
        // Each load waits for the exact list of ranks and then runs the looper so showTop and
        // events are set before they are checked.
        fun load(direction: String, rank: Int, first: Boolean, expected: List<Int>) {
            ranking.loadRanking(direction, rank, first, true)
            TestSupport.waitUntil { ranks() == expected }
            Host.runLooperUntil(200) { false }
        }

        // "both" from 125 gives 123 to 126; showTop is true because rank 1 is not in view.
        load("both", 125, first = true, expected = listOf(123, 124, 125, 126))
        assertEquals(true, ranking.showTop.value)

        // "after" from the last rank, 126, appends 127 and 128 and keeps the rows already there.
        load("after", 126, first = false, expected = listOf(123, 124, 125, 126, 127, 128))

        // "before" from the first rank, 123, puts 121 and 122 in front.
        load("before", 123, first = false, expected = listOf(121, 122, 123, 124, 125, 126, 127, 128))
        assertEquals(LeaderBoardEvent.onScrollTop("before", 2), ranking.events.value)

        // "both" from 1 replaces the list, and at the top showTop turns false.
        load("both", 1, first = true, expected = listOf(1, 2))
        assertEquals(false, ranking.showTop.value)
        // The log shows each load's direction and rank in the order the loads were made.
        assertEquals(listOf("both&rank=125", "after&rank=126", "before&rank=123", "both&rank=1"),
            backend.requests().filter { "/rankings/1/WORLD" in it }.map { it.substringAfter("direction=") })
    }
}
