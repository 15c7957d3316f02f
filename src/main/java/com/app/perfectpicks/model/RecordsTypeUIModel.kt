/*
 * Holds mutable display settings for a records view; parcelling restores a default instance rather
 * than the values that were set.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable

class RecordsTypeUIModel : Parcelable {
    var title: String? = ""
    var description: String? = ""
    var isFromStats: Boolean = false
    var contestModel: EnteredContestModel? = null
    var totalAveragePoint: String = "0.0"
    var isIconShow: Boolean = false
    var isQualifyingForStatistics: Boolean = false

    val averagePoint: String get() = totalAveragePoint

    /**
     * The icon shows only when all three flags are true; for example, isFromStats true with
     * isIconShow false hides it.
     */
    fun isIconVisible(): Boolean = isQualifyingForStatistics && isFromStats && isIconShow

    // Only a presence marker is parcelled; the property values are not.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(1)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RecordsTypeUIModel> {
        override fun createFromParcel(parcel: Parcel): RecordsTypeUIModel? {
            return with(parcel) {
                // A nonzero marker yields a fresh instance with empty title and description, all
                // flags false, no contest and an average of 0.0.
                if (readInt() != 0) RecordsTypeUIModel() else null
            }
        }

        override fun newArray(size: Int): Array<RecordsTypeUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
