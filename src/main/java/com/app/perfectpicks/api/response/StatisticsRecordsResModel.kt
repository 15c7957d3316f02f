/*
 * Carries the statistics-records API payload, which Gson fills from a JSON "data" object, and lets
 * it pass between Android components as a Parcelable. The outer model wraps one optional
 * StatisticsData holding the user, average score, contest count and the contest with the highest
 * score. Writing and reading share one layout: each nullable field is preceded by an int that is 1
 * when a value follows and 0 when it is null. The Parcel constructor must consume fields in
 * exactly the order writeToParcel wrote them, or every later field is misread.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.EnteredContestModel
import com.app.perfectpicks.model.ProfileModel
import com.google.gson.annotations.SerializedName

data class StatisticsRecordsResModel(
    @SerializedName("data")
    val data: StatisticsData?,
) : BaseResponse(), Parcelable {

    /**
     * The property order here also fixes the Parcel order: user, avgScore, totalContests,
     * contestWithMaxScore.
     */
    data class StatisticsData(
        @SerializedName("user")
        val user: ProfileModel?,
        @SerializedName("avgScore")
        val avgScore: Double?,
        @SerializedName("totalContests")
        val totalContests: String?,
        @SerializedName("contestWithMaxScore")
        val contestWithMaxScore: EnteredContestModel?,
    ) : Parcelable {
        /**
         * Reads flags and values in writeToParcel's order; a flag of 0 yields null and consumes
         * nothing more for that field.
         */
        protected constructor(inParcel: Parcel) : this(
            if (inParcel.readInt() != 0) {
                ProfileModel.CREATOR.createFromParcel(inParcel)
            } else null,
            if (inParcel.readInt() != 0) {
                // A Parcel double cannot hold null, so avgScore needs its own presence flag: null
                // writes a lone 0, while 7.5 writes 1 then 7.5.
                inParcel.readDouble()
            } else null,
            inParcel.readString(),
            if (inParcel.readInt() != 0) {
                EnteredContestModel.CREATOR.createFromParcel(inParcel)
            } else null
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (user != null) {
                dest.writeInt(1)
                user.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
            if (avgScore != null) {
                dest.writeInt(1)
                dest.writeDouble(avgScore)
            } else {
                dest.writeInt(0)
            }
            // writeString accepts null itself, so totalContests gets no presence flag and the read
            // side calls readString without one.
            dest.writeString(totalContests)
            if (contestWithMaxScore != null) {
                dest.writeInt(1)
                contestWithMaxScore.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
        }


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StatisticsData?> = object : Parcelable.Creator<StatisticsData?> {
                override fun createFromParcel(inParcel: Parcel): StatisticsData {
                    return StatisticsData(inParcel)
                }

                override fun newArray(size: Int): Array<StatisticsData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The outer model writes only its data field, as a 1/0 presence flag followed by the
        // nested StatisticsData when it is present.
        if (data != null) {
            dest.writeInt(1)
            data.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatisticsRecordsResModel?> = object : Parcelable.Creator<StatisticsRecordsResModel?> {
            override fun createFromParcel(inParcel: Parcel): StatisticsRecordsResModel {
                return StatisticsRecordsResModel(
                    if (inParcel.readInt() != 0) {
                        StatisticsData.CREATOR.createFromParcel(inParcel)
                    } else null
                )
            }

            override fun newArray(size: Int): Array<StatisticsRecordsResModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
