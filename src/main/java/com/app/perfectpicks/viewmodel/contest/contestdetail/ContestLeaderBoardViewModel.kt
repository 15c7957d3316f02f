/*
 * Loads a contest leaderboard page by page and keeps it in one shared list for the UI.
 * fetchContestRank gets the user's rank data, stores it in rankData, then calls fetchLeaderBoard
 * with direction "both" around that rank. fetchLeaderBoard merges each page into leaderBoards,
 * tags its rows, updates emptyState, totalCount and the arrow, and posts a success event.
 * fetchLeaderBoardBreakDown attaches point breakdowns to a row already in that list. All three
 * share the fetching flag, so overlapping calls are dropped rather than queued.
 */
package com.app.perfectpicks.viewmodel.contest.contestdetail

import android.graphics.Color
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.app.PerfectPicks.R
import com.app.perfectpicks.api.response.LeaderBoardRankResModel
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.leaderboard.state.LeaderBoardEvent
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.EnteredContestModel
import com.app.perfectpicks.model.LeaderBoardModel
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.repository.contest.ContestRepository
import java.util.Locale

class ContestLeaderBoardViewModel(
    private val contestRepository: ContestRepository,
    private val prefs: PrefsStore,
) : BaseVM() {

    var projectedMode: Boolean = false
    var totalCount: Int? = null
    /**
     * Only "GENERAL" lets the share-pick button show; see updateSharePickVisible.
     */
    var currentTab: String = "GENERAL"
    /**
     * Read by updateArrow: true gives the down arrow with the "k_back" label, false gives the up
     * arrow with "k_top".
     */
    var ascending = false
    /**
     * Set only by fetchContestRank. fetchLeaderBoard reads it when rawContest is true or the type
     * is GENERAL or FRIEND, so a rank fetch must have returned data first, or the access throws.
     */
    lateinit var rankData: LeaderBoardRankResModel.RankData
    var fetching: Boolean = false

    val contest = MutableLiveData<EnteredContestModel>()
    val tabFilter = MutableLiveData<String>()
    val arrowIcon = MutableLiveData(R.drawable.ic_arrow_up)
    val arrowLabel = MutableLiveData<String>()
    val rankText = MutableLiveData<String>()

    val highlightRank: MutableLiveData<Boolean> = MutableLiveData(false)
    val showRankChange: MutableLiveData<Boolean> = MutableLiveData(false)
    val projectedEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    //share pick button
    val sharePickVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    //when there are no data
    val leaderBoards = MutableLiveData<ArrayList<LeaderBoardModel>>(arrayListOf())
    /**
     * No sources are added; it is set directly after each page merge, true when the list is null
     * or empty.
     */
    val emptyState: MediatorLiveData<Boolean> = MediatorLiveData()

    val events = SingleLiveEvent<LeaderBoardEvent>(LeaderBoardEvent.Idle)
    val accentColor = MutableLiveData(Color.parseColor("#169B62"))


    /**
     * Both conditions must hold: for example, currentTab "FRIEND" with isVisible true still gives
     * false.
     */
    fun updateSharePickVisible(isVisible: Boolean) {
        sharePickVisible.value = currentTab == "GENERAL" && isVisible
    }

    fun updateArrow() {
        if (ascending) {
            arrowIcon.value = R.drawable.ic_arrow_down
            arrowLabel.value = StringResources.resolveString("k_back")
        } else {
            arrowIcon.value = R.drawable.ic_arrow_up
            arrowLabel.value = StringResources.resolveString("k_top")
        }
    }

    /**
     * Picks the rank to centre the first page on, then loads that page with direction "both".
     */
    fun fetchContestRank(
        contestId: String,
        rawContest: Boolean,
        leaderBoardType: String,
        loading: Boolean,
    ) {
        // Shared guard with the other fetches: while one request is pending, new calls return at
        // once. The flag clears when the repository call returns, whether or not it has a result.
        if (fetching) return
        fetching = true
        if (loading) {
            loadingState.value = true
        }


        launch {
            val resModel = contestRepository.getLeaderBoardRanking(
                contestId,
                errorHandler
            )
            // Must clear before the call to fetchLeaderBoard below, or that method's own guard
            // would return at once and no page would load.
            fetching = false
            resModel?.let {


                it.data?.let { data ->
                    rankData = data
                    // FRIEND uses friendRank; other types use projectedRank when projected points
                    // are on, else ranking; null falls back to 1. E.g. GENERAL, projected on,
                    // projectedRank null gives rank 1.
                    val rank = if (leaderBoardType == "FRIEND") {
                        data.friendRank ?: 1
                    } else {
                        val points =
                            if (projectedEnabled.value == true) data.projectedRank else data.ranking
                        points ?: 1
                    }

                    fetchLeaderBoard(contestId, "both", rank, rawContest, leaderBoardType)

                    // The status is upper-cased first, so "live" or "Ongoing" also count.
                    updateSharePickVisible(
                        contest.value?.eContestStatus?.uppercase(Locale.ROOT) == "ONGOING" ||
                                contest.value?.eContestStatus?.uppercase(Locale.ROOT) == "LIVE"
                    )


                }
            }
        }
    }

    /**
     * Loads one page around rank, filtered by tabFilter and the projected flag. rawContest true
     * means a fresh load: the list is cleared and no loading state is set; false sets
     * loadingState.
     */
    fun fetchLeaderBoard(
        contestId: String,
        direction: String,
        rank: Int,
        rawContest: Boolean,
        leaderBoardType: String,
    ) {
        if (fetching) return
        fetching = true
        if (!rawContest) {
            loadingState.value = true
        }

        launch {
            val resModel = contestRepository.getContestLeaderBoard(
                contestId,
                direction,
                rank,
                leaderBoardType,
                tabFilter.value,
                projectedEnabled.value == true,
                errorHandler
            )


            fetching = false
            resModel?.let {
                if (rawContest) {
                    // The list is changed in place and leaderBoards.value is never reassigned
                    // here, so the UI learns of changes through emptyState and events.
                    leaderBoards.value?.clear()


                    // E.g. GENERAL with ranking 20 gives true; a null ranking counts as 0, so
                    // false.
                    highlightRank.value = when (leaderBoardType) {
                        "GENERAL" -> (rankData.ranking ?: 0) > 15

                        "FRIEND" -> (rankData.friendRank ?: 0) > 15
                        else -> false

                    }
                }

                //handling share pick visibility
                it.data?.contests?.eContestStatus?.let { status ->

                    if (status.isNotEmpty() && status != contest.value?.eContestStatus) {
                        // Acts only when the page's status is non-empty and differs from the
                        // stored contest's status; unlike fetchContestRank, this comparison is
                        // case-sensitive.
                        updateSharePickVisible(status == "ONGOING" || status == "LIVE")
                    }

                }

                // Each row gets the page's contest status and the projected flag; share-pick shows
                // only on the current user's own row, and only for GENERAL.
                it.data?.leaderBoards?.forEach { lb ->
                    lb.eContestStatus = it.data?.contests?.eContestStatus
                    lb.isSharePickVisible =
                        lb.iUserId == prefs.getUserId() && leaderBoardType == "GENERAL"
                    lb.isProjectedPoints = projectedEnabled.value == true

                }


                // "before" prepends, so earlier ranks stay above the loaded rows; "after" and
                // "both" append. Any other direction adds nothing but still updates emptyState and
                // posts the event.
                when (direction) {
                    "before" -> {
                        it.data?.leaderBoards?.let { it1 -> leaderBoards.value?.addAll(0, it1) }
                    }

                    "after" -> {
                        it.data?.leaderBoards?.let { it1 -> leaderBoards.value?.addAll(it1) }
                    }

                    "both" -> {
                        it.data?.leaderBoards?.let { it1 -> leaderBoards.value?.addAll(it1) }
                    }
                }


                emptyState.value = leaderBoards.value.isNullOrEmpty()


                //post the event with the loaded list
                it.data?.leaderBoards?.let { boards ->
                    events.value =
                        LeaderBoardEvent.onAPISuccess(
                            direction,
                            rawContest,
                            boards
                        )
                }


                // GENERAL with ranking above 15 sets totalCount and returns early. The FRIEND
                // check below does the same without returning, so every path with a response sets
                // totalCount.
                if (leaderBoardType == "GENERAL" && (rankData.ranking
                        ?: 0) > 15
                ) {
                    updateArrow()
                    totalCount = it.data?.total

                    return@launch
                }


                if (leaderBoardType == "FRIEND" && (rankData.friendRank
                        ?: 0) > 15
                ) {
                    updateArrow()
                }
                totalCount = it.data?.total
            }
        }
    }

    /**
     * Finds the first list row whose iUserId matches; if none matches, the response is dropped.
     * Each breakdown item is set up with the contest's sport type, or "" when it is missing.
     */
    fun fetchLeaderBoardBreakDown(contestId: String, userId: String) {
        if (fetching) return

        fetching = true
        loadingState.value = true
        launch {
            val resModel =
                contestRepository.getLeaderBoardBreakDown(
                    contestId,
                    userId,
                    errorHandler
                )




            fetching = false
            resModel?.let {

                val model = leaderBoards.value?.firstOrNull { leaderModel ->
                    leaderModel.iUserId == userId
                }


                model?.let { leaderModel ->
                    it.data?.breakdowns?.forEach { item ->
                        item.isProjectedPoints = projectedEnabled.value == true
                        item.setBaseData(it.data?.contest?.eSportType ?: "")
                        item.initDefaultValues(
                            it.data?.contest?.eSportType ?: ""
                        )

                    }
                    leaderModel.breakDownList = it.data?.breakdowns
                    // The row is marked expanded together with its list, then onItemExpanded tells
                    // the UI which row to redraw.
                    leaderModel.isExpanded = true
                    //refreshCurrentList
                    events.value = LeaderBoardEvent.onItemExpanded(userId)
                }
            }
        }
    }
}
