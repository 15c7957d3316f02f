/*
 * Gson-mapped response carrying an optional list of statistics breakdown entries, made Parcelable
 * by hand. The outer class writes a 1/0 flag for its data and then lets the nested class write
 * itself. The nested class writes its own flag, the list size and each entry. The Parcel
 * constructors mirror that layout step for step, so a change on one side must be copied to the
 * other.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.StatsBreakDownModel
import com.google.gson.annotations.SerializedName

data class StatisticsBreakDownResModel(
    @SerializedName("data") val data: StatisticsData?
) : BaseResponse(), Parcelable {

    /**
     * A flag of 0 yields a null data, and no nested fields are read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) { StatisticsData(parcel) } else { null }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing 1 before the nested fields matches the readInt check in the Parcel constructor.
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel,0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<StatisticsBreakDownResModel> {
        override fun createFromParcel(parcel: Parcel): StatisticsBreakDownResModel {
            return StatisticsBreakDownResModel(parcel)
        }

        override fun newArray(size: Int): Array<StatisticsBreakDownResModel?> {
            return arrayOfNulls(size)
        }
    }

    data class StatisticsData(
        @SerializedName("breakdown") val breakdown: ArrayList<StatsBreakDownModel>?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                // Size-prefixed list, each item written by its own writeToParcel
                val size = parcel.readInt()
                // The size read here was written just after the flag. It sets how many entries are
                // read next, one StatsBreakDownModel per step. For example, 1, 3 followed by three
                // entries gives a list of three.
                val list = ArrayList<StatsBreakDownModel>(size)
                repeat(size) {
                    list.add(StatsBreakDownModel.CREATOR.createFromParcel(parcel))
                }
                list
            } else { null }

        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {

            // A null breakdown writes only 0. A present one, even if empty, writes 1 and then its
            // size, so an empty list is rebuilt as empty rather than null.
            if (breakdown != null) {
                parcel.writeInt(1)
                parcel.writeInt(breakdown.size)
                breakdown.forEach {
                    it.writeToParcel(parcel,0)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StatisticsData> {
            override fun createFromParcel(parcel: Parcel): StatisticsData {
                return StatisticsData(parcel)
            }

            override fun newArray(size: Int): Array<StatisticsData?> {
                return arrayOfNulls(size)
            }
        }
    }


}
