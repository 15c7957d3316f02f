/*
 * Holds one points entry as Gson parses it, with margin, points, label and percent, and makes it
 * parcelable. `getDisplayString` builds the label for the row, formatting the numbers through
 * `MiscUtils.formatDouble`.
 */
package com.app.perfectpicks.model

import android.os.Parcelable
import com.app.perfectpicks.util2.MiscUtils
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PointsModel(
    @SerializedName("winningMargin")
    val winningMargin: String?,
    
    @SerializedName("points")
    val points: Double?,
    
    @SerializedName("text")
    val text: String?,
    
    @SerializedName("percent")
    val percent: Double?
) : Parcelable {

    /**
     * Appends each present part in a fixed order: text, then " = points", then " (percent%)". With
     * text "Win" and both numbers set, the result is "Win = " plus the formatted points, then " ("
     * plus the formatted percent and "%)". If every part is null it returns "".
     */
    fun getDisplayString(): String {
        var displayString = ""
        
        // If text is empty or null, the result starts with " = " when points are present.
        if (!text.isNullOrEmpty()) {
            displayString += text
        }
        
        if (points != null) {
            displayString += " = ${MiscUtils.formatDouble(points)}"
        }
        
        if (percent != null) {
            displayString += " (${MiscUtils.formatDouble(percent)}%)"
        }
        
        return displayString
    }
}
