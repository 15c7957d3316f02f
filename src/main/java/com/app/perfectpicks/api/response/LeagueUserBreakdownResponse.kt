/*
 * Makes the league member breakdown response, which Gson fills from JSON through the
 * SerializedName keys, travel through Android Parcels. The outer response writes a presence flag
 * and then hands the parcel to BreakdownData. BreakdownData writes member, ranking, contests and
 * league in that fixed order, leaving each nested model to its own writeToParcel. The CREATOR
 * methods read back in exactly that order. A field added, removed or moved in one writeToParcel
 * must be mirrored in the paired createFromParcel, or every later read shifts.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.LeaderBoardModel
import com.app.perfectpicks.model.LeagueBreakDownModel
import com.app.perfectpicks.model.LeagueInfoModel
import com.google.gson.annotations.SerializedName

data class LeagueUserBreakdownResponse(@SerializedName("data") val data: BreakdownData?) :
    BaseResponse(), Parcelable {

    data class BreakdownData(
        @SerializedName("member") val member: MemberModel?,
        @SerializedName("ranking") val ranking: LeaderBoardModel?,
        @SerializedName("contests") val contests: ArrayList<LeagueBreakDownModel>?,
        @SerializedName("league") val league: LeagueInfoModel?
    ) : Parcelable {

        // Each nullable value is preceded by a 1/0 presence flag
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This order (member, ranking, contests, league) is the layout that createFromParcel
            // replays, and nested models always get flags 0.
            if (member != null) {
                parcel.writeInt(1)
                member.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            if (ranking != null) {
                parcel.writeInt(1)
                ranking.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            if (contests != null) {
                parcel.writeInt(1)
                // A list is written as flag 1, then its count, then each element back to back; an
                // empty list gives flag 1 and count 0, which reads back as an empty list rather
                // than null.
                parcel.writeInt(contests.size)
                for (model in contests) {
                    model.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
            if (league != null) {
                parcel.writeInt(1)
                league.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BreakdownData> {
            override fun createFromParcel(parcel: Parcel): BreakdownData {
                // A nonzero flag means the nested model follows at once, so its CREATOR consumes
                // the next bytes; zero yields null without reading further.
                val member =
                    if (parcel.readInt() != 0) MemberModel.CREATOR.createFromParcel(parcel) else null
                val ranking =
                    if (parcel.readInt() != 0) LeaderBoardModel.CREATOR.createFromParcel(parcel) as LeaderBoardModel else null
                val contests: ArrayList<LeagueBreakDownModel>?
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The stored count drives exactly that many element reads; for example, a
                    // count of 3 consumes three LeagueBreakDownModel records before the league
                    // flag is read.
                    contests = ArrayList(size)
                    repeat(size) {
                        contests.add(LeagueBreakDownModel.CREATOR.createFromParcel(parcel) as LeagueBreakDownModel)
                    }
                } else {
                    contests = null
                }
                val league =
                    if (parcel.readInt() != 0) LeagueInfoModel.CREATOR.createFromParcel(parcel) as LeagueInfoModel else null
                return BreakdownData(member, ranking, contests, league)
            }

            override fun newArray(size: Int): Array<BreakdownData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class MemberModel(
        @SerializedName("sFirstName") val sFirstName: String?,
        @SerializedName("sLastName") val sLastName: String?,
        @SerializedName("sProfilePicture") val sProfilePicture: String?,
        @SerializedName("_id") val _id: String?
    ) : Parcelable {

        /**
         * Recomputed on every access by joining first and last name with one space, for example
         * "Ann" and "Lee" give "Ann Lee".
         */
        val fullName get() = "$sFirstName $sLastName"

        /**
         * The strings carry no presence flag because Parcel.writeString stores null itself and
         * readString returns it; the four reads in CREATOR follow this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sFirstName)
            parcel.writeString(sLastName)
            parcel.writeString(sProfilePicture)
            parcel.writeString(_id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MemberModel> {
            override fun createFromParcel(parcel: Parcel): MemberModel {
                return MemberModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MemberModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only the payload is written here, behind a 1/0 flag that createFromParcel below reads first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LeagueUserBreakdownResponse> {
        override fun createFromParcel(parcel: Parcel): LeagueUserBreakdownResponse {
            return LeagueUserBreakdownResponse(
                if (parcel.readInt() != 0) BreakdownData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<LeagueUserBreakdownResponse?> {
            return arrayOfNulls(size)
        }
    }
}
