/*
 * Holds one leaderboard row as parsed by Gson from the JSON keys named in each annotation, plus
 * view-side flags that are toggled locally. The points text shown depends on isProjectedPoints,
 * which picks between the projected and the earned point strings. Instances move between Android
 * components through writeToParcel and Creator, which must handle fields in the same order. Only
 * the constructor properties are parceled, so the body vars come back at their defaults after a
 * round trip.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.util2.MiscUtils
import com.google.gson.annotations.SerializedName

data class LeaderBoardModel(
    @SerializedName("_id")
    val _id: String?,
    @SerializedName("nPointsEarned")
    val nPointsEarned: String?,
    @SerializedName("iContestId")
    val iContestId: String?,
    @SerializedName("iLeagueId")
    val iLeagueId: String?,
    @SerializedName("iUserId")
    val iUserId: String?,
    @SerializedName("ranking")
    var ranking: String?,
    @SerializedName("nProjectedRank")
    var nProjectedRank: String?,
    @SerializedName("paginationRanking")
    val paginationRanking: String?,
    @SerializedName("sProfilePicture")
    val sProfilePicture: String?,
    @SerializedName("sFullName")
    val sFullName: String?,
    @SerializedName("isQualifiedForLeaderboard")
    val isQualifiedForLeaderboard: Boolean?,
    @SerializedName("completedContestCount")
    val completedContestCount: String?,
    @SerializedName("minContestRequired")
    val minContestRequired: String?,
    @SerializedName("sCountryFlag")
    val sCountryFlag: String?,
    @SerializedName("nProjectedPointsEarned")
    val nProjectedPointsEarned: String?,
    @SerializedName("sImage")
    val sImage: String?
) : Parcelable {

    /**
     * These body properties sit outside the primary constructor, so the data class equals,
     * hashCode and copy ignore them and writeToParcel does not write them.
     */
    var eContestStatus: String? = null
    var isExpanded = false
    var isProjectedPoints = false
    var breakDownList: ArrayList<BreakDownModel>? = null
    var isSharePickVisible = false

    // The share option is only shown while the row is expanded
    fun getIsSharePickVisible(): Boolean = isExpanded && isSharePickVisible

    /**
     * Chooses the projected or the earned string by isProjectedPoints, and a null or empty string
     * yields "0.0". For example, nPointsEarned "12.5" with the flag off goes through toFloat as
     * 12.5f into formatFloat. A string that is not numeric makes toFloat throw.
     */
    val totalEarnedPoints: String
        get() {
            return if (isProjectedPoints) {
                if (nProjectedPointsEarned.isNullOrEmpty()) "0.0" else MiscUtils.formatFloat(
                    nProjectedPointsEarned.toFloat()
                )
            } else {
                if (nPointsEarned.isNullOrEmpty()) "0.0" else MiscUtils.formatFloat(
                    (nPointsEarned.toFloat())
                )
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(_id)
            writeString(nPointsEarned)
            writeString(iContestId)
            writeString(iLeagueId)
            writeString(iUserId)
            writeString(ranking)
            writeString(nProjectedRank)
            writeString(paginationRanking)
            writeString(sProfilePicture)
            writeString(sFullName)
            // A nullable Boolean takes one or two ints. When it is present, the inner writeInt(1)
            // marks it and the let result writes 1 or 0 for the value; when it is null, only a
            // single 0 is written. createFromParcel reads it back in the same shape.
            writeInt(
                isQualifiedForLeaderboard?.let {
                    writeInt(1)
                    if (it) 1 else 0
                } ?: 0
            )
            writeString(completedContestCount)
            writeString(minContestRequired)
            writeString(sCountryFlag)
            writeString(nProjectedPointsEarned)
            writeString(sImage)
        }
    }

    /**
     * Reads the sixteen constructor values in exactly the order writeToParcel wrote them, so
     * reordering either side shifts every later field.
     */
    class Creator : Parcelable.Creator<LeaderBoardModel> {
        override fun createFromParcel(parcel: Parcel): LeaderBoardModel {
            return with(parcel) {
                LeaderBoardModel(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() != 0) readInt() != 0 else null,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<LeaderBoardModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name the Parcelable machinery
         * looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LeaderBoardModel> = Creator()
    }
}
