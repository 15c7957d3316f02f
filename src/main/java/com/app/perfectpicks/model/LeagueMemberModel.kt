/*
 * Holds one league member's profile and invitation state, filled by Gson from the SerializedName
 * keys and flattened into a Parcel for passing between Android components. Each of the three
 * nullable Booleans is written as a presence int followed by a 0 or 1 value. The private
 * constructor must read them in the same order writeToParcel writes them.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LeagueMemberModel(
    @SerializedName("_id")
    val _id: String?,
    @SerializedName("sFullName")
    val fullName: String?,
    @SerializedName("sProfilePicture")
    val sProfilePicture: String?,
    @SerializedName("sCountryFlag")
    val sCountryFlag: String?,
    @SerializedName("invitationId")
    val invitationId: String?,
    @SerializedName("isJoined")
    val isJoined: Boolean?,
    @SerializedName("isInvited")
    val isInvited: Boolean?,
    @SerializedName("isAdmin")
    var isAdmin: Boolean?,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(fullName)
        parcel.writeString(sProfilePicture)
        parcel.writeString(sCountryFlag)
        parcel.writeString(invitationId)
        // isJoined = false writes 1 then 0, true writes 1 then 1, and null writes only 0, which
        // keeps null distinct from false.
        isJoined.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt((if (it) 1 else 0))
            } else {
                parcel.writeInt(0)
            }
        }
        isInvited.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt((if (it) 1 else 0))
            } else {
                parcel.writeInt(0)
            }
        }
        isAdmin.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt((if (it) 1 else 0))
            } else {
                parcel.writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild members from a Parcel, and it delegates to the private
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<LeagueMemberModel> {
        override fun createFromParcel(parcel: Parcel): LeagueMemberModel {
            return LeagueMemberModel(parcel)
        }

        override fun newArray(size: Int): Array<LeagueMemberModel?> {
            return arrayOfNulls(size)
        }
    }
}
