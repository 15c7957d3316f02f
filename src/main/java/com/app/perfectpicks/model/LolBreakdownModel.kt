/*
 * Holds a points breakdown parsed from JSON through Gson's SerializedName keys and carries it
 * between Android components as a Parcelable. The getters turn the raw fields into display values:
 * formatted points, sport type, contest name, and the first competition's name and flag. Parcel
 * writing and reading must follow the same field order, and each nullable nested object or list is
 * preceded by an int presence flag. ContestId nests inside the breakdown and is parcelled the same
 * way, with its competitions list flagged and sized.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.util2.MiscUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

data class LolBreakdownModel(
    @SerializedName("nPointsEarned")	val nPointsEarned: String ?,
    @SerializedName("iContestId") val iContestId: ContestId ?,
    @SerializedName("users") val users: ArrayList<LolUserModel>?
):Parcelable{
    /**
     * Null or empty points give "0"; any other text is parsed with toFloat, which throws
     * NumberFormatException if it is not numeric, and the result is passed to
     * MiscUtils.formatFloat.
     */
    fun getTotalEarnedPoints():String{
        if (nPointsEarned.isNullOrEmpty()){
            return "0"
        }
       return MiscUtils.formatFloat(nPointsEarned.toFloat())
    }
    fun getSportsType():String{
        return  iContestId?.eSportType ?: ""
    }
    /**
     * Only the first competition is read; the result is null when the contest is null, its list is
     * null, or the list is empty.
     */
    fun getCompetitionName():String? {
        return iContestId?.let { contest->
            return contest.aCompetition?.let {
                if (it.isEmpty()) null else it[0].lolCompetitionName
            }

        }
    }
    /**
     * Uses the same first-competition lookup as getCompetitionName, returning its flag URL
     * instead.
     */
    fun getCountryFlag():String? {
        return iContestId?.let { contest->
            return contest.aCompetition?.let {
                if (it.isEmpty()) null else it[0].countryFlagUrl
            }

        }
    }
    fun getContestName():String{
        return  iContestId?.sName ?: ""
    }

    // Each nullable value is preceded by an int flag: 1 when present, 0 when null
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) ContestId.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
            // The size was written right after presence flag 1, so exactly that many users are
            // read next, in their written order.
            val size = parcel.readInt()
            val list = ArrayList<LolUserModel>(size)
            repeat(size) { list.add(LolUserModel.CREATOR.createFromParcel(parcel) as LolUserModel) }
            list
        } else null) {
    }

    data class ContestId(
        @SerializedName("aCompetitions") var aCompetition:ArrayList<PreferenceCompetitionModel>?,
        @SerializedName("_id")	val id:String ?=null,
        @SerializedName("sName") val sName:String ? = null,
        @SerializedName("eSportType") val eSportType:String ? = null,
        @SerializedName("dStartDate") val dStartDate:Date ? = null,
        @SerializedName("dEndDate") val dEndDate:Date ? = null
        ):Parcelable{
        /**
         * Fields are read in exactly the order writeToParcel below writes them; changing one side
         * alone shifts every later read onto the wrong bytes.
         */
        constructor(parcel: Parcel) : this(
            aCompetition = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<PreferenceCompetitionModel>(size)
                repeat(size) { list.add(PreferenceCompetitionModel.CREATOR.createFromParcel(parcel) as PreferenceCompetitionModel) }
                list
            } else null,
            id = parcel.readString(),
            sName = parcel.readString(),
            eSportType = parcel.readString(),
            dStartDate = parcel.readSerializable() as Date?,
            dEndDate = parcel.readSerializable() as Date?
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Strings and dates go through writeString and writeSerializable, which both accept null,
         * so only the competitions list needs its own flag and size.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val competitions = aCompetition
            if (competitions != null) {
                dest.writeInt(1)
                dest.writeInt(competitions.size)
                for (model in competitions) {
                    model.writeToParcel(dest, 0)
                }
            } else {
                dest.writeInt(0)
            }
            dest.writeString(id)
            dest.writeString(sName)
            dest.writeString(eSportType)
            dest.writeSerializable(dStartDate)
            dest.writeSerializable(dEndDate)
        }

        /**
         * The Parcelable contract needs this static CREATOR to rebuild ContestId instances from a
         * Parcel.
         */
        companion object CREATOR : Parcelable.Creator<ContestId> {
            override fun createFromParcel(parcel: Parcel): ContestId {
                return ContestId(parcel)
            }

            override fun newArray(size: Int): Array<ContestId?> {
                return arrayOfNulls(size)
            }
        }

    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is points, then the contest flag and contest, then the users flag, size and
     * users, and it must mirror the Parcel constructor above.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nPointsEarned)
        if (iContestId != null) {
            dest.writeInt(1)
            // iContestId is a val, so after the null check it is smart-cast and can be written
            // directly.
            iContestId.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (users != null) {
            dest.writeInt(1)
            dest.writeInt(users.size)
            for (model in users) {
                model.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LolBreakdownModel> {
        override fun createFromParcel(parcel: Parcel): LolBreakdownModel {
            return LolBreakdownModel(parcel)
        }

        override fun newArray(size: Int): Array<LolBreakdownModel?> {
            return arrayOfNulls(size)
        }
    }
}
