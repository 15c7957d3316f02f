/*
 * Loads pages of league lists from LolRepository into two lists: lolList, whose list is changed in
 * place, and lolItems, which the success event carries. The fetching flag drops requests that
 * overlap one in flight. loadMoreListener asks for the next page while totalCount is larger than
 * the number of items shown. An ongoing fetch while status is IN_PLAY chains a fetch of upcoming
 * leagues before emitting LolListSuccess.
 */
package com.app.perfectpicks.viewmodel.lol

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.model.LolModel
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.repository.lol.LolRepository
import com.app.perfectpicks.lol.state.ContestState
import com.app.perfectpicks.binding.InfiniteScrollHelper
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.sectionheader.OnLoadMoreListener

class LolListViewModel(
    private val lolRepository: LolRepository,
    private val preferences: PrefsStore
) : BaseVM() {

    /**
     * Taken from data.total of each response. While it is null, load-more does nothing.
     */
    var totalCount: Int? = null

    /**
     * Read to choose follow-up status strings. Nothing in this class assigns it.
     */
    var status: String? = null

    var fetching: Boolean = false

    val lolList = MutableLiveData<ArrayList<LolModel>>()

    var lolItems = ArrayList<LolModel>()

    val loading = MediatorLiveData<Boolean>()

    var statusFilter = MutableLiveData<String>()

    var pagination = InfiniteScrollHelper()

    val uiEvent =
        SingleLiveEvent<ContestState>(ContestState.Initial)

    val loadMoreListener = object : OnLoadMoreListener {

        override fun onLoadMore(current_page: Int, itemsCount: Int) {

            // Example: totalCount 45 with 20 items shown requests page current_page+1, and with 45
            // items shown it does nothing. COMPLETED maps to ENDED, and any other status maps to
            // an empty string.
            if (totalCount != null && totalCount!! > itemsCount) {

                logDebug("onLoadMoreListener_getFriendListAPI")

                getAllLolList(
                    page = current_page + 1,
                    showLoading = true,
                    eStatus = if (status.equals("COMPLETED")) "ENDED" else ""
                )

            }
        }
    }

    fun getAllLolList(
        page: Int,
        isRefresh: Boolean = false,
        showLoading: Boolean = false,
        eStatus:String,
        filterActive:Boolean = false
    ) {
        // Drops calls that overlap one in flight. The flag is reset once the request returns,
        // whatever its result.
        if (fetching) return

        fetching = true
        if (this.lolList.value == null)
            this.lolList.postValue(ArrayList())

        if (isRefresh) {
            pagination.reset()
        }

        if (showLoading) loadingState.value = showLoading

        launch {
            val result = lolRepository.getLolList(
                status = eStatus,
                page = page,
                onError = errorHandler,
                isActive = filterActive
            )
            // The flag is cleared before the result is handled, so the chained UPCOMING call below
            // is not dropped as an overlap.
            fetching = false
            result?.let {

                if (isRefresh) {
                    if (eStatus != "UPCOMING")
                        lolList.value?.clear()
                }

                // Clearing is skipped for UPCOMING so that those results are added after the
                // ongoing ones. Example: 5 ongoing plus 3 upcoming gives 8 items.
                if (eStatus != "UPCOMING")
                    lolItems.clear()

                it.data?.leagueOfLeaguesList?.let { it1 ->
                    lolList.value?.addAll(
                        it1
                    )
                    lolItems.addAll(it1)
                }

                // Each response overwrites this, so after the chained call it holds the upcoming
                // total.
                totalCount = it.data?.total


                // In-play ongoing leagues are followed by the upcoming ones
                if (eStatus == "ONGOING" && status == "IN_PLAY") {
                    // Always starts upcoming at page 1 with filterActive set, and passes isRefresh
                    // on.
                    getAllLolList(
                        page = 1,
                        isRefresh = isRefresh,
                        showLoading = true,
                        eStatus = "UPCOMING",
                        filterActive = true
                    )
                } else {
                    uiEvent.value =
                        ContestState.LolListSuccess(
                            lolItems,
                            isRefresh
                        )

                    // True when no items were gathered, which marks the list as empty.
                    loading.value = lolItems.isEmpty()
                }

            }
        }
    }
}
