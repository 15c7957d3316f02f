/*
 * Holds a pick to create or update, sent as JSON under the keys given by SerializedName, and lets
 * it pass between Android components as a Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them: three strings, two flagged booleans, one string,
 * one flagged int. CREATOR rebuilds instances through that constructor, so changing either side
 * alone misaligns every later field.
 */
package com.app.perfectpicks.api.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreateUpdatePickReqModel(
    @SerializedName("iPickId")
    val iPickId: String? = null,
    @SerializedName("iContestId")
    val iContestId: String?,
    @SerializedName("iFixtureId")
    val iFixtureId: String?,
    @SerializedName("bIsDraw")
    val bIsDraw: Boolean? = false,
    @SerializedName("bIsStarPick")
    val bIsStarPick: Boolean? = false,
    @SerializedName("iTeamToWin")
    val iTeamToWin: String? = "0",
    @SerializedName("nWinningMargin")
    val nWinningMargin: Int? = 0
) : Parcelable {
  // Nullable values are stored as a presence flag followed by the value
  constructor(parcel: Parcel) : this(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
          if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
          parcel.readString(),
          if (parcel.readInt() != 0) parcel.readInt() else null) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(iPickId)
    parcel.writeString(iContestId)
    parcel.writeString(iFixtureId)
    // true is written as 1 then 1, false as 1 then 0, and null as a single 0, so the reader skips
    // the second read.
    if (bIsDraw != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (bIsDraw == true) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    if (bIsStarPick != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (bIsStarPick == true) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    // Written as a plain string, so a null team comes back from the parcel as null rather than the
    // default "0".
    parcel.writeString(iTeamToWin)
    if (nWinningMargin != null) {
      parcel.writeInt(1)
      parcel.writeInt(nWinningMargin)
    } else {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CreateUpdatePickReqModel> {
      override fun createFromParcel(parcel: Parcel): CreateUpdatePickReqModel {
        return CreateUpdatePickReqModel(parcel)
      }

      override fun newArray(size: Int): Array<CreateUpdatePickReqModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
