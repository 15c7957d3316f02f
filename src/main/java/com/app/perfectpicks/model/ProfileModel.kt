/*
 * Holds a user's profile fields, filled from JSON by Gson through the SerializedName keys, and
 * lets the object travel between Android components as a Parcelable. writeToParcel writes all
 * eleven nullable strings in constructor order, and CREATOR reads them back in that same order
 * straight into the constructor. The two lists must stay aligned: adding, removing or reordering a
 * field in one but not the other shifts every later value into the wrong property.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileModel(
    @SerializedName("_id")
    var _id: String?,
    @SerializedName("sFirstName")
    var sFirstName: String?,
    @SerializedName("sLastName")
    var sLastName: String?,
    @SerializedName("dDob")
    var dDob: String?,
    @SerializedName("sCountry")
    var sCountry: String?,
    @SerializedName("sEmail")
    var sEmail: String?,
    @SerializedName("sProfilePicture")
    var sProfilePicture: String?,
    @SerializedName("referralCode")
    var referralCode: String? = null,
    @SerializedName("eFriendsListPrivacy")
    var eFriendsListPrivacy: String? = null,
    @SerializedName("eUserType")
    var eUserType: String? = null,
    @SerializedName("eNewsFeedImage")
    var eNewsFeedImage: String? = null
) : Parcelable {

    /**
     * Joins first and last name with one space on each read. A string template prints null as the
     * text "null", so a missing first name yields "null" followed by a space and the last name.
     */
    val wholeName: String
        get() {
            return "$sFirstName $sLastName"
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the format that createFromParcel reads back. writeString accepts null, so
     * absent fields come back as null after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(sFirstName)
        parcel.writeString(sLastName)
        parcel.writeString(dDob)
        parcel.writeString(sCountry)
        parcel.writeString(sEmail)
        parcel.writeString(sProfilePicture)
        parcel.writeString(referralCode)
        parcel.writeString(eFriendsListPrivacy)
        parcel.writeString(eUserType)
        parcel.writeString(eNewsFeedImage)
    }

    companion object CREATOR : Parcelable.Creator<ProfileModel> {
        override fun createFromParcel(parcel: Parcel): ProfileModel {
            return ProfileModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProfileModel?> {
            return arrayOfNulls(size)
        }
    }


}
