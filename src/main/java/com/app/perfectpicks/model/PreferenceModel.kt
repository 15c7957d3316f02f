/*
 * Holds a user's preference record for one competition: the competition itself plus three nullable
 * on/off switches that Gson fills from JSON. It is parcelled field by field, and each nullable
 * field gets a presence int before its value, so null survives the round trip separately from
 * false. Read and write order must stay identical. The two derived flags treat the
 * show-available-contests switch as a master switch that the other two depend on.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PreferenceModel(
    @SerializedName("_id")
    val _id: String? = null,
    @SerializedName("iCompetitionId")
    val iCompetitionId: PreferenceCompetitionModel? = null,
    @SerializedName("bShowAvailableContests")
    var bShowAvailableContests: Boolean? = null,
    @SerializedName("bAlertForNewContests")
    var bAlertForNewContests: Boolean? = null,
    @SerializedName("bContestStartReminderOneHour")
    var bContestStartReminderOneHour: Boolean? = null
) : Parcelable {

    /**
     * Null counts as off. The flag is true only when both switches are exactly true, so alert true
     * with show null gives false.
     */
    val alertFlag: Boolean
        get() = bAlertForNewContests == true && bShowAvailableContests == true

    /**
     * Same rule for the one-hour reminder: show true and reminder true give true, and any null or
     * false gives false.
     */
    val oneHourAlertFlag: Boolean
        get() = bShowAvailableContests == true && bContestStartReminderOneHour == true

    /**
     * Each nullable field is read as a presence int and then, only if that is nonzero, its value.
     * This mirrors writeToParcel, so a false switch reads back as false and a missing one as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { PreferenceCompetitionModel.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        // Writes 1 and the nested competition's own layout, or only 0 when there is none.
        if (iCompetitionId != null) {
            parcel.writeInt(1)
            iCompetitionId.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // A present switch takes two ints and a null switch takes one: false writes 1,0 and null
        // writes 0.
        if (bShowAvailableContests != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (bShowAvailableContests == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (bAlertForNewContests != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (bAlertForNewContests == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (bContestStartReminderOneHour != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (bContestStartReminderOneHour == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreferenceModel> {
        override fun createFromParcel(parcel: Parcel): PreferenceModel {
            return PreferenceModel(parcel)
        }

        override fun newArray(size: Int): Array<PreferenceModel?> {
            return arrayOfNulls(size)
        }
    }

}
