/*
 * Loads one user's per-contest breakdown in a league and exposes it to the screen through
 * LiveData. loadBreakDown fetches from the repository, puts a header row from the user's ranking
 * first, prepares each contest's breakdown entries with that contest's sport type, then appends
 * the contests. userId, leagueId and totalContests should be set before calling it. A summary
 * count is filled only for average-points leagues, and the outcome is posted once as a
 * LeaderBoardsSuccess event.
 */
package com.app.perfectpicks.viewmodel.leagues.leaguedetails

import android.graphics.Color
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.app.perfectpicks.ScoreType
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.league.state.LeagueBreakdownState
import com.app.perfectpicks.model.LeagueBreakDownModel
import com.app.perfectpicks.repository2.LeaguesRepository

class LeagueBreakDownViewModel(private val repository: LeaguesRepository) : BaseVM() {

    var userId: String? = null
    var leagueId: String? = null
    var totalContests: String? = null
    var loaded: Boolean = false

    /**
     * Starts as an empty list that is changed in place; clear, add and addAll do not notify
     * observers of breakdowns, so the updated rows reach the screen through result.
     */
    val breakdowns = MutableLiveData(arrayListOf<LeagueBreakDownModel>())
    val summary = MutableLiveData<String>()
    val loading = MediatorLiveData<Boolean>()
    val message = MediatorLiveData<String>()
    val result = SingleLiveEvent<LeagueBreakdownState>(LeagueBreakdownState.Idle)

    private val chartColor = MutableLiveData(Color.parseColor("#e76c20"))

    fun loadBreakDown(isRefresh: Boolean, shouldShowLoading: Boolean) {
        if (shouldShowLoading)
            loadingState.value = true
        launch {
            // Null ids are sent as empty strings; a null response or null data leaves every
            // LiveData here unchanged.
            val response =
                repository.getLeagueUserBreakdown(leagueId ?: "", userId ?: "", errorHandler)
            response?.data?.let { data ->
                if (isRefresh)
                    // Only a refresh drops earlier rows; otherwise the new header and contests are
                    // appended after the existing ones.
                    breakdowns.value?.clear()

                // Header row built from the user's ranking
                breakdowns.value?.add(
                    LeagueBreakDownModel(
                        null,
                        data.ranking?.sFullName,
                        data.ranking?.nPointsEarned,
                        null,
                        null
                    ).apply {
                        breakdownUIType = 1
                        sProfilePicture = data.ranking?.sImage
                    }
                )
                // Items are prepared before the contests join the list, and a contest with no
                // sport type passes an empty string.
                data.contests?.forEach { contest ->
                    contest.breakDownList?.forEach {
                        it.initPicksValue()
                        val eSportType = contest.eSportType ?: ""
                        it.setBaseData(eSportType)
                        it.initDefaultValues(eSportType)
                    }
                }
                val sScoringType = data.league?.sScoringType
                if (sScoringType == ScoreType.AVERAGE_POINTS.code)
                    // For example, 3 completed contests with totalContests "10" gives "3/10";
                    // either missing value becomes "0". Other scoring types keep the previous
                    // summary.
                    summary.value = "${data.ranking?.completedContestCount ?: "0"}/${totalContests ?: "0"}"
                data.contests?.let {
                    breakdowns.value?.addAll(it)
                }

                // The header row was just added, so this is false unless breakdowns.value had been
                // replaced with null.
                loading.value = breakdowns.value.isNullOrEmpty()
                // The list passed is the same instance held by breakdowns, and isRefresh tells the
                // observer whether the rows were rebuilt or extended.
                result.value = LeagueBreakdownState.LeaderBoardsSuccess(isRefresh, breakdowns.value)
            }
        }
    }
}
