/*
 * Loads a league's contests through LeaguesRepository, tracks the league banner, and exposes the
 * contests in status order to observers. loadContests runs the request in a coroutine, updates the
 * banner fields, prepares and regroups the contests, then refills the shared contestList in place.
 * It reassigns contestList to notify observers and passes the reported total to setContestTotal.
 */
package com.app.perfectpicks.viewmodel.leagues.leaguedetails

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.league.state.LeagueJoinState
import com.app.perfectpicks.model.EnteredContestModel
import com.app.perfectpicks.repository2.LeaguesRepository

class LeaguesContestListViewModel(
    private val leaguesRepository: LeaguesRepository,
) : BaseVM() {

    var refreshing = false
    /**
     * Starts as an empty list. It is edited in place, so observers only hear of changes when the
     * value is reassigned.
     */
    val contestList = MutableLiveData<ArrayList<EnteredContestModel>>(arrayListOf())
    val progressVisible = MediatorLiveData<Boolean>()

    val bannerVisible = MutableLiveData<Boolean>()
    val bannerUrl = MutableLiveData<String>()
    var leagueId: String? = ""
    val state = SingleLiveEvent(LeagueJoinState.Idle)


    fun loadContests(showProgress: Boolean = false) {


        // The inherited loadingState is raised only when showProgress is true. With the default
        // false it is left unchanged.
        if (showProgress)loadingState.value = true

        launch {
            leaguesRepository.getContestList(
                    leagueId ?: "",
                    errorHandler)?.let {

                    // The banner fields are rewritten only when the URL changes, so bannerVisible
                    // is not refreshed on reloads with the same URL.
                    if (bannerUrl.value != it.data?.league?.oBrandDetails?.getBannerFullURL()){
                        bannerUrl.value = it.data?.league?.oBrandDetails?.getBannerFullURL()
                        bannerVisible.value = it.data?.league?.isBannerVisible
                    }

                    it.data?.contests?.run {
                        forEach {
                            it.initCompetition()
                        }

                        // Order: ended, ongoing, upcoming, then any other status
                        val endedModels = filter {
                            it.eContestStatus == "ENDED"
                        }.sortedBy { it.dStartDate }

                        // Ongoing contests keep the server's order. For example, [UPCOMING d2,
                        // ENDED, UPCOMING d1, ONGOING] becomes [ENDED, ONGOING, UPCOMING d1,
                        // UPCOMING d2].
                        val onGoingModels = filter {
                            it.eContestStatus == "ONGOING"
                        }

                        val upcomingModels = filter {
                            it.eContestStatus == "UPCOMING"
                        }.sortedBy { it.dStartDate }

                        // Catches every other status, including null, so the regrouping drops no
                        // contest.
                        val leftOverModels = filter {
                            it.eContestStatus != "UPCOMING" &&
                                    it.eContestStatus != "ONGOING" &&
                                    it.eContestStatus != "ENDED"
                        }

                        // This runs only when contests is non-null; otherwise the old list stays.
                        contestList.value?.clear()
                        contestList.value?.addAll(endedModels)
                        contestList.value?.addAll(onGoingModels)
                        contestList.value?.addAll(upcomingModels)
                        contestList.value?.addAll(leftOverModels)

                    }

                    // This is true whenever the refilled list is empty.
                    progressVisible.value = contestList.value.isNullOrEmpty()
                    // Reassigning the same instance makes observers see the in-place edits.
                    contestList.value = contestList.value
                    setContestTotal(it.data?.total)
                }
        }
    }

    fun onSearchQueryChanged(query: String?) {

    }

    fun onFilterSelected(filter: String?) {

    }

    fun setContestTotal(total: Int?) {

    }


}
