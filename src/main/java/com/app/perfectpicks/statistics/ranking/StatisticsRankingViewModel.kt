/*
 * Loads paged ranking rows from the statistics repository and exposes them, plus header, empty and
 * scroll state, as LiveData for a ranking screen. loadRanking reads the selected country and
 * ranking type, fetches a page, then merges it into one shared list. Rows loaded with "before" go
 * to the front and others go to the end. A first call clears the list and refreshes the header
 * through updateHeader before any rows are merged.
 */
package com.app.perfectpicks.statistics.ranking

import android.graphics.Color
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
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
    val rankingType = MutableLiveData<RankingTypeUIModel>()
    var canLoadMore = false
    var expanded = false
    var count: Int? = null
    var countryCode = MutableLiveData<String>()
        private set
    val rankings = MutableLiveData<ArrayList<StatisticsRankModel>>(ArrayList())
    private val backgroundColor = MutableLiveData<Int>(Color.parseColor("#cb242e"))
    val emptyState = MediatorLiveData<Boolean>()
    val events = SingleLiveEvent<LeaderBoardEvent>(LeaderBoardEvent.Idle)
    val showTop = MutableLiveData<Boolean>(false)
    val title = MutableLiveData<String>()
    val arrowIcon = MutableLiveData<Int>(R.drawable.ic_arrow_up)

    /**
     * Derives the header from expanded: expanded shows the down arrow and the "k_back" text,
     * otherwise the up arrow and "k_top".
     */
    fun updateHeader() {
        if (expanded) {
            arrowIcon.postValue(R.drawable.ic_arrow_down)
            title.postValue(StringResources.resolveString("k_back"))
        } else {
            arrowIcon.postValue(R.drawable.ic_arrow_up)
            title.postValue(StringResources.resolveString("k_top"))
        }
    }


    fun loadRanking(
        direction: String,
        startPosition: Int,
        isFirstTimeCall: Boolean,
        showLoading: Boolean
    ) {
        if (showLoading) loadingState.postValue(true)
        launch {
            // With no country selected, an empty string is passed to the repository.
            val countryCode = countryCode.value ?: ""
            val responseModel: StatisticsRanksResModel? =
                statisticsRepository.fetchRankings(
                    countryCode,
                    rankingType.value?.rankingType.orEmpty(),
                    direction,
                    startPosition,
                    errorHandler
                )
            // A null response leaves rankings, emptyState, events and count unchanged.
            responseModel?.let {
                var successfulRecyclerOperation = 0
                // A first call replaces the list rather than merging into it. For example, a
                // "WORLD" load at startPosition 20 sets showTop to true; at startPosition 10 it
                // does so only if expanded.
                if (isFirstTimeCall) {
                    // shown from the top (expanded), the card stays to offer Back to the user's rank
                    showTop.postValue(
                        (rankingType.value?.rankingType == "WORLD") && (startPosition > 15 || expanded)
                    )
                    updateHeader()
                    rankings.value?.clear()
                }
                when (direction) {
                    "before" -> {
                        it.data?.rankings?.let { rankingList ->
                            successfulRecyclerOperation = rankingList.size
                            // Inserting at index 0 keeps the page's own order above the existing
                            // rows. Directions other than "before", "after" and "both" add
                            // nothing.
                            rankings.value?.addAll(0, rankingList)
                        }
                    }

                    "after", "both" -> {
                        it.data?.rankings?.let { rankingList ->
                            rankings.value?.addAll(rankingList)
                        }
                    }
                }
                emptyState.postValue(rankings.value.isNullOrEmpty())
                // Publish the updated list and notify the view on the main thread
                viewModelScope.launch(Dispatchers.Main) {
                    // The list is changed in place, which notifies no observer, so the same
                    // instance is reassigned to trigger them.
                    rankings.value = rankings.value
                    if (isFirstTimeCall) {
                        events.postValue(LeaderBoardEvent.onAPISuccessFirstTime(isFirstTimeCall))
                    } else {
                        // A later "after" or "both" load posts no event.
                        if (direction == "before") {
                            events.postValue(LeaderBoardEvent.onScrollTop(direction, successfulRecyclerOperation))
                        }
                    }

                }
                // Holds the count from the latest response; it becomes null when the response has
                // no data.
                count = it.data?.count
            }
        }
    }
}
