/*
 * Loads a paged, searchable list of entered contests and a per-contest leaderboard breakdown
 * through the repository, each call running in launch with errorHandler. Pages collect in
 * contests, and each result is reported once through uiEvent. The total from the latest response
 * decides whether loadMoreListener asks for another page.
 */
package com.app.perfectpicks.viewmodel.contest

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.model.EnteredContestModel
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.repository.contest.ContestRepository
import com.app.perfectpicks.leaderboard.state.ContestResult
import com.app.perfectpicks.sectionheader.OnLoadMoreListener
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.binding.InfiniteScrollHelper

class ContestListViewModel(
    private val contestRepository: ContestRepository,
    private val prefs: PrefsStore,
) : BaseVM() {
    val contests = MutableLiveData<ArrayList<EnteredContestModel>>()
    val loading = MediatorLiveData<Boolean>()
    var message = MutableLiveData<String>()
        private set
    var pagingHelper = InfiniteScrollHelper()
        private set
    var searchKeyword: String? = null
    var total: Int? = null
    val uiEvent = SingleLiveEvent<ContestResult>(ContestResult.Idle)
    val loadMoreListener =
        object : OnLoadMoreListener {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
            ) {
                // Fetches the next page only once total is known and larger than the item count,
                // e.g. total 45 with 40 items on page 2 requests page 3 with the loader shown,
                // while 45 of 45 stops.
                if (total != null && total!! > totalItemsCount) {
                    "onLoadMoreListener_getFriendListAPI".logDebug()
                    getContestListAPI(page + 1, false, true)
                }
            }
        }

    fun getContestListAPI(
        page: Int,
        isListRefresh: Boolean = false,
        showLoading: Boolean = false,
    ) {
        // Seeds an empty list so later addAll calls have something to append to.
        if (contests.value == null) {
            contests.postValue(ArrayList())
        }
        if (isListRefresh) {
            pagingHelper.reset()
        }
        if (showLoading) {
            loadingState.value = showLoading
        }
        launch {
            contestRepository.getContestList(
                searchKeyword ?: "",
                page,
                errorHandler
            )?.let {
                // The list is cleared only after a response arrives, so a failed refresh leaves
                // the old items in place.
                if (isListRefresh) {
                    contests.value?.clear()
                }
                it.data?.contests?.let { it1 -> contests.value?.addAll(it1) }
                // True when no contests are held after the merge, e.g. when the first page comes
                // back empty.
                loading.value = contests.value.isNullOrEmpty()
                uiEvent.value =
                    ContestResult.ContestListSuccess(it.data?.contests, isListRefresh)
                // Stored after the list update, so the next scroll compares against this
                // response's total.
                total = it.data?.total
            }
        }
    }

    fun getLeaderBoardBreakDown(contestModel: EnteredContestModel) {
        loadingState.value = true
        launch {
            contestRepository.getLeaderBoardBreakDown(
                contestModel._id ?: "",
                prefs.getUserId(),
                errorHandler
            )?.let {
                val breakDownByContest = it.data?.breakdowns
                val contest = it.data?.contest
                // Each breakdown is set to actual rather than projected points and set up for the
                // contest's eSportType, or an empty string, before being sent with the contest.
                breakDownByContest?.forEach { breakDown ->
                    breakDown.isProjectedPoints = false
                    breakDown.setBaseData(contestModel.eSportType ?: "")
                    breakDown.initDefaultValues(contestModel.eSportType ?: "")
                }
                uiEvent.value =
                    ContestResult.GetBreakDownSuccess(breakDownByContest, contestModel)
            }
        }
    }
}
