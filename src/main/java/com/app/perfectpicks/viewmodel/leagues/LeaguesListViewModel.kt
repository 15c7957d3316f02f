/*
 * Loads, pages and joins leagues through LeaguesRepository, keeping one in-place list and
 * reporting outcomes as LeagueJoinState events. leagueType picks the flow: for INVITATION,
 * loadLeagues fetches invitations, tags them Private, then chains loadPublicLeagues, which appends
 * public leagues tagged Public and posts the whole list. loadMoreListener requests the next page
 * from whichever flow is active, using the totals saved by the last responses.
 */
package com.app.perfectpicks.viewmodel.leagues

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.app.perfectpicks.ListVisibility
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.binding.InfiniteScrollHelper
import com.app.perfectpicks.util2.isNotBlank
import com.app.perfectpicks.sectionheader.OnLoadMoreListener
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.league.state.LeagueJoinState
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.LeaguesModel
import com.app.perfectpicks.repository2.LeaguesRepository

class LeaguesListViewModel(private val leaguesRepository: LeaguesRepository): BaseVM() {

    /**
     * Filled in place by addAll and clear; no new value is set on it after the first empty list.
     */
    val leagues = MutableLiveData<ArrayList<LeaguesModel>?>()
    val emptyState = MediatorLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val toastMessage = MutableLiveData<String>()

    var paging: InfiniteScrollHelper? = InfiniteScrollHelper()
        private set
    /**
     * Total from the last loadLeagues response; loadMoreListener compares it with the threshold.
     */
    var total: Int? = null
    /**
     * Total from the last public leagues response; for INVITATION, next public pages load only
     * while it exceeds total by more than the threshold.
     */
    var publicTotal: Int? = null
    var leagueType:String? = null
    private val _eventChannel = SingleLiveEvent<LeagueJoinState>(LeagueJoinState.Idle)
    val eventChannel: SingleLiveEvent<LeagueJoinState>
        get() = _eventChannel

    /**
     * Validates the league code input field.
     * If the code is blank or not fetched, emits a validation error.
     * @return True if the input is valid; otherwise, false.
     */
    private fun isLeagueCodeValid(): Boolean {
        // The code to join is read from errorMessage, and submitLeagueCode passes that same value
        // on.
        if (errorMessage.value.isNotBlank()) {
            return true
        }
        // Failing the check posts a ValidationError with the localized k_enter_league_id text and
        // stops before any request.
        _eventChannel.postValue(LeagueJoinState.ValidationError(StringResources.resolveString("k_enter_league_id")))
        return false
    }

    fun submitLeagueCode() {
        if (!isLeagueCodeValid()) return
        joinLeagueByCode(errorMessage.value?:"")
    }
    /**
     * Joins a league by the provided league code.
     * If the leagueType is INVITATION, emits an invitation event with the given league.
     */
    fun joinLeagueByCode(leagueCode: String, leaguesModel: LeaguesModel? = null) {
        loadingState.postValue(true)

        launch {
            leaguesRepository.joinLeagueByCode(
                code = leagueCode,
                errorHandler
            )?.let { league ->
                if (leagueType == "INVITATION") {
                    // Invitation flow
                    _eventChannel.postValue(LeagueJoinState.JoinLeagueInvitation(league, leaguesModel))
                } else {
                    // Clearing errorMessage empties the value submitLeagueCode reads as the code,
                    // so a success leaves no stale code behind.
                    errorMessage.postValue("")
                    _eventChannel.postValue(LeagueJoinState.JoinLeagueSuccess(league))
                }
            }
        }
    }

