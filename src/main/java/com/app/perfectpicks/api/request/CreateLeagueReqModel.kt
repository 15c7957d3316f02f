/*
 * Holds the fields of a league create or edit request, with Gson names matching the JSON keys, and
 * makes it Parcelable by hand. The Parcel constructor reads fields in exactly the order that
 * writeToParcel writes them. Adding, removing or reordering a property needs the same change on
 * both sides, or every later field is read from the wrong position.
 */
package com.app.perfectpicks.api.request

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.OBrandDetails
import com.google.gson.annotations.SerializedName

data class CreateLeagueReqModel(
    @SerializedName("sName")
    val sName: String? = null,
    @SerializedName("aSportType")
    val aSportType: Array<Int>? = null,
    @SerializedName("aCompetition")
    val aCompetition: Array<String>? = null,
    @SerializedName("dStartDate")
    val dStartDate: String? = null,
    @SerializedName("dEndDate")
    val dEndDate: String? = null,
    @SerializedName("sLogo")
    val sLogo: String? = null,
    @SerializedName("leagueId")
    val leagueId: String? = null,
    @SerializedName("sLeagueType")
    val sLeagueType: String? = null,
    @SerializedName("sScoringType")
    val sScoringType : String? = null,
    @SerializedName("oBrandDetails")
    val oBrandDetails: OBrandDetails? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            if (it != 0) {
                val size = parcel.readInt()
                Array(size) { parcel.readInt() }
            }else{
                null
            }
        },
        parcel.createStringArray(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() != 0) parcelableCreator<OBrandDetails>().createFromParcel(parcel) else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sName)
        parcel.writeInt(if(aSportType != null) 1 else 0)
        aSportType?.let {
            parcel.writeInt(it.size)
            it.forEach { int -> parcel.writeInt(int) }
        }
        parcel.writeStringArray(aCompetition)
        parcel.writeString(dStartDate)
        parcel.writeString(dEndDate)
        parcel.writeString(sLogo)
        parcel.writeString(leagueId)
        parcel.writeString(sLeagueType)
        parcel.writeString(sScoringType)
        parcel.writeInt(if(oBrandDetails != null) 1 else 0)
        // The nested object's fields are written directly after its flag rather than as a separate
        // parcelable, to match the createFromParcel call used on read.
        oBrandDetails?.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateLeagueReqModel> {
        override fun createFromParcel(parcel: Parcel): CreateLeagueReqModel {
            return CreateLeagueReqModel(parcel)
        }

        override fun newArray(size: Int): Array<CreateLeagueReqModel?> {
            return arrayOfNulls(size)
        }
    }
}
