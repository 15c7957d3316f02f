/*
 * Loads one sport's statistics for either the signed-in user or another player in three chained
 * repository calls: statistics, then records, then success rates. Each call starts only after the
 * one before it returns a non-null response, so a null result stops the chain before any rows are
 * built. The three responses are kept in fields, and buildStatisticsList turns them into a flat
 * list of row models. Each row has a uiType that picks its layout, a clickType for taps and a
 * headerValue that groups it under a section. sportId, locale and isOwnStats must be set before
 * getStatisticsAPI runs, because every step reads them.
 */
package com.app.perfectpicks.viewmodel.statistics

import android.graphics.Color

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.app.PerfectPicks.R
import com.app.perfectpicks.Sport
import com.app.perfectpicks.api.response.StatisticsRatesResModel
import com.app.perfectpicks.api.response.StatisticsRecordsResModel
import com.app.perfectpicks.api.response.StatisticsResModel
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.result3.ResponseState
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.PickStatusUIModel
import com.app.perfectpicks.model.PickTitleUIModel
import com.app.perfectpicks.model.RankingPointsUIModel
import com.app.perfectpicks.model.RankingTypeUIModel
import com.app.perfectpicks.model.RecordsTypeUIModel
import com.app.perfectpicks.model.StatisticsUIModel
import com.app.perfectpicks.repository.statistics.StatisticsRepository
import com.app.perfectpicks.util2.DatePatterns
import com.app.perfectpicks.util2.NumberUtils
import com.app.perfectpicks.util2.formatDate
import com.app.perfectpicks.util2.MiscUtils.formatDouble
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.util2.MiscUtils.ordinalNumber

import java.util.Locale

import kotlin.math.abs

/**
 * Holds the sport selection and the raw responses, and exposes the built rows and an empty flag as
 * LiveData for the screen.
 */
class StatisticsListViewModel(private val statisticsRepository: StatisticsRepository) : BaseVM() {
    /**
     * Sent to every repository call. It is also turned into a string for Sport.fromName, which
     * supplies the sport's display name and API name.
     */
    var sportId = 0
    var refreshing = false
    /**
     * Set by getStatisticsAPI and read by every ranking and records row for the qualifying flag,
     * ranks, percentages and profile country.
     */
    var statisticsResponse: StatisticsResModel? = null
    /**
     * Set by getRecordsAPI; supplies the personal best and average score rows.
     */
    var recordsResponse: StatisticsRecordsResModel? = null
    /**
     * Set by getSuccessRatesAPI; supplies the pick and star pick rows.
     */
    var ratesResponse: StatisticsRatesResModel? = null
    /**
     * The list is changed in place and then assigned back to itself at the end of
     * buildStatisticsList. Adding items alone does not notify observers.
     */
    val statisticsList = MutableLiveData<ArrayList<StatisticsUIModel>?>(arrayListOf())
    /**
     * Set directly from buildStatisticsList rather than through mediator sources.
     */
    val emptyState = MediatorLiveData<Boolean>()
    val screenTitle = MutableLiveData<String>()
    /**
     * While this is empty, getStatisticsAPI does nothing, so no request is made and the loading
     * flag stays as it was.
     */
    var locale = ""
    /**
     * True means the user's own stats and false means another player's. It picks the ranking
     * description text and fills isFromStats on most rows.
     */
    val isOwnStats = MutableLiveData(true)
    val errorEvent = SingleLiveEvent<ResponseState>(ResponseState.Idle)

    /**
     * Starts the loading chain, which ends in buildStatisticsList.
     */
    fun getStatisticsAPI() {
        // Only this first step checks locale. The later steps assume it already passed.
        if (locale.isNotEmpty()) {
            loadingState.value = true
            launch {
                // Failures go to errorHandler, and the let block is skipped on null, so records
                // and rates are never fetched after a failed first call.
                statisticsRepository.getStatistics(sportId, locale, errorHandler)?.let {
                    statisticsResponse = it
                    getRecordsAPI()
                }
            }
        }
    }

    /**
     * Second link in the chain, called only after a statistics response is stored.
     */
    fun getRecordsAPI() {
        launch {
            // A null records response ends the chain, leaving the rows from the last successful
            // build in place.
            statisticsRepository.fetchRecords(sportId, locale, errorHandler)?.let {
                recordsResponse = it
                getSuccessRatesAPI()
            }
        }
    }

