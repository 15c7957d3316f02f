/*
 * Holds one league record that Gson fills from JSON (sport type, points scored, users) and lets it
 * pass between Android components as a Parcelable. The parcel constructor must read in the exact
 * order writeToParcel writes: two strings, then a list flag, size and each user.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LeaguesInfoRecord(

    @SerializedName("sportType")
    val sportType: String?,

    @SerializedName("pointsScored")
    val pointsScored: String?,

    @SerializedName("users")
    val users: ArrayList<RecordUserModel>?
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // A non-zero flag marks a present list, followed by its size and items
        if (parcel.readInt() != 0) {
            // Counting size down to zero means a written size of 0 gives an empty list, not null.
            var size = parcel.readInt()
            val list = ArrayList<RecordUserModel>(size)
            while (size != 0) {
                list.add(RecordUserModel.CREATOR.createFromParcel(parcel) as RecordUserModel)
                size--
            }
            list
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sportType)
        parcel.writeString(pointsScored)
        // The 1 or 0 flag lets the reader tell a null list from an empty one; two users write 1,
        // 2, then both users.
        if (users != null) {
            parcel.writeInt(1)
            parcel.writeInt(users.size)
            for (model in users) {
                model.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android reads when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<LeaguesInfoRecord> {
        override fun createFromParcel(parcel: Parcel): LeaguesInfoRecord {
            return LeaguesInfoRecord(parcel)
        }

        override fun newArray(size: Int): Array<LeaguesInfoRecord?> {
            return arrayOfNulls(size)
        }
    }
}
