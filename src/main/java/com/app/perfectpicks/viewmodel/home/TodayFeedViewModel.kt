/*
 * Loads the today and upcoming contest feeds through HomeRepository and publishes them as one
 * shared list for the UI. Both loaders follow the same path. A coroutine fetches the feed and
 * prepares each new contest, carrying over the expanded flag from any contest with the same _id
 * already on screen. It then either replaces or appends to the list and updates the empty flag.
 * Because the list is changed in place, it is reassigned to its own LiveData at the end so that
 * observers are notified.
 */
package com.app.perfectpicks.viewmodel.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.app.perfectpicks.api.response.TodayUpcomingFeedResModel
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.model.FeedContestModel
import com.app.perfectpicks.repository.home.HomeRepository
import com.app.perfectpicks.social.state.SocialResult

class TodayFeedViewModel(private val homeRepository: HomeRepository) : BaseVM() {

    val feedList = MutableLiveData<ArrayList<FeedContestModel>>()
    private val loading = MutableLiveData(true)

    val message = MutableLiveData<String>()

    private val empty = MediatorLiveData<Boolean>()
    
    val loadingLive: MutableLiveData<Boolean> get() = loading
    val emptyLive: MediatorLiveData<Boolean> get() = empty

    val navigationEvent = SingleLiveEvent<SocialResult>(SocialResult.Idle)
    fun getTodayFeed(timeZone: String, clear: Boolean = false, showLoading: Boolean = false) {

        // Only seeds a list when nothing is held yet, so an existing list and its entries carry
        // over between calls.
        if (feedList.value == null) feedList.postValue(arrayListOf())

        if (showLoading) loadingState.value = true

        launch {
            val response: TodayUpcomingFeedResModel? = homeRepository.getTodayFeed(timeZone, errorHandler)
            response?.let {

                // Keep the expanded state of contests that are already shown
                response.data?.contests?.forEach { newContest ->
                    newContest.initializePickValues()

                    // The match runs before the optional clear below, because clearing first would
                    // drop the old entries and every contest would fall back to expanded. For
                    // example, if A is shown collapsed and a refresh returns A and B, A stays
                    // collapsed and B opens expanded.
                    val existing = feedList.value?.find { it._id == newContest._id }
                    newContest.isExpanded = existing?.isExpanded ?: true
                }
                if (clear) feedList.value?.clear()
                if (response.data?.contests != null) feedList.value?.addAll(response.data!!.contests)

                // This is true when the combined list ends up with zero contests, including after
                // a clear followed by a response with no contests.
                empty.value = feedList.value.isNullOrEmpty()
                // The same instance was mutated in place, and reassigning it is what triggers
                // observers to redraw.
                feedList.value = feedList.value//for notifyDataSet();
            }
        }
    }

    /**
     * This matches getTodayFeed step for step, but the data comes from the upcoming-feed endpoint
     * and lands in the same feedList.
     */
    fun getUpcomingFeed(timeZone: String, clear: Boolean = false, showLoading: Boolean = false) {

        if (feedList.value == null) feedList.postValue(arrayListOf())

        if (showLoading) loadingState.value = true

        launch {
            val response: TodayUpcomingFeedResModel? = homeRepository.getUpcomingFeed(timeZone, errorHandler)
            response?.let {

                // Keep the expanded state of contests that are already shown
                response.data?.contests?.forEach { newContest ->
                    newContest.initializePickValues()

                    val existing = feedList.value?.find { it._id == newContest._id }
                    newContest.isExpanded = existing?.isExpanded ?: true
                }
                if (clear) feedList.value?.clear()
                if (response.data?.contests != null) feedList.value?.addAll(response.data!!.contests)

                empty.value = feedList.value.isNullOrEmpty()
                feedList.value = feedList.value//for notifyDataSet();
            }
        }
    }

}
