/*
 * Holds display values for one pick-status row: title, icon, average points with percent, and row
 * colour. Its Parcelable code writes only a presence marker, so an unparceled copy always has the
 * default values shown here.
 */
package com.app.perfectpicks.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.app.PerfectPicks.R

/**
 * The no-argument constructor is the only way to build one, so `CREATOR` can rebuild it from the
 * marker alone.
 */
class PickStatusUIModel() : Parcelable {
    var title: String? = ""
    var pickIcon = R.drawable.ic_placeholder
    var totalAveragePoint: String? = "0"
    var totalAveragePercent: String? = "(0.00%)"
    /**
     * `parseColor` turns the hex string into an opaque ARGB int once, when the object is built.
     */
    var rowDisplayColor = Color.parseColor("#169B62")
    val totalAverage: String
        get() = totalAveragePoint.toString()

    // Only a presence marker is parceled; the fields are not.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static `CREATOR` field by name, so the companion object must keep this
     * name.
     */
    companion object CREATOR : Parcelable.Creator<PickStatusUIModel> {
        override fun createFromParcel(parcel: Parcel): PickStatusUIModel? {
            // Any nonzero marker yields a fresh default instance, and 0 yields null; any value set
            // on the original is lost.
            return if (parcel.readInt() != 0) PickStatusUIModel() else null
        }

        override fun newArray(size: Int): Array<PickStatusUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
