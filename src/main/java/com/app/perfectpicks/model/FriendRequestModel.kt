/*
 * Holds a friend request record that Gson fills from the SerializedName keys and that can travel
 * as an Android Parcel, plus a localized line telling when the request was made. Fields go through
 * the parcel in constructor order, with the Date third as a Serializable, so write and read order
 * must match.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.util2.DateTimeUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

data class FriendRequestModel(
    @SerializedName("_id") val _id: String?,
    @SerializedName("iFriendId") val iFriendId: String?,
    @SerializedName("dCreatedAt") val dCreatedAt: Date?,
    @SerializedName("sFirstName") val sFirstName: String?,
    @SerializedName("sLastName") val sLastName: String?,
    @SerializedName("dDob") val dDob: String?,
    @SerializedName("sCountry") val sCountry: String?,
    @SerializedName("sEmail") val sEmail: String?,
    @SerializedName("requestType") val requestType: String?,
    @SerializedName("sProfilePicture") val sProfilePicture: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FriendRequestModel> {
        /**
         * readSerializable gives back a Serializable, so the cast restores Date; a null written by
         * writeSerializable comes back as null.
         */
        override fun createFromParcel(p: Parcel): FriendRequestModel =
            FriendRequestModel(
                p.readString(), p.readString(), p.readSerializable() as Date?,
                p.readString(), p.readString(), p.readString(), p.readString(),
                p.readString(), p.readString(), p.readString()
            )
        override fun newArray(s: Int): Array<FriendRequestModel?> = arrayOfNulls(s)
    }

    override fun writeToParcel(p: Parcel, f: Int) {
        p.writeString(_id); p.writeString(iFriendId); p.writeSerializable(dCreatedAt)
        p.writeString(sFirstName); p.writeString(sLastName); p.writeString(dDob)
        p.writeString(sCountry); p.writeString(sEmail); p.writeString(requestType)
        p.writeString(sProfilePicture)
    }
    override fun describeContents() = 0

    /**
     * requestType "receive" or "send" puts the matching StringResources prefix and a space before
     * the ordinal date built from the epoch milliseconds of dCreatedAt; any other value, null
     * included, gives the date alone, or an empty string when dCreatedAt is null.
     */
    val formattedDateText: String
        get() = when (requestType) {
            "receive" -> "${StringResources.get("k_request_received_prefix")} ${dCreatedAt?.let { DateTimeUtils.formatOrdinalDate(it.time) }}"
            "send" -> "${StringResources.get("k_request_sent_prefix")} ${dCreatedAt?.let { DateTimeUtils.formatOrdinalDate(it.time) }}"
            else -> dCreatedAt?.let { DateTimeUtils.formatOrdinalDate(it.time) }.orEmpty()
        }
}
