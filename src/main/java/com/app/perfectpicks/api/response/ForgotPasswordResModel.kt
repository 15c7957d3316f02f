/*
 * Carries an optional success value from a response and stores it in a Parcel as a presence flag
 * followed by a 0/1 int.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ForgotPasswordResModel(
    @SerializedName("success") val success: Boolean?,
) : BaseResponse(), Parcelable {
    /**
     * Reads the presence int, then the value int. For example, ints 1,0 give false, 1,1 give true,
     * and a lone 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1/0 flag marks whether the value follows
        if (success != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ForgotPasswordResModel> {
        override fun createFromParcel(parcel: Parcel): ForgotPasswordResModel {
            return ForgotPasswordResModel(parcel)
        }

        override fun newArray(size: Int): Array<ForgotPasswordResModel?> {
            return arrayOfNulls(size)
        }
    }

}
