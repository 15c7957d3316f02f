/*
 * Holds a league record that Gson fills from the JSON keys in the SerializedName annotations, and
 * flattens it into an Android Parcel so it can be passed between components. A Parcel stores no
 * field names, and each read takes the next value. So writeToParcel and the private Parcel
 * constructor must handle the fields in exactly the same order. Each nullable list or nested
 * object is written after an int marker, 1 for present and 0 for null, and each list also writes
 * its size before its elements. The CREATOR companion rebuilds instances through the private
 * constructor.
 */
package com.app.perfectpicks.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class LeagueInfoModel(
    @SerializedName("_id")
    val _id: String?,
    @SerializedName("sName")
    val sName: String?,
    @SerializedName("sCode")
    val sCode: String?,
    @SerializedName("dStartDate")
    val dStartDate: Date?,
    @SerializedName("dEndDate")
    val dEndDate: Date?,
    @SerializedName("sLogo")
    val sLogo: String?,
    @SerializedName("aSportType")
    val aSportType: ArrayList<String>?,
    @SerializedName("aAdmins")
    val aAdmins : ArrayList<String>?,
    @SerializedName("aMembers")
    val aMembers : ArrayList<String>?,
    @SerializedName("aOriginalSportType")
    val aOriginalSportType : ArrayList<Int>?,
    @SerializedName("competitionData")
    val competitionData : ArrayList<CompetitionModel>?,
    @SerializedName("sScoringType")
    val sScoringType : String?,
    @SerializedName("sLeagueType")
    val sLeagueType : String?,
    @SerializedName("totalCompletedContests")
    val totalCompletedContests : String?,
    @SerializedName("oBrandDetails")
    val oBrandDetails : OBrandDetails?
) : Parcelable {
    /**
     * True only when sLeagueType is exactly "BRANDED" and the brand details hold a non-null,
     * non-empty banner image. A branded league with no banner, or any other league type, gives
     * false.
     */
    val isBannerVisible: Boolean
        get() = this.sLeagueType == "BRANDED" && !(this.oBrandDetails?.sBannerImage.isNullOrEmpty())

    /**
     * Reads values in the order writeToParcel wrote them. If one side changes without the other,
     * every later read lands on the wrong value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<String>().apply{
            // The range bound is read once, so the loop takes the size int and then that many
            // strings. With a marker of 1 and a size of 0 it yields an empty list, not null.
            for(i in 0 until parcel.readInt()){
                add(parcel.readString()!!)
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<String>().apply{
            for(i in 0 until parcel.readInt()){
                add(parcel.readString()!!)
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<String>().apply{
            for(i in 0 until parcel.readInt()){
                add(parcel.readString()!!)
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Int>().apply{
            for(i in 0 until parcel.readInt()){
                add(parcel.readInt())
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<CompetitionModel>().apply{
            for(i in 0 until parcel.readInt()){
                // Each competition is rebuilt starting at the parcel position where its own
                // writeToParcel began, so that model's read and write must take the same number of
                // values.
                add(CompetitionModel.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<OBrandDetails>().createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(sName)
        parcel.writeString(sCode)
        // Dates go through Java serialization, and a null date comes back as null for the cast to
        // Date?.
        parcel.writeSerializable(dStartDate)
        parcel.writeSerializable(dEndDate)
        parcel.writeString(sLogo)
        // For aSportType = ["A", "B"] this writes 1, 2, "A", "B". For null it writes only 0, which
        // keeps null distinct from an empty list when the data is read back.
        aSportType.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for(v in it){
                    parcel.writeString(v)
                }
            } else {
                parcel.writeInt(0)
            }
        }
        aAdmins.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for(v in it){
                    parcel.writeString(v)
                }
            } else {
                parcel.writeInt(0)
            }
        }
        aMembers.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for(v in it){
                    parcel.writeString(v)
                }
            } else {
                parcel.writeInt(0)
            }
        }
        aOriginalSportType.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for(v in it){
                    parcel.writeInt(v)
                }
            } else {
                parcel.writeInt(0)
            }
        }
        competitionData.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for(v in it){
                    v.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(sScoringType)
        parcel.writeString(sLeagueType)
        parcel.writeString(totalCompletedContests)
        oBrandDetails.let {
            if (it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    /**
     * Returning 0 declares that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeagueInfoModel> {
        override fun createFromParcel(parcel: Parcel): LeagueInfoModel {
            return LeagueInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<LeagueInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
