/*
 * Drives the league invite screen. It pages through friends who have not yet been invited to
 * leagueId and then sends the selected ones as one invitation request. Fetched pages are appended
 * to a single in-place list, and the list is then reassigned so observers refresh. The load-more
 * listener uses total, stored from the latest response, to decide whether another page exists.
 * Invitation results and validation failures are emitted once each through eventLive.
 */
package com.app.perfectpicks.viewmodel.leagues

import android.graphics.Color
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.app.perfectpicks.api.request.LeagueInviteReqModel
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.InviteFriendModel
import com.app.perfectpicks.repository2.LeaguesRepository
import com.app.perfectpicks.league.state.InvitationState
import com.app.perfectpicks.binding.InfiniteScrollHelper
import com.app.perfectpicks.sectionheader.OnLoadMoreListener
import com.app.perfectpicks.util2.logDebug

class InviteFriendsViewModel(private val leaguesRepository: LeaguesRepository) : BaseVM() {

    private val friendList = MutableLiveData<ArrayList<InviteFriendModel>>(arrayListOf())
    private val loading = MediatorLiveData<Boolean>()

    /**
     * This stays null until the first response arrives, which keeps onLoadMore from fetching any
     * page before then.
     */
    var total: Int? = null
    var leagueId: String = ""

    val paginator = InfiniteScrollHelper()
    private val eventLiveData =
        SingleLiveEvent<InvitationState>(InvitationState.Idle)

    val friendListLive: MutableLiveData<ArrayList<InviteFriendModel>> get() = friendList
    val loadingLive: MediatorLiveData<Boolean> get() = loading
    val eventLive: SingleLiveEvent<InvitationState> get() = eventLiveData

    val accentColorEvent = MutableLiveData<Int>(Color.parseColor("#e76c20"))
    /**
     * Paging stops once the loaded item count reaches total. For example, with total 25, 20 items
     * shown and page 2, page 3 is requested, while with 25 items shown nothing more is fetched.
     */
    val loadMoreListener = object : OnLoadMoreListener {
        override fun onLoadMore(page: Int, totalItemsCount: Int) {
            if (total!=null && total!! > totalItemsCount) {
                logDebug("onLoadMoreListener_getFriendListAPI")
                // Fetch more items from the API
                getUninvitedFriendList(leagueId,page+1)
            }
        }
    }

    fun getUninvitedFriendList(leagueId: String?, page: Int, clear: Boolean = false, showLoading: Boolean = false) {

        // Resetting the scroll helper together with clearing the list lets a fresh load start
        // paging from the beginning.
        if (clear) paginator.reset()

        if (showLoading) loadingState.value = true

        launch {
            val response = leaguesRepository.getInvitationList(leagueId?:"",page, errorHandler)
            response?.let {

                if (clear) friendList.value?.clear()
                if (response.data?.leagues != null) friendList.value?.addAll(response.data!!.leagues)

                // This holds true whenever the accumulated list is empty, not while a request is
                // in flight.
                loading.value = friendList.value.isNullOrEmpty()
                friendList.value = friendList.value
                // Total is updated after every response, so a later response can move the stop
                // point used by onLoadMore.
                total = response.data?.total
            }
        }
    }

    fun inviteSelectedFriends() {
        val selectedFriends = friendList.value
        // A request is only made when at least one friend is ticked. Otherwise the localized
        // validation message is emitted instead.
        if (selectedFriends!=null && selectedFriends.any { it.isOptionSelected }) {

            loadingState.value = true
            launch {
                val list = friendList.value?.filter { it.isOptionSelected }
                // Friends with a null _id are sent as an empty string rather than being skipped.
                val friendsIds =list?.map { it._id ?: "" }?.toTypedArray()
                val requestModel = LeagueInviteReqModel(friendsIds, leagueId)
                val response = leaguesRepository.inviteFriendsToLeague(requestModel,errorHandler)
                response?.let {
                    // The ids are joined with hyphens, so ["a","b"] becomes "a-b" in the success
                    // event.
                    val receiverIdsString = friendsIds?.joinToString("-") ?: ""
                    eventLiveData.value =
                        InvitationState.InvitationSentSuccess(response, receiverIdsString)
                }
            }
        } else {
            var errorMSG = StringResources.getLocalizedString("k_select_friend_invitation_error")
            eventLiveData.value = InvitationState.ValidationError(errorMSG)
        }
    }

}
