/*
 * Loads a player-contribution ranking list for gameName and tagLine from the repository into
 * LiveData, one page at a time. The scroll listener asks for the next page while fewer rows are
 * loaded than the last reported total. The loading flag keeps requests from overlapping. gameName
 * and tagLine must be set before the first call, because every request reads them.
 */
package com.app.perfectpicks.viewmodel.lol.loldetails

import androidx.lifecycle.MutableLiveData
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.binding.InfiniteScrollHelper
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.lol.state.ContestState
import com.app.perfectpicks.model.LolUserModel
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.repository.lol.LolRepository
import com.app.perfectpicks.sectionheader.OnLoadMoreListener
import com.app.perfectpicks.util2.logDebug

class LolPlayerContributionViewModel(
    lolRepository: LolRepository, prefs: PrefsStore
) : BaseVM() {

    private val repository = lolRepository
    private val prefs = prefs
    var total: Int? = null
    var hasMore = false
    var loading = false
    val playerList = MutableLiveData<ArrayList<LolUserModel>>()
    val emptyState = MutableLiveData<Boolean>()
    val paging = InfiniteScrollHelper()
    var gameName = ""
    var tagLine = ""
    val stateLiveData = SingleLiveEvent<ContestState>(ContestState.Initial)

    val loadMoreListener = object : OnLoadMoreListener {
        override fun onLoadMore(page: Int, dataCount: Int) {
            // total stays null until the first response, so no further page loads before then;
            // with a total of 45 and 20 rows loaded, page 1 leads to a request for page 2.
            if (total != null && total ?: 0 > dataCount) {
                logDebug("onLoadMoreListener_getFriendListAPI")
                loadPlayers(page + 1, isRefresh = false)
            }
        }
    }

    fun loadPlayers(page: Int, isRefresh: Boolean, showLoading: Boolean = true) {
        // A call made while a request is in flight is dropped, not queued.
        if (loading) return
        loading = true
        if (playerList.value == null) playerList.value = arrayListOf()
        if (isRefresh) paging.reset()
        if (showLoading) loadingState.value = showLoading
        launch {
            val result = repository.getLolPlayerContribution(
                gameName,
                tagLine,
                page,
                errorHandler
            )
            // The flag is cleared even when result is null, so a failed request does not block
            // later calls; the list then keeps its old rows.
            loading = false
            result?.let {
                if (isRefresh && playerList.value != null) {
                    // The rows are cleared only after the refresh response arrives, so the old
                    // rows stay visible while it loads.
                    playerList.value?.clear()
                }
                playerList.value?.addAll(it.data?.rankings ?: emptyList())
                // This checks only the page just received, so an empty later page sets it to true
                // even when earlier rows are still shown.
                emptyState.value = it.data?.rankings.isNullOrEmpty()
                total = it.data?.total
                stateLiveData.value =
                    ContestState.LolPlayerContributionSuccess(it.data?.rankings, isRefresh)
            }
        }
    }
}
