/*
 * Backs a friend search screen with paging. A refresh call checks the query, resets paging and
 * replaces the result list, while later pages append to the same list. The list is changed in
 * place and then re-assigned, which triggers friendListObserver through the emptyState mediator to
 * recompute the empty state and the hint. totalCount stays null until a response arrives and then
 * gates paging. Outcomes reach the UI as one-shot events.
 */
package com.app.perfectpicks.viewmodel.profile

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.binding.InfiniteScrollHelper
import com.app.perfectpicks.util2.isNotBlank
import com.app.perfectpicks.sectionheader.OnLoadMoreListener
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.FindFriendModel
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.repository.profile.ProfileRepository
import com.app.perfectpicks.result2.FriendSearchResult

class ProfileFindFriendsViewModel(
    private val profileRepository: ProfileRepository,
    private val prefs: PrefsStore
) :
    BaseVM() {
    val searchText = MutableLiveData<String>()
    val searchHint =
        MutableLiveData(StringResources.getString("k_find_friend_serach"))
    val friendList = MutableLiveData<ArrayList<FindFriendModel>>(arrayListOf())
    val emptyState = MediatorLiveData<Boolean>()
    /**
     * Null until the first successful search; the observer shows the search hint while it is null,
     * and the pagination listener treats null as nothing more to load.
     */
    val totalCount = MutableLiveData<Int>(null)

    val progress = InfiniteScrollHelper()

    /**
     * Registered only on the emptyState mediator, so it runs on every assignment of friendList,
     * including re-assignment of the same list, while emptyState is observed.
     */
    private val friendListObserver = Observer<ArrayList<FindFriendModel>> {
        emptyState.value = friendList.value.isNullOrEmpty()
        searchHint.value = if (totalCount.value==null) StringResources.getString("k_find_friend_serach") else StringResources.getString("k_no_match_found")
    }

    val events = SingleLiveEvent<FriendSearchResult>(FriendSearchResult.Idle)

    init {
        emptyState.addSource(friendList, friendListObserver)
    }

    /**
     * With isRefresh, a blank query emits ValidationError and returns before any request;
     * later-page calls skip this check and do not set loadingState.
     */
    fun findFriendListAPI(page: Int, isRefresh: Boolean = false) {
        if (isRefresh) {
            if (searchText.value.isNotBlank()) {
                progress.reset()
                loadingState.value = true
            } else {
                events.value = FriendSearchResult.ValidationError(StringResources.getString("k_find_friend_enter_name"))
                return
            }
        }

        launch {
            val response = profileRepository.findFriend(
                query = searchText.value.orEmpty(),
                page = page,
                callback = errorHandler
            )


            // A null response leaves the list, totalCount and events unchanged.
            response?.let { res ->
                if (isRefresh) {
                    // Cleared only on refresh, so page loads accumulate into one list.
                    friendList.value?.clear()
                }
                res.data?.friedList?.let {
                    friendList.value?.addAll(it)
                }
                // Re-assign the same list so observers are notified of the change
                friendList.value = friendList.value
                totalCount.value = res.data?.total

                events.value = FriendSearchResult.FindFriendSuccess(res)
            }

        }
    }

    /**
     * Marks the item at position with eRequestStatus 0 in place; position must be a valid index
     * into friendList, or get throws.
     */
    fun sendFriendRequestAPI(friendID: String, position: Int) {
        loadingState.value = true
        launch {
            profileRepository.sendFriendRequest(id = friendID, callback = errorHandler)
                ?.let { response ->
                    friendList.value?.get(position)?.eRequestStatus = 0
                    emptyState.value = friendList.value.isNullOrEmpty()

                    events.value = FriendSearchResult.SendRequestSuccess(
                        baseResponse = response,
                        position = position,
                        friendID = friendID
                    )
                }
        }
    }

    val paginationListener = object : OnLoadMoreListener {
        override fun onLoadMore(currentPage: Int, totalItems: Int) {
            Log.d("Pagination", "" + currentPage)
            // Example: total 45 with 20 items shown fetches currentPage + 1; once 45 items are
            // loaded, or while the total is null, nothing more is requested.
            if (totalCount.value?.run { this > totalItems } == true) {
                findFriendListAPI(currentPage + 1)
            }
        }
    }

}
