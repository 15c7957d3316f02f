/*
 * Holds a friend record that Gson fills from the SerializedName keys and that can be passed as an
 * Android Parcel. writeToParcel writes the nine strings in constructor order and CREATOR reads
 * them back the same way, so any added field must go in both places at the same position.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FriendModel(
    @SerializedName("_id") val _id: String?,
    @SerializedName("iFriendId") val iFriendId: String?,
    @SerializedName("sFirstName") val sFirstName: String?,
    @SerializedName("sLastName") val sLastName: String?,
    @SerializedName("dDob") val dDob: String?,
    @SerializedName("sCountry") val sCountry: String?,
    @SerializedName("sEmail") val sEmail: String?,
    @SerializedName("sProfilePicture") val sProfilePicture: String?,
    @SerializedName("sCountryFlag") val sCountryFlag: String?
) : Parcelable {
    val wholeName get() = "$sFirstName $sLastName"
    companion object CREATOR : Parcelable.Creator<FriendModel> {
        /**
         * Arguments are evaluated left to right, so each readString fills the parameter at its
         * written position, from _id to sCountryFlag; a mismatch would shift values into the wrong
         * fields.
         */
        override fun createFromParcel(parcel: Parcel): FriendModel =
            FriendModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<FriendModel?> = arrayOfNulls(size)
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id); parcel.writeString(iFriendId); parcel.writeString(sFirstName)
        parcel.writeString(sLastName); parcel.writeString(dDob); parcel.writeString(sCountry)
        parcel.writeString(sEmail); parcel.writeString(sProfilePicture); parcel.writeString(sCountryFlag)
    }
    override fun describeContents() = 0
}
