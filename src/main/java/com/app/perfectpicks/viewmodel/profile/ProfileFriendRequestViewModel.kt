/*
 * Keeps a paged list of friend requests and lets the user accept, reject or cancel them.
 * getFriendRequests loads pages, clearing the list first on refresh. After a successful action,
 * the other methods remove the matching entry locally by _id. emptyState is set directly after
 * each change rather than through a source. total gates further paging, and totalReceived is
 * passed with the load event.
 */
package com.app.perfectpicks.viewmodel.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.binding.InfiniteScrollHelper
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.sectionheader.OnLoadMoreListener
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.model.FriendRequestModel
import com.app.perfectpicks.repository.profile.ProfileRepository
import com.app.perfectpicks.result2.FriendRequestResult

class ProfileFriendRequestViewModel(
    private val profileRepository: ProfileRepository
) : BaseVM() {

    /**
     * Plain fields set from each page response; while total is null, the pagination listener
     * requests nothing.
     */
    var total: Int? = null
    var totalReceived: Int? = null
    val friendRequests = MutableLiveData<ArrayList<FriendRequestModel>>(arrayListOf())
    /**
     * Has no sources added here; every method sets its value explicitly.
     */
    val emptyState = MediatorLiveData<Boolean>()
    val progress = InfiniteScrollHelper()

    val events = SingleLiveEvent<FriendRequestResult>(FriendRequestResult.Idle)

    /**
     * A null friendId is sent as an empty string. On success, it removes the first request whose
     * _id matches, and a missing match leaves the list as is. The list LiveData is not
     * re-assigned, so only emptyState and the event notify observers.
     */
    fun acceptRejectFriendRequest(status: Int, friendId: String?) {
        loadingState.value = true
        launch {
            profileRepository.acceptRejectFriendRequest(status = status, requestId = friendId.orEmpty(), callback = errorHandler)?.let {
                friendRequests.value?.find { friend -> friend._id == friendId }
                    ?.let { friendRequests.value?.remove(it) }
                emptyState.value = friendRequests.value.isNullOrEmpty()
                events.value = FriendRequestResult.FriendRequestAcceptRejectSuccess(it)
            }
        }
    }

    /**
     * Follows the same removal and notification steps as acceptRejectFriendRequest.
     */
    fun cancelFriendRequest(friendId: String?) {
        loadingState.value = true
        launch {
            profileRepository.cancelFriendRequest(friendId.orEmpty(), errorHandler)?.let {
                friendRequests.value?.find { friend -> friend._id == friendId }
                    ?.let { friendRequests.value?.remove(it) }
                emptyState.value = friendRequests.value.isNullOrEmpty()
                events.value = FriendRequestResult.CancelFriendRequestSuccess(it)
            }
        }
    }


    /**
     * Refresh resets paging and shows loading without checking any input. A null response changes
     * nothing.
     */
    fun getFriendRequests(page: Int, isRefresh: Boolean = false) {
        if (isRefresh) {
            progress.reset()
            loadingState.value = true
        }

        launch {
            val response = profileRepository.getFriendRequests(
                page = page,
                callback = errorHandler
            )


            response?.let { res ->
                if (isRefresh) {
                    friendRequests.value?.clear()
                }
                res.data?.friedRequests?.let {
                    friendRequests.value?.addAll(it)
                    logDebug(it.size.toString())
                }
                emptyState.value = friendRequests.value.isNullOrEmpty()

                total = res.data?.total
                totalReceived = res.data?.totalReceived

                // A missing totalReceived is reported as 0.
                events.value = FriendRequestResult.FriendRequestsSuccess(res, totalReceived ?: 0)
            }
        }
    }

    val paginationListener = object : OnLoadMoreListener {
        override fun onLoadMore(currentPage: Int, totalItems: Int) {
            // Example: total 30 with 10 items loaded requests page currentPage + 1; at 30 items it
            // stops.
            if (total?.run { this > totalItems } == true) {
                logDebug("onLoadMoreListener_getFriendListAPI")
                getFriendRequests(currentPage + 1)
            }
        }
    }

}
