/*
 * Holds display values for a pick title row: title, total points, text colour and a star-pick
 * flag. As with the status row, only a presence marker is parceled, so a copy read back from a
 * parcel has only these defaults.
 */
package com.app.perfectpicks.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

class PickTitleUIModel() : Parcelable {
    var title: String? = ""
    var totalPoint = "0"
    /**
     * Six-digit hex gets full alpha, so this is opaque black as an ARGB int.
     */
    var rowDisplayColor = Color.parseColor("#000000")
    var isStarPick = false

    // Only a presence marker is parceled; the fields are not.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickTitleUIModel> {
        override fun createFromParcel(parcel: Parcel): PickTitleUIModel? {
            // A nonzero marker gives a new default instance; 0 gives null.
            return if (parcel.readInt() != 0) PickTitleUIModel() else null
        }

        override fun newArray(size: Int): Array<PickTitleUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
