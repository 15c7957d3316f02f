/*
 * Holds the login response, a session token plus the user's profile, and makes it parcelable.
 * LoginResModel writes a 1/0 flag for data and delegates to LoginData, which writes the token and
 * then the flagged profile. The CREATOR methods read back in that same order.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.ProfileModel
import com.google.gson.annotations.SerializedName

data class LoginResModel(@SerializedName("data") val data: LoginData?) : BaseResponse(),
    Parcelable {

    data class LoginData(
        @SerializedName("sToken") val sToken: String?,
        @SerializedName("user") val profile: ProfileModel?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The token needs no flag because writeString records null on its own and readString
            // returns it.
            parcel.writeString(sToken)
            // 1/0 presence flag before the nullable profile
            if (profile != null) {
                parcel.writeInt(1)
                profile.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LoginData> {
            override fun createFromParcel(parcel: Parcel): LoginData {
                // Kotlin evaluates the arguments left to right, so the token is read before the
                // profile flag, matching the write order.
                return LoginData(
                    parcel.readString(),
                    if (parcel.readInt() != 0) ProfileModel.CREATOR.createFromParcel(parcel) as ProfileModel else null
                )
            }

            override fun newArray(size: Int): Array<LoginData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoginResModel> {
        override fun createFromParcel(parcel: Parcel): LoginResModel {
            return LoginResModel(
                if (parcel.readInt() != 0) LoginData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<LoginResModel?> {
            return arrayOfNulls(size)
        }
    }
}
