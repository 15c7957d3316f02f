/*
 * Models the response to creating a league, which carries the new league's id, and lets it pass
 * through an Android Parcel. The outer model writes a presence flag before InviteFriendData.
 * InviteFriendData writes its LeagueModel with no flag of its own, because that property is
 * declared non-null. LeagueModel writes only the _id string, so the whole payload is at most a
 * flag and one string.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreateLeagueResModel(
    @SerializedName("data") val data: InviteFriendData?
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1/0 marks whether the nullable value follows
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CreateLeagueResModel> {
        override fun createFromParcel(parcel: Parcel): CreateLeagueResModel {
            return CreateLeagueResModel(
                if (parcel.readInt() != 0) InviteFriendData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CreateLeagueResModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Wraps the league under the "league" key. Since the type is non-null, reading always
     * constructs a LeagueModel without checking any flag.
     */
    data class InviteFriendData(
        @SerializedName("league") val league: LeagueModel
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            league.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<InviteFriendData> {
            override fun createFromParcel(parcel: Parcel): InviteFriendData {
                return InviteFriendData(LeagueModel.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<InviteFriendData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class LeagueModel(
        @SerializedName("_id") val _id: String?
    ) : Parcelable {

        /**
         * No presence flag is needed here, because writeString stores a null _id and readString
         * returns it as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(_id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LeagueModel> {
            override fun createFromParcel(parcel: Parcel): LeagueModel {
                return LeagueModel(parcel.readString())
            }

            override fun newArray(size: Int): Array<LeagueModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
