/*
 * Carries the sign-up form as a Gson body whose JSON keys come from each SerializedName, and lets
 * it travel through a Parcel. writeToParcel and createFromParcel must agree on field order,
 * because the parcel holds eight bare strings with no keys or markers.
 */
package com.app.perfectpicks.api.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegisterReqModel(
    @SerializedName("sFirstName")
    val sFirstName: String?,
    @SerializedName("sLastName")
    val sLastName: String?,
    @SerializedName("dDob")
    val dDob: String?,
    @SerializedName("sCountry")
    val sCountry: String?,
    @SerializedName("sEmail")
    val sEmail: String?,
    @SerializedName("sPassword")
    val sPassword: String?,
    @SerializedName("referralCode")
    val referralCode: String? = null,
    @SerializedName("eFriendsListPrivacy")
    val eFriendsListPrivacy: String? = null
) : Parcelable {

    /**
     * Naming the companion CREATOR exposes it as the class's static CREATOR field, which Parcel
     * looks up when rebuilding the object.
     */
    companion object CREATOR : Parcelable.Creator<RegisterReqModel> {
        override fun createFromParcel(parcel: Parcel): RegisterReqModel {
            // Reads positionally in the constructor's order, so each readString maps to the field
            // written in that same slot. Null strings come back as null.
            return RegisterReqModel(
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

        override fun newArray(size: Int): Array<RegisterReqModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes every field in declaration order, including referralCode and eFriendsListPrivacy when
     * they are null. Adding a field means adding it here and in createFromParcel at the same
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sFirstName)
        dest.writeString(sLastName)
        dest.writeString(dDob)
        dest.writeString(sCountry)
        dest.writeString(sEmail)
        dest.writeString(sPassword)
        dest.writeString(referralCode)
        dest.writeString(eFriendsListPrivacy)
    }

    /**
     * None of the fields is a file descriptor, so no content flags are reported.
     */
    override fun describeContents() = 0
}
