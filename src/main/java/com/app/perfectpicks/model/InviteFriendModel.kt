/*
 * Holds a friend entry for an invite list, parsed by Gson and passed between components as a
 * Parcelable, plus a selection flag that the list can toggle.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InviteFriendModel(
    @SerializedName("_id") val _id: String?,
    @SerializedName("fullName") val fullName: String?,
    @SerializedName("sProfilePicture") val sProfilePicture: String?,
) : Parcelable {

    /**
     * Because it is declared in the body, it is left out of equals, hashCode and copy, and it is
     * not parceled, so a restored object starts unselected.
     */
    var isOptionSelected : Boolean = false

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(_id)
        writeString(fullName)
        writeString(sProfilePicture)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InviteFriendModel> {
            override fun createFromParcel(parcel: Parcel) = InviteFriendModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<InviteFriendModel>(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString()
    )
}
