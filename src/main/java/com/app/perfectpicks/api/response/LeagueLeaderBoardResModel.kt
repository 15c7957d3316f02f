/*
 * Carries the "data" object of a league leaderboard reply, which Gson maps and which can be passed
 * along as a Parcel. The outer model writes a presence int followed by LeaderBoardData.
 * LeaderBoardData's writeToParcel and CREATOR share one field order: league, the leaderboard list,
 * ranking, then total. Each nullable field is a 1 followed by its value or a lone 0, and the list
 * adds its size after the 1. Changing the order or the flag scheme on only one side would shift
 * every later read.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable

import com.app.perfectpicks.model.LeaderBoardModel
import com.app.perfectpicks.model.LeagueInfoModel
import com.google.gson.annotations.SerializedName

data class LeagueLeaderBoardResModel(
    @SerializedName("data") val data: LeaderBoardData?
) : BaseResponse(), Parcelable {


    companion object CREATOR : Parcelable.Creator<LeagueLeaderBoardResModel> {
        /**
         * A 0 flag yields null data; any other value passes the parcel on to
         * LeaderBoardData.CREATOR at its current position.
         */
        override fun createFromParcel(parcel: Parcel): LeagueLeaderBoardResModel {
            return LeagueLeaderBoardResModel(
                if (parcel.readInt() != 0) LeaderBoardData.CREATOR.createFromParcel(
                    parcel
                ) else null
            )
        }

        override fun newArray(size: Int): Array<LeagueLeaderBoardResModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only data is written, and the nested object is given flags 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Holds the league, its list of rows, a separate ranking row of the same model, and a total.
     * The Kotlin name leaderBoards maps to the JSON key "leaderboard".
     */
    data class LeaderBoardData(
        @SerializedName("league") val league: LeagueInfoModel?,
        @SerializedName("leaderboard") val leaderBoards: ArrayList<LeaderBoardModel>?,
        @SerializedName("ranking") val ranking: LeaderBoardModel?,
        @SerializedName("total") val total: Int?,
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<LeaderBoardData> {
            override fun createFromParcel(parcel: Parcel): LeaderBoardData {
                val league: LeagueInfoModel? = if (parcel.readInt() != 0)
                    LeagueInfoModel.CREATOR.createFromParcel(parcel)
                else null
                // The size comes before the rows, so three rows appear in the stream as 1, 3, then
                // three LeaderBoardModel records.
                val leaderBoard: ArrayList<LeaderBoardModel>? = if (parcel.readInt() != 0) {
                    val len: Int = parcel.readInt()
                    ArrayList<LeaderBoardModel>(len).apply {
                        for (i in 0 until len) {
                            this.add(LeaderBoardModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null
                // ranking uses the same LeaderBoardModel creator as the list rows and is read only
                // after the last row has been consumed.
                val rank: LeaderBoardModel? = if (parcel.readInt() != 0)
                    LeaderBoardModel.CREATOR.createFromParcel(parcel)
                else null
                // total takes one or two ints: 1 then the number, or 0 for null. A total of 0 is
                // written as 1, 0, so it stays distinct from null.
                val total: Int? = if (parcel.readInt() != 0) parcel.readInt() else null
                return LeaderBoardData(league, leaderBoard, rank, total)
            }

            override fun newArray(size: Int): Array<LeaderBoardData?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes each field in the order the CREATOR reads it, always putting the presence int
         * before any value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (league != null) {
                parcel.writeInt(1)
                league.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }

            if (leaderBoards != null) {
                parcel.writeInt(1)
                parcel.writeInt(leaderBoards.size)
                for (i in leaderBoards) {
                    i.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }

            if (ranking != null) {
                parcel.writeInt(1)
                ranking.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }

            if (total != null) {
                parcel.writeInt(1)
                parcel.writeInt(total)
            } else {
                parcel.writeInt(0)
            }
        }

    }

}
