/*
 * Carries the display values for a ranking points card. Raw numbers are kept as mutable fields and
 * exposed as preformatted strings through getters that call the MiscUtils formatters on each read.
 * Parceling writes only the marker int 1. CREATOR turns any non-zero marker into a new instance
 * from the no-argument constructor, so the properties come back at their initial values.
 */
package com.app.perfectpicks.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.util2.MiscUtils.formatDouble
import com.app.perfectpicks.util2.MiscUtils.formatFloat

class RankingPointsUIModel() : Parcelable {

    var title: String? = ""

    var totalAveragePoint = 0.0f

    val totalAverage : String
        get() {
            return formatFloat(totalAveragePoint)
        }

    var differenceIcon : Int? = null
    var totalDifferencePoint: Double? = 0.0
    val differencePoint: String
        get() {
            // A null difference skips formatDouble and falls back to the literal "0.00".
            return totalDifferencePoint?.let {
                formatDouble(it)
            } ?: "0.00"
        }

    var differenceStatusColor : Int = Color.parseColor("#e76c20")

    /**
     * Visibility follows only isQualifyingForStatistics; differenceIcon is not checked here.
     */
    fun isIconVisible() :Boolean {
        return isQualifyingForStatistics
    }

    var latestUpdateText: String? = ""

    var previousUpdate: String? = ""

    var isQualifyingForStatistics = false

    var globalPercent = 0.0f

    var rankingDescription: String? = ""

    var isFromStats = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankingPointsUIModel?> {
        override fun createFromParcel(parcel: Parcel): RankingPointsUIModel? {
            return if (parcel.readInt() != 0) RankingPointsUIModel() else null
        }

        override fun newArray(size: Int): Array<RankingPointsUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
