/*
 * Holds one game of a user's pick breakdown. Gson reads it from JSON, it moves between Android
 * components as a Parcelable, and it turns its raw string fields into display text, label colors
 * and a status icon. setBaseData swaps home and away data for four sports. initPicksValue copies
 * the nested pick into the top-level pick fields and recomputes nEarnedPoints. initDefaultValues
 * then reads those fields and eStatus to fill the display properties. Those properties are mutable
 * state outside the constructor, so equals, hashCode and the parcel all leave them out.
 */
package com.app.perfectpicks.model

import kotlinx.parcelize.parcelableCreator
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.app.PerfectPicks.R
import com.app.perfectpicks.Sport
import com.app.perfectpicks.util2.MiscUtils
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class BreakDownModel(
    @SerializedName("_id")
    val _id: String?,
    @SerializedName("bIsDraw")
    var bIsDraw: Boolean?,
    @SerializedName("bIsStarPick")
    var bIsStarPick: Boolean?,
    @SerializedName("nEarnedPoints")
    var nEarnedPoints: String?,
    @SerializedName("iUserId")
    val iUserId: String?,
    @SerializedName("iTeamToWin")
    var iTeamToWin: String?,
    @SerializedName("nWinningMargin")
    var nWinningMargin: String?,
    @SerializedName("iAwayTeamId")
    var iAwayTeamId: String?,
    @SerializedName("iHomeTeamId")
    var iHomeTeamId: String?,
    @SerializedName("sHomeTeamName")
    var sHomeTeamName: String?,
    @SerializedName("sAwayTeamName")
    var sAwayTeamName: String?,
    @SerializedName("nAwayTeamScore")
    var nAwayTeamScore: String?,
    @SerializedName("nHomeTeamScore")
    var nHomeTeamScore: String?,
    @SerializedName("iWinnerTeam")
    var iWinnerTeam: String?,
    @SerializedName("eStatus")
    val eStatus: String?,
    @SerializedName("sAwayTeamCode")
    var sAwayTeamCode: String?,
    @SerializedName("sHomeTeamCode")
    var sHomeTeamCode: String?,
    @SerializedName("nElapsed")
    val nElapsed: String?,
    @SerializedName("sLiveMins")
    val sLiveMins: String?,
    @SerializedName("eLiveStatus")
    val eLiveStatus: String?,
    @SerializedName("projectedEarnedPoints")
    val projectedEarnedPoints: String?,
    @SerializedName("pick")
    var pickModel: PickModel?,
) : Parcelable {
    /**
     * Display outputs written by initDefaultValues; they start empty and keep their previous value
     * in any branch that does not set them.
     */
    var selectedPickText = ""
    var selectedPointsText = ""
    var liveGameText = ""
    var homeTeamScoreText = ""
    var homeFullTeamScoreText = ""
    var awayFullTeamScoreText = ""
    var awayTeamScoreText = ""
    /**
     * Neutral label color, set again in the upcoming branch; the red used for a missing pick also
     * marks a wrong pick on finished games.
     */
    var labelColor = Color.parseColor("#343434")
    /**
     * Placeholder icon until a finished game is graded; it stays when either score is null.
     */
    var gameStatusImage: Int = R.drawable.ic_placeholder
    var isLiveTextVisible = false
    var isStatusImageVisible = false
    /**
     * Selects projectedEarnedPoints over nEarnedPoints in every points text; nothing in this class
     * sets it, so it stays false unless a caller changes it.
     */
    var isProjectedPoints = false
    var isPickMade = false
    var isBaseValueSet = false

    /**
     * Works in two stages: pick text from bIsDraw and iTeamToWin, then a branch on the uppercased
     * eStatus (so "live" and "LIVE" match) into upcoming/cancelled/postponed, ongoing/live, and
     * every other status, which is graded as finished.
     */
    fun initDefaultValues(sportsType: String) {
        var isNoPick = false
        var isDrawPick = false

        // With no draw, iTeamToWin "0" means no team was picked; any other value, null included,
        // counts as a team pick and sets isNoPick.
        if (bIsDraw != true) {
            if (iTeamToWin != "0") {
                isNoPick = true
                val isHomeTeamPick = iHomeTeamId.equals(iTeamToWin)
                val sTeamName = if (isHomeTeamPick) sHomeTeamCode else sAwayTeamCode
                // Example: iHomeTeamId "h1", iTeamToWin "h1", sHomeTeamCode "LAL", nWinningMargin
                // "7" gives "LAL by 7"; if iTeamToWin matches neither id, the away code is used.
                selectedPickText = "$sTeamName by $nWinningMargin"
            } else {
                selectedPickText = "No Pick"
                selectedPointsText = ""
                liveGameText = ""
            }
        } else {
            if (bIsDraw == true) {
                selectedPickText = "Draw"
                isDrawPick = true
            } else {
                selectedPickText = "No Pick"
                selectedPointsText = ""
                liveGameText = ""
            }
        }

        // True for a team pick or a draw pick; decides below whether an upcoming game shows "No
        // Pick" in red or a status word.
        isPickMade = isNoPick || isDrawPick
        when (eStatus?.uppercase(Locale.ROOT)) {
            "UPCOMING", "CANCELLED", "POSTPONED" -> {
                isLiveTextVisible = false
                isStatusImageVisible = false
                labelColor = Color.parseColor("#343434")
                homeTeamScoreText = sHomeTeamCode?:""
                homeFullTeamScoreText = sHomeTeamName?:""
                awayFullTeamScoreText = sAwayTeamName?:""
                awayTeamScoreText = sAwayTeamCode?:""
                // Without a pick the points text keeps what was set above, which is empty for the
                // "0" case.
                if (!isPickMade) {
                    labelColor = Color.parseColor("#cb242e")
                    selectedPickText = "No Pick"
                } else {
                    if (eStatus?.uppercase(Locale.ROOT) == "UPCOMING") {
                        selectedPointsText = "Not Started"
                    } else {
                        selectedPointsText =
                            if(eStatus?.uppercase(Locale.ROOT) == "CANCELLED"){
                                "Cancelled"
                            }else{
                                "Postponed"
                            }
                    }
                }
            }

            "ONGOING", "LIVE" -> {
                // These four sports show status and minutes, e.g. eLiveStatus "Q3" and sLiveMins
                // "5:20" give "Q3 5:20"; other sports show "HT" at half time or the minutes with
                // an apostrophe, e.g. "67'". For those, a null eLiveStatus leaves liveGameText
                // unchanged.
                when (Sport.fromSportsType(sportsType)) {
                    Sport.BASKETBALL,
                    Sport.FOOTBALL,
                    Sport.BASEBALL,
                    Sport.ICEHOCKEY -> {
                        liveGameText = "$eLiveStatus $sLiveMins"
                    }
                    else -> {
                        eLiveStatus?.let {
                            liveGameText = if(it == "HT"){
                                it
                            }
                            else{
                                "$sLiveMins'"
                            }
                        }
                    }
                }
                isLiveTextVisible = true
                isStatusImageVisible = false
                labelColor = Color.parseColor("#e76c20")
                homeTeamScoreText = "$sHomeTeamCode ${nHomeTeamScore ?: ""}"
                homeFullTeamScoreText = "$sHomeTeamName ${nHomeTeamScore ?: ""}"
                awayTeamScoreText = "${nAwayTeamScore ?: ""} $sAwayTeamCode"
                awayFullTeamScoreText = "${nAwayTeamScore ?: ""} $sAwayTeamName"

                // Projected points win when isProjectedPoints is set. Otherwise null, zero or
                // negative earned points show "-", e.g. "0.00" gives "-" while "12.5" goes through
                // MiscUtils.formatDouble. A null projected value falls back to "0.00".
                selectedPointsText = when {
                    isProjectedPoints -> projectedEarnedPoints?.let { MiscUtils.formatDouble(it.toDouble()) }
                    (nEarnedPoints?.toDouble()?:0.0) <= 0.0 -> "-"
                    else -> nEarnedPoints?.let { MiscUtils.formatDouble(it.toDouble()) }
                } ?: "0.00"

            }
            else -> {
                isLiveTextVisible = false
                isStatusImageVisible = true
                // Scores and grading are set only when both scores are present; otherwise the
                // score texts keep their earlier values.
                if (nHomeTeamScore != null && nAwayTeamScore != null) {
                    // Equal scores with a draw pick are graded a perfect pick.
                    if (nHomeTeamScore == nAwayTeamScore && bIsDraw == true) {
                        labelColor = Color.parseColor("#169B62")
                        gameStatusImage = R.drawable.ic_perfect_pick
                        homeTeamScoreText = "$sHomeTeamCode $nHomeTeamScore"
                        homeFullTeamScoreText = "$sHomeTeamName $nHomeTeamScore"
                        awayTeamScoreText = "$nAwayTeamScore $sAwayTeamCode"
                        awayFullTeamScoreText = "$nAwayTeamScore $sAwayTeamName"
                        selectedPointsText = if (isProjectedPoints) {
                            projectedEarnedPoints?.let { MiscUtils.formatDouble(it.toDouble()) }
                        }else{
                            nEarnedPoints?.let { MiscUtils.formatDouble(it.toDouble()) }
                        } ?: "0.00"
                    } else if ((nHomeTeamScore == nAwayTeamScore && bIsDraw == false) || (nHomeTeamScore != nAwayTeamScore && bIsDraw == true)) {
                        labelColor = Color.parseColor("#cb242e")
                        gameStatusImage = R.drawable.ic_picks_incorrect
                        homeTeamScoreText = "$sHomeTeamCode $nHomeTeamScore"
                        homeFullTeamScoreText = "$sHomeTeamName $nHomeTeamScore"
                        awayTeamScoreText = "$nAwayTeamScore $sAwayTeamCode"
                        awayFullTeamScoreText = "$nAwayTeamScore $sAwayTeamName"
                        selectedPointsText = if (isProjectedPoints) {
                            projectedEarnedPoints?.let { MiscUtils.formatDouble(it.toDouble()) }
                        }else{
                            nEarnedPoints?.let { MiscUtils.formatDouble(it.toDouble()) }
                        } ?: "0.00"
                    } else {
                        homeTeamScoreText = "$sHomeTeamCode $nHomeTeamScore"
                        homeFullTeamScoreText = "$sHomeTeamName $nHomeTeamScore"
                        awayTeamScoreText = "$nAwayTeamScore $sAwayTeamCode"
                        awayFullTeamScoreText = "$nAwayTeamScore $sAwayTeamName"
                        // Only this branch guards the number parse, falling back to the raw string
                        // when it is not numeric.
                        val points = if (isProjectedPoints) projectedEarnedPoints else nEarnedPoints
                        // Unparseable points are shown as they came
                        selectedPointsText = try {
                            points?.let { MiscUtils.formatDouble(it.toDouble()) } ?: "0.00"
                        } catch (e: Exception) {
                            points ?: ""
                        }
                        // When no winner was given, the higher score wins; the comparison is
                        // strict, so equal scores pick iAwayTeamId. The result is stored on the
                        // model, so later calls reuse it.
                        if (iWinnerTeam == null) {
                            iWinnerTeam =
                                if ((nHomeTeamScore?.toDouble() ?: 0.0) > (nAwayTeamScore?.toDouble() ?: 0.0)) iHomeTeamId else iAwayTeamId
                        }
                        if (iWinnerTeam != null) {
                            if (iWinnerTeam == iTeamToWin) {
                                labelColor = Color.parseColor("#169B62")
                                // A correct team gets the perfect icon when the picked margin
                                // equals the score gap, e.g. 3-1 with margin "2" compares 2.0 to
                                // 2.0; margin "3" gives the plain correct icon.
                                gameStatusImage =
                                    if (nWinningMargin?.toDouble() == Math.abs(
                                            (nHomeTeamScore?.toDouble() ?: 0.0) - (nAwayTeamScore?.toDouble() ?: 0.0)
                                        )
                                    ) {
                                        R.drawable.ic_perfect_pick
                                    } else {
                                        R.drawable.ic_picks_correct

                                    }
                            } else {
                                labelColor = Color.parseColor("#cb242e")
                                gameStatusImage = R.drawable.ic_picks_incorrect
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins the raw team names, whereas getTeamScore joins the code-and-score texts, e.g. "LAL 102
     * - 99 BOS", which stay empty until initDefaultValues runs.
     */
    fun getFullTeamScore(): String = "$sHomeTeamName - $sAwayTeamName"
    fun getTeamScore(): String = "$homeTeamScoreText - $awayTeamScoreText"

    /**
     * Copies the nested pick into the top-level fields that initDefaultValues reads; with no pick
     * it records iTeamToWin "0" and bIsDraw false, which the pick text treats as no pick. The
     * nEarnedPoints copied here is then replaced by setEarnedPoints.
     */
    fun initPicksValue() {
        if (pickModel != null) {
            pickModel?.let {
                iTeamToWin = it.iTeamToWin
                bIsDraw = it.bIsDraw
                bIsStarPick = it.bIsStarPick
                nEarnedPoints = it.nEarnedPoints
                nWinningMargin = it.nWinningMargin?.toString()
            }
        }else{
            iTeamToWin = "0"
            bIsDraw = false
        }
        setEarnedPoints()
    }
    /**
     * For the four listed sports, swaps ids, scores, names and codes between home and away; other
     * sports are left alone. iTeamToWin and iWinnerTeam are ids and are not swapped, so they still
     * name the same team. There is no guard, so a second call swaps the sides back.
     */
    fun setBaseData(sportsType: String) {
        when (Sport.fromSportsType(sportsType)) {
            Sport.BASKETBALL,
            Sport.FOOTBALL,
            Sport.BASEBALL,
            Sport.ICEHOCKEY -> {
                val tempSwap: String? = iHomeTeamId
                iHomeTeamId = this.iAwayTeamId
                iAwayTeamId = tempSwap

                val tempHomeTeamScore = nHomeTeamScore
                nHomeTeamScore = nAwayTeamScore
                nAwayTeamScore = tempHomeTeamScore

                val tempHomeTeamName = sHomeTeamName
                sHomeTeamName = sAwayTeamName
                sAwayTeamName = tempHomeTeamName

                val tempHomeTeamCode = sHomeTeamCode
                sHomeTeamCode = sAwayTeamCode
                sAwayTeamCode = tempHomeTeamCode
            }
            else -> {}
        }
    }

    /**
     * Upcoming, cancelled and postponed games get empty points. Otherwise the pick's points are
     * formatted with MiscUtils.formatFloat once bPointsDistributed is true, and "0.00" is used
     * before that or when the value is null. eStatus is matched here exactly, without the
     * uppercasing that initDefaultValues applies.
     */
    fun setEarnedPoints() {
        nEarnedPoints = if(eStatus == "UPCOMING" || eStatus == "CANCELLED" || eStatus == "POSTPONED"){
            ""
        }else if(pickModel?.bPointsDistributed == true){
            pickModel?.nEarnedPoints?.let { MiscUtils.formatFloat(it.toFloat()) } ?: "0.00"
        }else{
            "0.00"
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable Boolean is a
     * presence int followed by a value int, and the pick is a presence int followed by PickModel's
     * own parcel data. Adding or reordering a field needs the same change in both methods.
     */
    companion object CREATOR : Parcelable.Creator<BreakDownModel> {
        override fun createFromParcel(parcel: Parcel): BreakDownModel {
            return BreakDownModel(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.takeIf { it.readInt() != 0 }?.let { parcelableCreator<PickModel>().createFromParcel(it) },
            )
        }

        override fun newArray(size: Int): Array<BreakDownModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only constructor properties; display texts, colors and flags are left out, so a
     * restored instance needs initDefaultValues again.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        // Example: true writes 1 then 1, false writes 1 then 0, and null writes a single 0.
        bIsDraw?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        bIsStarPick?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(nEarnedPoints)
        parcel.writeString(iUserId)
        parcel.writeString(iTeamToWin)
        parcel.writeString(nWinningMargin)
        parcel.writeString(iAwayTeamId)
        parcel.writeString(iHomeTeamId)
        parcel.writeString(sHomeTeamName)
        parcel.writeString(sAwayTeamName)
        parcel.writeString(nAwayTeamScore)
        parcel.writeString(nHomeTeamScore)
        parcel.writeString(iWinnerTeam)
        parcel.writeString(eStatus)
        parcel.writeString(sAwayTeamCode)
        parcel.writeString(sHomeTeamCode)
        parcel.writeString(nElapsed)
        parcel.writeString(sLiveMins)
        parcel.writeString(eLiveStatus)
        parcel.writeString(projectedEarnedPoints)
        // PickModel is written with flags 0, whatever flags were passed in.
        pickModel?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

}
