/*
 * Holds one pick as returned alongside its fixture. On first use, it copies the pick fields into a
 * PickModel set on that fixture, then asks the fixture to set up its initial values. The
 * isDataInitialized flag makes repeat calls do nothing.
 */
package com.app.perfectpicks.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@kotlinx.android.parcel.Parcelize
data class NewsPickModel(
    @SerializedName("_id") val _id: String?,
    @SerializedName("bIsDraw") val bIsDraw: Boolean?,
    @SerializedName("bIsStarPick") val bIsStarPick: Boolean?,
    @SerializedName("nEarnedPoints") val nEarnedPoints: String?,
    @SerializedName("projectedEarnedPoints") val projectedEarnedPoints: String?,
    @SerializedName("bPointsDistributed") val bPointsDistributed: Boolean?,
    @SerializedName("nWinningMargin") val nWinningMargin: Int?,
    @SerializedName("iTeamToWin") val iTeamToWin: String?,
    @SerializedName("nMaxPoints") val nMaxPoints: Double?,
    @SerializedName("iFixtureId") val iFixtureId: FixtureModel?
) : Parcelable {
    /**
     * This is declared outside the constructor, so Parcelize leaves it out of the parcel and an
     * unparcelled copy starts at false again.
     */
    var isDataInitialized = false

    // Hands this pick's values to its fixture, only once
    fun initializeData(){
        if (!isDataInitialized) {
            val pickModel = PickModel(
                _id = _id,
                bIsDraw = bIsDraw,
                bIsStarPick = bIsStarPick,
                nEarnedPoints = nEarnedPoints,
                bPointsDistributed = bPointsDistributed,
                nWinningMargin = nWinningMargin,
                iTeamToWin = iTeamToWin,
                nMaxPoints = nMaxPoints
            )
            iFixtureId?.pickModel = pickModel
            // This value is not passed to PickModel above, so it is handed to the fixture
            // directly.
            iFixtureId?.projectedEarnedPoints = projectedEarnedPoints
            iFixtureId?.setFixturesInitValues()
            isDataInitialized=true
        }
    }
}
