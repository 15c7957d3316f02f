/*
 * Holds an updated ProfileModel that Gson reads from a top-level "profile" key rather than from a
 * nested "data" object, and parcels it as a presence flag followed by the profile's own fields.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.ProfileModel
import com.google.gson.annotations.SerializedName

data class UpdateProfileResModel (
    @SerializedName("profile") val profile : ProfileModel?
    ) : BaseResponse(), Parcelable {
    /**
     * A flag of 0 yields a null profile, and no profile fields are read.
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

    companion object CREATOR : Parcelable.Creator<UpdateProfileResModel> {
        override fun createFromParcel(parcel: Parcel): UpdateProfileResModel {
            return UpdateProfileResModel(parcel)
        }

        override fun newArray(size: Int): Array<UpdateProfileResModel?> {
            return arrayOfNulls(size)
        }
    }
}
