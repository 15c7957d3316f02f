/*
 * Loads one page of statistics breakdown entries from the repository and keeps them in a live list
 * sorted by earned points, highest first. loadBreakDown uses the current pageNumber and period. It
 * either appends the results or replaces the list contents, then assigns the list back to itself
 * so observers are notified. loadingState5 reports whether the list ended up empty.
 */
package com.app.perfectpicks.statistics.ranking

import android.graphics.Color

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.leaderboard.state.LeaderBoardEvent
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.model.RankingPointsUIModel
import com.app.perfectpicks.model.StatsBreakDownModel
import com.app.perfectpicks.repository.statistics.StatisticsRepository

class StatisticsRankingPointsViewModel(private val statisticsRepository: StatisticsRepository) :
    BaseVM() {
    val breakDownEvents = SingleLiveEvent<LeaderBoardEvent>(LeaderBoardEvent.Idle)
    var pageNumber: Int = 0
    val rankingPoints = MutableLiveData<RankingPointsUIModel>()
    val breakDownList = MutableLiveData<ArrayList<StatsBreakDownModel>>(arrayListOf<StatsBreakDownModel>())
    val pointColor = MutableLiveData(Color.parseColor("#cb242e"))

    val loadingState5 = MediatorLiveData<Boolean>()
    var period: String = ""

    fun loadBreakDown(isShowProgres: Boolean, isRefresh: Boolean) {
        if (isShowProgres) loadingState.value = true
        launch {
            statisticsRepository.getBreakDown(pageNumber, period, errorHandler).also {
                it?.run {
                    // The old entries are cleared only after a non-null response arrives, so a
                    // failed refresh leaves the previous list in place.
                    if (isRefresh) {
                        breakDownList.value?.clear()
                    }

                    this.data?.breakdown?.let {
                        breakDownList.value?.addAll(it)
                    }
                    loadingState5.value = breakDownList.value.isNullOrEmpty()
                    breakDownList.value?.apply {
                        if (this.size > 1) {
                            this.sortWith(PointsEarnedComparator())
                        }
                    }
                    // Clearing, adding and sorting in place do not notify observers, but assigning
                    // the same instance back does.
                    breakDownList.value = breakDownList.value

                }
            }
        }
    }
}
