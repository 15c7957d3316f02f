/*
 * Carries a screen title and screen type for a statistics view, and is parcelled as a presence
 * marker only.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable

class StatisticsCommonUIModel : Parcelable {
    var screenTitle: String? = ""
    var screenType: Int? = 0

    // Only a presence marker is parcelled; the property values are not.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(1)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<StatisticsCommonUIModel> {
        override fun createFromParcel(parcel: Parcel): StatisticsCommonUIModel? {
            return with(parcel) {
                // A nonzero marker rebuilds an instance with the defaults, an empty title and
                // screen type 0, not the values that were set.
                if (readInt() != 0) StatisticsCommonUIModel() else null
            }
        }

        override fun newArray(size: Int): Array<StatisticsCommonUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
