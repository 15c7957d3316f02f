/*
 * Loads a contest's breakdown page by page and accumulates the rows in one shared list.
 * loadBreakdown fetches a page for contestId and seasonId, appends the rows, records the total and
 * posts a success event. loadMoreListener asks for the next page while total exceeds the count
 * already shown. The loading flag keeps calls from overlapping.
 */
package com.app.perfectpicks.viewmodel.lol.loldetails

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.lol.state.ContestState
import com.app.perfectpicks.model.LolBreakdownModel
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.repository.lol.LolRepository
import com.app.perfectpicks.binding.InfiniteScrollHelper
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.sectionheader.OnLoadMoreListener

class ContestBreakdownViewModel(private val lolRepository: LolRepository, private val prefs: PrefsStore) : BaseVM() {
    /**
     * loadBreakdown changes this list in place, so observers are not notified of new rows; the
     * success event carries each page instead.
     */
    val breakdown = MutableLiveData<ArrayList<LolBreakdownModel>>()
    val loadingState2 = MediatorLiveData<Boolean>()
    var contestId = ""
    var seasonId = ""
    val pagingHelper = InfiniteScrollHelper()
    var loading = false
    var hasMore = false
    /**
     * Stays null until the first response arrives, so loadMoreListener does not page before then.
     */
    var total: Int? = null
    val breakdownEvents = SingleLiveEvent<ContestState>(ContestState.Initial)
    init {
        // Created but never stored or observed
        MutableLiveData<Any>()
    }

     fun loadBreakdown(page: Int, isRefresh: Boolean,showLoading2: Boolean) {
         // Stops overlapping requests. The flag is cleared once the request returns.
         if (loading) return
         loading = true
         if (breakdown.value == null) {
             breakdown.value = ArrayList()
         }
         if (isRefresh) pagingHelper.reset()
         if(showLoading2) {
             loadingState.postValue(showLoading2)
         }
         launch {
             val response = lolRepository.getLolContestBreakdown(contestId, seasonId, page, errorHandler)
             loading = false
             response?.let {
                // The list is cleared only after the refresh response arrives, so the old rows
                // stay visible while the request runs.
                if (isRefresh) breakdown.value?.clear()
                it.data?.breakdown?.let{
                    breakdown.value?.addAll(it)
                }
                // Posts true when this page brought no rows, even if it is a later page.
                loadingState2.postValue(it.data?.breakdown.isNullOrEmpty())
                total = it.data?.total
                 breakdownEvents.postValue(
                     ContestState.LolContestBreakdownSuccess(
                         response.data?.breakdown,
                         response,
                         isRefresh
                     )
                 )
            }
        }
    }
    val loadMoreListener = object :OnLoadMoreListener{
        override fun onLoadMore(currentPage: Int, totalCount: Int) {
            // Example: with total 45 and 40 rows shown on page 2, this requests page 3; with total
            // 40, nothing loads.
            if (total != null && total!! > totalCount) {
                logDebug("onLoadMoreListener_getFriendListAPI")
                loadBreakdown(currentPage + 1,false, true)
            }
        }
    }
}
