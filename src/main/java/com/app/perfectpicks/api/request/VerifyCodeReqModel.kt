/*
 * Holds the email, the verification token and an optional referral code as a Gson body, and makes
 * them parcelable. The three strings are stored by position only, so the write order and the read
 * order must stay identical.
 */
package com.app.perfectpicks.api.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifyCodeReqModel(
    @SerializedName("sEmail")
    val sEmail: String?,
    @SerializedName("nVerificationToken")
    val nVerificationToken: String?,
    @SerializedName("referralCode")
    val referralCode: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VerifyCodeReqModel> {
        override fun createFromParcel(parcel: Parcel): VerifyCodeReqModel {
            // Reads the email, the token and then the referral code, matching the three writes in
            // writeToParcel.
            return VerifyCodeReqModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VerifyCodeReqModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sEmail)
        dest.writeString(nVerificationToken)
        dest.writeString(referralCode)
    }

    override fun describeContents() = 0
}
