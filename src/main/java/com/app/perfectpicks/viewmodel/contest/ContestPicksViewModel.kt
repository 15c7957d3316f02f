/*
 * Backs the contest picks screen: it creates, updates and deletes picks through the repository,
 * then reloads the contest's picks, and that reload fetches the points table. Each successful
 * change calls getContestPickAPI with clear set to true, which refreshes picks, contestDetail and
 * enteredContest before calling getPointsDistribution. enteredContest must be set before any of
 * these calls, because its _id, start date, sport type and fixture count feed every request and
 * analytics event.
 */
package com.app.perfectpicks.viewmodel.contest

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.app.perfectpicks.Sport
import com.app.perfectpicks.api.request.CreateUpdatePickReqModel
import com.app.perfectpicks.api.response.ContestDetailResModel
import com.app.perfectpicks.api.response.PointsDistributionResModel
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.EnteredContestModel
import com.app.perfectpicks.model.FixtureModel
import com.app.perfectpicks.model.PointsModel
import com.app.perfectpicks.repository.contest.ContestRepository
import com.app.perfectpicks.result2.ProfileResult
import com.app.perfectpicks.util2.AnalyticsTracker
import com.app.perfectpicks.util2.DateTimeUtils
import com.app.perfectpicks.util2.calculatePercentage
import com.app.perfectpicks.util2.logDebug

