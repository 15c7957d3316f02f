/*
 * Carries a leaderboard breakdown response, made of a nullable list of breakdown entries and a
 * nullable contest, mapped by Gson from the JSON "data" object. The outer class and the nested
 * LeaderBoardData both write a presence flag before each nullable value. Their Parcel constructors
 * read values back in exactly the order writeToParcel emits them, so a field added to one side
 * must be added to the other at the same position.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.BreakDownModel
import com.app.perfectpicks.model.EnteredContestModel
import com.google.gson.annotations.SerializedName

data class LeaderBoardBreakDownResModel(
    @SerializedName("data")
    val data: LeaderBoardData?
) : BaseResponse(), Parcelable {
    // A leading int flag marks whether the nested data follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) LeaderBoardData.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LeaderBoardBreakDownResModel> {
        override fun createFromParcel(parcel: Parcel): LeaderBoardBreakDownResModel {
            return LeaderBoardBreakDownResModel(parcel)
        }

        override fun newArray(size: Int): Array<LeaderBoardBreakDownResModel?> {
            return arrayOfNulls(size)
        }
    }

    data class LeaderBoardData(
        @SerializedName("breakdown")
        val breakdowns: ArrayList<BreakDownModel>?,
        @SerializedName("contest")
        val contest: EnteredContestModel?,
    ): Parcelable {
        // Each nullable field is preceded by an int flag; the list also carries its size
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                // Only reached when the flag was 1, and the count written by writeToParcel tells
                // how many entries to read: the sequence 1, 2, entry, entry yields a two-item
                // list.
                val size = parcel.readInt()
                val list = ArrayList<BreakDownModel>(size)
                repeat(size) {
                    list.add(BreakDownModel.CREATOR.createFromParcel(parcel) as BreakDownModel)
                }
                list
            } else {
                null
            },
            if (parcel.readInt() != 0) EnteredContestModel.CREATOR.createFromParcel(parcel) as EnteredContestModel else null
        )

        /**
         * An empty list writes 1 then 0, so it comes back as an empty list, while null writes just
         * 0 and comes back as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (breakdowns != null) {
                parcel.writeInt(1)
                parcel.writeInt(breakdowns.size)
                for (model in breakdowns) {
                    model.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
            // The contest flag follows the last breakdown entry, so the list must be fully written
            // first for the reader to find it.
            if (contest != null) {
                parcel.writeInt(1)
                contest.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LeaderBoardData> {
            override fun createFromParcel(parcel: Parcel): LeaderBoardData {
                return LeaderBoardData(parcel)
            }

            override fun newArray(size: Int): Array<LeaderBoardData?> {
                return arrayOfNulls(size)
            }
        }

    }
}
