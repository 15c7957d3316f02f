/*
 * Models one contest entry in a user's points breakdown, with a nested contest summary, parsed by
 * Gson and parcelled between Android components. Display helpers format the points and the start
 * date as strings, which are empty when a value is absent. A positive statsRank marks the entry as
 * included, and that flag chooses its text color. Nullable numbers and the nested contest are each
 * preceded by an int presence flag in the parcel. Both Creators read fields in the same order they
 * were written.
 */
package com.app.perfectpicks.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.util2.DatePatterns
import com.app.perfectpicks.util2.DateTimeUtils
import com.app.perfectpicks.util2.MiscUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

data class StatsBreakDownModel(
    @SerializedName("_id") val _id: String?,
    @SerializedName("nPointsEarned") val nPointsEarned: Double?,
    @SerializedName("statsRank") val statsRank: Int?,
    @SerializedName("statsDisplayRank") val statsDisplayRank: String?,
    @SerializedName("contest") val contest: BreakDownContestModel?,
    ) : Parcelable {

    data class BreakDownContestModel(
        @SerializedName("_id") val _id: String?,
        @SerializedName("sName") val sName: String?,
        @SerializedName("dStartDate") val dStartDate: Date?,
        ) : Parcelable {

        /**
         * Returns an empty string for a null date; otherwise it formats the date's epoch millis
         * with the short month-date pattern.
         */
        fun getFormattedDate(): String {
            return dStartDate?.let {
                DateTimeUtils.formatDate(
                    dateInMillis = it.time,
                    format = DatePatterns.shortMonthDatePattern
                )
            } ?: ""

        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(_id)
            parcel.writeString(sName)
            // Date is Serializable, so it goes through Java serialization. On read, the cast to
            // Date? accepts the null that readSerializable returns for a null date.
            parcel.writeSerializable(dStartDate)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BreakDownContestModel> {
            override fun createFromParcel(parcel: Parcel): BreakDownContestModel {
                // The fields are read in the same order writeToParcel wrote them: id, name, then
                // the serialized date.
                return BreakDownContestModel(
                    _id = parcel.readString(),
                    sName = parcel.readString(),
                    dStartDate = parcel.readSerializable() as Date?
                )
            }

            override fun newArray(size: Int): Array<BreakDownContestModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun getEarnedPoints(): String {
        return nPointsEarned?.let { MiscUtils.formatDouble(it) } ?: ""
    }

    /**
     * Included entries get one highlight color and all other entries get black, so any change to
     * isIncluded also changes the coloring.
     */
    fun getTextColor():  Int{
        return if (this.isIncluded()) {
            Color.parseColor("#169B62")
        } else {
            Color.parseColor("#000000")
        }
    }

    fun isIncluded(): Boolean{
        // A null statsRank counts as 0, so null, zero and negative ranks are all excluded. For
        // example, statsRank 3 gives true and null gives false.
        return (this.statsRank ?: 0) > 0
    }

    /**
     * These writes define the layout createFromParcel expects: id, flagged points, flagged rank,
     * display rank, flagged contest.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        if (nPointsEarned != null) {
            parcel.writeInt(1)
            parcel.writeDouble(nPointsEarned)
        } else {
            parcel.writeInt(0)
        }
        if (statsRank != null) {
            parcel.writeInt(1)
            parcel.writeInt(statsRank)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(statsDisplayRank)
        if (contest != null) {
            parcel.writeInt(1)
            // The contest writes no flag of its own, so the reader calls
            // BreakDownContestModel.createFromParcel right after reading the flag written here.
            contest.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatsBreakDownModel> {
        override fun createFromParcel(parcel: Parcel): StatsBreakDownModel {
            // Arguments are evaluated in the order written, so each flag is consumed just before
            // its optional value. With nPointsEarned null, for example, the next readInt after the
            // 0 flag is the flag for statsRank.
            return StatsBreakDownModel(
                _id = parcel.readString(),
                nPointsEarned = if (parcel.readInt() == 0) null else parcel.readDouble(),
                statsRank = if (parcel.readInt() == 0) null else parcel.readInt(),
                statsDisplayRank = parcel.readString(),
                contest = if (parcel.readInt() == 0) null else BreakDownContestModel.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StatsBreakDownModel?> {
            return arrayOfNulls(size)
        }
    }
}
