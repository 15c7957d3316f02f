/*
 * Holds one fixture as Gson reads it from JSON, together with the user's optional pick, and turns
 * both into display state for a pick card. The caller runs setFixturesInitValues once. It swaps
 * the home and away teams for some sports, resets the UI fields, and then fills them from eStatus
 * and the pick. The computed point strings and the button colour getters read that state
 * afterwards. Parcelable support writes the constructor properties in a fixed order and reads them
 * back in the same order; the UI fields are not carried.
 */
package com.app.perfectpicks.model

import kotlinx.parcelize.parcelableCreator
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.app.PerfectPicks.R
import com.app.perfectpicks.Sport
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.util2.DatePatterns
import com.app.perfectpicks.util2.DateTimeUtils
import com.app.perfectpicks.util2.MiscUtils
import com.app.perfectpicks.util.views.LeaderboardTextBinder
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.Locale

/**
 * The team id, name, score and code properties are var because setHomeAwayTeamFromSportType
 * exchanges them in place. The pick is var as well, so writeToParcel cannot smart-cast it.
 */
data class FixtureModel(
    @SerializedName("_id") val _id: String?,
    @SerializedName("eStatus") val eStatus: String?,
    @SerializedName("iSeasonId") val iSeasonId: String?,
    @SerializedName("dStartDateTime") val dStartDate: Date?,
    @SerializedName("eSportType") val eSportType: String?,
    @SerializedName("iHomeTeamId") var iHomeTeamId: String?,
    @SerializedName("sHomeTeamName") var sHomeTeamName: String?,
    @SerializedName("nHomeTeamScore") var nHomeTeamScore: String?,
    @SerializedName("iAwayTeamId") var iAwayTeamId: String?,
    @SerializedName("sAwayTeamName") var sAwayTeamName: String?,
    @SerializedName("nAwayTeamScore") var nAwayTeamScore: String?,
    @SerializedName("eLiveStatus") val eLiveStatus: String?,
    @SerializedName("nElapsed") val nElapsed: String?,
    @SerializedName("sLiveMins") val sLiveMins: String?,
    @SerializedName("nDifferentiate") val winningDifference: Int?,
    @SerializedName("iWinnerTeam") val iWinnerTeam: String?,
    @SerializedName("iContestId") val iContestId: String?,
    @SerializedName("sHomeTeamCode") var sHomeTeamCode : String?,
    @SerializedName("sAwayTeamCode") var sAwayTeamCode: String?,
    @SerializedName("projectedEarnedPoints") var projectedEarnedPoints: String?,
    @SerializedName("nEarnedPoints") val nEarnedPoints: String?,
    @SerializedName("pick") var pickModel : PickModel?
) : Parcelable {

    // UI state - initialized in setFixturesInitValues()
    var gamestatusbtnVisible = false
    var statusBtnVisible = false
    var winByHomeVisible = false
    var winByAwayVisible = false
    /**
     * This is the fallback total for maxTotalScoreOfPick when there is no pick. initDefaultValues
     * does not reset it.
     */
    var maxScorePoint = 0f.toDouble()
    var winByString = ""
    var kickoffText = ""
    var isPickMade = false
    var hasStarPick = false
    /**
     * Which outcome button is selected: 0 none, 1 home, 2 draw, 3 away. The colour getters below
     * compare against these numbers.
     */
    var selectedButtonPosition = 0
    var llPickSavedVisible = false
    var isHomeTeamStatusImageVisible = false
    var isAwayTeamImageVisible = false
    var isDrawStatusImageVisible = false
    var gameStatusImage = R.drawable.ic_placeholder
    var btnImage = R.drawable.ic_placeholder
    var btnColor = Color.parseColor("#cb242e")
    var pointColor = Color.parseColor("#343434")
    var winBylblColor = Color.parseColor("#343434")
    var isKickOfTimeColor = Color.parseColor("#343434")
    /**
     * This is set by the sport-based swap rather than by initDefaultValues, so the reset that
     * follows the swap keeps it.
     */
    var isDrawVisible = true
    /**
     * This is written only in the LIVE/ONGOING branch with a pick, and initDefaultValues does not
     * clear it.
     */
    var newsFeedLiveText = ""

    // ===== Computed UI properties =====

    val maxTotalScoreOfPick: String
        get() {
            // With a pick, only the pick's nMaxPoints is formatted. Without one, maxScorePoint is
            // formatted with hasStarPick, and hasStarPick stays false once setFixturesInitValues
            // has run with no pick.
            return pickModel?.let {
                val score = it.nMaxPoints
                LeaderboardTextBinder.formatPointsText(score)
            } ?: run {
                LeaderboardTextBinder.formatPointsText(maxScorePoint, hasStarPick)
            }
        }

    val earnedPoints: String
        get() {
            // The status is uppercased with Locale.ROOT, so "live" and "Live" match the same way
            // in every device locale.
            val status = eStatus?.uppercase(Locale.ROOT)
            if (status == "LIVE" || status == "ONGOING") {
                if(!projectedEarnedPoints.isNullOrEmpty()) {
                    // A projected value such as "12.5" is parsed with toFloat and passed to
                    // MiscUtils.formatFloat. A non-numeric string makes toFloat throw
                    // NumberFormatException.
                    return projectedEarnedPoints?.let { MiscUtils.formatFloat(it.toFloat()) } ?: ""
                }
                return "0.00"
            } else {
                if(pickModel != null)
                    // When a pick exists, its own nEarnedPoints is used, and a null value gives
                    // "0.00". It does not fall back to the fixture-level nEarnedPoints.
                    return pickModel?.nEarnedPoints?.let { MiscUtils.formatFloat(it.toFloat()) } ?: "0.00"
                else
                    return nEarnedPoints?.let { MiscUtils.formatFloat(it.toFloat()) } ?: "0.00"
            }
        }

    /**
     * Points shown in the feed.
     * - LIVE/ONGOING: projected points, "0.00" when there are none
     * - otherwise: nEarnedPoints from the pick model, or from the fixture when there is no pick
     */
    val feedPoints: String
        get() {
            // The branches are the same as in earnedPoints, so both properties give the same
            // string for the same state.
            val status = eStatus?.uppercase(Locale.ROOT)
            if (status == "LIVE" || status == "ONGOING") {
                if(!projectedEarnedPoints.isNullOrEmpty()) {
                        return projectedEarnedPoints?.let { MiscUtils.formatFloat(it.toFloat()) } ?: ""
                }
                return "0.00"

            } else {
                if(pickModel != null){
                    return pickModel?.nEarnedPoints?.let { MiscUtils.formatFloat(it.toFloat()) } ?: "0.00"}
                else {
                    return nEarnedPoints?.let { MiscUtils.formatFloat(it.toFloat()) } ?: "0.00"
                }
            }
        }

    /**
     * Shows what the user has picked (e.g., "LAL by 10")
     */
    fun getUserSelection(): String {
        // A draw pick wins over any team match and returns before the team codes are consulted.
        val pick = pickModel
        // Check if it's a draw prediction
        if (pick?.bIsDraw == true) {
            return "Draw"
        }

        // Get team code based on which team is selected
        val teamCode = when {
            // The ids compared here are the ones after any swap. For example, if iTeamToWin equals
            // iHomeTeamId, sHomeTeamCode is "LAL" and the margin is 10, the result is "LAL by 10".
            // Any other case uses the away code.
            iHomeTeamId != null && iHomeTeamId == pick?.iTeamToWin -> sHomeTeamCode ?: ""
            else -> sAwayTeamCode ?: ""
        }

        // Format as "TEAM by MARGIN"
        return "$teamCode by ${pick?.nWinningMargin}"
    }

    /**
     * Check if draw button should show icon (visible AND has result)
     */
    fun isDrawIconVisible(): Boolean {
        // For the four swapped sports isDrawVisible is false, so this returns false even when the
        // draw result image is set.
        return isDrawStatusImageVisible && isDrawVisible
    }

    /**
     * Get the display text for starts in.
     */
    fun getStartsInString(): String {
        // With no start date, an empty string is passed as the countdown argument.
        return StringResources.getFormattedString(
            "k_starts_in",
            arrayOf(dStartDate?.let { DateTimeUtils.formatCountdownCompact(it.time) } ?: ""),
            false
        )
    }

    // ===== Button color helpers =====

    fun getHomeTextColor(): Int {
        // The selected button shows white text on a btnColor background, and the others are
        // inverted. btnColor therefore carries the state colour, such as green, red or grey.
        return if (selectedButtonPosition == 1) Color.parseColor("#FFFFFF") else btnColor
    }

    fun getDrawTextColor(): Int {
        return if (selectedButtonPosition == 2) Color.parseColor("#FFFFFF") else btnColor
    }

    fun getAwayTextColor(): Int {
        return if (selectedButtonPosition == 3) Color.parseColor("#FFFFFF") else btnColor
    }

    /**
     * This is the background half of the same scheme. Position 0 leaves all three buttons white
     * with btnColor text.
     */
    fun getHomeBackground(): Int {
        return if (selectedButtonPosition == 1) btnColor else Color.parseColor("#FFFFFF")
    }

    fun getDrawBackground(): Int {
        return if (selectedButtonPosition == 2) btnColor else Color.parseColor("#FFFFFF")
    }

    fun getAwayBackground(): Int {
        return if (selectedButtonPosition == 3) btnColor else Color.parseColor("#FFFFFF")
    }

    // ===== Initialization helpers =====

    private fun initDefaultValues() {
        // This resets every derived field except isDrawVisible, maxScorePoint and
        // newsFeedLiveText. Values from an earlier run are therefore replaced before the status
        // branches apply.
        gamestatusbtnVisible = false
        statusBtnVisible = false
        isHomeTeamStatusImageVisible = false
        isAwayTeamImageVisible = false
        isDrawStatusImageVisible = false
        winByHomeVisible = false
        winByAwayVisible = false
        winByString = ""
        kickoffText = ""
        selectedButtonPosition = 0
        hasStarPick = false
        isPickMade = false
        llPickSavedVisible = false
        gameStatusImage = R.drawable.ic_placeholder
        btnImage = R.drawable.ic_placeholder
        btnColor = Color.parseColor("#cb242e")
        pointColor = Color.parseColor("#343434")
        winBylblColor = Color.parseColor("#343434")
        isKickOfTimeColor = Color.parseColor("#343434")
    }

    /**
     * For BASKETBALL, FOOTBALL, BASEBALL and ICEHOCKEY, the id, score, name and code of the two
     * sides are exchanged, and the draw option is hidden. Home "A" and away "B" become home "B"
     * and away "A". Each call exchanges them again, so a second call restores the first order.
     */
    private fun setHomeAwayTeamFromSportType() {
        val sportType = Sport.fromApiName(eSportType)

        when (sportType) {
            Sport.BASKETBALL,
            Sport.FOOTBALL,
            Sport.BASEBALL,
            Sport.ICEHOCKEY -> {
                // Swap home/away
                val tempId = iHomeTeamId
                val tempScore = nHomeTeamScore
                val tempName = sHomeTeamName
                val tempCode = sHomeTeamCode

                iHomeTeamId = iAwayTeamId
                nHomeTeamScore = nAwayTeamScore
                sHomeTeamName = sAwayTeamName
                sHomeTeamCode = sAwayTeamCode

                iAwayTeamId = tempId
                nAwayTeamScore = tempScore
                sAwayTeamName = tempName
                sAwayTeamCode = tempCode

                isDrawVisible = false
            }
            else -> isDrawVisible = true
        }
    }

    /**
     * Computes the UI state of this fixture from its status and the user's pick.
     */
    fun setFixturesInitValues() {
        // The swap comes first so that every later comparison with pick.iTeamToWin sees the
        // exchanged ids. The reset comes next so the status branches start from the defaults.
        setHomeAwayTeamFromSportType()
        initDefaultValues()

        val pick = pickModel
        if (pick != null) {
            isPickMade = true
            // Green is the starting colour for any saved pick. The ENDED branch may replace it
            // with red.
            btnColor = Color.parseColor("#169B62")

            // Win by label
            if ((pick.nWinningMargin ?: 0) > 0) {
                // A null margin counts as 0, so no label is built for a null, zero or negative
                // margin.
                winByString = "${StringResources.resolveString("k_to_win_by")} ${pick.nWinningMargin}"
            }

            // Set selected button
            when {
                // Each id is checked for null first. Otherwise a missing id would equal a missing
                // iTeamToWin. The order is home, then away, then draw, and the first match decides
                // the position.
                iHomeTeamId != null && iHomeTeamId == pick.iTeamToWin -> {
                    selectedButtonPosition = 1
                    winByHomeVisible = true
                    winByAwayVisible = false
                }
                iAwayTeamId != null && iAwayTeamId == pick.iTeamToWin -> {
                    selectedButtonPosition = 3
                    winByHomeVisible = false
                    winByAwayVisible = true
                }
                pick.bIsDraw == true -> {
                    selectedButtonPosition = 2
                    winByHomeVisible = false
                    winByAwayVisible = false
                }
                else -> {
                    selectedButtonPosition = 0
                    winByHomeVisible = false
                    winByAwayVisible = false
                }
            }

            // Only an explicit true counts. A null bIsStarPick gives false.
            hasStarPick = pick.bIsStarPick == true

            // Status-specific initialization
            when (eStatus?.uppercase(Locale.ROOT)) {
                "UPCOMING" -> {
                    llPickSavedVisible = true
                    statusBtnVisible = false
                    // The text is the kick-off time on one line and a short countdown on the next.
                    // With no start date, each template part renders as the text "null". The
                    // second status pass below sets the same text again.
                    kickoffText = "${dStartDate?.let { DateTimeUtils.formatDate(it.time, "HH:mm") }}\n${
                        dStartDate?.let { DateTimeUtils.formatCountdownShort(it.time) }
                    }"
                }
                "LIVE", "ONGOING" -> {
                    llPickSavedVisible = false
                    statusBtnVisible = false
                    gameStatusImage = R.drawable.ic_picks_in_play
                    pointColor = Color.parseColor("#e76c20")
                    // The live score is built only when both scores are present. For home 2, away
                    // 1 in another sport, eLiveStatus "HT" gives "2 - 1\nHT". Otherwise sLiveMins
                    // "67" gives "2 - 1\n67'".
                    if (nHomeTeamScore != null && nAwayTeamScore != null) {
                         var scoreShow = "$nHomeTeamScore - $nAwayTeamScore"
                        val sport = Sport.fromApiName(eSportType)
                        when (sport) {
                            Sport.BASKETBALL,
                            Sport.FOOTBALL,
                            Sport.BASEBALL,
                            Sport.ICEHOCKEY -> {
                                // For the four swapped sports, both the live status and the
                                // minutes are appended, each as it stands.
                                newsFeedLiveText = "$eLiveStatus" + "\n" + "$sLiveMins"
                                scoreShow =
                                    "$scoreShow\n$eLiveStatus $sLiveMins"

                            }
                            else -> {
                                if (eLiveStatus?.uppercase(Locale.ROOT) == "HT") {
                                    newsFeedLiveText = "" + "$eLiveStatus"
                                    scoreShow = "$scoreShow\n$eLiveStatus"
                                }
                                else {
                                    newsFeedLiveText = "" + "$sLiveMins" + "'"
                                    scoreShow =
                                        "$scoreShow\n$sLiveMins'"
                                }
                            }
                        }
                        kickoffText = scoreShow
                        isKickOfTimeColor = Color.parseColor("#e76c20")
                    }
                }
                "ENDED", "COMPLETED" -> {
                    statusBtnVisible = true
                    // The order matters because the correct-winner case also covers the perfect
                    // case. With winner X, pick X and margin 3, a difference of 3 is perfect and a
                    // difference of 5 is only correct. If the winner and the difference are both
                    // null and the pick is not a draw, no branch matches. The placeholder image
                    // and the green colour then remain.
                    when {
                        (iWinnerTeam != null && iWinnerTeam == pick.iTeamToWin &&
                                winningDifference == pick.nWinningMargin) ||
                                (pick.bIsDraw == true && winningDifference == 0) -> {
                            btnImage = R.drawable.ic_perfect_pick
                            btnColor = Color.parseColor("#169B62")
                            isKickOfTimeColor = Color.parseColor("#169B62")
                            winBylblColor = Color.parseColor("#169B62")
                            pointColor = Color.parseColor("#169B62")
                        }
                        iWinnerTeam != null && iWinnerTeam == pick.iTeamToWin -> {
                            btnImage = R.drawable.ic_picks_correct
                            btnColor = Color.parseColor("#169B62")
                            winBylblColor = Color.parseColor("#169B62")
                            isKickOfTimeColor = Color.parseColor("#169B62")
                            pointColor = Color.parseColor("#169B62")
                        }
                        (iWinnerTeam != null && iWinnerTeam != pick.iTeamToWin) ||
                                (pick.bIsDraw != true && winningDifference == 0) ||
                                (pick.bIsDraw == true && winningDifference != 0) -> {
                            btnImage = R.drawable.ic_picks_incorrect
                            btnColor = Color.parseColor("#cb242e")
                            winBylblColor = Color.parseColor("#cb242e")
                            isKickOfTimeColor = Color.parseColor("#cb242e")
                            pointColor = Color.parseColor("#cb242e")
                        }
                    }
                    if (nHomeTeamScore != null && nAwayTeamScore != null) {
                        // Soccer uses the prefix "FT" and every other sport uses "Final", which
                        // gives for example "FT: 2 - 1".
                        val prefix = if (Sport.fromApiName(eSportType) == Sport.SOCCER) "FT" else "Final"
                        kickoffText = "$prefix: $nHomeTeamScore - $nAwayTeamScore"
                    }
                }
            }
        } else {
            // No pick made
            winByHomeVisible = false
            winByAwayVisible = false
            winByString = ""

            // Without a pick, LIVE and ENDED fixtures show red points, and a live fixture shows
            // the bare score, such as "2 - 1".
            when (eStatus?.uppercase(Locale.ROOT)) {
                "UPCOMING" -> {
                    isPickMade = false
                }
                "LIVE", "ONGOING" -> {
                    isPickMade = false
                    pointColor = Color.parseColor("#cb242e")
                    if (nHomeTeamScore != null && nAwayTeamScore != null) {
                        kickoffText = "$nHomeTeamScore - $nAwayTeamScore"
                    }
                }
                "ENDED", "COMPLETED" -> {
                    isPickMade = false
                    pointColor = Color.parseColor("#cb242e")
                }
            }
        }

        // Result icons for the picked side
        when (eStatus?.uppercase(Locale.ROOT)) {
            "ENDED",
            "COMPLETED" -> {
                // The result icon goes on the side the pick chose. With no pick, pick?.iTeamToWin
                // is null, so no branch matches and all three flags keep their reset value of
                // false.
                if (iHomeTeamId != null && iHomeTeamId == pick?.iTeamToWin) {
                    isHomeTeamStatusImageVisible = true
                    isAwayTeamImageVisible = false
                    isDrawStatusImageVisible = false
                } else if (iAwayTeamId != null && iAwayTeamId == pick?.iTeamToWin) {
                    isAwayTeamImageVisible = true
                    isHomeTeamStatusImageVisible = false
                    isDrawStatusImageVisible = false
                } else if (pick?.bIsDraw == true) {
                    isDrawStatusImageVisible = true
                    isHomeTeamStatusImageVisible = false
                    isAwayTeamImageVisible = false
                }
            }
        }

        // Status-specific configuration
        when (eStatus?.uppercase(Locale.ROOT)) {
            "UPCOMING" -> {
                // This second pass applies whether or not a pick exists. It sets the upcoming
                // kick-off text and, for ended games, the final score line. For LIVE/ONGOING it
                // changes only the status button, colour and image, so the kickoffText from the
                // first pass is kept.
                kickoffText = "${dStartDate?.let { DateTimeUtils.formatDate(it.time, "HH:mm") }}\n${
                    dStartDate?.let { DateTimeUtils.formatCountdownShort(it.time) }
                }"
            }

            "LIVE",
            "ONGOING" -> {
                gamestatusbtnVisible = true
                isKickOfTimeColor = Color.parseColor("#e76c20")
                gameStatusImage = R.drawable.ic_picks_in_play
            }

            "ENDED",
            "COMPLETED" -> {
                if (nHomeTeamScore != null && nAwayTeamScore != null) {
                    val prefix = if (Sport.fromApiName(eSportType) == Sport.SOCCER) "FT" else "Final"
                    kickoffText = "$prefix: $nHomeTeamScore - $nAwayTeamScore"
                }
            }

            "CANCELLED",
            "POSTPONED" -> {
                // These statuses override the colours and buttons set earlier. The label is
                // uppercased with the default locale, unlike the Locale.ROOT comparisons
                // elsewhere.
                kickoffText = eStatus?.uppercase(Locale.getDefault()) ?: ""
                isKickOfTimeColor = Color.parseColor("#A7A7A8")
                btnColor = Color.parseColor("#A7A7A8")
                statusBtnVisible = false
                gamestatusbtnVisible = false
            }
        }
    }

    /**
     * This returns an empty string when there is no start date. Otherwise it formats with
     * DatePatterns.timePattern.
     */
    fun startTimeFixture(): String {
        return dStartDate?.let {
            DateTimeUtils.formatDate(it.time, DatePatterns.timePattern)
        } ?: ""
    }

    /**
     * Like startTimeFixture, but with the day-of-week pattern.
     */
    fun startDay(): String {
        return dStartDate?.let {
            DateTimeUtils.formatDate(it.time, DatePatterns.dayOfWeekPattern)
        } ?: ""
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Values must be read in exactly the order writeToParcel writes them. Only the constructor
     * properties travel, so a restored instance starts with the initial UI defaults. Its team
     * fields are written as they stood, so if setFixturesInitValues had already run, running it
     * again swaps them back.
     */
    companion object CREATOR : Parcelable.Creator<FixtureModel> {
        override fun createFromParcel(parcel: Parcel): FixtureModel {
            // The nullable Int and the pick each come after a 1/0 presence flag. The pick is
            // rebuilt through the creator that parcelableCreator obtains for PickModel.
            return FixtureModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<PickModel>().createFromParcel(parcel) }
            )
        }

        /**
         * The array's slots stay null until the framework fills them.
         */
        override fun newArray(size: Int): Array<FixtureModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The write order here defines the format that createFromParcel reads. The start date goes
     * through writeSerializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(eStatus)
        parcel.writeString(iSeasonId)
        parcel.writeSerializable(dStartDate)
        parcel.writeString(eSportType)
        parcel.writeString(iHomeTeamId)
        parcel.writeString(sHomeTeamName)
        parcel.writeString(nHomeTeamScore)
        parcel.writeString(iAwayTeamId)
        parcel.writeString(sAwayTeamName)
        parcel.writeString(nAwayTeamScore)
        parcel.writeString(eLiveStatus)
        parcel.writeString(nElapsed)
        parcel.writeString(sLiveMins)
        // A flag of 1 comes before the value and a lone 0 marks null, because writeInt has no null
        // form.
        if (winningDifference != null) {
            parcel.writeInt(1)
            parcel.writeInt(winningDifference)
        } else
            parcel.writeInt(0)
        parcel.writeString(iWinnerTeam)
        parcel.writeString(iContestId)
        parcel.writeString(sHomeTeamCode)
        parcel.writeString(sAwayTeamCode)
        parcel.writeString(projectedEarnedPoints)
        parcel.writeString(nEarnedPoints)
        // The pick is written inline after its flag with flags 0. The `!!` is needed because a
        // mutable property cannot be smart-cast after the null check.
        if (pickModel != null) {
            parcel.writeInt(1)
            pickModel!!.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)
    }
}
