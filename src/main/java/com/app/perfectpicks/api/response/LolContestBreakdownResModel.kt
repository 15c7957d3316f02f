/*
 * Holds the league-of-leagues contest breakdown response that Gson fills from JSON, and lets it
 * pass between Android components through a Parcel. The outer response wraps an optional data
 * payload. That payload holds a LolModel, a LeaguesModel, an optional ranking, two counts and an
 * optional list of LolBreakdownModel. Each class writes its fields in a fixed order, and its
 * Parcel constructor reads them back in that same order. An int flag of 1 or 0 comes before each
 * nullable nested object or list, so changing the order or a flag on one side alone misaligns
 * every later read.
 */
package com.app.perfectpicks.api.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.ApiConfig
import com.app.perfectpicks.model.LeaguesModel
import com.app.perfectpicks.model.LolBreakdownModel
import com.google.gson.annotations.SerializedName

data class LolContestBreakdownResModel(
    @SerializedName("data")
    val data: LolContestBreakDownData?

) : BaseResponse(), Parcelable {

    /**
     * Reads the presence flag written by writeToParcel below: nonzero means a
     * LolContestBreakDownData follows, zero means data is null and nothing more was written.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) LolContestBreakDownData.CREATOR.createFromParcel(parcel) else null
    )

    data class LolContestBreakDownData(
        @SerializedName("leagueOfLeague")
        val leagueOfLeague: LolModel?,
        @SerializedName("league")
        val leaguesModel: LeaguesModel,
        @SerializedName("leagueOfLeagueRanking")
        val leagueOfLeagueRanking: LolLeaderBoardRankModel?,
        @SerializedName("total")
        val total: Int,
        @SerializedName("totalLeagues")
        val totalLeagues: Int,
        @SerializedName("breakdown")
        val breakdown : ArrayList<LolBreakdownModel>?
    ) : Parcelable {
        // Reads in the same order writeToParcel uses: flag then LolModel, LeaguesModel with no
        // flag, flag then ranking, total, totalLeagues, and flag then list. Any field added here
        // must be added at the same position in writeToParcel.
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) LolModel.CREATOR.createFromParcel(parcel) else null,
            LeaguesModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) parcelableCreator<LolLeaderBoardRankModel>().createFromParcel(parcel) else null,
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() != 0) {
                // The element count comes after the presence flag. A list of 3 items is written as
                // 1, 3 and then the three models, and the list is pre-sized to that count.
                val size = parcel.readInt()
                ArrayList<LolBreakdownModel>(size).apply {
                    repeat(size) { add(LolBreakdownModel.CREATOR.createFromParcel(parcel)) }
                }
            } else null
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (leagueOfLeague != null) {
                parcel.writeInt(1)
                leagueOfLeague.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            // Written without a presence flag, so the reader always expects a LeaguesModel here
            // and leaguesModel must be non-null when writing.
            leaguesModel.writeToParcel(parcel, 0)
            if (leagueOfLeagueRanking != null) {
                parcel.writeInt(1)
                leagueOfLeagueRanking.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeInt(total)
            parcel.writeInt(totalLeagues)
            // An empty list is written as 1 then 0 and read back as an empty list. A null list is
            // written as a single 0 and read back as null.
            if (breakdown != null) {
                parcel.writeInt(1)
                parcel.writeInt(breakdown.size)
                for (model in breakdown) {
                    model.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // Android uses this companion to rebuild LolContestBreakDownData. The outer class and its
        // Parcel constructor also call it directly.
        companion object CREATOR : Parcelable.Creator<LolContestBreakDownData> {
            override fun createFromParcel(parcel: Parcel): LolContestBreakDownData {
                return LolContestBreakDownData(parcel)
            }

            override fun newArray(size: Int): Array<LolContestBreakDownData?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class LolModel(
        @SerializedName("_id")
        val id: String? = null,
        @SerializedName("sName")
        val sName: String? = null,
        @SerializedName("sDescription")
        val sDescription: String? = null,
        @SerializedName("sLogo")
        val sLogo: String? = null,
        @SerializedName("sBannerImage")
        val sBannerImage: String? = null,
        @SerializedName("eStatus")
        val eStatus: String? = null,
        @SerializedName("eSportType")
        val eSportType: String? = null
    ) : Parcelable {
        /**
         * Reads seven strings in the order writeToParcel writes them. A null written with
         * writeString reads back as null, so every nullable field survives the round trip.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(sName)
            parcel.writeString(sDescription)
            parcel.writeString(sLogo)
            parcel.writeString(sBannerImage)
            parcel.writeString(eStatus)
            parcel.writeString(eSportType)
        }

        /**
         * Leaves a null or empty value, or one starting with "http", unchanged. Any other value is
         * treated as a relative path and prefixed with the league base URL, so "img/a.png" becomes
         * the base URL followed by "img/a.png".
         */
        fun getBannerFullImage() : String?{
            return if (sBannerImage.isNullOrEmpty() || sBannerImage.startsWith("http")) sBannerImage else "${ApiConfig.Urls.getLeagueBaseUrl()}$sBannerImage"}

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LolModel> {
            override fun createFromParcel(parcel: Parcel): LolModel {
                return LolModel(parcel)
            }

            override fun newArray(size: Int): Array<LolModel?> {
                return arrayOfNulls(size)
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

        /**
         * Rank is stored as a flag then a value. Rank 5 is written as 1, 5 and read back as 5; a
         * null rank is written as a single 0, so no value is read after it.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(displayRank)
            parcel.writeString(nPointsEarned)
            parcel.writeInt(if (rank != null) 1 else 0)
            // Writes the value only when the flag above was 1, matching the conditional read in
            // the constructor.
            rank?.let { parcel.writeInt(it) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LolLeaderBoardRankModel> {
            override fun createFromParcel(parcel: Parcel): LolLeaderBoardRankModel {
                return LolLeaderBoardRankModel(parcel)
            }

            override fun newArray(size: Int): Array<LolLeaderBoardRankModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes the same presence flag that the secondary constructor reads, then the payload. Nested
     * writes get 0 instead of the incoming flags.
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
     * Rebuilds the response from a Parcel through the secondary constructor. newArray returns an
     * array whose slots are all null.
     */
    companion object CREATOR : Parcelable.Creator<LolContestBreakdownResModel> {
        override fun createFromParcel(parcel: Parcel): LolContestBreakdownResModel {
            return LolContestBreakdownResModel(parcel)
        }

        override fun newArray(size: Int): Array<LolContestBreakdownResModel?> {
            return arrayOfNulls(size)
        }
    }
}
