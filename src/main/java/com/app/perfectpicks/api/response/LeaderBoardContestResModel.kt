/*
 * Carries a leaderboard page for a contest, made of the ranked entries, a total count and the
 * contest itself, read by Gson from the JSON "data" object. Both classes flatten into a Parcel as
 * a presence flag ahead of each nullable value. The Parcel constructors consume values in the same
 * order writeToParcel writes them: list, total, then contest.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.EnteredContestModel
import com.app.perfectpicks.model.LeaderBoardModel
import com.google.gson.annotations.SerializedName

data class LeaderBoardContestResModel(
    @SerializedName("data")
    val data: LeaderBoardData?,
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

    companion object CREATOR : Parcelable.Creator<LeaderBoardContestResModel> {
        override fun createFromParcel(parcel: Parcel): LeaderBoardContestResModel {
            return LeaderBoardContestResModel(parcel)
        }

        override fun newArray(size: Int): Array<LeaderBoardContestResModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Gson fills contests from either the "contests" or the "contest" key, so both response shapes
     * map onto one field.
     */
    data class LeaderBoardData(
        @SerializedName("leaderboard")
        val leaderBoards: ArrayList<LeaderBoardModel>?,
        @SerializedName("total")
        val total: Int?,
        @SerializedName("contests", alternate = ["contest"])
        val contests: EnteredContestModel?
    ):Parcelable {
        // Each nullable field is preceded by an int flag; the list also carries its size
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                // The size written after the flag fixes how many entries follow: 1, 3 and then
                // three entries rebuilds a three-item list, while 1, 0 rebuilds an empty list
                // rather than null.
                val size = parcel.readInt()
                val list = ArrayList<LeaderBoardModel>(size)
                repeat(size) {
                    list.add(LeaderBoardModel.CREATOR.createFromParcel(parcel) as LeaderBoardModel)
                }
                list
            } else {
                null
            },
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) EnteredContestModel.CREATOR.createFromParcel(parcel) as EnteredContestModel else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (leaderBoards != null) {
                parcel.writeInt(1)
                parcel.writeInt(leaderBoards.size)
                for (model in leaderBoards) {
                    model.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
            // The flag keeps a total of 0 apart from a missing one, since 0 is written as 1, 0
            // while null is written as a lone 0.
            if (total != null) {
                parcel.writeInt(1)
                parcel.writeInt(total)
            } else {
                parcel.writeInt(0)
            }
            // Contest comes last, so the reader has to pass every leaderboard entry and the total
            // before it can reach this flag.
            if (contests != null) {
                parcel.writeInt(1)
                contests.writeToParcel(parcel, 0)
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
