/*
 * Holds a Gson-parsed response whose optional data carries a list of FindFriendModel entries and
 * an optional total, and converts it to and from an Android Parcel. The outer writeToParcel writes
 * a presence flag and then hands off to ProfileData. ProfileData writes the list size, each entry,
 * and then a flag and value for total. Each parcel constructor reads ints in exactly the order its
 * writeToParcel wrote them, so the two sides must change together.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.FindFriendModel
import com.google.gson.annotations.SerializedName

data class FindFriendResModel(
    @SerializedName("data") val data: ProfileData?,
) : BaseResponse(), Parcelable {
    /**
     * A nonzero first int means a ProfileData follows, which is rebuilt through its CREATOR; zero
     * gives null data and nothing more is read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) ProfileData.CREATOR.createFromParcel(parcel) else null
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

    companion object CREATOR : Parcelable.Creator<FindFriendResModel> {
        override fun createFromParcel(parcel: Parcel): FindFriendResModel {
            return FindFriendResModel(parcel)
        }

        override fun newArray(size: Int): Array<FindFriendResModel?> {
            return arrayOfNulls(size)
        }
    }

    data class ProfileData(
        @SerializedName("friends") val friedList: ArrayList<FindFriendModel>,
        @SerializedName("total") val total: Int?
    ) : Parcelable {
        /**
         * Reads in write order: the count, then that many FindFriendModel entries one after
         * another, then total. A count of 0 gives an empty list, never null.
         */
        constructor(parcel: Parcel) : this(
            arrayListOf<FindFriendModel>().apply {
                val size = parcel.readInt()
                for(i in 0 until size) {
                    add(FindFriendModel.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() != 0) parcel.readInt() else null
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {

            parcel.writeInt(friedList.size)
            for(value in friedList) {
                value.writeToParcel(parcel, 0)
            }
            // Writing a flag before the value lets null survive the round trip: total 7 writes
            // 1,7, while null writes only 0.
            if (total != null) {
                parcel.writeInt(1)
                parcel.writeInt(total)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProfileData> {
            override fun createFromParcel(parcel: Parcel): ProfileData {
                return ProfileData(parcel)
            }

            override fun newArray(size: Int): Array<ProfileData?> {
                return arrayOfNulls(size)
            }
        }

    }

}
