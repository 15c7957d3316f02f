/*
 * Holds the response of a signed URL request, whose "data" object may carry a URL, a profile
 * picture value and a logo value, and makes it parcelable. Writing puts a presence flag for data,
 * then the three strings. Reading consumes them in that same order through the nested creator.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SignedURlResModel(
    @SerializedName("data") val data: LoginData?
) : BaseResponse(), Parcelable {
    data class LoginData(
        @SerializedName("sURL") val sURL: String?,
        @SerializedName("sProfilePic") val sProfilePic: String?,
        @SerializedName("sLogo") val sLogo: String?
    ) : Parcelable {
        /**
         * The order must match writeToParcel: sURL, then sProfilePic, then sLogo. Each may come
         * back null if it was written as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * No per-field flags are needed, because writeString records a null string and readString
         * restores it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sURL)
            parcel.writeString(sProfilePic)
            parcel.writeString(sLogo)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LoginData> {
            override fun createFromParcel(parcel: Parcel): LoginData {
                return LoginData(parcel)
            }

            override fun newArray(size: Int): Array<LoginData?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * A 0 flag yields null data with nothing more read here. A nonzero flag hands the remaining
     * bytes to the LoginData creator.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) LoginData.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 1 marks a present value, 0 a null one
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignedURlResModel> {
        override fun createFromParcel(parcel: Parcel): SignedURlResModel {
            return SignedURlResModel(parcel)
        }

        override fun newArray(size: Int): Array<SignedURlResModel?> {
            return arrayOfNulls(size)
        }
    }

}
