/*
 * Loads a Lol leaderboard for seasonId page by page into one shared rankings list. A refresh
 * clears the list and also updates the header fields (banner, description, name and esport type)
 * from the response; later pages only append rows. Each response posts a rankings event, an
 * empty-list flag and the total. loadMoreListener compares that total with the shown count to
 * request the next page.
 */
package com.app.perfectpicks.viewmodel.lol.loldetails

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.lol.state.LeaderBoardState
import com.app.perfectpicks.model.LolLeaderBoardRankModel
import com.app.perfectpicks.repository.lol.LolRepository
import com.app.perfectpicks.binding.InfiniteScrollHelper
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.sectionheader.OnLoadMoreListener

class LolLeaderBoardViewModel(private val lolRepository: LolRepository) : BaseVM() {
    val rankings = MutableLiveData<ArrayList<LolLeaderBoardRankModel>>()
    /**
     * Posts true when the whole accumulated list is empty, not just the last page.
     */
    val loadingState3 = MediatorLiveData<Boolean>()
    /**
     * Posts true when the refreshed description is non-empty, and is updated only when the
     * description changes.
     */
    val emptyState = MediatorLiveData<Boolean>()
    var total: Int? = null
    var hasMore = false
    val name = MutableLiveData("")
    val logoUrl = MutableLiveData<Int>(R.drawable.ic_arrow_up) // Not in the response
    val esportType = MutableLiveData<String>(null)
    var seasonId = ""
    var bannerImage = MutableLiveData<String>()
    var description = MutableLiveData<String>()
    val rankingEvents = SingleLiveEvent<LeaderBoardState>(LeaderBoardState.Initial)
    val pagingHelper = InfiniteScrollHelper()
    init {
        // Created but never stored or observed
        MutableLiveData<Any>()
    }
    /**
     * With the defaults, this loads the first page as a plain append with no loading indicator.
     * Pass isRefresh as true to replace the list and the header.
     */
    fun loadLeaderboard(page: Int = 1, isRefresh: Boolean = false,showLoading4: Boolean = false) {

        if (showLoading4) loadingState.postValue(true)
        if (isRefresh) pagingHelper.reset()

        if (rankings.value == null) {
            rankings.value = ArrayList()
        }
        launch {
            val response = lolRepository.getLolLeaderBoard(seasonId, page, errorHandler)
            response?.let {
                if (isRefresh) {
                    // Header fields are posted only when they differ from the current value, so
                    // observers are not notified again with the same banner, text, name or type.
                    rankings.value?.clear()
                    if (bannerImage.value != response.data?.leagueOfLeague?.getBannerFullImage()) {
                        bannerImage.postValue(response.data?.leagueOfLeague?.getBannerFullImage())
                    }
                    if (description.value != response.data?.leagueOfLeague?.sDescription) {
                        description.postValue(response.data?.leagueOfLeague?.sDescription)
                        emptyState.postValue(!response.data?.leagueOfLeague?.sDescription.isNullOrEmpty())
                    }
                    if (name.value != response.data?.leagueOfLeague?.sName) {
                        name.postValue(response.data?.leagueOfLeague?.sName)
                    }
                    if (esportType.value != response.data?.leagueOfLeague?.eSportType) {
                        esportType.postValue(response.data?.leagueOfLeague?.eSportType)
                    }
                }

                it.data?.rankings?.let{
                    // The rows are appended in place, so rankings observers are not notified; the
                    // event carries the page instead.
                    rankings.value?.addAll(it)
                }

                rankingEvents.postValue(LeaderBoardState.onAPISuccess(isRefresh,it.data?.rankings))
                loadingState3.postValue(rankings.value.isNullOrEmpty())
                total = response.data?.total
            }
        }
    }

    val loadMoreListener = object :OnLoadMoreListener{
        override fun onLoadMore(currentPage: Int, totalCount: Int) {
            if (total != null && total!! > totalCount) {
                logDebug("onLoadMoreListener_getFriendListAPI")
                // Example: with total 30 and 20 rows shown on page 1, this requests page 2
                // quietly, without posting loadingState.
                loadLeaderboard(currentPage + 1,false, false)
            }
        }
    }
}