    /**
     * Last link in the chain. Rows are built only when all three responses have arrived in this
     * pass.
     */
    fun getSuccessRatesAPI() {
        launch {
            statisticsRepository.fetchSuccessRates(sportId, locale, errorHandler)?.let {
                ratesResponse = it
                // Runs after ratesResponse is stored, so all three fields hold this pass's data
                // when the rows are built.
                buildStatisticsList()
            }
        }
    }

    // Rebuilds the statistics rows from the statistics, records and success rates responses
    private fun buildStatisticsList() {
        // The items are cleared in place and not replaced, so the same list instance receives the
        // fresh rows. If value is null, every add below is skipped.
        statisticsList.value?.clear()
        // Summary row for ranking points. It uses uiType 1 and clickType 1 and is the only row of
        // that type.
        statisticsList.value?.add(StatisticsUIModel().apply {
            headerValue = StringResources.getString("k_stats_ranking")
            uiType = 1
            clickType = 1
            rankingPointsUIModel = RankingPointsUIModel().apply {
                isQualifyingForStatistics = statisticsResponse?.data?.isQualifyingForStatistics ?: false
                // The world ranking points title is formatted with the sport's display name.
                title = StringResources.getFormattedString(
                    "k_stats_world_ranking_points",
                    arrayOf(
                        Sport.fromName(
                            sportId.toString()
                        ).displayName
                    ),
                    false
                )
                isFromStats = isOwnStats.value ?: false
                // A missing field falls back to 0f, so the row still shows a number when
                // statistics are absent.
                totalAveragePoint = statisticsResponse?.data?.statistics?.nAvgPointsEarned?.toFloat() ?: 0f
                globalPercent = statisticsResponse?.data?.statistics?.globalPercent?.toFloat() ?: 0f
                // The previous and latest update texts, the change amount and the arrow are set
                // only for qualifying users. Otherwise they keep the model's defaults.
                if (isQualifyingForStatistics == true) {
                    previousUpdate = statisticsResponse?.data?.statistics?.previousTimeString
                    latestUpdateText = statisticsResponse?.data?.statistics?.latestTimeString
                    // Only the size of the change is shown; the icon and colour carry its sign.
                    // For example, -12.5 is stored as 12.5 with a down arrow in red.
                    totalDifferencePoint = abs(statisticsResponse?.data?.statistics?.pointsChange ?: 0.0)
                    // If pointsChange is null, the icon and colour are not touched, even though
                    // totalDifferencePoint was set to 0.0 above.
                    statisticsResponse?.data?.statistics?.pointsChange?.let {
                        when {
                            it < 0 -> {
                                differenceIcon = R.drawable.ic_arrow_down
                                differenceStatusColor = Color.parseColor("#cb242e") // red
                            }

                            it > 0 -> {
                                differenceIcon = R.drawable.ic_arrow_up
                                differenceStatusColor = Color.parseColor("#169B62") // green
                            }

                            else -> {
                                // A change of exactly zero shows no arrow and uses orange.
                                differenceIcon = null
                                differenceStatusColor = Color.parseColor("#e76c20") // orange
                            }
                        }
                    }
                }
                // Four texts are possible. For own stats, a qualifying user gets the
                // sport-specific key from userStatsPendingKey and a non-qualifying user gets the
                // generic pending info formatted with the sport name. The same split applies to
                // another player's stats with the player keys. All four are trimmed.
                rankingDescription = if (isOwnStats.value == true) {
                    if (isQualifyingForStatistics) StringResources.getString(userStatsPendingKey()).trim() else
                        StringResources.getFormattedString(
                            "k_stats_user_stats_pending_info",
                            arrayOf(Sport.fromName(sportId.toString()).displayName),
                            false
                        ).trim()
                } else {
                    if (isQualifyingForStatistics) StringResources.getString(playerStatsPendingKey()).trim() else
                        StringResources.getFormattedString(
                            "k_stats_player_stats_info_pending",
                            arrayOf(Sport.fromName(sportId.toString()).displayName),
                            false
                        ).trim()
                }
            }
        })
        // World ranking row. Rows with uiType 2 share one layout, and clickType 2 to 4 tell world,
        // country and friends apart.
        statisticsList.value?.add(StatisticsUIModel().apply {
            headerValue = StringResources.getString("k_stats_ranking")
            uiType = 2
            clickType = 2
            rankingTypeUIModel = RankingTypeUIModel().apply {
                // screenTitle here belongs to RankingTypeUIModel, not the view model's screenTitle
                // LiveData, because apply makes the model's property the nearer receiver.
                screenTitle = StringResources.getString("k_stats_world_ranking")
                isQualifyingForStatistics = statisticsResponse?.data?.isQualifyingForStatistics ?: false
                title = StringResources.getString("k_stats_world_ranking")
                isFromStats = isOwnStats.value ?: false
                totalAveragePoint = statisticsResponse?.data?.statistics?.nAvgPointsEarned?.toFloat() ?: 0f
                textProgress = statisticsResponse?.data?.statistics?.globalPercent?.toFloat() ?: 0f
                // currentRank is the ordinal text for display, while rank keeps the raw number and
                // falls back to 0 when it is missing.
                currentRank = statisticsResponse?.data?.statistics?.globalRank?.let { ordinalNumber(it) }
                rank = statisticsResponse?.data?.statistics?.globalRank ?: 0
                // totalUser is formatted with ordinalNumber just like the rank. totalCurrentUser
                // keeps the raw value and stays null when it is missing.
                totalUser = statisticsResponse?.data?.statistics?.totalGlobalUsers?.let { ordinalNumber(it) }
                totalCurrentUser = statisticsResponse?.data?.statistics?.totalGlobalUsers
                // rankingType names which ranking this row shows.
                rankingType = "WORLD"
            }
        })
        // Country ranking row, built from the profile country and the country rank fields.
        statisticsList.value?.add(StatisticsUIModel().apply {
            headerValue = StringResources.getString("k_stats_ranking")
            uiType = 2
            clickType = 3
            rankingTypeUIModel = RankingTypeUIModel().apply {
                isQualifyingForStatistics = statisticsResponse?.data?.isQualifyingForStatistics ?: false
                // The template is formatted with an empty country, any leftover "()" is removed
                // and the text is trimmed. The country is then appended on a new line in brackets.
                // If the empty format gave "Country Ranking ()", a country of "Ireland" would give
                // "Country Ranking\n(Ireland)".
                screenTitle =
                    StringResources.getFormattedString(
                        "k_stats_country_ranking",
                        arrayOf(""),
                        false
                    ).replace("()", "").trim() + "\n(" + (statisticsResponse?.data?.profile?.sCountry ?: "") + ")"
                // The card title uses the same template with the country filled in directly.
                title = StringResources.getFormattedString(
                    "k_stats_country_ranking",
                    arrayOf(statisticsResponse?.data?.profile?.sCountry ?: ""),
                    false
                )
                isFromStats = isOwnStats.value ?: false
                totalAveragePoint = statisticsResponse?.data?.statistics?.nAvgPointsEarned?.toFloat() ?: 0f
                textProgress = statisticsResponse?.data?.statistics?.countryPercent?.toFloat() ?: 0f
                currentRank = statisticsResponse?.data?.statistics?.countryRank?.let { ordinalNumber(it) }
                rank = statisticsResponse?.data?.statistics?.countryRank ?: 0
                totalUser = statisticsResponse?.data?.statistics?.totalCountryUsers?.let { ordinalNumber(it) }
                totalCurrentUser = statisticsResponse?.data?.statistics?.totalCountryUsers
                rankingType = "COUNTRY"
            }
        })
        // Friends ranking row. Its percentage, rank and total come from the friend fields.
        statisticsList.value?.add(StatisticsUIModel().apply {
            headerValue = StringResources.getString("k_stats_ranking")
            uiType = 2
            clickType = 4
            rankingTypeUIModel = RankingTypeUIModel().apply {
                isQualifyingForStatistics = statisticsResponse?.data?.isQualifyingForStatistics ?: false
                screenTitle = StringResources.getString("k_stats_friends_ranking")
                title = StringResources.getString("k_stats_friends_ranking")
                isFromStats = isOwnStats.value ?: false
                totalAveragePoint = statisticsResponse?.data?.statistics?.nAvgPointsEarned?.toFloat() ?: 0f
                textProgress = statisticsResponse?.data?.statistics?.friendPercent?.toFloat() ?: 0f
                currentRank = statisticsResponse?.data?.statistics?.friendRank?.let { ordinalNumber(it) }
                rank = statisticsResponse?.data?.statistics?.friendRank ?: 0
                totalUser = statisticsResponse?.data?.statistics?.totalFriends?.let { ordinalNumber(it) }
                totalCurrentUser = statisticsResponse?.data?.statistics?.totalFriends
                rankingType = "FRIEND"
            }
        })
        // Personal best row, taken from the contest with the highest score. It shows an icon, and
        // clickType 5 makes it tappable.
        statisticsList.value?.add(StatisticsUIModel().apply {
            headerValue = StringResources.getString("k_stats_records")
            uiType = 3
            clickType = 5
            recordsTypeUIModel = RecordsTypeUIModel().apply {
                isQualifyingForStatistics = statisticsResponse?.data?.isQualifyingForStatistics ?: false
                title = StringResources.getString("k_stats_personal_best")
                isFromStats = isOwnStats.value ?: false
                isIconShow = true
                contestModel = recordsResponse?.data?.contestWithMaxScore
                // Points are converted to Double and formatted. "0.0" is used when there is no
                // best contest or no points.
                totalAveragePoint =
                    recordsResponse?.data?.contestWithMaxScore?.nPointsEarned?.toDouble()?.let { formatDouble(it) }
                        ?: "0.0"
                // The description is set only when the contest has a name. The start date is
                // appended after " - " in the short month pattern only when it exists. For
                // example, "Week 3" with a start date becomes "Week 3 - <short date>".
                recordsResponse?.data?.contestWithMaxScore?.sName?.let {
                    description = it + (recordsResponse?.data?.contestWithMaxScore?.dStartDate?.let { startDate ->
                        " - " + formatDate(startDate.time, DatePatterns.shortMonthDatePattern)
                    } ?: "")
                }
            }
        })
        // Average score row. It has no clickType set and no icon.
        statisticsList.value?.add(StatisticsUIModel().apply {
            headerValue = StringResources.getString("k_stats_records")
            uiType = 3
            recordsTypeUIModel = RecordsTypeUIModel().apply {
                isQualifyingForStatistics = statisticsResponse?.data?.isQualifyingForStatistics ?: false
                title = StringResources.getString("k_stats_avg_score")
                isFromStats = isOwnStats.value ?: false
                isIconShow = false
                totalAveragePoint = recordsResponse?.data?.avgScore?.let { formatDouble(it) }
                    ?: "0.0"
                // The completed-contests text is formatted with totalContests, and "0" is used
                // when that value is missing.
                description = StringResources.getFormattedString(
                    "k_stats_contest_completed",
                    arrayOf(recordsResponse?.data?.totalContests ?: "0"),
                    false
                )
            }
        })
        // First row of the pick success section. uiType 5 is the title row that shows the total,
        // and uiType 4 rows follow with per-status counts.
        statisticsList.value?.add(StatisticsUIModel().apply {
            headerValue = StringResources.getString("k_stats_pick_success")
            uiType = 5
            pickTitleUIModel = PickTitleUIModel().apply {
                title = StringResources.getString("k_stats_total_picks")
                isStarPick = false
                rowDisplayColor = Color.parseColor("#000000")
                totalPoint = ratesResponse?.data?.picks?.totalPicks?.toString() ?: "0"
            }
        })
        statisticsList.value?.add(StatisticsUIModel().apply {
            headerValue = StringResources.getString("k_stats_pick_success")
            uiType = 4
            pickStatusUIModel = PickStatusUIModel().apply {
                title = StringResources.getString("k_perfect_pick")
                pickIcon = R.drawable.ic_perfect_pick
                totalAveragePoint = ratesResponse?.data?.picks?.perfectPicks?.toString() ?: "0"
                // The percent may be null here. Formatting it is left entirely to
                // NumberUtils.formatPercent.
                totalAveragePercent = NumberUtils.formatPercent(ratesResponse?.data?.picks?.perfectPicksPercent)
                // Green for perfect and correct picks, and the red #cb242e for incorrect ones,
                // matching the ranking arrow colours.
                rowDisplayColor = Color.parseColor("#169B62")
            }
        })
        statisticsList.value?.add(StatisticsUIModel().apply {
            headerValue = StringResources.getString("k_stats_pick_success")
            uiType = 4
            pickStatusUIModel = PickStatusUIModel().apply {
                title = StringResources.getString("k_correct_pick")
                pickIcon = R.drawable.ic_picks_correct
                totalAveragePoint = ratesResponse?.data?.picks?.correctPicks?.toString() ?: "0"
                totalAveragePercent = NumberUtils.formatPercent(ratesResponse?.data?.picks?.correctPicksPercent)
                rowDisplayColor = Color.parseColor("#169B62")
            }
        })
        statisticsList.value?.add(StatisticsUIModel().apply {
            headerValue = StringResources.getString("k_stats_pick_success")
            uiType = 4
            pickStatusUIModel = PickStatusUIModel().apply {
                title = StringResources.getString("k_incorrect_pick")
                pickIcon = R.drawable.ic_picks_incorrect
                totalAveragePoint = ratesResponse?.data?.picks?.incorrectPicks?.toString() ?: "0"
                totalAveragePercent = NumberUtils.formatPercent(ratesResponse?.data?.picks?.incorrectPicksPercent)
                rowDisplayColor = Color.parseColor("#cb242e")
            }
        })
        // The star pick section repeats the pick layout: a uiType 5 total row with isStarPick
        // true, then three uiType 4 status rows.
        statisticsList.value?.add(StatisticsUIModel().apply {
            headerValue = StringResources.getString("k_stats_star_pick_success")
            uiType = 5
            pickTitleUIModel = PickTitleUIModel().apply {
                title = StringResources.getString("k_stats_total_star_picks")
                isStarPick = true
                rowDisplayColor = Color.parseColor("#000000")
                totalPoint = ratesResponse?.data?.starPicks?.totalStarPicks?.toString() ?: "0"
            }
        })
        // Perfect star picks reuse the perfect pick icon and green colour from the plain pick
        // section.
        statisticsList.value?.add(StatisticsUIModel().apply {
            headerValue = StringResources.getString("k_stats_star_pick_success")
            uiType = 4
            pickStatusUIModel = PickStatusUIModel().apply {
                title = StringResources.getString("k_stats_perfect_star_picks")
                pickIcon = R.drawable.ic_perfect_pick
                totalAveragePoint = ratesResponse?.data?.starPicks?.perfectStarPicks?.toString() ?: "0"
                totalAveragePercent = NumberUtils.formatPercent(ratesResponse?.data?.starPicks?.perfectStarPicksPercent)
                rowDisplayColor = Color.parseColor("#169B62")
            }
        })
        statisticsList.value?.add(StatisticsUIModel().apply {
            headerValue = StringResources.getString("k_stats_star_pick_success")
            uiType = 4
            pickStatusUIModel = PickStatusUIModel().apply {
                title = StringResources.getString("k_stats_correct_star_picks")
                pickIcon = R.drawable.ic_picks_correct
                totalAveragePoint = ratesResponse?.data?.starPicks?.correctStarPicks?.toString() ?: "0"
                totalAveragePercent = NumberUtils.formatPercent(ratesResponse?.data?.starPicks?.correctStarPicksPercent)
                rowDisplayColor = Color.parseColor("#169B62")
            }
        })
        // Incorrect star picks row, the last of the fourteen rows added in each build.
        statisticsList.value?.add(StatisticsUIModel().apply {
            headerValue = StringResources.getString("k_stats_star_pick_success")
            uiType = 4
            pickStatusUIModel = PickStatusUIModel().apply {
                title = StringResources.getString("k_stats_incorrect_star_picks")
                pickIcon = R.drawable.ic_picks_incorrect
                totalAveragePoint = ratesResponse?.data?.starPicks?.incorrectStarPicks?.toString() ?: "0"
                totalAveragePercent = NumberUtils.formatPercent(ratesResponse?.data?.starPicks?.incorrectStarPicksPercent)
                logDebug(ratesResponse?.data?.starPicks?.incorrectStarPicks?.toString() + "k_stats_star_pick_success")
                rowDisplayColor = Color.parseColor("#cb242e")
            }
        })
        // All fourteen adds run whenever the list exists, so this is true only when
        // statisticsList.value is null.
        emptyState.value = statisticsList.value.isNullOrEmpty()
        // Assigning the same list back forces observers to receive the rebuilt rows.
        statisticsList.value = statisticsList.value
    }

    /**
     * Builds the sport-specific text key used for another player who qualifies. The sport's API
     * name is lowercased with Locale.ROOT, so the key does not change with the device locale.
     */
    private fun playerStatsPendingKey(): String {
        return "k_stats_player_stats_pending_" + Sport.fromName(sportId.toString()).apiName.lowercase(Locale.ROOT)
    }

    /**
     * Same as the key above but for the user's own qualifying stats. It is used in the own-stats
     * branch of rankingDescription.
     */
    private fun userStatsPendingKey(): String {
        return "k_stats_user_stats_pending_" + Sport.fromName(sportId.toString()).apiName.lowercase(Locale.ROOT)
    }
}
