/*
 * Holds one user's ranking statistics, parsed from JSON by Gson and passed between Android
 * components as a Parcelable. The getters turn nullable fields into display strings, which are
 * empty when a value is absent. writeToParcel and CREATOR.createFromParcel must stay in lockstep.
 * Each nullable number, and the nested profile, is preceded by an int flag (1 when present, 0 when
 * null). Strings are written directly. Fields are read back in exactly the order they were
 * written.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.util2.MiscUtils
import com.google.gson.annotations.SerializedName

data class StatisticsRankModel(
    /* - Total no of contest */
    @SerializedName("nNoOfContests") val nNoOfContests: Int?,
    /* - Average points earned */
    @SerializedName("nAvgPointsEarned") val nAvgPointsEarned: Double?,
    @SerializedName("globalDisplayRank") val globalDisplayRank: String?,
    /* - Points Earned */
    @SerializedName("nPointsEarned") val nPointsEarned: Double?,
    @SerializedName("rank") val rank: Int?,
    /* - total count of users */
    @SerializedName("totalUsers") val totalUsers: String?,
    @SerializedName("tiedRank") val tiedRank: String?,
    /* - For country flag */
    @SerializedName("sCountryFlag") val sCountryFlag: String?,
    @SerializedName("nOtherUsersWithSameRank") val nOtherUsersWithSameRank: String?,
    /* - Rank */
    @SerializedName("displayRank") val displayRank: String?,
    @SerializedName("user") val user: ProfileModel?,

    ) : Parcelable {

    fun getRankText(): String {
        // A rank of 7 gives "7", and a null rank gives an empty string rather than "null".
        return this.rank?.toString() ?: ""
    }

    fun getGlobalRank(): String {
        return this.globalDisplayRank ?: ""
    }

    fun getAveragePoint(): String {
        // Formatting is delegated to MiscUtils.formatDouble, and a null average yields an empty
        // string.
        return this.nAvgPointsEarned?.let { MiscUtils.formatDouble(it) } ?: ""
    }

    /**
     * The order of the writes here defines the parcel layout that createFromParcel reads, so
     * adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (nNoOfContests != null) {
            parcel.writeInt(1)
            parcel.writeInt(nNoOfContests)
        } else {
            parcel.writeInt(0)
        }
        if (nAvgPointsEarned != null) {
            parcel.writeInt(1)
            parcel.writeDouble(nAvgPointsEarned)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(globalDisplayRank)
        if (nPointsEarned != null) {
            parcel.writeInt(1)
            parcel.writeDouble(nPointsEarned)
        } else {
            parcel.writeInt(0)
        }
        if (rank != null) {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(totalUsers)
        parcel.writeString(tiedRank)
        parcel.writeString(sCountryFlag)
        parcel.writeString(nOtherUsersWithSameRank)
        parcel.writeString(displayRank)
        if (user != null) {
            parcel.writeInt(1)
            // The profile is written inline right after its flag, so the reader must call
            // ProfileModel.createFromParcel immediately after reading that flag.
            user.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatisticsRankModel> {
        override fun createFromParcel(parcel: Parcel): StatisticsRankModel {
            // Kotlin evaluates these arguments in the order they are written, so each flag read
            // happens just before its value read, matching the writer. For example, if
            // nNoOfContests is null the parcel holds only 0 for it, so the next readInt is already
            // the flag for nAvgPointsEarned.
            return StatisticsRankModel(
                nNoOfContests = if (parcel.readInt() == 0) null else parcel.readInt(),
                nAvgPointsEarned = if (parcel.readInt() == 0) null else parcel.readDouble(),
                globalDisplayRank = parcel.readString(),
                nPointsEarned = if (parcel.readInt() == 0) null else parcel.readDouble(),
                rank = if (parcel.readInt() == 0) null else parcel.readInt(),
                totalUsers = parcel.readString(),
                tiedRank = parcel.readString(),
                sCountryFlag = parcel.readString(),
                nOtherUsersWithSameRank = parcel.readString(),
                displayRank = parcel.readString(),
                user = if (parcel.readInt() == 0) null else ProfileModel.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StatisticsRankModel?> {
            return arrayOfNulls(size)
        }
    }
}
