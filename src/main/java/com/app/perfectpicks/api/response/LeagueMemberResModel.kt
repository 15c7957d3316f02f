/*
 * Carries the "data" object of a league members reply, filled by Gson and made Parcelable by hand.
 * The outer model writes a presence int and delegates to MemberData. MemberData's writer and
 * CREATOR walk the same order: league, the admin strings, members, then total. Nullable fields are
 * encoded as 1 plus the value or a lone 0, and lists put their size right after the 1. The reader
 * relies on that order, so both sides must change together.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable

import com.app.perfectpicks.model.LeagueInfoModel
import com.app.perfectpicks.model.LeagueMemberModel
import com.google.gson.annotations.SerializedName

data class LeagueMemberResModel(
    @SerializedName("data") val data: MemberData?
) : BaseResponse(), Parcelable {

    companion object CREATOR : Parcelable.Creator<LeagueMemberResModel> {
        /**
         * A 0 means data was null; otherwise MemberData reads its fields starting at the current
         * position.
         */
        override fun createFromParcel(parcel: Parcel): LeagueMemberResModel {
            return LeagueMemberResModel(
                if (parcel.readInt() != 0) MemberData.CREATOR.createFromParcel(
                    parcel
                ) else null
            )
        }

        override fun newArray(size: Int): Array<LeagueMemberResModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * aAdmins holds plain strings written with writeString, while each members entry goes through
     * LeagueMemberModel's own parceling.
     */
    data class MemberData(
        @SerializedName("league") val league: LeagueInfoModel?,
        @SerializedName("aAdmins") val aAdmins: ArrayList<String>?,
        @SerializedName("members") val members: ArrayList<LeagueMemberModel>?,
        @SerializedName("total") val total: Int?,
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<MemberData> {
            override fun createFromParcel(parcel: Parcel): MemberData {
                val league: LeagueInfoModel? = if (parcel.readInt() != 0)
                    LeagueInfoModel.CREATOR.createFromParcel(parcel)
                else null

                // Strings are taken as read, a null entry stays null
                @Suppress("UNCHECKED_CAST")
                val aAdmin: ArrayList<String>? = if (parcel.readInt() != 0) {
                    // The list is built as ArrayList<String?> and then cast. Generic types are
                    // erased at runtime, so the cast does not inspect the entries.
                    val len: Int = parcel.readInt()
                    ArrayList<String?>(len).apply {
                        for (i in 0 until len) {
                            this.add(parcel.readString())
                        }
                    } as ArrayList<String>
                } else null

                val members: ArrayList<LeagueMemberModel>? = if (parcel.readInt() != 0) {
                    // Members follow the admin strings, so the admin count must have been read
                    // exactly. Two members appear in the stream as 1, 2, then two records.
                    val len: Int = parcel.readInt()
                    ArrayList<LeagueMemberModel>(len).apply {
                        for (i in 0 until len) {
                            this.add(LeagueMemberModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null

                // Uses the same two-int scheme as the other files: 1 then the count, or 0 for
                // null.
                val total: Int? = if (parcel.readInt() != 0) parcel.readInt() else null
                return MemberData(league, aAdmin, members, total)
            }

            override fun newArray(size: Int): Array<MemberData?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes league, aAdmins, members and total in the same order the CREATOR reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (league != null) {
                parcel.writeInt(1)
                league.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }

            if (aAdmins != null) {
                parcel.writeInt(1)
                // The count comes first, then each string, which matches the loop in
                // createFromParcel.
                parcel.writeInt(aAdmins.size)
                for (i in aAdmins) {
                    parcel.writeString(i)
                }
            } else {
                parcel.writeInt(0)
            }

            if (members != null) {
                parcel.writeInt(1)
                parcel.writeInt(members.size)
                for (i in members) {
                    i.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }

            if (total != null) {
                parcel.writeInt(1)
                parcel.writeInt(total)
            } else {
                parcel.writeInt(0)
            }
        }

    }

}
