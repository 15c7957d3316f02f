package com.app.perfectpicks.model

import com.google.gson.annotations.SerializedName

/**
 * Holds one country entry from JSON: its code, dial code and name.
 */
data class CountryCode(
    @SerializedName("code") val code : String,
    @SerializedName("dial_code") val dialCode : String,
    @SerializedName("name") val name : String
)
