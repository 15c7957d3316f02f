/*
 * Holds a Gson-parsed response whose optional data has a nullable list of LolModel entries and a
 * required total, and converts it to and from a Parcel. The outer class writes a presence flag
 * before delegating to LolData. LolData writes its own flag for the list, then the size and each
 * entry, and finally total as a plain int. The parcel constructor reads back the same sequence, so
 * the order in writeToParcel must stay matched to it.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.LolModel
import com.google.gson.annotations.SerializedName

data class GetAllLolResModel(
    @SerializedName("data") val data: LolData?,
) : BaseResponse(), Parcelable {
    /**
     * Reads the presence flag; only a nonzero value leads LolData's CREATOR to consume the
     * following ints.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) LolData.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1/0 flag marks whether the data follows
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetAllLolResModel> {
        override fun createFromParcel(parcel: Parcel): GetAllLolResModel {
            return GetAllLolResModel(parcel)
        }

        override fun newArray(size: Int): Array<GetAllLolResModel?> {
            return arrayOfNulls(size)
        }
    }

    data class LolData(
        @SerializedName("leagueOfLeagues") val leagueOfLeaguesList: ArrayList<LolModel>?,
        @SerializedName("total") val total: Int
    ) : Parcelable {
        /**
         * Unlike the other lists, this one is nullable, so a flag comes before its size. A zero
         * flag gives null without reading a size, while flag 1 with size 0 gives an empty list.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                arrayListOf<LolModel>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LolModel.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            },
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // For example, a list of two entries with total 5 writes 1,2, the two entries, then 5;
            // a null list with total 5 writes 0,5.
            if(leagueOfLeaguesList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(leagueOfLeaguesList.size)
                for(value in leagueOfLeaguesList) {
                    value.writeToParcel(parcel, 0)
                }
              }


            // total is a non-null Int, so it is written without a flag, matching the constructor's
            // final readInt.
            parcel.writeInt(total)


        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LolData> {
            override fun createFromParcel(parcel: Parcel): LolData {
                return LolData(parcel)
            }

            override fun newArray(size: Int): Array<LolData?> {
                return arrayOfNulls(size)
            }
        }

    }

}
