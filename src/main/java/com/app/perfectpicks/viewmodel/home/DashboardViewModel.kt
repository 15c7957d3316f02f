/*
 * Backs a dashboard screen. Each fetch method starts a coroutine that calls one repository and, if
 * the answer is non-null, turns it into a count or flag in LiveData that the screen observes. A
 * null answer leaves the earlier values in place. Onboarding keys from the server become one
 * boolean per step, and three of those booleans decide contestStatus. Results of the
 * config-version check and the token upload both go out on the single `events` stream as
 * ConfigResult values.
 */
package com.app.perfectpicks.viewmodel.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.perfectpicks.TapSource
import com.app.perfectpicks.api.request.FCMReqModel
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.repository.CommonRepository
import com.app.perfectpicks.repository.home.HomeRepository
import com.app.perfectpicks.repository.profile.ProfileRepository
import com.app.perfectpicks.repository2.LeaguesRepository
import com.app.perfectpicks.result.ConfigResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DashboardViewModel (
    private val commonRepository: CommonRepository,
    private val profileRepository: ProfileRepository,
    private val homeRepository: HomeRepository,
    private val leaguesRepository: LeaguesRepository,
    private val prefs: PrefsStore

) : BaseVM() {

    /*---other objects--*/
    private val refreshState = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    var loaded = false

    val friendRequestCount = MutableLiveData<Int>(0)
    val leagueCount = MutableLiveData<Int>(0)
    val unreadNotifications = MutableLiveData<Int>(0)
    val feedCount = MutableLiveData<Int>()
    val liveMatchesCount = MutableLiveData<Int>(0)

    val tutorialShown = MutableLiveData<Boolean>(false)
    val sportPreferences = MutableLiveData<Boolean>()
    val newsFeedTap = MutableLiveData<Boolean>()
    val lolHelp = MutableLiveData<Boolean>()
    val contestLeaderboardTap = MutableLiveData<Boolean>()
    val enterContest = MutableLiveData<Boolean>()
    val makePickHelp = MutableLiveData<Boolean>()
    val inviteNewUser = MutableLiveData<Boolean>()
    val joinPublicLeague = MutableLiveData<Boolean>()
    val viewAvailableContests = MutableLiveData<Boolean>()

    val contestStatus = MutableLiveData<Int>()
    val pendingMatches = MutableLiveData<Int>()
    val completedMatches = MutableLiveData<Int>()
    val contestsCount = MutableLiveData<Int>()
    val inProgressCount = MutableLiveData<Int>()

    /** A Leagues tab page to select once the Leagues screen is up; it sets this back to null. */
    val leaguesTabPosition = MutableLiveData<Int?>()
    var timeZone = ""

    val events = SingleLiveEvent<ConfigResult>(ConfigResult.Initial)

    // The first onboarding step not yet completed decides the status; null when all are done
    private fun updateContestStatus() {
        // Uses `== false` rather than `!`, so a flag that is still null counts as done. For
        // example, viewAvailableContests true and joinPublicLeague false give 2, and all three
        // true give null.
        if (viewAvailableContests.value == false)
            contestStatus.value = 1
        else if (joinPublicLeague.value == false)
            contestStatus.value = 2
        else if (inviteNewUser.value == false)
            contestStatus.value = 4
        else
            contestStatus.value = null
    }

    /*-----fetch config from remote----*/
    fun fetchFirebaseRemoteConfigVersion() {
        loadingState.postValue(true)
        launch {
            val configRes = commonRepository.getConfigVersion(errorHandler)
            configRes?.let {
                // Set, not posted: this runs on the main thread, and a post still pending when the
                // token upload's answer posts too would be replaced by it, losing the update check.
                events.value = ConfigResult.ConfigResponseSuccess(it)
            }
        }
    }

    fun getLeagues() {
        launch {
            val response = leaguesRepository.getLeaguesAPI(
                "INVITATION",
                1,
                errorHandler
            )
            response?.let {
                // Only the total is kept. A response with no data or no total shows 0.
                leagueCount.postValue(it?.data?.total ?: 0)
            }
        }
    }

    fun getNewsFeedAPI() {
        launch {
            val response = profileRepository.fetchUserProfile(
                errorHandler
            )
            response?.let {
                // Despite the method name, this reads the unread-notification count from the user
                // profile response.
                unreadNotifications.postValue(it?.data?.unreadNotifications ?: 0)
            }
        }
    }

    fun getFriendRequests() {
        launch {
            val response = profileRepository.getFriendRequests(1,errorHandler)
            response?.let {
                friendRequestCount.postValue(it?.data?.totalReceived ?: 0)
            }
        }
    }

    fun getTodayFeed(timeZone: String) {
        launch {
            homeRepository.getTodayFeed(
                timeZone,
                errorHandler
            )?.let {
                // Adds up the live matches of every contest. For example, contests with 2, null
                // and 3 give 5. A missing data object or contest list gives 0.
                liveMatchesCount.postValue(
                    it.data?.contests?.sumOf { contest -> contest.liveMatchesCount ?: 0 } ?: 0
                )
            }
        }
    }

    fun getOnboardingKeyAPI(){
        launch {
            commonRepository.getOnboardingKey(
                errorHandler
            )?.let {
                // Switches to the main dispatcher so every flag can be set synchronously with
                // `.value`. That way, all three flags are current before updateContestStatus reads
                // them.
                viewModelScope.launch (Dispatchers.Main){
                    // A step counts as done when any entry's key equals that step's TapSource
                    // value. A missing list makes every step false.
                    inviteNewUser.value = it.data?.onboardingList?.any { it.key == TapSource.INVITE_NEW_USER.value } ?: false
                    joinPublicLeague.value = it.data?.onboardingList?.any { it.key == TapSource.JOIN_PUBLIC_LEAGUE.value } ?: false
                    viewAvailableContests.value = it.data?.onboardingList?.any { it.key == TapSource.VIEW_AVAILABLE_CONTESTS.value } ?: false
                    // Must stay after the three assignments above, because it reads inviteNewUser,
                    // joinPublicLeague and viewAvailableContests. Moving it earlier would compute
                    // the status from the previous response.
                    updateContestStatus()
                    sportPreferences.value = it.data?.onboardingList?.any { it.key == TapSource.SPORT_PREFERENCES.value } ?: false
                    newsFeedTap.value = it.data?.onboardingList?.any { it.key == TapSource.NEWSFEED_TAP.value } ?: false
                    contestLeaderboardTap.value = it.data?.onboardingList?.any { it.key == TapSource.CONTEST_LEADERBOARD_TAP.value } ?: false
                    enterContest.value = it.data?.onboardingList?.any { it.key == TapSource.ENTER_CONTEST.value } ?: false
                    makePickHelp.value = it.data?.onboardingList?.any { it.key == TapSource.MAKE_PICK_HELP.value } ?: false
                    lolHelp.value = it.data?.onboardingList?.any { it.key == TapSource.LOL_HELP.value } ?: false
                }
            }
        }
    }

    fun setOnboardingKeyAPI(key: String){
        launch {
            // The response is ignored and no flag here is updated. The local onboarding state
            // changes only when getOnboardingKeyAPI runs again.
            commonRepository.setOnboardingKey(
                key,
                errorHandler
            )
        }
    }

    fun uploadFCMToken(reqFCMReqModel: FCMReqModel){
        launch {
            val res = commonRepository.uploadFCMToken(
                reqFCMReqModel,
                errorHandler
            )
            res?.let {
                // The token is saved locally only after the server returns a non-null response. A
                // failed upload leaves the stored token as it was.
                prefs.setDeviceToken(reqFCMReqModel.fcmToken)
                // Posted from the coroutine, so it reaches observers on the main thread later. It
                // shares `events` with the config result, which is why that result is set rather
                // than posted.
                events.postValue(ConfigResult.UploadFCMSuccess(it))
            }
        }
    }

}
