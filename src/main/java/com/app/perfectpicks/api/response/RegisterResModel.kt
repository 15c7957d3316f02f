/*
 * Carries the sign-up result from the API, with Gson mapping each JSON key onto the matching
 * SignUpData field, and makes it parcelable. The outer class writes a presence flag and delegates
 * to SignUpData, which writes its seven strings in a fixed order. Both Parcel constructors read in
 * exactly that order.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RegisterResModel(
    @SerializedName("data") val data: SignUpData?
) : BaseResponse(), Parcelable {
    data class SignUpData(
        @SerializedName("_id") val _id: String?,
        @SerializedName("sFirstName") val sFirstName: String?,
        @SerializedName("sLastName") val sLastName: String?,
        @SerializedName("dDob") val dDob: String?,
        @SerializedName("sCountry") val sCountry: String?,
        @SerializedName("sEmail") val sEmail: String?,
        @SerializedName("nVerificationToken") val nVerificationToken: String?
    ) : Parcelable {
        /**
         * Each readString fills the next constructor slot, so this order must match writeToParcel
         * field for field. Swapping two lines on either side would put, say, the email into
         * sCountry without any error.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * writeString accepts null and readString returns it, so any missing field survives the
         * round trip without a flag of its own.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(_id)
            parcel.writeString(sFirstName)
            parcel.writeString(sLastName)
            parcel.writeString(dDob)
            parcel.writeString(sCountry)
            parcel.writeString(sEmail)
            parcel.writeString(nVerificationToken)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SignUpData> {
            override fun createFromParcel(parcel: Parcel): SignUpData {
                return SignUpData(parcel)
            }

            override fun newArray(size: Int): Array<SignUpData?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * On a 0 flag nothing more is read and data is null; otherwise the rest of the parcel goes to
     * the SignUpData creator.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) SignUpData.CREATOR.createFromParcel(parcel) else null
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

    companion object CREATOR : Parcelable.Creator<RegisterResModel> {
        override fun createFromParcel(parcel: Parcel): RegisterResModel {
            return RegisterResModel(parcel)
        }

        override fun newArray(size: Int): Array<RegisterResModel?> {
            return arrayOfNulls(size)
        }
    }

}
