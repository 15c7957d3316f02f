/*
 * Holds a paged friend list. fetchFriendList loads a page through the repository, appends it to
 * the shared friends list, stores the server total and emits a one-shot event. loadMoreListener
 * requests the next page only while that total exceeds the count the scroll helper reports.
 * unFriend drops one entry after the server confirms, and both paths recompute loading.
 */
package com.app.perfectpicks.viewmodel.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.binding.InfiniteScrollHelper
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.model.FriendModel
import com.app.perfectpicks.repository.profile.ProfileRepository
import com.app.perfectpicks.result2.FriendListResult
import com.app.perfectpicks.sectionheader.OnLoadMoreListener
import com.app.perfectpicks.util2.logDebug

class ProfileFriendsViewModel(
    private val profileRepository: ProfileRepository
) : BaseVM() {

    val friends = MutableLiveData(arrayListOf<FriendModel>())
    // True when the friend list is empty
    val loading = MediatorLiveData<Boolean>()
    /**
     * Server-reported total, null until a fetch succeeds, so no further page can load before then.
     */
    var total: Int? = null
    val paging = InfiniteScrollHelper()
    // For one-time events
    val events = SingleLiveEvent<FriendListResult>(FriendListResult.Idle)


    /**
     * Example: with total 45, totalAmount 20 and page 1, page 2 is fetched; once totalAmount
     * reaches 45, nothing more loads.
     */
    val loadMoreListener = object : OnLoadMoreListener {
        override fun onLoadMore(page: Int, totalAmount: Int) {
            total?.let { amount ->
                amount.let { itemsAmount ->
                    if (itemsAmount > totalAmount) {
                        logDebug("onLoadMoreListener_getFriendListAPI")
                        fetchFriendList(page + 1)
                    }
                }
            }
        }
    }

    fun fetchFriendList(page: Int, isRefresh: Boolean = false, retry: Boolean = false) {
        if (isRefresh) {
            paging.reset()
            loadingState.value = true
        }
        launch {
            // Clearing waits for a non-null response, so a failed refresh keeps the old items.
            profileRepository.getFriendList(page,errorHandler)?.let { data ->

                if (isRefresh) friends.value?.clear()

                // Items are added into the existing list without setting a new value, so observers
                // of friends are not notified and rely on the event below.
                data.data?.friedList?.let { friends.value?.addAll(it) }
                loading.value = friends.value.isNullOrEmpty()
                total = data.data?.total

                events.value = FriendListResult.FriendListSuccess(data)
            }
        }
    }

    fun unFriend(
        id: String
    ) {

        loadingState.value = true

        launch {

            // If no friend has this id, the remove is given null and leaves the list unchanged.
            profileRepository.unFriend(id, errorHandler)?.let { data ->

                friends.value?.remove(friends.value?.firstOrNull { it._id == id })

                loading.value = friends.value.isNullOrEmpty()

                events.value = FriendListResult.UnFriendAPIResponse(data)
            }
        }
    }
}
