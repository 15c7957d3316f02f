/*
 * Bundles a push-messaging token with a device id, language, user id and source for sending as
 * JSON, and lets it cross Android components as a Parcelable. All five fields are strings written
 * and read in the same order, so the Parcel constructor and writeToParcel must change together.
 */
package com.app.perfectpicks.api.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FCMReqModel(
    @SerializedName("fcmToken")
    val fcmToken: String? = null,
    @SerializedName("deviceId")
    val deviceId: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("source")
    val source: String? = "android"
) : Parcelable {
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(fcmToken)
    parcel.writeString(deviceId)
    parcel.writeString(language)
    parcel.writeString(userId)
    // Read back through the Parcel constructor, so a null source stays null there instead of
    // taking the "android" default.
    parcel.writeString(source)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<FCMReqModel> {
      override fun createFromParcel(parcel: Parcel): FCMReqModel {
        return FCMReqModel(parcel)
      }

      override fun newArray(size: Int): Array<FCMReqModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
