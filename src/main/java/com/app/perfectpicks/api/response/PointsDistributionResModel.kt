/*
 * Holds a JSON response whose "data" object carries a "points" list of PointsModel entries, which
 * Gson fills by the SerializedName keys, and lets it travel in an Android Parcel. The outer class
 * writes a flag for data and hands off to PointDistributionData, which writes its own flag, the
 * list size and each item. The Parcel constructors read these back in that same order, so a change
 * to one side must be mirrored on the other.
 */
package com.app.perfectpicks.api.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.app.perfectpicks.model.PointsModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PointsDistributionResModel(
    @SerializedName("data")
    val data: PointDistributionData?
) : BaseResponse(), Parcelable {
    data class PointDistributionData(
        @SerializedName("points")
        val points: ArrayList<PointsModel>?
    ) : Parcelable {
        /**
         * Reads the flag written by writeToParcel. On a nonzero flag it reads the count and
         * rebuilds that many PointsModel items through their creator. On 0 the list stays null,
         * which keeps an absent list apart from an empty one.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<PointsModel>(size).apply {
                    repeat(size) {
                        add(parcelableCreator<PointsModel>().createFromParcel(parcel) as PointsModel)
                    }
                }
            } else {
                null
            }
        ) {
        }

        /**
         * For a list of two items the parcel holds 1, 2, then both items in list order; for a null
         * list it holds only 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Presence flag, then the size and each item
            if (points != null) {
                parcel.writeInt(1)
                parcel.writeInt(points.size)
                for (model in points) {
                    model.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PointDistributionData> {
            override fun createFromParcel(parcel: Parcel): PointDistributionData {
                return PointDistributionData(parcel)
            }

            override fun newArray(size: Int): Array<PointDistributionData?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Consumes the outer flag first, so the nested creator starts at the inner list's own flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) PointDistributionData.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 1 marks a present value, 0 a null one
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PointsDistributionResModel> {
        override fun createFromParcel(parcel: Parcel): PointsDistributionResModel {
            return PointsDistributionResModel(parcel)
        }

        override fun newArray(size: Int): Array<PointsDistributionResModel?> {
            return arrayOfNulls(size)
        }
    }

}
