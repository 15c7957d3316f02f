/*
 * Wraps a single nullable device id, which Gson serializes under the deviceId key. It moves
 * through an Android Parcel as one string that the parcel constructor reads back from the position
 * where writeToParcel wrote it.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LogoutModel(@SerializedName("deviceId") var deviceId: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogoutModel> {
        override fun createFromParcel(parcel: Parcel): LogoutModel {
            return LogoutModel(parcel)
        }

        override fun newArray(size: Int): Array<LogoutModel?> {
            return arrayOfNulls(size)
        }
    }

}
