/*
 * Wraps a list of PreferenceModel entries under the JSON key preferences and can pass between
 * Android components as a Parcelable. Each element is flattened into the same parcel by its own
 * writeToParcel and read back through PreferenceModel.CREATOR, so this class depends on those two
 * staying in step with each other.
 */
package com.app.perfectpicks.api.request

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.PreferenceModel
import com.google.gson.annotations.SerializedName

data class PreferenceReqModel(
    @SerializedName("preferences")
    val preferences: List<PreferenceModel>?
) : Parcelable {
  // Presence flag, then the element count, then each element
  constructor(parcel: Parcel) : this(
          if (parcel.readInt() != 0) {
            var count = parcel.readInt()
            val list = ArrayList<PreferenceModel>(count)
            // Counts down from the written size: for a size of 3 it reads three elements, and for
            // 0 it yields an empty list rather than null.
            while (count != 0) {
              list.add(PreferenceModel.CREATOR.createFromParcel(parcel) as PreferenceModel)
              count--
            }
            list
          } else {
            null
          }) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (preferences != null) {
      parcel.writeInt(1)
      parcel.writeInt(preferences.size)
      for (model in preferences) {
        model.writeToParcel(parcel, 0)
      }
    } else {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PreferenceReqModel> {
      override fun createFromParcel(parcel: Parcel): PreferenceReqModel {
        return PreferenceReqModel(parcel)
      }

      override fun newArray(size: Int): Array<PreferenceReqModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
