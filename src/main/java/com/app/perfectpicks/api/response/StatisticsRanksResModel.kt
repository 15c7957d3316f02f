/*
 * Gson-mapped ranking statistics response, made Parcelable by hand. The outer class writes a
 * presence flag and then lets the nested class write itself. The nested class stores several
 * nullable strings, a nullable count and an optional list of rankings. Every field is written and
 * read back in one fixed order. Nullable non-string values get a 1/0 flag before their content.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.StatisticsRankModel
import com.google.gson.annotations.SerializedName

data class StatisticsRanksResModel(
    @SerializedName("data") val data: StatisticsData?
) : BaseResponse(), Parcelable {

    /**
     * A flag of 0 gives null data, and nothing else is read for it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) { StatisticsData(parcel) } else { null }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel,0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<StatisticsRanksResModel> {
        override fun createFromParcel(parcel: Parcel): StatisticsRanksResModel {
            return StatisticsRanksResModel(parcel)
        }

        override fun newArray(size: Int): Array<StatisticsRanksResModel?> {
            return arrayOfNulls(size)
        }
    }

    data class StatisticsData(
        @SerializedName("sportType") val sportType: String?,
        @SerializedName("rankingType") val rankingType: String?,
        @SerializedName("count") val count: Int?,
        @SerializedName("limit") val limit: String?,
        @SerializedName("rank") val rank: String?,
        @SerializedName("lowerRank") val lowerRank: String?,
        @SerializedName("upperRank") val upperRank: String?,
        @SerializedName("rankings") val rankings: ArrayList<StatisticsRankModel>?
    ) : Parcelable {
        /**
         * Fields are read in the same order writeToParcel writes them. Moving any one read or
         * write shifts every later field onto the wrong bytes.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) { parcel.readInt() } else { null },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // Size-prefixed list, each item written by its own writeToParcel
                val size = parcel.readInt()
                // Example: two rankings are stored as 1, 2, rank, rank. A null list is stored as 0
                // alone.
                val list = ArrayList<StatisticsRankModel>(size)
                repeat(size) {
                    // Each entry is read by StatisticsRankModel's own creator and must match its
                    // writeToParcel layout.
                    list.add(StatisticsRankModel.CREATOR.createFromParcel(parcel))
                }
                list
            } else { null }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sportType)
            parcel.writeString(rankingType)
            // Example: a count of 5 is written as 1, 5, and a null count as 0 only. This lets the
            // reader tell null from any real number.
            if (count != null) {
                parcel.writeInt(1)
                parcel.writeInt(count)
            } else {
                parcel.writeInt(0)
            }

            // Strings need no flag, because Parcel.writeString accepts null and readString returns
            // it.
            parcel.writeString(limit)
            parcel.writeString(rank)
            parcel.writeString(lowerRank)
            parcel.writeString(upperRank)

            // An empty rankings list still writes 1 and then 0, so it reads back as empty, not
            // null.
            if (rankings != null) {
                parcel.writeInt(1)
                parcel.writeInt(rankings.size)
                rankings.forEach {
                    it.writeToParcel(parcel,0)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StatisticsData> {
            override fun createFromParcel(parcel: Parcel): StatisticsData {
                return StatisticsData(parcel)
            }

            override fun newArray(size: Int): Array<StatisticsData?> {
                return arrayOfNulls(size)
            }
        }
    }


}