class ContestPicksViewModel(
    private val contestRepository: ContestRepository, val FirebaseAnalyticsUtil: AnalyticsTracker
) : BaseVM() {

    val enteredContest = MutableLiveData<EnteredContestModel>()

    val contestDetail = MutableLiveData<ContestDetailResModel>()

    /**
     * Starts as an empty list that is changed in place and then set again, so observers see each
     * refresh.
     */
    val picks = MutableLiveData<ArrayList<FixtureModel>>(ArrayList())

    val points = MutableLiveData<ArrayList<PointsModel>>(ArrayList())

    val pointsDistribution = MutableLiveData<PointsDistributionResModel>()

    /**
     * Set after each picks fetch: true when the picks list is empty.
     */
    val noPicks = MediatorLiveData<Boolean>()

    val result: SingleLiveEvent<ProfileResult> = SingleLiveEvent(ProfileResult.Idle)

    var isSubmitting = false

    // Set once the picks screen has registered its observers and made the first fetch.
    var isInitialized = false

    fun updateContestAPI(
        createUpdatePickReqModel: CreateUpdatePickReqModel,
        fixtureModel: FixtureModel
    ) {
        // The star pick is logged before the request is sent, so it is recorded even if the update
        // later fails. The result name is "Draw" for a draw, the away team's name when iTeamToWin
        // equals the away team id, and the home team's name otherwise.
        if (createUpdatePickReqModel.bIsStarPick == true) {
            FirebaseAnalyticsUtil.logStarPick(
                contestID = createUpdatePickReqModel.iContestId ?: "",
                fixtureID = createUpdatePickReqModel.iFixtureId ?: "",
                minsToContestStart = enteredContest.value?.dStartDate?.let {
                    // Minutes until the contest starts; 0 when there is no start date.
                    DateTimeUtils.minutesUntil(
                        it.time
                    )
                } ?: 0,
                minsToFixtureStart = fixtureModel.dStartDate?.let { DateTimeUtils.minutesUntil(it.time) }
                    ?: 0,
                resultName = if (createUpdatePickReqModel.bIsDraw == true) "Draw" else if (createUpdatePickReqModel.iTeamToWin == fixtureModel.iAwayTeamId) fixtureModel.sAwayTeamName ?: "" else fixtureModel.sHomeTeamName ?: "",
                resultID = createUpdatePickReqModel.iTeamToWin ?: "0",
                margin = createUpdatePickReqModel.nWinningMargin ?: 0
            )
        }
        // The reload below passes clear = true, so it does not set the loading state a second
        // time.
        loadingState.setValue(true)
        launch {
            contestRepository.updatePickAPI(createUpdatePickReqModel, errorHandler)?.let {
                // This runs only when the update returns non-null. clear = true empties the old
                // list before the new fixtures are added, so nothing is duplicated. An empty id is
                // sent if no contest is set.
                getContestPickAPI(enteredContest.value?._id ?: "", true)
            }
        }
    }


    fun createContestAPI(
        createUpdatePickReqModel: CreateUpdatePickReqModel,
        fixtureModel: FixtureModel,
        context: Context
    ) {
        loadingState.setValue(true)
        launch {
            contestRepository.createPickAPI(createUpdatePickReqModel, errorHandler)?.let {
                // Unlike a star pick, the make-pick event is logged only after the create call
                // succeeds.
                FirebaseAnalyticsUtil.logMakePick(
                    contestID = createUpdatePickReqModel.iContestId ?: "",
                    fixtureID = createUpdatePickReqModel.iFixtureId ?: "",
                    minsToContestStart = enteredContest.value?.dStartDate?.let {
                        DateTimeUtils.minutesUntil(
                            it.time
                        )
                    } ?: 0,
                    minsToFixtureStart = fixtureModel.dStartDate?.let { DateTimeUtils.minutesUntil(it.time) }
                        ?: 0,
                    resultName = if (createUpdatePickReqModel.bIsDraw == true) "Draw" else if (createUpdatePickReqModel.iTeamToWin == fixtureModel.iAwayTeamId) fixtureModel.sAwayTeamName ?: "" else fixtureModel.sHomeTeamName ?: "",
                    resultID = createUpdatePickReqModel.iTeamToWin ?: "0",
                    margin = createUpdatePickReqModel.nWinningMargin ?: 0
                )
                getContestPickAPI(enteredContest.value?._id ?: "", true)
            }
        }
    }

    fun deleteContestAPI(pickID: String, fixtureModel: FixtureModel) {
        loadingState.setValue(true)
        launch {
            contestRepository.deletePickAPI(pickID, errorHandler)?.let {
                // The event's result fields come from the fixture's current pickModel, read before
                // the reload below replaces the list.
                FirebaseAnalyticsUtil.logResetPick(
                    contestID = fixtureModel.iContestId ?: "",
                    fixtureID = fixtureModel._id ?: "",
                    minsToContestStart = enteredContest.value?.dStartDate?.let {
                        DateTimeUtils.minutesUntil(
                            it.time
                        )
                    }
                        ?: 0,
                    minsToFixtureStart = fixtureModel.dStartDate?.let { DateTimeUtils.minutesUntil(it.time) }
                        ?: 0,
                    resultName = if (fixtureModel.pickModel?.bIsDraw == true) "Draw" else if (fixtureModel.pickModel?.iTeamToWin == fixtureModel.iAwayTeamId) fixtureModel.sAwayTeamName ?: "" else fixtureModel.sHomeTeamName ?: "",
                    resultID = fixtureModel.pickModel?.iTeamToWin ?: "0",
                    margin = fixtureModel.pickModel?.nWinningMargin ?: 0
                )
                getContestPickAPI(enteredContest.value?._id ?: "", true)
            }
        }
    }

    /**
     * With clear false, the loading state is shown and fixtures are appended to whatever list
     * already exists. For example, refetching a 10-fixture contest without clear would leave 20
     * entries.
     */
    fun getContestPickAPI(contestId: String = "", clear: Boolean = false) {
        if (!clear) loadingState.setValue(true)
        launch {
            contestRepository.getContestPick(contestId, errorHandler)?.let {
                if (clear) picks.value?.clear()
                logDebug("API-RESPONSE-contestObj" + enteredContest.value?._id)
                logDebug("API-RESPONSE-contestDetail" + it)
                contestDetail.setValue(it)
                val fixtureList = it.data?.picks
                if (fixtureList != null) {
                    val totalItems = fixtureList.size
                    fixtureList.forEach { fixture ->
                        fixture.setFixturesInitValues()
                        // Uses the server's nMaxPoints when present; otherwise the value falls
                        // back to calculatePercentage of the fixture count.
                        fixture.maxScorePoint = it.data?.nMaxPoints ?: totalItems.calculatePercentage()
                    }
                    picks.value?.addAll(fixtureList)
                }
                noPicks.setValue(picks.value.isNullOrEmpty())
                // The list was changed in place, so setting the same instance again is what
                // notifies observers.
                picks.setValue(picks.value)
                // The fixture count is stored as a string, and getPointsDistribution sends it as
                // the table size.
                enteredContest.value?.totalFixture = picks.value?.size?.toString()
                enteredContest.value?.nPointsEarned = it.data?.nEarnedPoints
                enteredContest.value?.totalPick = it.data?.totalPicksMade
                enteredContest.value?.hasStarPick = it.data?.starPickMade
                enteredContest.value?.endedGames = it.data?.endedGames

                // Compares picks made with total fixtures; for example, 8 made out of 10 gives
                // false.
                enteredContest.value?.allPicksMade =
                    it.data?.totalPicksMade?.toInt() == enteredContest.value?.getTotalFixtures()?.toInt()
                // Setting the same object again pushes the changed fields to observers.
                enteredContest.setValue(enteredContest.value)

                // Called after totalFixture and the sport type are updated, so the points request
                // uses current values.
                getPointsDistribution()
            }
        }
    }

    fun getPointsDistribution() {

        launch {

            // Get Sport Type Number
            val number = Sport.fromName(enteredContest.value?.eSportType).number

            // The table is requested by sport number and fixture count; an empty count is sent
            // when totalFixture is unset.
            contestRepository.getPointsDistribution(
                number.toString(),
                enteredContest.value?.totalFixture ?: "",
                errorHandler
            )?.let {
                // The old list is emptied before the new response replaces it.
                points.value?.clear()

                // Append a zero-point entry for an incorrect result
                if (it.data?.points != null) {
                    // The zero-point "incorrect result" row goes at the end of the server's list,
                    // and only when that list exists.
                    val emptyAnswer = PointsModel(
                        winningMargin = null,
                        points = 0.0,
                        text = StringResources.resolveString("k_incorrect_result"),
                        percent = null,
                    )
                    it.data?.points?.add(emptyAnswer)
                }

                // If the response has no data, points becomes null rather than an empty list.
                points.setValue(it.data?.points)
            }
        }
    }
}
