/*
 * Wraps the "data" object of a league info reply, which Gson fills through the SerializedName
 * keys, and lets it travel in a Parcel. The outer writeToParcel writes a presence int and then
 * hands off to InfoData's own writeToParcel. The companion CREATOR reads that same int and then
 * calls InfoData.CREATOR. Every nullable field uses one layout: 1 followed by the value, or a lone
 * 0, and lists also put their size before the elements. Reading must consume ints in exactly the
 * order they were written, so a field added to the writer must be added at the same point in the
 * reader.
 */
package com.app.perfectpicks.api.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.app.perfectpicks.model.LeagueInfoModel
import com.app.perfectpicks.model.LeaguesInfoRecord
import com.app.perfectpicks.model.MostPerfectModel
import com.google.gson.annotations.SerializedName

data class LeagueInfoResModel(
    @SerializedName("data") val data: InfoData?
) : BaseResponse(), Parcelable {


    companion object CREATOR : Parcelable.Creator<LeagueInfoResModel> {
        /**
         * Reads the presence int first. A 0 gives a wrapper whose data is null; any other value
         * lets InfoData read the rest of the stream from the current position.
         */
        override fun createFromParcel(parcel: Parcel): LeagueInfoResModel {
            return LeagueInfoResModel(
                if (parcel.readInt() != 0) com.app.perfectpicks.api.response.LeagueInfoResModel.InfoData.CREATOR.createFromParcel(
                    parcel
                ) else null
            )
        }

        override fun newArray(size: Int): Array<LeagueInfoResModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only data is written here, and the nested object gets flags 0 rather than the flags passed
     * in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    data class InfoData(
        @SerializedName("league") val league: LeagueInfoModel?,
        @SerializedName("records") val records: ArrayList<LeaguesInfoRecord>?,
        @SerializedName("isLeagueEditable") val isLeagueEditable: Boolean?,
        @SerializedName("mostPerfectPicks") val mostPerfectPicks: ArrayList<MostPerfectModel>?,
    ) : Parcelable {


        companion object CREATOR : Parcelable.Creator<InfoData> {
            /**
             * Reads league, records, isLeagueEditable and mostPerfectPicks in the order
             * writeToParcel wrote them. A flag of 0 means nothing more was written for that field,
             * so the next int already belongs to the following field.
             */
            override fun createFromParcel(parcel: Parcel): InfoData {
                val league: LeagueInfoModel? = if (parcel.readInt() != 0)
                    LeagueInfoModel.CREATOR.createFromParcel(parcel)
                else
                    null

                val records: ArrayList<LeaguesInfoRecord>? = if (parcel.readInt() != 0) {
                    // The size read here sets both the loop count and the initial capacity. A list
                    // written as 1, 0 comes back empty rather than null.
                    val len: Int = parcel.readInt()
                    ArrayList<LeaguesInfoRecord>(len).apply {
                        for (i in 0 until len) {
                            this.add(LeaguesInfoRecord.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null


                // The Boolean takes one or two ints: true is 1, 1; false is 1, 0; null is a single
                // 0.
                val isLeagueEditable: Boolean? = if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                }


                val perfectPicks: ArrayList<MostPerfectModel>? = if (parcel.readInt() != 0) {
                    val len: Int = parcel.readInt()
                    ArrayList<MostPerfectModel>(len).apply {
                        for (i in 0 until len) {
                            // The creator for MostPerfectModel is found through the parcelize
                            // helper instead of being named directly. Each element must therefore
                            // have been written by MostPerfectModel's own writeToParcel.
                            this.add(parcelableCreator<MostPerfectModel>().createFromParcel(parcel))
                        }
                    }
                } else null

                return InfoData(league, records, isLeagueEditable, perfectPicks)
            }

            override fun newArray(size: Int): Array<InfoData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returning 0 marks the contents as carrying no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (league != null) {
                parcel.writeInt(1)
                league.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }

            if (records != null) {
                parcel.writeInt(1)
                // The size goes before the elements so createFromParcel knows how many records to
                // read. For example, two records are written as 1, 2, then each record in turn.
                parcel.writeInt(records.size)
                for (i in records) {
                    i.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }

            if (isLeagueEditable != null) {
                parcel.writeInt(1)
                parcel.writeInt(
                    if (isLeagueEditable) 1 else 0
                )
            } else {
                parcel.writeInt(0)
            }

            if (mostPerfectPicks != null) {
                parcel.writeInt(1)
                parcel.writeInt(mostPerfectPicks.size)
                for (i in mostPerfectPicks) {
                    i.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }

        }

    }


}
