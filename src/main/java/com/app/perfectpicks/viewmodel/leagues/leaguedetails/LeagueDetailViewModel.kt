/*
 * Runs the delete and leave actions for one league and reports each outcome as a one-shot
 * LeagueDeletionState event. Both methods set the shared loadingState, call the repository with
 * leagueId and errorHandler, and post a success state only for a non-null response. The other
 * LiveData fields are not written by these methods.
 */
package com.app.perfectpicks.viewmodel.leagues.leaguedetails

import android.graphics.Color
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.league.state.LeagueDeletionState
import com.app.perfectpicks.repository2.LeaguesRepository

class LeagueDetailViewModel(private val repository: LeaguesRepository) : BaseVM() {

    val progress = MutableLiveData<Int>()
    val leagueName = MutableLiveData<String>()
    val leagueCode = MutableLiveData<String>()
    val isSoleAdmin = MediatorLiveData<Boolean>()
    val isSoleMember = MediatorLiveData<Boolean>()
    val isAdmin = MediatorLiveData<Boolean>()
    val isMember = MediatorLiveData<Boolean>()
    val result = SingleLiveEvent<LeagueDeletionState>(LeagueDeletionState.Idle)
    /**
     * Null is also sent as an empty string, so requests go out with an empty id unless the screen
     * sets this first.
     */
    var leagueId: String? = ""
    private val chartColor = MutableLiveData(Color.parseColor("#e76c20"))

    fun deleteLeague() {
        loadingState.value = true
        launch {
            val response = repository.deleteLeague(leagueId ?: "", errorHandler)
            // A null response posts nothing, so result keeps its previous state.
            response?.let { result.value = LeagueDeletionState.DeleteLeagueSuccess(it) }
        }
    }

    /**
     * Same flow as deleteLeague, but it posts LeaveLeagueSuccess so one observer of result can
     * tell the two actions apart.
     */
    fun leaveLeague() {
        loadingState.value = true
        launch {
            val response = repository.exitFromLeague(leagueId ?: "", errorHandler)
            response?.let { result.value = LeagueDeletionState.LeaveLeagueSuccess(it) }
        }
    }

}
