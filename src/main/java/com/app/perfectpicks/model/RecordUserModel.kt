/*
 * Holds a record-holder pairing deserialized by Gson: an optional top user and an optional top
 * contest, plus getters that format them as text. Parcelling nests the two inner types: the outer
 * writeToParcel writes a 1 or 0 presence flag before each inner object and hands off to its
 * writer, and the outer CREATOR reads that flag and calls the matching inner CREATOR. Writers and
 * readers must keep the same field order, because parcel values are read by position with no
 * names.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class RecordUserModel(

    @SerializedName("topUser")
    val topUser: TopUser?,

    @SerializedName("topUsersContest")
    val topUsersContest: TopUserContest?) : Parcelable {

    /**
     * Calls toString on a nullable receiver, so a missing topUser gives the text null rather than
     * an empty string.
     */
    val pointsString: String
        get() = topUser?.points.toString()

    val topContestString: String
        get() = topUsersContest?.sName ?: ""

    /**
     * Missing name parts become empty strings, so a user with only the first name Ann yields "Ann
     * " and a missing user yields a single space.
     */
    val topUserString: String
        get() = (topUser?.sFirstName ?: "") + " " + (topUser?.sLastName ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel tests this flag with readInt before deciding whether to read a TopUser;
        // without it every later read would shift.
        if (topUser != null) {
            parcel.writeInt(1)
            topUser.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (topUsersContest != null) {
            parcel.writeInt(1)
            topUsersContest.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    data class TopUser(
        @SerializedName("_id")
        val _id: String?,

        @SerializedName("sFirstName")
        val sFirstName: String?,

        @SerializedName("sLastName")
        val sLastName: String?) : Parcelable {

        /**
         * Not a constructor property and not written to the parcel, so an instance rebuilt by
         * CREATOR has points set to an empty string.
         */
        var points: String = ""

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(_id)
                writeString(sFirstName)
                writeString(sLastName)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<TopUser> {
            override fun createFromParcel(parcel: Parcel): RecordUserModel.TopUser {
                return with(parcel) {
                    RecordUserModel.TopUser(
                        readString(),
                        readString(),
                        readString())
                }
            }

            override fun newArray(size: Int): Array<TopUser?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class TopUserContest(
        @SerializedName("eContestStatus")
        val eContestStatus: String?,

        @SerializedName("_id")
        val _id: String?,

        @SerializedName("sName")
        val sName: String?,

        @SerializedName("dEndDate")
        val dEndDate: Date?,

        @SerializedName("eSportType")
        val eSportType: Int?) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(eContestStatus)
                writeString(_id)
                writeString(sName)
                // The date goes through Java serialization; the reader casts readSerializable back
                // to Date, and a null date round-trips as null.
                writeSerializable(dEndDate)
                // Uses the same flag-then-value scheme as the outer class, so a null sport type
                // takes one int and a present one takes two.
                if (eSportType != null) {
                    writeInt(1)
                    writeInt(eSportType)
                } else {
                    writeInt(0)
                }
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<TopUserContest> {
            override fun createFromParcel(parcel: Parcel): RecordUserModel.TopUserContest {
                return with(parcel) {
                    RecordUserModel.TopUserContest(
                        readString(),
                        readString(),
                        readString(),
                        readSerializable() as Date?,
                        if (readInt() != 0) readInt() else null)
                }
            }

            override fun newArray(size: Int): Array<TopUserContest?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RecordUserModel> {
        override fun createFromParcel(parcel: Parcel): RecordUserModel {
            return with(parcel) {
                RecordUserModel(
                    if (readInt() != 0) TopUser.CREATOR.createFromParcel(parcel) else null,
                    if (readInt() != 0) TopUserContest.CREATOR.createFromParcel(parcel) else null
                )
            }
        }

        override fun newArray(size: Int): Array<RecordUserModel?> = arrayOfNulls(size)
    }
}
