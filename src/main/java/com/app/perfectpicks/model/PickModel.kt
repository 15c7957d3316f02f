/*
 * Holds one pick as Gson reads it from the server, with each property bound to its JSON key by
 * `@SerializedName`. `@Parcelize` generates the parcel code so a pick can travel in a Bundle or
 * Intent. Every property is nullable, so a key missing from the JSON leaves that property null.
 */
package com.app.perfectpicks.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickModel(
    @SerializedName("_id") val _id: String?,
    @SerializedName("bIsDraw") val bIsDraw: Boolean?,
    @SerializedName("bIsStarPick") val bIsStarPick: Boolean?,
    @SerializedName("nEarnedPoints") val nEarnedPoints: String?,
    @SerializedName("bPointsDistributed") val bPointsDistributed: Boolean?,
    @SerializedName("nWinningMargin") val nWinningMargin: Int?,
    @SerializedName("iTeamToWin") val iTeamToWin: String?,
    @SerializedName("nMaxPoints") val nMaxPoints: Double?
) : Parcelable
