/*
 * Holds one league invitation parsed by Gson and turns its raw fields into display text: dates
 * with localized prefixes, ordinal ranks, member counts and formatted points, with fallbacks when
 * a field is null. The status checks compare the dates with the current time on each call. The
 * Parcelable code writes the fields in a fixed order that the private constructor reads back, and
 * puts a presence flag before each nullable int and before the sport list.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.util2.DatePatterns
import com.app.perfectpicks.util2.DateTimeUtils
import com.app.perfectpicks.util2.MiscUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

data class InvitationModel(
    @SerializedName("_id") val _id: String?,
    @SerializedName("sName") val sName: String?,
    @SerializedName("dEndDate") val dEndDate: Date?,
    @SerializedName("dStartDate") val dStartDate: Date?,
    @SerializedName("nMembers") val nMembers: Int?,
    @SerializedName("sLogo") val sLogo: String?,
    @SerializedName("aSportType") val aSportType: ArrayList<String>?,
    @SerializedName("nPointsEarned") val nPointsEarned: String?,
    @SerializedName("nRank") val nRank: Int?,
    @SerializedName("inviteeName") val inviteeName: String?,
    @SerializedName("inviteeId") val inviteeId: String?,
) : Parcelable {

    // Share of the other members ranked below the user, in percent
    fun getTextProgress() : Float {
        // For example, nMembers 5 and nRank 2 give (5-1-1)*100 = 300, which divided by 4f is 75.0.
        // Rank 1 gives 100 and the last rank gives 0. The product is computed in integers before
        // the float division.
        return if (nMembers != null && nRank != null && nMembers > 1 && nRank > 0) {
            (nMembers-1-(nRank-1))*100/(nMembers-1).toFloat()
        } else if (nMembers != null && nMembers == 1) {
            100f
        } else {
            0f
        }
    }

    fun getEndDate(): String? {
        dEndDate?.let {
            // The prefix switches from the ends wording to the ended wording once the end date has
            // passed.
            val isEnded = this.isLeagueEnded()
            return "${(if (isEnded) StringResources.resolveString("k_ended") else StringResources.resolveString("k_ends"))}: ${DateTimeUtils.formatDate(
                it.time, DatePatterns.shortMonthDatePattern
            )}"
        } ?: run {
            return ""
        }
    }

    fun getStartDate(): String? {
        dStartDate?.let {
            return "${StringResources.resolveString("k_starts")}: ${DateTimeUtils.formatDate(
                it.time,
                DatePatterns.shortMonthDatePattern
            )}"
        } ?: run {
            return ""
        }
    }

    fun getSportsType(): String? {
        // Only the first sport is shown; a null or empty list gives an empty string.
        aSportType?.let {
            if (it.isNotEmpty()) {
                return it[0]
            } else {
                return ""
            }
        } ?: run {
            return ""
        }
    }

    fun isLeagueEnded(): Boolean {
        return dEndDate?.let {
            it < Date()
        } ?: run { false }
    }

    fun leagueUpcoming(): Boolean {
        return dStartDate?.let { it>Date() } ?: false
    }

    fun getLeagueStatus(): String? {
        // Applies the same test as leagueUpcoming but returns a label, so a null start date falls
        // to the in-play text.
        return if (dStartDate != null && dStartDate > Date()) StringResources.resolveString("k_not_started") else StringResources.resolveString("k_home_in_play")
    }

    fun getUserRank(): String? {
        return nRank?.let {
            MiscUtils.ordinalNumber(it)
        }
    }

    fun getTotalMembers(): String? { return "${StringResources.resolveString("k_members")}: ${nMembers?.let { it.toString() }}" }

    fun getTotalRank(): String? {
        // With one or no members, or a null count, the result is the localized last label rather
        // than an ordinal.
        return if ((nMembers ?: 0) > 1) nMembers?.let { MiscUtils.ordinalNumber(it) } else StringResources.resolveString("k_last")
    }

    /**
     * A null or empty value shows as "0"; otherwise the string is parsed as a float and formatted,
     * falling back to "0" when the formatter returns null.
     */
    fun getTotalEarnedPoints(): String? = if (nPointsEarned.isNullOrEmpty()) "0" else MiscUtils.formatFloat(nPointsEarned.toFloat()) ?: "0"


    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<String>(size)
            repeat(size) {
                list.add(parcel.readString())
            }
            list
        } else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Must stay in step with the private constructor field for field; if one changes without the
     * other, every later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(sName)
        parcel.writeSerializable(dEndDate)
        parcel.writeSerializable(dStartDate)
        nMembers?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(sLogo)
        aSportType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { string -> parcel.writeString(string) }
        } ?: parcel.writeInt(0)
        parcel.writeString(nPointsEarned)
        nRank?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(inviteeName)
        parcel.writeString(inviteeId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InvitationModel> {
        override fun createFromParcel(parcel: Parcel): InvitationModel = InvitationModel(parcel)

        override fun newArray(size: Int): Array<InvitationModel?> = arrayOfNulls(size)
    }
}
