/*
 * Carries a league-of-leagues ranking response and copies it into and out of an Android Parcel by
 * hand. The outer model writes a presence flag and then hands its data to LolPlayerData, which
 * writes the optional LolLeaderBoardRankModel, two counts and an optional list of LolUserModel
 * entries. Each CREATOR reads fields back in exactly the order writeToParcel wrote them, so a
 * change to one side must be mirrored on the other. Each nullable value other than the strings is
 * preceded by an int flag, 1 for present and 0 for null.
 */
package com.app.perfectpicks.api.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.LolUserModel
import com.google.gson.annotations.SerializedName

data class LolPlayerContributionResModel(
    @SerializedName("data") val `data`: LolPlayerData?
) : BaseResponse(), Parcelable {

    /**
     * Writes only the presence flag and the nested data; CREATOR.createFromParcel below reads the
     * same flag to decide whether to build LolPlayerData or return null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    data class LolPlayerData(
        @SerializedName("leagueOfLeagueRanking") val leagueOfLeagueRanking: LolLeaderBoardRankModel?,
        @SerializedName("total") val total: Int,
        @SerializedName("totalLeagues") val totalLeagues: Int,
        @SerializedName("rankings") val rankings: ArrayList<LolUserModel>?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LolPlayerData> {
            override fun createFromParcel(parcel: Parcel): LolPlayerData {
                // Flag 0 means the ranking was null when written, so no ranking record follows and
                // the next int read is total.
                val leagueOfLeagueRanking = if (parcel.readInt() != 0) {
                    parcelableCreator<LolLeaderBoardRankModel>().createFromParcel(parcel)
                } else {
                    null
                }
                val total = parcel.readInt()
                val totalLeagues = parcel.readInt()
                // The list is stored as flag, size, then each entry; for example two rankings are
                // written as 1, 2 and two LolUserModel records, while null is just 0, so an empty
                // list (1, 0) still comes back as an empty list rather than null.
                val rankings = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<LolUserModel>(size)
                    repeat(size) {
                        list.add(LolUserModel.CREATOR.createFromParcel(parcel) as LolUserModel)
                    }
                    list
                } else {
                    null
                }
                return LolPlayerData(
                    leagueOfLeagueRanking,
                    total,
                    totalLeagues,
                    rankings,
                )
            }

            override fun newArray(size: Int): Array<LolPlayerData?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (leagueOfLeagueRanking != null) {
                parcel.writeInt(1)
                leagueOfLeagueRanking.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeInt(total)
            parcel.writeInt(totalLeagues)
            if (rankings != null) {
                parcel.writeInt(1)
                parcel.writeInt(rankings.size)
                for (model in rankings) {
                    model.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
        }
    }

    data class LolLeaderBoardRankModel(
        @SerializedName("_id")
        val id: String? = null,
        @SerializedName("displayRank")
        val displayRank: String? = null,
        @SerializedName("nPointsEarned")
        val nPointsEarned: String? = null,
        @SerializedName("rank")
        val rank: Int? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LolLeaderBoardRankModel> {
            override fun createFromParcel(parcel: Parcel): LolLeaderBoardRankModel {
                val id = parcel.readString()
                val displayRank = parcel.readString()
                val nPointsEarned = parcel.readString()
                // rank is written as a flag and then the value, so rank 5 becomes 1, 5 and null
                // becomes a single 0; reading the flag first keeps every later read aligned.
                val rank = if (parcel.readInt() != 0) parcel.readInt() else null

                return LolLeaderBoardRankModel(id, displayRank, nPointsEarned, rank)
            }

            override fun newArray(size: Int): Array<LolLeaderBoardRankModel?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The strings have no separate flag because Parcel.writeString records null itself;
            // readString in createFromParcel restores them in this same order.
            parcel.writeString(id)
            parcel.writeString(displayRank)
            parcel.writeString(nPointsEarned)
            if (rank != null) {
                parcel.writeInt(1)
                parcel.writeInt(rank)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LolPlayerContributionResModel> {
        override fun createFromParcel(parcel: Parcel): LolPlayerContributionResModel {
            return LolPlayerContributionResModel(
                if (parcel.readInt() != 0) LolPlayerData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<LolPlayerContributionResModel?> {
            return arrayOfNulls(size)
        }
    }

}
