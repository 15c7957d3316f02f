/*
 * Sends Firebase Analytics events, with one public method per tracked user action. Each method
 * picks an `AnalyticsEvent` entry, reads its `eventName` and builds a `Bundle` of parameters, then
 * passes both to `FirebaseAnalytics.logEvent`. Most events carry an empty bundle. Friend and
 * league actions add requester and receiver ids, and pick actions add contest, fixture, result,
 * timing and margin fields. The single `FirebaseAnalytics` instance is fetched at construction and
 * shared by every method, so the methods can be called in any order once the object exists.
 */
package com.app.perfectpicks.util2

import android.content.Context
import android.os.Bundle

import com.app.perfectpicks.AnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsTracker(context: Context) {
    /**
     * Nullable and assigned only in `init`. Every logging call goes through `?.`, so if this were
     * null the event would be skipped rather than throwing.
     */
    private var analytics: FirebaseAnalytics? = null

    init {
        // Fetched once here; each log method reuses this instance instead of calling `getInstance`
        // again.
        analytics = FirebaseAnalytics.getInstance(context)
    }

    fun logRegistrationComplete() {
        val eventName = AnalyticsEvent.registrationComplete
        // An empty `Bundle` is passed rather than nothing, so the event is recorded with no custom
        // parameters.
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logSettingsInviteUser() {
        val eventName = AnalyticsEvent.settingsInviteUser
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logSettingsOnboardingClosed() {
        val eventName = AnalyticsEvent.settingsOnboardingClosed
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logSettingsStartSurvey() {
        val eventName = AnalyticsEvent.settingsStartSurvey
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logSportsPreferenceSave() {
        val eventName = AnalyticsEvent.sportsPreferenceSave
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logSportPreferencesTakeoverClose() {
        // This event constant is referenced by its snake_case name as it stands, unlike the
        // camelCase entries around it, so renaming it in `AnalyticsEvent` means changing it here
        // too.
        val eventName = AnalyticsEvent.sport_preferences_takeover_close
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    /**
     * The ids go under the keys `requester_id` and `receiver_id`.
     * `logStatsFriendTabFriendRequestSend`, `logFriendRequestSend` and `logLeagueInviteSend` use
     * the same keys, so reports can line these events up by the same fields.
     */
    fun logStatsFriendRequestSend(requesterId: String, receiverId: String) {
        val eventName = AnalyticsEvent.statsFriendRequestSend
        val params = Bundle().apply {
            putString("requester_id", requesterId)
            putString("receiver_id", receiverId)
        }
        analytics?.logEvent(eventName.eventName, params)
    }

    /**
     * Same parameters as `logStatsFriendRequestSend`; only the event name differs, which lets the
     * two entry points be counted separately.
     */
    fun logStatsFriendTabFriendRequestSend(requesterId: String, receiverId: String) {
        val eventName = AnalyticsEvent.statsFriendTabFriendRequestSend
        val params = Bundle().apply {
            putString("requester_id", requesterId)
            putString("receiver_id", receiverId)
        }
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logNewsFeedFindFriends() {
        val eventName = AnalyticsEvent.newsFeedFindFriends
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logNewsFeedTapSystemWelcome() {
        val eventName = AnalyticsEvent.newsFeedTapSystemWelcome
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logLeagueAdd() {
        val eventName = AnalyticsEvent.leagueAdd
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logSurveyBannerCloseBanner() {
        val eventName = AnalyticsEvent.surveyBannerCloseBanner
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logSurveyBannerStartSurvey() {
        val eventName = AnalyticsEvent.surveyBannerStartSurvey
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logContestConfirmationShareContest() {
        val eventName = AnalyticsEvent.contestConfirmationShareContest
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logContestLeaderboardSharePick() {
        val eventName = AnalyticsEvent.contestLeaderboardSharePick
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    /**
     * Maps a contest state key to one of three tap events. For example, "AVAILABLE" gives
     * `contestTapAvailable` and "ENTERED" gives `contestTapEntered`. Any other non-empty key,
     * including "COMPLETED" or a lower-case "available" (the match is case-sensitive), falls to
     * `contestTapCompleted`.
     */
    fun logContestTap(key: String) {
        // An empty key logs nothing at all, rather than falling into the completed branch.
        if (key.isNotEmpty()) {
            // Determine the event based on the contest state key
            val eventType = when (key) {
                "AVAILABLE" -> AnalyticsEvent.contestTapAvailable.eventName
                "ENTERED" -> AnalyticsEvent.contestTapEntered.eventName
                else -> AnalyticsEvent.contestTapCompleted.eventName
            }
            // This event sends no parameters; the contest state is carried only by which event
            // name was chosen.
            val params = Bundle()

            // Log the event with Firebase Analytics
            analytics?.logEvent(eventType, params)
        }
    }

    /**
     * Records a pick with seven parameters. The two minute counts are stored with `putLong` and
     * `margin` with `putInt`. For example, a contest starting in 90 minutes whose fixture starts
     * in 30 sends `mins_to_contest_start` 90 and `mins_to_fixture_start` 30. `logStarPick` and
     * `logResetPick` use the same keys and types, so changing one key means changing all three.
     */
    fun logMakePick(
        contestID: String,
        fixtureID: String,
        minsToContestStart: Long,
        minsToFixtureStart: Long,
        resultName: String,
        resultID: String,
        margin: Int
    ) {
        val eventName = AnalyticsEvent.makePick
        val params = Bundle().apply {
            putString("contest_id", contestID)
            putString("fixture_id", fixtureID)
            putString("result_name", resultName)
            putString("result_id", resultID)
            putLong("mins_to_contest_start", minsToContestStart)
            putLong("mins_to_fixture_start", minsToFixtureStart)
            putInt("margin", margin)
        }
        analytics?.logEvent(eventName.eventName, params)
    }

    /**
     * Identical parameter set to `logMakePick`; only the event name differs.
     */
    fun logStarPick(
        contestID: String,
        fixtureID: String,
        minsToContestStart: Long,
        minsToFixtureStart: Long,
        resultName: String,
        resultID: String,
        margin: Int
    ) {
        val eventName = AnalyticsEvent.starPick
        val params = Bundle().apply {
            putString("contest_id", contestID)
            putString("fixture_id", fixtureID)
            putString("result_name", resultName)
            putString("result_id", resultID)
            putLong("mins_to_contest_start", minsToContestStart)
            putLong("mins_to_fixture_start", minsToFixtureStart)
            putInt("margin", margin)
        }
        analytics?.logEvent(eventName.eventName, params)
    }

    /**
     * Identical parameter set to `logMakePick`; only the event name differs.
     */
    fun logResetPick(
        contestID: String,
        fixtureID: String,
        minsToContestStart: Long,
        minsToFixtureStart: Long,
        resultName: String,
        resultID: String,
        margin: Int
    ) {
        val eventName = AnalyticsEvent.resetPick
        val params = Bundle().apply {
            putString("contest_id", contestID)
            putString("fixture_id", fixtureID)
            putString("result_name", resultName)
            putString("result_id", resultID)
            putLong("mins_to_contest_start", minsToContestStart)
            putLong("mins_to_fixture_start", minsToFixtureStart)
            putInt("margin", margin)
        }
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logFriendInviteUser() {
        val eventName = AnalyticsEvent.friendInviteUser
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    /**
     * Uses the same requester and receiver keys as the stats friend request events, but logs under
     * its own event name.
     */
    fun logFriendRequestSend(requesterId: String, receiverId: String) {
        val eventName = AnalyticsEvent.friendRequestSend
        val params = Bundle().apply {
            putString("requester_id", requesterId)
            putString("receiver_id", receiverId)
        }
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logLeagueJoinPrivate() {
        val eventName = AnalyticsEvent.leagueJoinPrivate
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logLeagueJoinPublic() {
        val eventName = AnalyticsEvent.leagueJoinPublic
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    /**
     * Reuses the `requester_id` and `receiver_id` keys for a league invite, so the receiver here
     * is the invited user.
     */
    fun logLeagueInviteSend(requesterId: String, receiverId: String) {
        val eventName = AnalyticsEvent.leagueInviteSend
        val params = Bundle().apply {
            putString("requester_id", requesterId)
            putString("receiver_id", receiverId)
        }
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logNewsfeedInviteUser() {
        // The constant is referenced as `NewsfeedInviteUser`, capitalised differently from the
        // `newsFeed` entries, so it must match that spelling in `AnalyticsEvent` exactly.
        val eventName = AnalyticsEvent.NewsfeedInviteUser
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logMakePickHelp() {
        val eventName = AnalyticsEvent.makePickHelp
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logEnterContest() {
        val eventName = AnalyticsEvent.enterContest
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logContestLeaderboardTap() {
        val eventName = AnalyticsEvent.contestLeaderboardTap
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logNewsFeedShareContestCompleted() {
        val eventName = AnalyticsEvent.newsFeedShareContestCompleted
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logNewsFeedTapSystemEnterContest() {
        val eventName = AnalyticsEvent.newsFeedTapSystemEnterContest
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logNewsFeedTapSystemJoinLeague() {
        val eventName = AnalyticsEvent.newsFeedTapSystemJoinLeague
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logNewsFeedTapInviteDownload() {
        val eventName = AnalyticsEvent.newsFeedTapInviteDownload
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logNewsFeedTapNoFriendsInvite() {
        val eventName = AnalyticsEvent.newsFeedTapNoFriendsInvite
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logNewsFeedTapNoLeagues() {
        val eventName = AnalyticsEvent.newsFeedTapNoLeagues
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logNewsFeedTapNotEnteredContest() {
        val eventName = AnalyticsEvent.newsFeedTapNotEnteredContest
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logNewsFeedTapRegUsersNotEnteredContest() {
        val eventName = AnalyticsEvent.newsFeedTapRegUsersNotEnteredContest
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logOnboardingSkipped() {
        val eventName = AnalyticsEvent.onboardingSkipped
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    /**
     * Failure and success of the registration code are logged as two separate events with no
     * parameters, rather than as one event with a result field.
     */
    fun logRegistrationCodeFailure() {
        val eventName = AnalyticsEvent.registrationCodeFailure
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }

    fun logRegistrationCodeSuccess() {
        val eventName = AnalyticsEvent.registrationCodeSuccess
        val params = Bundle()
        analytics?.logEvent(eventName.eventName, params)
    }
}
