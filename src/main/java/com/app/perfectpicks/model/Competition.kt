/*
 * Holds one competition's name, country and flag as read from JSON through Gson, and moves them
 * between Android components as a Parcelable. writeToParcel and CREATOR must keep the same
 * three-string order.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Competition(
    @SerializedName("sCompetition") val sCompetition : String?,
    @SerializedName("sCountry") val sCountry : String?,
    @SerializedName("sFlag") val sFlag : String?,
) : Parcelable {
    /**
     * Kotlin templates print a null part as the text null, so a null country gives something like
     * "Cup (null)".
     */
    val leagueCompetitionInfo : String
        get() = "$sCompetition ($sCountry)"

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(dest : Parcel, flags : Int) {
        dest.writeString(this.sCompetition)
        dest.writeString(this.sCountry)
        dest.writeString(this.sFlag)
    }

    companion object CREATOR : Parcelable.Creator<Competition> {
        override fun createFromParcel(parcel : Parcel) : Competition {
            return Competition(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size : Int) : Array<Competition?> {
            return arrayOfNulls(size)
        }
    }
}
