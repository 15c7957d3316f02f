/*
 * Holds a Gson-parsed response whose optional data wraps a list of FriendModel entries and an
 * optional total, and carries it across a Parcel. Writing starts with a presence flag for data,
 * then ProfileData writes the list count, each entry in turn, and a flagged total. Reading goes
 * through the CREATOR companions, whose constructors read ints in the same order, so any change to
 * the field layout must be made on both sides at once.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.FriendModel
import com.google.gson.annotations.SerializedName

data class FriendListResModel(
    @SerializedName("data") val data: ProfileData?,
) : BaseResponse(), Parcelable {
    /**
     * If the first int is zero, data is null and nothing more is read for it; otherwise
     * ProfileData reads the rest.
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

    companion object CREATOR : Parcelable.Creator<FriendListResModel> {
        override fun createFromParcel(parcel: Parcel): FriendListResModel {
            return FriendListResModel(parcel)
        }

        override fun newArray(size: Int): Array<FriendListResModel?> {
            return arrayOfNulls(size)
        }
    }

    data class ProfileData(
        @SerializedName("friends") val friedList: ArrayList<FriendModel>,
        @SerializedName("total") val total: Int?
    ) : Parcelable {
        /**
         * The list is read first: its count, then that many FriendModel entries, each read by
         * FriendModel's own CREATOR. The flagged total comes next. A count of 0 yields an empty
         * list.
         */
        constructor(parcel: Parcel) : this(
            arrayListOf<FriendModel>().apply {
                val size = parcel.readInt()
                for(i in 0 until size) {
                    add(FriendModel.CREATOR.createFromParcel(parcel))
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
            // A null total is written as a single 0, and a present one as 1 followed by the value,
            // for example 1,12 for twelve.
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
