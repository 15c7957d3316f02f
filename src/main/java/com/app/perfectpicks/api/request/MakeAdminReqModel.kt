/*
 * Carries a league id and a user id under the JSON keys leagueId and userId, and can travel
 * between Android components as a Parcelable. Both are strings, written and read back in the same
 * order: league first, then user.
 */
package com.app.perfectpicks.api.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MakeAdminReqModel(
    @SerializedName("leagueId")
    val leagueId: String?,
    @SerializedName("userId")
    val userId: String?
) : Parcelable {
  constructor(parcel: Parcel) : this(
          parcel.readString(),
          parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(leagueId)
    parcel.writeString(userId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<MakeAdminReqModel> {
      override fun createFromParcel(parcel: Parcel): MakeAdminReqModel {
        return MakeAdminReqModel(parcel)
      }

      override fun newArray(size: Int): Array<MakeAdminReqModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
