/*
 * Holds a Gson-parsed response whose optional data lists FriendRequestModel entries along with two
 * optional counts, total and totalReceived, and carries it across a Parcel. The outer class writes
 * a presence flag and then hands off to ProfileData. ProfileData writes the request list with its
 * size first, then each count as a flag and value pair. The parcel constructors read ints in
 * exactly this order, so adding, removing or reordering a field means changing both writeToParcel
 * and the matching constructor.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.FriendRequestModel
import com.google.gson.annotations.SerializedName

data class FriendRequestListResModel(
    @SerializedName("data") val data: ProfileData?,
) : BaseResponse(), Parcelable {
    /**
     * A zero first int gives null data; any other value means a ProfileData follows and is read
     * through its CREATOR.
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

    companion object CREATOR : Parcelable.Creator<FriendRequestListResModel> {
        override fun createFromParcel(parcel: Parcel): FriendRequestListResModel {
            return FriendRequestListResModel(parcel)
        }

        override fun newArray(size: Int): Array<FriendRequestListResModel?> {
            return arrayOfNulls(size)
        }
    }

    data class ProfileData(
        @SerializedName("requests") val friedRequests: ArrayList<FriendRequestModel>,
        @SerializedName("total") val total: Int?,
        @SerializedName("totalReceived") val totalReceived: Int?
    ) : Parcelable {
        /**
         * Arguments are evaluated left to right, which gives the read order: the list count and
         * entries, then total, then totalReceived. Each count is read as a flag and then a value
         * only when the flag is nonzero.
         */
        constructor(parcel: Parcel) : this(
            arrayListOf<FriendRequestModel>().apply {
                val size = parcel.readInt()
                for(i in 0 until size) {
                    add(FriendRequestModel.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {

            parcel.writeInt(friedRequests.size)
            for(value in friedRequests) {
                value.writeToParcel(parcel, 0)
            }
            // Each count takes one or two ints. For example, total 3 with totalReceived null
            // writes 1,3,0, and the constructor reads these back as 3 and null.
            if (total != null) {
                parcel.writeInt(1)
                parcel.writeInt(total)
            } else {
                parcel.writeInt(0)
            }
            if (totalReceived != null) {
                parcel.writeInt(1)
                parcel.writeInt(totalReceived)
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
