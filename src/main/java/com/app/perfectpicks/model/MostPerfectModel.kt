/*
 * Holds a sport type, a pick count stored as text and a list of users, read from JSON by Gson and
 * passed between components as a Parcelable.
 */
package com.app.perfectpicks.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@kotlinx.android.parcel.Parcelize
data class MostPerfectModel(
        @SerializedName("eSportType") val eSportType: String? = null,
        @SerializedName("perfectPicksCount") val perfectPicksCount: String? = null,
    @SerializedName("users") val users:ArrayList<PerfectUserModel>?=null
) : Parcelable
