/*
 * Holds the response for a user's profile, where "data" carries the ProfileModel and an
 * unread-notification count, and makes it Parcelable. Each nullable value is written as a 1/0
 * presence flag followed by its value. The constructor reads the profile and then the count, in
 * the same order writeToParcel writes them. A null count is written as 0 and read back as null, so
 * after a round trip it is not replaced by the declared default of 0.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.ProfileModel
import com.google.gson.annotations.SerializedName

data class UserProfileResModel(
    @SerializedName("data")
    val data : ProfileData?
) : BaseResponse(), Parcelable {
    /**
     * A flag of 0 leaves `data` null, and nothing further is read for it.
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
        @SerializedName("profile") val profile : ProfileModel?,
        @SerializedName("unreadNotifications") var unreadNotifications : Int? = 0
    ) : Parcelable{
        /**
         * The profile's bytes are read in full before the count's flag, because both come from the
         * same parcel in sequence.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) ProfileModel.CREATOR.createFromParcel(parcel) as ProfileModel else null,
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val profile = this.profile
            if (profile != null) {
                parcel.writeInt(1)
                profile.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            // `unreadNotifications` is a var, so it is copied into a local val first; Kotlin
            // allows the smart cast to Int only on that local copy.
            val unreadNotifications = this.unreadNotifications
            if (unreadNotifications != null) {
                parcel.writeInt(1)
                parcel.writeInt(unreadNotifications)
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

    companion object CREATOR : Parcelable.Creator<UserProfileResModel> {
        override fun createFromParcel(parcel: Parcel): UserProfileResModel {
            return UserProfileResModel(parcel)
        }

        override fun newArray(size: Int): Array<UserProfileResModel?> {
            return arrayOfNulls(size)
        }
    }
}
