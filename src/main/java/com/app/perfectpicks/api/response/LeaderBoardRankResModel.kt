/*
 * Carries the user's leaderboard standing, with overall, friend and projected ranks plus a
 * qualification flag, mapped by Gson from the JSON "data" object. Each nullable value goes into
 * the Parcel as a presence flag followed by its value. RankData's Parcel constructor reads the
 * four fields in the same declaration order that writeToParcel uses.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LeaderBoardRankResModel(
    @SerializedName("data")
    val data: RankData?,
) : BaseResponse(), Parcelable {
    // A leading int flag marks whether the nested data follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) RankData.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LeaderBoardRankResModel> {
        override fun createFromParcel(parcel: Parcel): LeaderBoardRankResModel {
            return LeaderBoardRankResModel(parcel)
        }

        override fun newArray(size: Int): Array<LeaderBoardRankResModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every field is optional, so a rank of 0 and an absent rank stay distinct through the Parcel.
     */
    data class RankData(
        @SerializedName("ranking")
        val ranking: Int?,
        @SerializedName("friendRank")
        val friendRank: Int?,
        @SerializedName("projectedRank")
        val projectedRank: Int?,
        @SerializedName("isQualifiedForLeaderboard")
        val isQualifiedForLeaderboard: Boolean?
    ) : Parcelable {
        // Each nullable field is preceded by an int flag; booleans are stored as 1/0
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        )

        /**
         * With ranking null and friendRank 5, the parcel starts 0, 1, 5. The reader sees the lone
         * 0 and skips ranking, then takes the 1 as friendRank's flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (ranking != null) {
                parcel.writeInt(1)
                parcel.writeInt(ranking)
            } else {
                parcel.writeInt(0)
            }
            if (friendRank != null) {
                parcel.writeInt(1)
                parcel.writeInt(friendRank)
            } else {
                parcel.writeInt(0)
            }
            if (projectedRank != null) {
                parcel.writeInt(1)
                parcel.writeInt(projectedRank)
            } else {
                parcel.writeInt(0)
            }
            // The Boolean is stored as an int after its flag, so false writes 1, 0, true writes 1,
            // 1, and null writes only 0.
            if (isQualifiedForLeaderboard != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (isQualifiedForLeaderboard) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RankData> {
            override fun createFromParcel(parcel: Parcel): RankData {
                return RankData(parcel)
            }

            override fun newArray(size: Int): Array<RankData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
