/*
 * Holds the response to a privacy-settings update, where the updated ProfileModel sits under
 * "data" then "profile", and makes it Parcelable. The outer object writes a presence flag and then
 * delegates to ProfileData, which writes its own flag before the profile's fields. Because the
 * flags are nested, a present `data` with a null profile is written as 1 followed by 0, and a null
 * `data` is written as a single 0.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.ProfileModel
import com.google.gson.annotations.SerializedName

data class UpdatePrivacyResponseModel(
    @SerializedName("data")
    val data : ProfileData?
    ) : BaseResponse(), Parcelable {
    /**
     * Reads the outer flag and then hands the same parcel to ProfileData, which reads its own flag
     * next.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) ProfileData.CREATOR.createFromParcel(parcel) else null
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

    data class ProfileData(
        @SerializedName("profile")
        val profile : ProfileModel?
    ) : Parcelable{
        /**
         * The flag must be read here before any ProfileModel fields, in the same order that
         * writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) ProfileModel.CREATOR.createFromParcel(parcel) as ProfileModel else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val profile = this.profile
            if (profile != null) {
                parcel.writeInt(1)
                profile.writeToParcel(parcel, 0)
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

    companion object CREATOR : Parcelable.Creator<UpdatePrivacyResponseModel> {
        override fun createFromParcel(parcel: Parcel): UpdatePrivacyResponseModel {
            return UpdatePrivacyResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<UpdatePrivacyResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
