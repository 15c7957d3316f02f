/*
 * Loads the paged news feed into one shared list and uses the server's total count to decide
 * whether more pages exist. It also handles accepting or rejecting friend requests shown in the
 * feed. Results reach the UI through the actions single-fire event, and isEmpty is recomputed
 * after each fetch. A refresh resets paging and fetches the user profile before the feed, then
 * replaces the list. A plain fetch appends to it.
 */
package com.app.perfectpicks.viewmodel.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.binding.InfiniteScrollHelper
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.model.NewsNotificationModel
import com.app.perfectpicks.repository.home.HomeRepository
import com.app.perfectpicks.repository.profile.ProfileRepository
import com.app.perfectpicks.sectionheader.OnLoadMoreListener
import com.app.perfectpicks.social.state.SocialResult
import com.app.perfectpicks.util2.logDebug
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewsFeedViewModel(
    private val homeRepository: HomeRepository,
    private val profileRepository: ProfileRepository
) : BaseVM() {
    /**
     * Stays null until the first successful fetch, and while it is null the scroll listener loads
     * nothing.
     */
    var totalCount: Int? = null
    /**
     * The list is changed in place with clear and addAll, which does not notify observers of news,
     * so the UI learns of changes through actions.
     */
    val news = MutableLiveData<ArrayList<NewsNotificationModel>?>()
    val isEmpty = MediatorLiveData<Boolean>()
    val pagingHelper = InfiniteScrollHelper()
    val actions = SingleLiveEvent<SocialResult>(SocialResult.Idle)
    val scrollListener = object : OnLoadMoreListener {
        override fun onLoadMore(page: Int, total: Int) {
            // For example, with totalCount 45 and total 20 it loads page + 1, while with total 45
            // it stops.
            if (totalCount != null && totalCount?.toInt()!! > total) {
                logDebug("onLoadMoreListener_getFriendListAPI")
                getNewsFeedAPI(page + 1)
            }

        }
    }

    /**
     * Emits success with the matching item's index so a single row can be updated; if no loaded
     * item holds that request id, nothing is emitted.
     */
    fun acceptRejectFriendRequest(status: Int, friendRequestId: String) {
        loadingState.value = true
        launch {
            profileRepository.acceptRejectFriendRequest(
                status,
                friendRequestId,
                errorHandler
            )?.let { response ->
                news.value?.forEachIndexed { index, notification ->
                    val reqId = notification.data?.friendRequestId?._id
                    if (reqId == friendRequestId) {
                        notification.data?.friendRequestId = null
                        actions.value =
                            SocialResult.FriendRequestAcceptRejectSuccess(
                                baseResponse = response,
                                position = index
                            )
                        // Leaves the whole coroutine, which also ends the loop after the first
                        // match.
                        return@launch
                    }
                }
            }
        }
    }







    fun getNewsFeedAPI(page: Int, isRefresh: Boolean = false, isLoaderNeeded: Boolean = false) {
        // Seeds an empty list so the later clear and addAll have a target.
        if (news.value == null)
            news.postValue(arrayListOf())

        if (isLoaderNeeded)
            loadingState.value = true
        if (isRefresh) {
            pagingHelper.reset()
            launch {
                val updatedUser = profileRepository.fetchUserProfile(errorHandler)
                // If the profile fetch returns null, the feed is not fetched on this refresh.
                if (updatedUser == null) {
                    return@launch
                }
                viewModelScope.launch(Dispatchers.Main) {
                    actions.postValue(SocialResult.FetchProfileSuccess(userProfile = updatedUser))
                }
                val data = homeRepository.getNewsFeed(
                    page = page,
                    callback = errorHandler
                )
                data?.let {
                    // On this path isRefresh is true, so the first page replaces the old items.
                    if (isRefresh) {
                        news.value?.clear()
                    }
                    data.data?.news?.let { data ->
                        news.value?.addAll(data)
                    }
                    isEmpty.value = news.value.isNullOrEmpty()
                    actions.value = SocialResult.NewsFeedFetchSuccess(data.data?.news, isRefresh)

                    // Taken from each response, so the scroll listener's limit follows the latest
                    // server total.
                    totalCount = data.data?.totalCount
                }
            }
        } else
            launch {
                val data = homeRepository.getNewsFeed(
                    page = page,
                    callback = errorHandler
                )
                data?.let {
                    // On this path isRefresh is false, so the page is appended.
                    if (isRefresh) {
                        news.value?.clear()
                    }
                    data.data?.news?.let { data ->
                        news.value?.addAll(data)
                    }
                    isEmpty.value = news.value.isNullOrEmpty()
                    actions.value = SocialResult.NewsFeedFetchSuccess(data.data?.news, isRefresh)

                    totalCount = data.data?.totalCount
                }
            }


    }

}
