/*
 * Holds the leaderboard API response and lets it travel in a Parcel. Gson maps the JSON into a
 * wrapper whose nested data carries a league model, a list of rankings and a total. Parcelable is
 * written by hand at all three levels. Writing goes from outer to inner: the response writes a
 * presence int and hands off to LolData, which writes the league, then the rankings, then the
 * total. Each CREATOR must read the same fields in exactly that order, so any change to a
 * writeToParcel needs the matching change in its reader. LolModel also turns its banner path into
 * a full URL.
 */
package com.app.perfectpicks.api.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.ApiConfig
import com.app.perfectpicks.model.LolLeaderBoardRankModel
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Response model for League Leaderboard API
 */
data class LolLeaderboardResModel(
    @SerializedName("data")
    val data: LolData?
) : BaseResponse(), Parcelable {
    
    /**
     * Only data is written here and only data is read back, so nothing held by BaseResponse is
     * carried through this write and read pair.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the nested object
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    companion object CREATOR : Parcelable.Creator<LolLeaderboardResModel> {
        override fun createFromParcel(parcel: Parcel): LolLeaderboardResModel {
            // The presence int is read first: a nonzero value means a LolData follows and is read
            // by its CREATOR, while zero gives null data.
            return LolLeaderboardResModel(
                if (parcel.readInt() != 0) LolData.CREATOR.createFromParcel(parcel) else null
            )
        }
        
        override fun newArray(size: Int): Array<LolLeaderboardResModel?> {
            return arrayOfNulls(size)
        }
    }
    
    /**
     * Data wrapper containing league model and rankings
     */
    data class LolData(
        @SerializedName("leagueOfLeague")
        val leagueOfLeague: LolModel?,
        
        @SerializedName("rankings")
        val rankings: ArrayList<LolLeaderBoardRankModel>?,
        
        @SerializedName("total")
        val total: Int
    ) : Parcelable {
        
        /**
         * The layout is a league flag (plus the league), then a rankings flag (plus a size and
         * each ranking), then total. createFromParcel reads it back in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (leagueOfLeague != null) {
                parcel.writeInt(1)
                leagueOfLeague.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            // Presence flag, size, then each ranking
            if (rankings != null) {
                parcel.writeInt(1)
                parcel.writeInt(rankings.size)
                for (model in rankings) {
                    model.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
            // Total comes after the variable-length rankings block, so a reader reaches it only
            // after consuming every ranking.
            parcel.writeInt(total)
        }
        
        override fun describeContents(): Int {
            return 0
        }
        
        companion object CREATOR : Parcelable.Creator<LolData> {
            override fun createFromParcel(parcel: Parcel): LolData {
                val leagueOfLeague = if (parcel.readInt() != 0) LolModel.CREATOR.createFromParcel(parcel) else null
                var rankings: ArrayList<LolLeaderBoardRankModel>? = null
                if (parcel.readInt() != 0) {
                    // For example, flag 1 and size 2 create a list with capacity 2, and the loop
                    // runs while size goes 2, 1, 0. Flag 1 with size 0 gives an empty list rather
                    // than null, so empty and absent stay distinct.
                    var size = parcel.readInt()
                    rankings = ArrayList(size)
                    while (size != 0) {
                        // Each ranking is read with the creator that kotlinx.parcelize provides
                        // for LolLeaderBoardRankModel, and it must consume exactly what that
                        // model's writeToParcel produced.
                        rankings.add(parcelableCreator<LolLeaderBoardRankModel>().createFromParcel(parcel) as LolLeaderBoardRankModel)
                        size--
                    }
                }
                // Total is read as the last argument, after the league and rankings. Kotlin
                // evaluates arguments left to right, which matches the write order.
                return LolData(
                    leagueOfLeague,
                    rankings,
                    parcel.readInt()
                )
            }
            
            override fun newArray(size: Int): Array<LolData?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    /**
     * League model containing league details
     */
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
        
        @SerializedName("dStartDate")
        val dStartDate: Date?,
        
        @SerializedName("dEndDate")
        val dEndDate: Date? = null,
        
        @SerializedName("eStatus")
        val eStatus: String? = null,
        
        @SerializedName("eSportType")
        val eSportType: String? = null,
        
        @SerializedName("dCreatedAt")
        val dCreatedAt: String? = null,
        
        @SerializedName("dUpdatedAt")
        val dUpdatedAt: String? = null,
        
        @SerializedName("iCompetition")
        val iCompetition: String? = null,
        
        @SerializedName("__v")
        val v: Int? = null
    ) : Parcelable {
        
        /**
         * Get the full banner image URL
         */
        fun getBannerFullImage(): String? {
            // A non-empty path that does not start with "http" gets the league base URL as a
            // prefix. For example, "img/b.png" becomes getLeagueBaseUrl() + "img/b.png". A value
            // starting with "http", an empty string or null is returned unchanged.
            return if (!sBannerImage.isNullOrEmpty() && !sBannerImage.startsWith("http")) {
                ApiConfig.ApiUrls.getLeagueBaseUrl() + sBannerImage
            } else {
                sBannerImage
            }
        }
        
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(sName)
            parcel.writeString(sDescription)
            parcel.writeString(sLogo)
            parcel.writeString(sBannerImage)
            // The dates go through writeSerializable, so the reader uses readSerializable with a
            // cast to Date?. A null date comes back as null.
            parcel.writeSerializable(dStartDate)
            parcel.writeSerializable(dEndDate)
            parcel.writeString(eStatus)
            parcel.writeString(eSportType)
            parcel.writeString(dCreatedAt)
            parcel.writeString(dUpdatedAt)
            parcel.writeString(iCompetition)
            // writeInt cannot carry null, so v is written as a presence int followed by the value,
            // with 0 meaning null.
            if (v != null) {
                parcel.writeInt(1)
                parcel.writeInt(v)
            } else {
                parcel.writeInt(0)
            }
        }
        
        override fun describeContents(): Int {
            return 0
        }
        
        companion object CREATOR : Parcelable.Creator<LolModel> {
            override fun createFromParcel(parcel: Parcel): LolModel {
                // The arguments are read positionally in constructor order, which mirrors
                // writeToParcel. Moving one read or write shifts every field after it.
                return LolModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }
            
            override fun newArray(size: Int): Array<LolModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
