package com.app.perfectpicks.statistics.ranking

import android.graphics.Color
import androidx.lifecycle.q
import androidx.lifecycle.s
import androidx.lifecycle.viewModelScope
import com.app.PerfectPicks.R
import com.app.perfectpicks.api.response.StatisticsRanksResModel
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.leaderboard.state.LeaderBoardEvent
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.RankingTypeUIModel
import com.app.perfectpicks.model.StatisticsRankModel
import com.app.perfectpicks.repository.statistics.StatisticsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StatisticsRankingViewModel(
    private val statisticsRepository: StatisticsRepository
) : BaseVM() {
    val rankingType = s<RankingTypeUIModel>()
    var canLoadMore = false
    var expanded = false
    var count: Int? = null
    var countryCode = s<String>()
        private set
    val rankings = s<ArrayList<StatisticsRankModel>>(ArrayList())
    private val backgroundColor = s<Int>(Color.parseColor("#cb242e"))
    val emptyState = q<Boolean>()
    val events = SingleLiveEvent<LeaderBoardEvent>(LeaderBoardEvent.Idle)
    val showTop = s<Boolean>(false)
    val title = s<String>()
    val arrowIcon = s<Int>(R.drawable.ic_arrow_up)

    fun updateHeader() {
        if (expanded) {
            arrowIcon.k(R.drawable.ic_arrow_down)
            title.k(StringResources.resolveString("k_back"))
        } else {
            arrowIcon.k(R.drawable.ic_arrow_up)
            title.k(StringResources.resolveString("k_top"))
        }
    }


    fun loadRanking(
        direction: String,
        startPosition: Int,
        isFirstTimeCall: Boolean,
        showLoading: Boolean
    ) {
        if (showLoading) loadingState.k(true)
        launch {
            // With no country code set, an empty string is sent.
            val countryCode = countryCode.d() ?: ""
            val responseModel: StatisticsRanksResModel? =
                statisticsRepository.fetchRankings(
                    countryCode,
                    rankingType.d()?.rankingType,
                    direction,
                    startPosition,
                    errorHandler
                )
            // A null response leaves the list, the events and count unchanged.
            responseModel?.let {
                var successfulRecyclerOperation = 0
                if (isFirstTimeCall) {
                    showTop.k(
                        (rankingType.d()?.rankingType == "WORLD") && startPosition > 15
                    )
                    updateHeader()
                    // On a first call the list is cleared so the new page replaces the old entries
                    // instead of adding to them.
                    rankings.d()?.clear()
                }
                // Any direction other than "before", "after" or "both" leaves the list as it was.
                when (direction) {
                    "before" -> {
                        it.data?.rankings?.let { rankingList ->
                            successfulRecyclerOperation = rankingList.size
                            // Prepended items are counted so the view can shift its scroll
                            // position by that many rows when older entries arrive.
                            rankings.d()?.addAll(0, rankingList)
                        }
                    }

                    "after", "both" -> {
                        it.data?.rankings?.let { rankingList ->
                            rankings.d()?.addAll(rankingList)
                        }
                    }
                }
                emptyState.k(rankings.d().isNullOrEmpty())
                // Publish the updated list and notify the view on the main thread
                viewModelScope.launch(Dispatchers.Main) {
                    rankings.m(rankings.d())
                    if (isFirstTimeCall) {
                        events.k(LeaderBoardEvent.FirstTimeApiSuccess(isFirstTimeCall))
                    } else {
                        if (direction == "before") {
                            events.k(LeaderBoardEvent.ScrollToTop(direction, successfulRecyclerOperation))
                        }
                    }

                }
                // count becomes null when the response has no data.
                count = it.data?.count
            }
        }
    }
}
