/*
 * Holds one league record as Gson fills it from the keys in each SerializedName, and turns its raw
 * dates, counts and logo path into display strings through StringResources lookups and the shared
 * date formatters. The parcel constructor and writeToParcel move it through an Android Parcel
 * field by field in one fixed order. A 1 or 0 flag goes before each nullable Int, before the sport
 * list and before the brand details. The CREATOR companion hands each parcel to that constructor.
 */
package com.app.perfectpicks.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.ListVisibility
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.ApiConfig
import com.app.perfectpicks.util2.DatePatterns
import com.app.perfectpicks.util2.MiscUtils.formatFloat
import com.app.perfectpicks.util2.formatCountdownLong as formatMillis
import com.app.perfectpicks.util2.formatDate as formatTimeStamp2
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.util2.MiscUtils.ordinalNumber
import com.google.gson.annotations.SerializedName
import java.util.Date

data class LeaguesModel(
    @SerializedName("_id") val _id: String?,
    @SerializedName("sName") val sName: String?,
    @SerializedName("leagueName") val leagueName: String?,
    @SerializedName("leagueId") val leagueId: String?,
    @SerializedName("dEndDate") val dEndDate: Date?,
    @SerializedName("dStartDate") val dStartDate: Date?,
    @SerializedName("nMembers") val nMembers: Int?,
    @SerializedName("sLogo") val sLogo: String?,
    @SerializedName("aSportType") val aSportType: ArrayList<String>?,
    @SerializedName("nPointsEarned") val nPointsEarned: String?,
    @SerializedName("inviteeName") val inviteeName: String?,
    @SerializedName("inviteeId") val inviteeId: String?,
    @SerializedName("sCode") val sCode: String?,
    @SerializedName("dCreatedAt") val dCreatedAt: Date?,
    @SerializedName("nRank") val nRank: Int?,
    @SerializedName("nTotalMember") val nTotalMember: Int?,
    @SerializedName("sScoringType") val sScoringType: String?,
    @SerializedName("sLeagueType") val sLeagueType: String?,
    @SerializedName("oBrandDetails") val oBrandDetails: OBrandDetails?
) : Parcelable {
    /**
     * Set after construction and outside the primary constructor, so it is not parceled and not
     * used by copy() or equals. A parceled copy comes back with an empty string.
     */
    var invitationType: String = ""
    /**
     * Reads values in exactly the order writeToParcel writes them, so adding or moving a field in
     * only one of the two shifts every later read. For each flagged value, a leading 0 means null;
     * otherwise the value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<String>().apply {
            // The element count follows the presence flag. For an empty list it is 0 and the loop
            // reads nothing.
            val size = parcel.readInt()
            for (i in 0 until size) {
                // null entries are kept as read
                @Suppress("UNCHECKED_CAST")
                (this as ArrayList<String?>).add(parcel.readString())
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<OBrandDetails>().createFromParcel(parcel) as OBrandDetails
    ) {
    }

    /**
     * Nullable Ints, the sport list and the brand details are each preceded by 1 when present or 0
     * when null, which the parcel constructor checks before reading the value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(sName)
        parcel.writeString(leagueName)
        parcel.writeString(leagueId)
        parcel.writeSerializable(dEndDate)
        parcel.writeSerializable(dStartDate)
        if (nMembers != null) {
            parcel.writeInt(1)
            parcel.writeInt(nMembers)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(sLogo)
        if (aSportType != null) {
            parcel.writeInt(1)
            parcel.writeInt(aSportType.size)
            for (item in aSportType) {
                parcel.writeString(item)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(nPointsEarned)
        parcel.writeString(inviteeName)
        parcel.writeString(inviteeId)
        parcel.writeString(sCode)
        parcel.writeSerializable(dCreatedAt)
        if (nRank != null) {
            parcel.writeInt(1)
            parcel.writeInt(nRank)
        } else {
            parcel.writeInt(0)
        }
        if (nTotalMember != null) {
            parcel.writeInt(1)
            parcel.writeInt(nTotalMember)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(sScoringType)
        parcel.writeString(sLeagueType)
        if (oBrandDetails != null) {
            parcel.writeInt(1)
            // The brand details write their own fields inline after the flag, and the constructor
            // reads them back through parcelableCreator.
            oBrandDetails?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Picks the ended or ends label from isLeagueEnded, so a past end date reads as ended. With no
     * end date the result is empty.
     */
    fun getEndDate(): String {
        return dEndDate?.let {
            val endOrEnded = if (isLeagueEnded) "k_ended" else "k_ends"
            "${StringResources.resolveString(endOrEnded)}: ${
                formatTimeStamp2(
                    it.time,
                    DatePatterns.slashDatePattern
                )
            }"
        } ?: ""
    }

    /**
     * With dCreatedAt set, its date and time are formatted separately with two patterns. Otherwise
     * only the name and the invitation text are returned.
     */
    fun getInvitationString(): String {
        return dCreatedAt?.let {
            "$inviteeName Invited you on: ${
                formatTimeStamp2(
                    it.time,
                    DatePatterns.shortMonthDatePattern
                )
            } at ${
                formatTimeStamp2(
                    it.time,
                    DatePatterns.timePattern
                )
            } "
        } ?: "${inviteeName}Invited you"
    }

    /**
     * Shows a range from start to end, using the end date on both sides when dStartDate is null.
     * Without an end date the result is empty.
     */
    fun getLeagueEndDate(): String {
        return dEndDate?.let {
            "Date: ${formatTimeStamp2((dStartDate ?: it).time, DatePatterns.longDatePattern)} to ${
                formatTimeStamp2(
                    it.time,
                    DatePatterns.longDatePattern
                )
            }"
        } ?: ""
    }


    /**
     * Values starting with http, in any case, are returned as they are. Any other value is treated
     * as a path and appended to the league base URL from ApiConfig.
     */
    fun getLeagueSLogo(): String {
        return if (sLogo.isNullOrEmpty()) {
            ""
        } else {
            if (sLogo.startsWith("http", true)) {
                sLogo
            } else {
                "https://league-logos.example${sLogo}".logDebug()
                "${ApiConfig.ApiUrls.getLeagueBaseUrl()}${sLogo}"
            }
        }
    }

    /**
     * Uses the starts label while leagueUpcoming says the start is still in the future, and
     * started otherwise.
     */
    fun getLeagueStartDate(): String {
        return dStartDate?.let {
            val startOrStarted = if (leagueUpcoming()) "k_starts" else "k_started"
            "${StringResources.resolveString(startOrStarted)}: ${
                formatTimeStamp2(
                    it.time,
                    DatePatterns.longDatePattern
                )
            }"
        } ?: ""
    }

    /**
     * Always uses the starts label, unlike getLeagueStartDate, and formats with the slash pattern.
     */
    fun getStartDate(): String {
        return dStartDate?.let {
            "${StringResources.resolveString("k_starts")}: ${
                formatTimeStamp2(
                    it.time,
                    DatePatterns.slashDatePattern
                )
            }"
        } ?: ""
    }

    fun getStartsInString(): String {
        return "It starts in:\n${dStartDate?.let { formatMillis(it.time) }}"
    }

    /**
     * Computes (nMembers - nRank) * 100 / (nMembers - 1). With 5 members, rank 1 gives 100, rank 2
     * gives 300 / 4 = 75 and rank 5 gives 0. A single member gives 100. Missing values, a rank of
     * 0 or fewer, or zero members give 0.
     */
    fun getTextProgress(): Float {
        return if (nMembers != null && nRank != null &&
            nMembers > 1 && nRank > 0
        ) {
            ((nMembers - 1 - (nRank - 1)) * 100).toFloat() / (nMembers - 1)
        } else if (nMembers != null && nMembers == 1) {
            100f
        } else {
            0.0f
        }
    }

    /**
     * Null or empty points show as 0. Otherwise the string is parsed with toFloat, which throws
     * NumberFormatException on non-numeric text, and a null result from formatFloat also falls
     * back to 0.
     */
    fun getTotalEarnedPoints(): String {
        return if (nPointsEarned.isNullOrEmpty()) "0" else formatFloat(nPointsEarned.toFloat()) ?: "0"
    }

    fun getTotalMembers(): String {
        return "${StringResources.resolveString("k_members")}: ${nTotalMember}"
    }

    /**
     * Returns the ordinal of nMembers when there are at least two members. With one, zero or null
     * members it returns the last label instead.
     */
    fun getTotalRank(): String? {
        return if ((nMembers ?: 0) > 1) ordinalNumber(
            nMembers ?: 0
        ) else StringResources.resolveString("k_last")
    }

    fun getUserRank(): String? {
        return if (nRank != null) ordinalNumber(nRank) else null
    }

    fun getLeagueExactName(): String? {
        return if (!sName.isNullOrEmpty()) sName else leagueName
    }

    val members: String
        get() = "${StringResources.resolveString("k_members")}: $nMembers"

    val isLeagueEnded: Boolean
        get() {
            // Compares against the current time on every read, so the same instance can change
            // from false to true.
            return dEndDate != null && dEndDate < Date()
        }

    fun leagueUpcoming(): Boolean {
        return dStartDate != null && dStartDate > Date()
    }

    /**
     * Gives not started only while the start is in the future and in play otherwise, including
     * after the end date.
     */
    fun getLeagueStatus(): String {
        val status = if (dStartDate != null && dStartDate > Date()) {
            StringResources.resolveString("k_not_started")
        } else {
            StringResources.resolveString("k_home_in_play")
        }
        return status
    }

    fun isPublicLeague(): Boolean {
        return invitationType == ListVisibility.Public.label
    }

    /**
     * Android looks up this companion as CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<LeaguesModel> {
        override fun createFromParcel(parcel: Parcel): LeaguesModel {
            return LeaguesModel(parcel)
        }

        override fun newArray(size: Int): Array<LeaguesModel?> {
            return arrayOfNulls(size)
        }
    }
}
