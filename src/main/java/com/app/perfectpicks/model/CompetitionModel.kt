/*
 * Models a competition with an optional season, filled by Gson from JSON and carried between
 * Android components as a Parcelable. The nested Season is written inline in the parent's parcel
 * after a presence flag, so CREATOR must read fields in exactly the order writeToParcel wrote
 * them. The display strings combine the competition and season names. isOptionSelected is UI state
 * kept outside both the parcel and the constructor.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable

import com.app.perfectpicks.util2.DatePatterns
import com.app.perfectpicks.util2.formatDate as formatDateTime
import com.google.gson.annotations.SerializedName

import java.util.Date

data class CompetitionModel(
    @SerializedName("_id") val _id : String?,
    @SerializedName("sName") val sName : String?,
    @SerializedName("eSportType") val eSportType : String?,
    @SerializedName("season") val season : Season?,
    @SerializedName("sCountryName") val sCountryName : String?,
) : Parcelable {
    /**
     * This flag is not written to the parcel, so a copy rebuilt by CREATOR starts unselected.
     * Data-class equality and copy also ignore it.
     */
    var isOptionSelected : Boolean = false

    val seasonEndingDate : String
        get() {
            // Inside run, sName is the season's name, not the competition's. The end date's
            // millisecond value goes to formatDate with the ISO millis pattern. A missing season
            // gives "", and a season without an end date still gives text that ends in null.
            return season?.run {
                "$sName Season ends on ${dEndDate?.time?.formatDateTime(DatePatterns.isoDateTimeMillisPattern)}"
            } ?: ""
        }

    /**
     * The type is inferred as String. A null name or country prints as null.
     */
    val competitionName
        get() = "$sName ($sCountryName)"

    override fun writeToParcel(parcel : Parcel, flags : Int) {
        parcel.writeString(_id)
        parcel.writeString(sName)
        parcel.writeString(eSportType)
        // 1 marks a present season, 0 a missing one
        if (season != null) {
            parcel.writeInt(1)
            // The season's own fields follow the flag directly, so createFromParcel reads them at
            // the same point.
            season.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)
        // The country is written after the season block. Moving it would shift every read that
        // follows.
        parcel.writeString(sCountryName)
    }

    override fun describeContents() : Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetitionModel> {
        override fun createFromParcel(parcel : Parcel) : CompetitionModel {
            // Arguments are read in write order. The flag decides whether Season's CREATOR
            // consumes the next fields or the country string comes next.
            return CompetitionModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Season.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
            )
        }

        override fun newArray(size : Int) : Array<CompetitionModel?> {
            return arrayOfNulls(size)
        }
    }

    data class Season(
        @SerializedName("_id") val _id : String?,
        @SerializedName("sName") val sName : String?,
        @SerializedName("dStartDate") val dStartDate : Date?,
        @SerializedName("dEndDate") val dEndDate : Date?,
    ) : Parcelable {
        override fun describeContents() : Int {
            return 0
        }

        override fun writeToParcel(parcel : Parcel, flags : Int) {
            parcel.writeString(_id)
            parcel.writeString(sName)
            // Dates go through Java serialization. Null dates are accepted and come back as null.
            parcel.writeSerializable(dStartDate)
            parcel.writeSerializable(dEndDate)
        }

        companion object CREATOR : Parcelable.Creator<Season> {
            override fun createFromParcel(parcel : Parcel) : Season {
                return Season(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                )
            }

            override fun newArray(size : Int) : Array<Season?> {
                return arrayOfNulls(size)
            }
        }
    }
}
