/*
 * Wraps the list of country codes that Gson reads from the JSON list field.
 */
package com.app.perfectpicks.model

import com.google.gson.annotations.SerializedName

data class CountryCodeListModel(
    @SerializedName("list") val list: List<CountryCode>
)
