/*
 * Holds one competition as Gson maps it from JSON, with an optional nested country, and moves it
 * between Android components as a Parcelable. The parcel layout is positional: writeToParcel and
 * the Parcel constructor must handle the same fields in the same order, or later fields are read
 * from the wrong bytes. The nullable country is preceded by an int marker, so a reader can tell
 * "no country" apart from country data. The display getters combine the competition name with the
 * country's name or flag.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PreferenceCompetitionModel(
    @SerializedName("_id")
    val _id: String?,
    @SerializedName("sName")
    val sName: String?,
    @SerializedName("eSportType")
    val eSportType: String?,
    @SerializedName("iCountryId")
    val iCountryId: CountryModel?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them. The marker int is read first; 0 yields a
     * null country, and any other value means the four country strings follow.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { CountryModel.createFromParcel(parcel) }
    )

    /**
     * Falls back to an empty string when either the country or its flag is null, so callers never
     * receive null.
     */
    val countryFlagUrl: String
        get() = iCountryId?.sFlag ?: ""

    /**
     * For sName "Cup" and country name "Spain" this gives "Cup" and "(Spain)" on two lines. A null
     * country prints the text null inside the parentheses.
     */
    val competitionWholeName: String
        get() = "$sName\n(${iCountryId?.sName})"

    /**
     * Single-line form of competitionWholeName: the same example gives "Cup (Spain)".
     */
    val lolCompetitionName: String
        get() = "$sName (${iCountryId?.sName})"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(sName)
        parcel.writeString(eSportType)
        // Writes 1 followed by the country's own fields, or only 0, matching the marker check in
        // the Parcel constructor.
        if (iCountryId != null) {
            parcel.writeInt(1)
            iCountryId.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreferenceCompetitionModel> {
        override fun createFromParcel(parcel: Parcel): PreferenceCompetitionModel {
            return PreferenceCompetitionModel(parcel)
        }

        override fun newArray(size: Int): Array<PreferenceCompetitionModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Country data nested inside a competition. It is parcelled as four strings in a fixed order
     * that both directions share.
     */
    data class CountryModel(
        @SerializedName("_id")
        val _id: String?,
        @SerializedName("sName")
        val sName: String?,
        @SerializedName("sCode")
        val sCode: String?,
        @SerializedName("sFlag")
        val sFlag: String?
    ) : Parcelable {
        /**
         * Reads the four strings in the same order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(_id)
            parcel.writeString(sName)
            parcel.writeString(sCode)
            parcel.writeString(sFlag)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CountryModel> {
            override fun createFromParcel(parcel: Parcel): CountryModel {
                return CountryModel(parcel)
            }

            override fun newArray(size: Int): Array<CountryModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
