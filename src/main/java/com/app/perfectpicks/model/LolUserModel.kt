/*
 * Holds one user's ranking entry that Gson fills from JSON, where the nested user may arrive under
 * "iUserId" or "user". Getters derive display text for the picture, the points and the full name
 * without changing the stored strings. Parceling writes three strings, then a presence flag, then
 * the User's six strings. The CREATOR objects read them back in that same order, and User.CREATOR
 * is called only when the flag is nonzero.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.util2.MiscUtils
import com.google.gson.annotations.SerializedName

data class LolUserModel(
    @SerializedName("sDisplayRank")
    val sDisplayRank: String?,
    @SerializedName("rank")
    val rank: String?,
    @SerializedName("nPointsEarned")
    val nPointsEarned: String?,
    @SerializedName(value = "iUserId", alternate = ["user"])
    val iUserId: User?
) : Parcelable {

    /**
     * Falls back to an empty string when either the user or its picture is missing.
     */
    val profilePicture: String
        get() {
            return iUserId?.sProfilePicture ?: ""
        }

    val totalEarnedPoints: String
        get() {
            // Null or empty points show as "0". Otherwise the text is parsed with toFloat and
            // passed to MiscUtils.formatFloat, so non-numeric text throws NumberFormatException
            // here.
            return if (nPointsEarned.isNullOrEmpty()) "0"
            else MiscUtils.formatFloat(nPointsEarned.toFloat())
        }

    val wholeName: String
        get() {
            // Missing parts are interpolated as the text "null". A user with first name "A" and no
            // last name gives "A null", and no user at all gives "null null".
            return "${iUserId?.sFirstName} ${iUserId?.sLastName}"
        }

    override fun describeContents(): Int = 0

    /**
     * The order must match CREATOR.createFromParcel, because the values are read back
     * positionally.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sDisplayRank)
        parcel.writeString(rank)
        parcel.writeString(nPointsEarned)
        // presence flag followed by the user
        if (iUserId != null) {
            parcel.writeInt(1)
            // The User writes its six strings inline right after the flag.
            iUserId.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LolUserModel> {
            // A nonzero flag makes User.CREATOR consume the next six strings, while 0 yields a
            // null user.
            override fun createFromParcel(parcel: Parcel): LolUserModel {
                return LolUserModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<LolUserModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Profile fields of the user attached to an entry. All six are strings, written and read with
     * writeString and readString in the same fixed order.
     */
    data class User(
        @SerializedName("_id")
        val _id: String?,
        @SerializedName("sFirstName")
        val sFirstName: String?,
        @SerializedName("sLastName")
        val sLastName: String?,
        @SerializedName("sCountry")
        val sCountry: String?,
        @SerializedName("sCountryFlag")
        val sCountryFlag: String?,
        @SerializedName("sProfilePicture")
        val sProfilePicture: String?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(_id)
            parcel.writeString(sFirstName)
            parcel.writeString(sLastName)
            parcel.writeString(sCountry)
            parcel.writeString(sCountryFlag)
            parcel.writeString(sProfilePicture)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<User> {
                override fun createFromParcel(parcel: Parcel): User {
                    return User(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<User?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