    /**
     * Accepts or rejects a league invitation.
     *
     * @param status Invitation status.
     * @param invitationID Invitation ID
     * @param leaguesModel League data
     */
    fun acceptRejectInvitation(status: String, invitationID: String, leaguesModel: LeaguesModel?) {

        loadingState.postValue(true)

        launch {
            leaguesRepository.acceptRejectInvitation(
                leagueId = invitationID,
                response = status,
                onResult = errorHandler
            )?.let { response ->
                if (leagues.value != null) {
                    // Which event is posted depends on whether a list was ever loaded: with one,
                    // InvitationSuccess carries the status and model; without one, only the
                    // response's success message is posted.
                    leagues.value?.let { _eventChannel.postValue(LeagueJoinState.InvitationSuccess(response, status, leaguesModel)) }
                }
                else {
                    _eventChannel.postValue(LeagueJoinState.SuccessMessage(response.getSuccessMessage()))
                }
                emptyState.postValue(leagues.value.isNullOrEmpty())
            }
        }
    }


    fun loadLeagues(page: Int, isListRefresh: Boolean = false, showLoading: Boolean = false) {
        if(leagues.value == null) leagues.value = arrayListOf()
        if(isListRefresh) paging?.reset()
        if(showLoading) loadingState.postValue(true)
        launch {
            leaguesRepository.getLeaguesAPI(leagueType?:"", page, errorHandler)?.let {
                // The old list is cleared only once a response arrives, so a request that yields
                // null keeps the previous items.
                if(isListRefresh) leagues.value?.clear()
                it.data?.leagues?.let { newLeagues ->
                    if(leagueType == "INVITATION") {
                        newLeagues.forEach { leagueModel -> leagueModel.invitationType = ListVisibility.Private.label }
                    }
                    leagues.value?.addAll(newLeagues)
                }

                val hasInvitations = leagueType == "INVITATION"
                if(hasInvitations) {
                    // Invitations are followed by page 1 of public leagues, with loading shown and
                    // Public tags, and that call posts the combined list instead of this branch.
                    loadPublicLeagues(1,true,true, true)
                }
                else {
                    // Here only the new page is posted, while loadPublicLeagues posts the whole
                    // accumulated list.
                    _eventChannel.postValue(LeagueJoinState.LeagueListSuccess(it.data?.leagues, isListRefresh))
                    emptyState.postValue(leagues.value.isNullOrEmpty())
                }
                total = it.data?.total

            }
        }
    }


    fun loadPublicLeagues(page: Int, isListRefresh: Boolean, showLoading: Boolean, isInvitationTabShown: Boolean) {
        if(leagues.value == null) leagues.value = arrayListOf()
        if(showLoading) loadingState.postValue(true)
        launch {
            leaguesRepository.getPublicLeagues(page, errorHandler)?.let {
                it.data?.leagues?.let { newLeagues ->
                    if(isInvitationTabShown) {
                        newLeagues.forEach { leagueModel -> leagueModel.invitationType = ListVisibility.Public.label }
                    }
                    leagues.value?.addAll(newLeagues)
                }
                emptyState.postValue(leagues.value.isNullOrEmpty())

                _eventChannel.postValue(LeagueJoinState.LeagueListSuccess(leagues.value, isListRefresh))
                publicTotal = it.data?.total
            }
        }
    }



    val loadMoreListener: OnLoadMoreListener = object : OnLoadMoreListener {
        override fun onLoadMore(page: Int, threshold: Int) {
            //load more data
            when(leagueType) {
                "INVITATION" -> {
                    // Elvis binds tighter than >, so a null publicTotal returns from onLoadMore;
                    // e.g. publicTotal 50, total 10, threshold 20 gives 40 > 20 and loads page +
                    // 1.
                    if (publicTotal?.minus(total ?: 0)?: return > threshold) {
                        logDebug("onLoadMoreListener_getFriendListAPI")
                        loadPublicLeagues(page + 1, true, false, true)
                    }
                }
                else -> {
                    // A null total returns early; e.g. total 25 with threshold 10 loads page + 1
                    // with no refresh and no loading indicator.
                    if (total?: return > threshold) {
                        logDebug("onLoadMoreListener_getFriendListAPI")
                        loadLeagues(page + 1)
                    }
                }
            }

        }
    }
}
