/*
 * Loads team statistics and sends friend requests for the team held in teamId, exposing LiveData
 * fields for the screen to bind. Both calls raise loadingState and run in BaseVM's launch with its
 * errorHandler. Each posts its result to the single events stream as a ResponseState value, and
 * posts nothing when the repository returns null.
 */
package com.app.perfectpicks.viewmodel.statistics

import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData

import com.app.perfectpicks.Sport
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.repository.profile.ProfileRepository
import com.app.perfectpicks.repository.statistics.StatisticsRepository
import com.app.perfectpicks.result3.ResponseState

/**
 * Handles all the events from statistics UI
 */

class StatisticsViewModel (private val statisticsRepository: StatisticsRepository,
    private val profileRepository: ProfileRepository
): BaseVM() {

    /**
     * matchCount starts at 0, while goalCount holds no value until something sets it.
     */
    val matchCount = MutableLiveData<Int>(0)
    val goalCount = MutableLiveData<Int>()

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val teamLogo = MutableLiveData<Drawable>()

    private val profileBannerBackgroundColor = MutableLiveData<Int>(Color.parseColor("#e76c20"))

    var followingState = MutableLiveData<Boolean>()

    var teamId: String = ""

    var statsLoaded: Boolean = false

    var friendRequestSent = false

    val events = SingleLiveEvent<ResponseState>(ResponseState.Idle)

    fun loadStatistics() {
        // An empty teamId skips the request entirely, so teamId must be set before calling this.
        if (teamId.isNotEmpty()) {
            loadingState.value = true
            launch {
                // The sport is fixed to soccer here, whatever team teamId names.
                val response = statisticsRepository.getStatistics(
                    Sport.SOCCER.number,
                    teamId,
                    errorHandler
                )
                response?.let {
                    events.value = ResponseState.getStatsSuccess(it)
                }
            }
        }

    }

    fun sendFriendRequest() {
        loadingState.value = true
        launch {
            // teamId is passed as the target of the friend request.
            val response =
                profileRepository.sendFriendRequest(teamId, errorHandler)
            response?.let {
                events.value = ResponseState.SendRequestSuccess(it)
            }
        }
    }

}
