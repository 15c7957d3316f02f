/*
 * Holds a paged friend list fetched with a cursor and page number, along with the empty state, the
 * total count and one-shot events for the screen. The pagination listener asks loadOtherFriends
 * for the next page. loadOtherFriends appends the results, or replaces them on refresh, and marks
 * the current user. It also publishes the total, which decides whether more pages are loaded.
 * sendFriendRequest changes one entry's request status after the repository call returns a result.
 */
package com.app.perfectpicks.viewmodel.statistics

import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.binding.InfiniteScrollHelper
import com.app.perfectpicks.sectionheader.OnLoadMoreListener
import com.app.perfectpicks.result2.FriendSearchResult
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.FindFriendModel
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.repository.profile.ProfileRepository

class StatsFriendListViewModel(
    private val profileRepository: ProfileRepository,
    private val prefs: PrefsStore
) : BaseVM() {

    val successMessage: MutableLiveData<String?> = MutableLiveData(StringResources.getString("k_user_friends_no_records"))
    val friendList = MutableLiveData<ArrayList<FindFriendModel>>()
    val emptyState = MediatorLiveData<Boolean>()
    val totalCount = MutableLiveData<Int?>(null)
    var nextCursor = ""
    var requesting = false
    val paginationManager = InfiniteScrollHelper()
    val paginationListener: OnLoadMoreListener = object : OnLoadMoreListener {
        override fun onLoadMore(page: Int, total_pages: Int) {
            Log.d("Pagination", page.toString() + "")
            // The next page is requested only while the total from the last response exceeds
            // total_pages as passed in by the helper. Before any response arrives, totalCount is
            // null and nothing loads.
            if (totalCount.value != null && totalCount.value!! > total_pages) {
                loadOtherFriends(page + 1, false)
            }
        }
    }
    val friendEvents = SingleLiveEvent<FriendSearchResult>(FriendSearchResult.Idle)

    fun loadOtherFriends(
        page: Int,
        isRefresh: Boolean = false
    ) {
        // Seeds an empty list so that later addAll calls have a list to fill.
        if (friendList.value == null) {
            friendList.postValue(arrayListOf())
        }
        // A refresh resets the scroll helper's paging state and shows progress before the request
        // is sent.
        if (isRefresh) {
            paginationManager.reset()
            loadingState.value = true
        }
        launch {
            profileRepository.getOtherFriendList(nextCursor, page, callback = errorHandler)
                ?.run {
                    if (isRefresh) {
                        friendList.value?.clear()
                    }
                    this.data?.friedList?.run {
                        // The current user is marked so no request can be sent to themselves
                        this.find { it._id == prefs.getUserId() }?.eRequestStatus = -1
                        friendList.value?.addAll(this)
                    }
                    friendList.value = friendList.value
                    // The response's message replaces the default no-records text only when the
                    // list is still empty after this load.
                    if (friendList.value.isNullOrEmpty()) {
                        successMessage.value = this.getSuccessMessage()
                    }
                    emptyState.value = friendList.value.isNullOrEmpty()
                    // A null total leaves totalCount null, which stops the listener from loading
                    // further pages.
                    totalCount.value = this.data?.total
                    friendEvents.value = FriendSearchResult.GetFriendListSuccess(this, isRefresh)
                }
        }
    }

    fun sendFriendRequest(friendID: String, position: Int) {
        loadingState.value = true
        launch {
            profileRepository.sendFriendRequest(friendID, callback = errorHandler)?.run {
                // The entry is found by its index, not by friendID, so the list must not be
                // reordered or reloaded between the request and its response.
                friendList.value?.get(position)?.eRequestStatus = 0
                emptyState.value = friendList.value.isNullOrEmpty()
                friendEvents.value =
                    FriendSearchResult.SendRequestSuccess(this, position, friendID)
            }
        }
    }
}
