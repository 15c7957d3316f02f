/*
 * Holds one league record that Gson fills from JSON by the serialized names, and lets Android pass
 * it between components as a Parcelable. writeToParcel writes the fields in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence through the constructor's
 * positional arguments. The nested competition and the version number are each preceded by an int
 * presence flag. bannerFullImage turns a relative banner path into a full URL using the league
 * base URL.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.ApiConfig
import com.google.gson.annotations.SerializedName
import java.util.Date

data class LolModel(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("sName")
    val sName: String? = null,
    @SerializedName("sDescription")
    val sDescription: String? = null,
    @SerializedName("sLogo")
    val sLogo: String? = null,
    @SerializedName("sBannerImage")
    val sBannerImage: String? = null,
    @SerializedName("dStartDate")
    val dStartDate: Date?,
    @SerializedName("dEndDate")
    val dEndDate: Date? = null,
    @SerializedName("eStatus")
    val eStatus: String? = null,
    @SerializedName("eSportType")
    val eSportType: String? = null,
    @SerializedName("dCreatedAt")
    val dCreatedAt: String? = null,
    @SerializedName("dUpdatedAt")
    val dUpdatedAt: String? = null,
    @SerializedName("iCompetition")
    val iCompetition: PreferenceCompetitionModel? = null,
    @SerializedName("__v")
    val v: Int? = null
) : Parcelable {

    /**
     * A relative path gets the league base URL prepended, so "a.png" becomes base + "a.png". A
     * value starting with "http", an empty value or null is returned as it is.
     */
    val bannerFullImage: String?
        get() {
            return if (!sBannerImage.isNullOrEmpty() && !sBannerImage.startsWith("http"))
                ApiConfig.ApiUrls.getLeagueBaseUrl() + sBannerImage
            else
                sBannerImage
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the argument order in CREATOR.createFromParcel. Reordering
     * either side shifts every later field onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(sName)
        parcel.writeString(sDescription)
        parcel.writeString(sLogo)
        parcel.writeString(sBannerImage)
        // Dates go through Java serialization, which records null itself, so no presence flag is
        // needed here.
        parcel.writeSerializable(dStartDate)
        parcel.writeSerializable(dEndDate)
        parcel.writeString(eStatus)
        parcel.writeString(eSportType)
        parcel.writeString(dCreatedAt)
        parcel.writeString(dUpdatedAt)
        // nullable values are written as a presence flag followed by the value
        if (iCompetition != null) {
            parcel.writeInt(1)
            // The nested model writes its fields inline at this position, and
            // PreferenceCompetitionModel.CREATOR reads them from the same spot.
            iCompetition.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (v != null) {
            parcel.writeInt(1)
            parcel.writeInt(v)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LolModel> {
            override fun createFromParcel(parcel: Parcel): LolModel {
                // Each flag read decides whether the next value is consumed. A flag of 0 yields
                // null and leaves the parcel position on the following field.
                return LolModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) PreferenceCompetitionModel.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            // Returns an array of nulls of the requested size, for the framework to fill.
            override fun newArray(size: Int): Array<LolModel?> {
                return arrayOfNulls(size)
            }

        }
    }

}
