/*
 * Backs a league members screen. loadLeagueMembers fetches one page of members for the id held in
 * userId. It appends them to the shared members list, clearing the list first on refresh, and
 * updates the banner, admin, empty and total values. The load-more listener reads total, which is
 * set only after a fetch, so an initial load must finish before any further page is requested. The
 * admin, remove and uninvite actions post a one-shot MemberState event only when the repository
 * returns a result.
 */
package com.app.perfectpicks.viewmodel.leagues.leaguedetails

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.app.perfectpicks.api.request.MakeAdminReqModel
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.binding.InfiniteScrollHelper
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.league.state.MemberState
import com.app.perfectpicks.model.LeagueMemberModel
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.repository2.LeaguesRepository
import com.app.perfectpicks.sectionheader.OnLoadMoreListener
import com.app.perfectpicks.util2.logDebug

class LeaguesMemberViewModel(
    private val repository: LeaguesRepository,
    private val prefToken: PrefsStore
) : BaseVM() {

    // ── Input state ──────────────────────────────────────────────────────────
    var userId: String? = ""
    var adminFlag: Boolean = false
    /**
     * Stays null until a fetch completes, and while it is null the load-more listener never
     * requests another page.
     */
    var total: Int? = null

    // ── Output LiveData ──────────────────────────────────────────────────────
    val members = MutableLiveData<ArrayList<LeagueMemberModel>>(arrayListOf())
    val noMembers = MediatorLiveData<Boolean>()
    val currentUserAdmin = MediatorLiveData<Boolean>()
    val bannerVisible = MutableLiveData<Boolean>()
    val bannerUrl = MutableLiveData<String?>()

    // Paging state, reset on refresh
    val pager = InfiniteScrollHelper()

    // One-shot events for the view
    val events = SingleLiveEvent<MemberState>(MemberState.Initial)

    // Loads the next page while the known total exceeds the loaded count
    val loadMoreListener: OnLoadMoreListener = object : OnLoadMoreListener {
        override fun onLoadMore(currentPage: Int, totalCount: Int) {
            // totalCount comes from the caller; for example, with total 45 and 20 loaded, 20 < 45
            // requests page currentPage + 1, and once 45 are loaded paging stops.
            if (total != null && totalCount < total!!) {
                logDebug("onLoadMoreListener_getFriendListAPI")
                loadLeagueMembers(currentPage + 1)
            }
        }
    }

    // No-op hooks
    fun onQueryChanged(query: String?) {}
    fun onFilterChanged(filter: String?) {}

    // ── Load ──────────────────────────────────────────────────────────────────
    /**
     * @param page     which page to fetch
     * @param refresh  true  → reset paging and clear the list first
     *                 false → append to the existing list
     * @param showLoader true → show the loading state
     *                   false → fetch without it
     */
    fun loadLeagueMembers(page: Int, refresh: Boolean = false, showLoader: Boolean = false) {
        // The pager is reset before the request is launched, so paging restarts even if the fetch
        // then returns nothing.
        if (refresh) pager.reset()
        if (showLoader) loadingState.value = true
        launch {
            // A null response ends the coroutine with the list, banner, flags and total all left
            // unchanged.
            val response = repository.getMemberList(userId ?: "", page, errorHandler) ?: return@launch
            val data = response.data

            if (refresh) {
                // The list is cleared only after a response arrives, so the old members stay shown
                // until the new page replaces them.
                members.value?.clear()
                // Update banner only when its URL changed
                if (bannerUrl.value != data?.league?.oBrandDetails?.getBannerFullURL()) {
                    bannerUrl.value = data?.league?.oBrandDetails?.getBannerFullURL()
                    bannerVisible.value = data?.league?.isBannerVisible
                }
            }
            data?.members?.let { newMembers ->
                members.value?.addAll(newMembers)
                events.value = MemberState.onAPISuccess(refresh, newMembers)
            }

            // False when aAdmins is null or does not contain the stored user id.
            currentUserAdmin.value = data?.aAdmins?.any { it == prefToken.getUserId() } == true
            // Checked after the append, so it reflects the whole loaded list rather than this page
            // alone.
            noMembers.value = members.value.isNullOrEmpty()
            // Re-post to trigger LiveData observers even when the reference didn't change
            members.value = members.value
            // Set last, from this response; a missing total makes it null and stops further
            // paging.
            total = data?.total
        }
    }

    // ── Actions ───────────────────────────────────────────────────────────────
    fun makeAdmin(memberID: String) {
        // The success event fires only on a non-null repository result.
        loadingState.value = true
        launch {
            repository.makeAdmin(MakeAdminReqModel(userId ?: "", memberID), errorHandler)
                ?.also { events.value = MemberState.MakeAdminSuccess(memberID, it.getSuccessMessage()) }
        }
    }

    /**
     * Same flow as makeAdmin, posting RemoveSuccess with the removed id.
     */
    fun removeMember(memberId: String) {
        loadingState.value = true
        launch {
            repository.removeMember(userId ?: "", memberId, errorHandler)
                ?.also { events.value = MemberState.RemoveSuccess(memberId, it.getSuccessMessage()) }
        }
    }

    /**
     * Same flow, posting UnInviteSuccess with the invitee id.
     */
    fun unInviteMember(inviteeId: String) {
        loadingState.value = true
        launch {
            repository.unInviteMember(userId ?: "", inviteeId, errorHandler)
                ?.also { events.value = MemberState.UnInviteSuccess(inviteeId, it.getSuccessMessage()) }
        }
    }
}
