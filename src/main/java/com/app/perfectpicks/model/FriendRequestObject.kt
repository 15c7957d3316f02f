/*
 * Holds one friend request record that Gson fills from JSON through the serialized names, and lets
 * it travel between Android components as a Parcelable. The parcel carries no field names, so
 * writeToParcel and the private Parcel constructor must handle the four strings in the same order.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FriendRequestObject(
    @SerializedName("_id") val _id: String? = null,
    @SerializedName("eStatus") val eStatus: String? = null,
    @SerializedName("iRequesterId") val iRequesterId: String? = null,
    @SerializedName("iReceiverId") val iReceiverId: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(_id)
        writeString(eStatus)
        writeString(iRequesterId)
        writeString(iReceiverId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FriendRequestObject> {
            override fun createFromParcel(parcel: Parcel) = FriendRequestObject(parcel)
            override fun newArray(size: Int) = arrayOfNulls<FriendRequestObject>(size)
        }
    }

    /**
     * Reads the strings back in the order they were written: id, status, requester, receiver.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
}
