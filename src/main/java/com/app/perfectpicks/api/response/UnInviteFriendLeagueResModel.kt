/*
 * Holds the server response to un-inviting a friend from a league and lets it be passed between
 * Android components as a Parcel. Gson fills `data` from the "data" key, and the nested
 * InviteFriendData maps "friends" to `leagues` and "total" to `total`. Each nullable field is
 * written as a presence flag (1 or 0), followed by its value only when it is present. The Parcel
 * constructors read the same values back in the same order, so any change to a writeToParcel must
 * be mirrored in the matching constructor.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.InviteFriendModel
import com.google.gson.annotations.SerializedName

data class UnInviteFriendLeagueResModel(
    @SerializedName("data")
    val data: InviteFriendData?
) : BaseResponse(), Parcelable {
    /**
     * A flag of 0 means `data` was null when written, and nothing else for it follows in the
     * parcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) InviteFriendData.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    data class InviteFriendData(
        @SerializedName("friends")
        val leagues: ArrayList<InviteFriendModel>?,
        @SerializedName("total")
        val total: Int?
    ) : Parcelable{
        /**
         * Kotlin evaluates these arguments left to right, so the whole friend list is consumed
         * before the flag for `total` is read, matching the write order.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                // The list layout is flag, size, then each model in turn; two friends are stored
                // as 1, 2, model, model, and an empty list as 1, 0.
                val size = parcel.readInt()
                val list = ArrayList<InviteFriendModel>(size)
                repeat(size) {
                    // Each model reads its own fields straight from the shared parcel, so the
                    // elements must come back in the order they were written.
                    list.add(InviteFriendModel.CREATOR.createFromParcel(parcel) as InviteFriendModel)
                }
                list
            } else {
                null
            },
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val leagues = this.leagues
            if (leagues != null) {
                parcel.writeInt(1)
                parcel.writeInt(leagues.size)
                for (model in leagues) {
                    model.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
            // A null total writes only 0, while a total of 5 writes 1 and then 5, so a null total
            // and a total of 0 stay distinct after a round trip.
            val total = this.total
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

        /**
         * Android's Parcel unmarshalling locates the creator for this type through a field named
         * CREATOR.
         */
        companion object CREATOR : Parcelable.Creator<InviteFriendData> {
            override fun createFromParcel(parcel: Parcel): InviteFriendData {
                return InviteFriendData(parcel)
            }

            override fun newArray(size: Int): Array<InviteFriendData?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UnInviteFriendLeagueResModel> {
        override fun createFromParcel(parcel: Parcel): UnInviteFriendLeagueResModel {
            return UnInviteFriendLeagueResModel(parcel)
        }

        override fun newArray(size: Int): Array<UnInviteFriendLeagueResModel?> {
            return arrayOfNulls(size)
        }
    }
}
