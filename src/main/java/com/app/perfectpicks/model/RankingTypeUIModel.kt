/*
 * Holds the display state for one ranking type entry. The average is exposed through a getter that
 * converts totalAveragePoint with Float.toString on each read, with no fixed decimal count. As
 * with the points model, writeToParcel emits only the marker 1, and CREATOR rebuilds a
 * default-constructed instance for any non-zero marker, or null for zero.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable

class RankingTypeUIModel() : Parcelable{

    var title: String? = ""

    var rank = 0

    var totalUser: String? = "0"

    var textProgress = 0.0f

    var totalAveragePoint = 0.0f

    val averagePoints : String
        get() {
           return totalAveragePoint.toString()
        }

    var currentRank: String? = "0"

    var totalCurrentUser : Int? = 1

    var isFromStats: Boolean = false

    var isQualifyingForStatistics = false

    // Shown only for stats screens with more than one user
    fun isIconVisible() :Boolean {
        // A null count falls through to the run branch and returns false. A count of exactly 1
        // also fails the strict greater-than test.
        totalCurrentUser?.let {
            return (it > 1) && isFromStats
        } ?: run {
            return false
        }

    }

    var rankingType = ""

    var screenTitle: String? = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankingTypeUIModel?> {
        override fun createFromParcel(parcel: Parcel): RankingTypeUIModel? {
            return if (parcel.readInt() != 0) RankingTypeUIModel() else null
        }

        override fun newArray(size: Int): Array<RankingTypeUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
