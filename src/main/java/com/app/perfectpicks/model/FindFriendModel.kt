/*
 * Holds a user record from a friend search that Gson fills from the SerializedName keys and
 * Android passes between components as a Parcel. The parcel keeps values without names, so
 * writeToParcel and CREATOR must use the same field order. eRequestStatus is the only var, so it
 * can change after creation.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FindFriendModel(
    @SerializedName("_id") val _id: String?,
    @SerializedName("sFirstName") val sFirstName: String?,
    @SerializedName("sLastName") val sLastName: String?,
    @SerializedName("dDob") val dDob: String?,
    @SerializedName("sCountry") val sCountry: String?,
    @SerializedName("sCountryFlag") val sCountryFlag: String?,
    @SerializedName("sEmail") val sEmail: String?,
    @SerializedName("sProfilePicture") val sProfilePicture: String?,
    @SerializedName("iRequestId") val iRequestId: String?,
    @SerializedName("eRequestStatus") var eRequestStatus: Int?
) : Parcelable {
    /**
     * Joins the two name parts with one space, e.g. "Ann" and "Lee" give "Ann Lee".
     */
    val wholeName get() = "$sFirstName $sLastName"
    companion object CREATOR : Parcelable.Creator<FindFriendModel> {
        /**
         * Nine strings are read in written order, then the flag decides whether a second int
         * follows; Kotlin evaluates these arguments left to right, which keeps that order.
         */
        override fun createFromParcel(p: Parcel): FindFriendModel =
            FindFriendModel(p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), if (p.readInt() != 0) p.readInt() else null)
        override fun newArray(s: Int): Array<FindFriendModel?> = arrayOfNulls(s)
    }
    override fun writeToParcel(p: Parcel, f: Int) {
        p.writeString(_id); p.writeString(sFirstName); p.writeString(sLastName); p.writeString(dDob)
        p.writeString(sCountry); p.writeString(sCountryFlag); p.writeString(sEmail); p.writeString(sProfilePicture)
        p.writeString(iRequestId)
        // presence flag first, then the value when there is one
        val status = eRequestStatus
        // E.g. status 2 writes 1 then 2 and reads back as 2; null writes only 0 and reads back as
        // null.
        if (status != null) {
            p.writeInt(1)
            p.writeInt(status)
        } else {
            p.writeInt(0)
        }
    }
    override fun describeContents() = 0
}
