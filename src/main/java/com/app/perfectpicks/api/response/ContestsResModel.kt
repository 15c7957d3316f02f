/*
 * Models the contest-list response, which holds league info, the entered contests and a total, and
 * can pass it through an Android Parcel. The outer model writes a presence flag and then delegates
 * to ContestData. ContestData writes each nullable field as a 1/0 flag followed by the value. For
 * the contests list, the value is a count and then the entries. The CREATOR companions read in
 * exactly the order the writers use.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.EnteredContestModel
import com.app.perfectpicks.model.LeagueInfoModel
import com.google.gson.annotations.SerializedName

data class ContestsResModel(
    @SerializedName("data") val data: ContestData?
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1/0 marks whether the nullable value follows
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ContestsResModel> {
        override fun createFromParcel(parcel: Parcel): ContestsResModel {
            return ContestsResModel(
                if (parcel.readInt() != 0) ContestData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ContestsResModel?> {
            return arrayOfNulls(size)
        }
    }

    data class ContestData(
        @SerializedName("league") val league: LeagueInfoModel?,
        @SerializedName("contests") val contests: ArrayList<EnteredContestModel>?,
        @SerializedName("total") val total: Int?
    ) : Parcelable {

        /**
         * The write order is league, then contests, then total, and createFromParcel relies on
         * this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (league != null) {
                parcel.writeInt(1)
                league.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            // Contests are written as flag, size, then each entry. For example, three contests
            // write 1,3 and then three EnteredContestModel records, while null writes only 0.
            if (contests != null) {
                parcel.writeInt(1)
                parcel.writeInt(contests.size)
                contests.forEach { it.writeToParcel(parcel, 0) }
            } else {
                parcel.writeInt(0)
            }
            // A total of 0 writes 1,0, so a real zero stays distinct from a missing total, which
            // writes only 0.
            if (total != null) {
                parcel.writeInt(1)
                parcel.writeInt(total)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ContestData> {
            /**
             * The league is read first, and only when its flag is nonzero; otherwise it is null
             * and reading moves straight on to the contests flag.
             */
            override fun createFromParcel(parcel: Parcel): ContestData {
                val league = if (parcel.readInt() != 0) LeagueInfoModel.CREATOR.createFromParcel(parcel) else null
                var contests: ArrayList<EnteredContestModel>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    contests = ArrayList(size)
                    repeat(size) { contests.add(EnteredContestModel.CREATOR.createFromParcel(parcel)) }
                }
                // The total is read last, matching its place after the contests block in
                // writeToParcel.
                val total = if (parcel.readInt() != 0) parcel.readInt() else null
                return ContestData(league, contests, total)
            }

            override fun newArray(size: Int): Array<ContestData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
