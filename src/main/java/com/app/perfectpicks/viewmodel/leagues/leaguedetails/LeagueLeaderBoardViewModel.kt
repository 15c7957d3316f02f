/*
 * Holds the leaderboard state for one league screen and loads it in two steps. fetchLeagueRank
 * fetches the user's rank, stores it in rankData, then calls fetchLeaderBoard with direction
 * "both" and a start page derived from that rank. fetchLeaderBoard merges each page into the
 * shared leaderBoards list. On refresh it also resets the banner, the scoring type and the user's
 * own ranking row. The view observes the LiveData fields and uiEvent, and leagueId should be set
 * before either fetch because a null id is sent as an empty string.
 */
package com.app.perfectpicks.viewmodel.leagues.leaguedetails

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.app.PerfectPicks.R
import com.app.perfectpicks.api.response.LeaderBoardRankResModel
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.league.state.LeaderBoardState
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.LeaderBoardModel
import com.app.perfectpicks.repository2.LeaguesRepository

class LeagueLeaderBoardViewModel(private val leagueRepository: LeaguesRepository) : BaseVM() {

    val leaderBoards = MutableLiveData(ArrayList<LeaderBoardModel?>())
    val noRecords = MediatorLiveData<Boolean?>()

    /**
     * Overwritten from each response after its rows have been merged.
     */
    var total: Int? = null
    var loading: Boolean = false
    /**
     * Assigned only in fetchLeagueRank, so reading it before that call completes throws.
     */
    lateinit var rankData: LeaderBoardRankResModel.RankData
    val rankMissing = MutableLiveData<Boolean?>(true)

    var expanded: Boolean = false
    var leagueId: String? = ""
    var totalCompletedContests: String? = ""

    val bannerVisible = MutableLiveData<Boolean?>();
    val bannerUrl=MutableLiveData<String?>();

    val scoringType = MutableLiveData<String?>()
    val criteriaInfo = MutableLiveData<String?>()
    val uiEvent = SingleLiveEvent<LeaderBoardState?>(LeaderBoardState.Idle)
    val showMoreButton = MutableLiveData(false)
    val toggleLabel = MutableLiveData<String?>()
    val toggleIcon = MutableLiveData(R.drawable.ic_arrow_up)

    /**
     * Runs on every refresh to match the icon and label to expanded, which this class never writes
     * itself.
     */
    fun updateToggleState() {
        if (expanded) {
            toggleIcon.value = R.drawable.ic_arrow_down
            toggleLabel.value = StringResources.localized("k_back")
        } else {
            toggleIcon.value = R.drawable.ic_arrow_up
            toggleLabel.value = StringResources.localized("k_top")
        }
    }

    fun onSortSelected(sort: String) {

    }

    fun onFilterSelected(filter: String) {

    }


    /**
     * The loading indicator is raised only for non-refresh calls. A null repository response
     * returns without changing any state.
     */
    fun fetchLeaderBoard(direction: String = "", page: Int = 1, isRefresh: Boolean = false, qualifiedForLeaderboard: Boolean? = null) {
        if (!isRefresh) { loadingState.value = true }
        launch {
            val response = leagueRepository.getLeagueLeaderBoard(leagueId.orEmpty(), direction, page, errorHandler) ?: return@launch
            if (isRefresh) {
                leaderBoards.value?.clear()
                // The button shows only when a refresh starts past page 15: page 16 shows it, page
                // 15 does not.
                showMoreButton.value = page > 15
                updateToggleState()

                // Visibility is copied only when the banner URL changes, so an unchanged URL keeps
                // the earlier visibility.
                if (bannerUrl.value != response.data?.league?.oBrandDetails?.getBannerFullURL()) {
                    bannerUrl.value = response.data?.league?.oBrandDetails?.getBannerFullURL()
                    bannerVisible.value = response.data?.league?.isBannerVisible
                }
                scoringType.value = response.data?.league?.sScoringType
                // The own ranking row is only shown for users not qualified for the leaderboard who have a ranking
                val missing = (qualifiedForLeaderboard == true) || (response.data?.ranking == null)
                rankMissing.value = missing
                if (!missing) {
                    response.data?.ranking?.apply {
                        // The row's ranking text becomes the localized k_none. It is then added
                        // first, since the list was just cleared and "both" rows are appended
                        // after it.
                        ranking = StringResources.localized("k_none")
                        response.data?.ranking?.let {
                            leaderBoards.value?.add(it as LeaderBoardModel?)

                        }
                        // Missing counts fall back to "0", so the text always gets both arguments.
                        criteriaInfo.value = StringResources.localized("k_league_leaderboard_criteria_info", arrayOf((response.data?.ranking?.completedContestCount) ?: "0", response.data?.league?.totalCompletedContests ?: "0"), false)
                    }
                }
                totalCompletedContests = response.data?.league?.totalCompletedContests
            }
          val leederboards=  response.data?.leaderBoards

            // "before" prepends rows to keep earlier ranks on top, while "both" and "after" append
            // them. Any other value, including the default empty string, adds nothing, yet uiEvent
            // still reports the page.
            when (direction) {
                "before" -> leederboards?.let {
                                leaderBoards.value?.addAll(0, (it as List<LeaderBoardModel>))
                            }
                "both", "after" -> leederboards?.let{
                                leaderBoards.value?.addAll(it)
                            }
            }
            uiEvent.value = LeaderBoardState.LeaderBoardSuccess(direction, isRefresh, leederboards as ArrayList<LeaderBoardModel>? )
            // The user's own ranking row counts here, so a refresh that adds only that row does
            // not report no records.
            noRecords.value = leaderBoards.value.isNullOrEmpty()
            total = response.data?.total
        }
    }

    fun fetchLeagueRank(isRefresh: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) { loadingState.value = true }
        launch {
            leagueRepository.getLeaderBoardRanking(leagueId.orEmpty(), errorHandler)?.let {
                it.data?.let { data ->
                    rankData = data
                    val ranking = it.data?.ranking
                    // A qualified user with a ranking starts at the page equal to the ranking
                    // number, so ranking "42" requests page 42. Everyone else starts at page 1.
                    fetchLeaderBoard(direction = "both", page = if (data.isQualifiedForLeaderboard == true && ranking != null) ranking.toInt() else 1, isRefresh = isRefresh, qualifiedForLeaderboard = data.isQualifiedForLeaderboard)
                }
            }
        }
    }
}
