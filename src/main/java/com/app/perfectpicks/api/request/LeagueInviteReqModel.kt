/*
 * Carries an array of receiver ids and a league id under the JSON keys iReceiverId and iLeagueId,
 * and can pass between Android components as a Parcelable. The array is written first and the
 * league id second, and the Parcel constructor reads them back in that order.
 */
package com.app.perfectpicks.api.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LeagueInviteReqModel(
        @SerializedName("iReceiverId")
        val iReceiverId: Array<String>?,
        @SerializedName("iLeagueId")
        val iLeagueId: String?
) : Parcelable {
  constructor(parcel: Parcel) : this(
          parcel.createStringArray(),
          parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A null array is also written, and createStringArray reads it back as null.
    parcel.writeStringArray(iReceiverId)
    parcel.writeString(iLeagueId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<LeagueInviteReqModel> {
      override fun createFromParcel(parcel: Parcel): LeagueInviteReqModel {
        return LeagueInviteReqModel(parcel)
      }

      override fun newArray(size: Int): Array<LeagueInviteReqModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
