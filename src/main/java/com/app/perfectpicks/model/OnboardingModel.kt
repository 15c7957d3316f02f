/*
 * Holds a key plus an optional id and user id; all three are mutable and nullable, and only key
 * has no default.
 */
package com.app.perfectpicks.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@kotlinx.android.parcel.Parcelize
data class OnboardingModel(
    @SerializedName("key") var key: String?,
    @SerializedName("_id") var _id: String? = null,
    @SerializedName("iUserId") var iUserId: String? = null
) : Parcelable
