/*
 * Carries the today and upcoming feed response, a list of contests under a JSON "data" object, and
 * makes it Parcelable. The outer model writes an optional FeedData behind a 1/0 presence flag.
 * FeedData writes its contest list as a count followed by each contest in order. Reading mirrors
 * that layout, with the count fixing how many FeedContestModel entries are read back.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.FeedContestModel
import com.google.gson.annotations.SerializedName

data class TodayUpcomingFeedResModel(
        @SerializedName("data")
        val data: FeedData?,
) : BaseResponse(), Parcelable {

    /**
     * contests is a non-null list of non-null elements, so its Parcel layout has no presence flag
     * and no per-element null flags.
     */
    data class FeedData(
            @SerializedName("contests")
            val contests: ArrayList<FeedContestModel>,
    ) : Parcelable {
        /**
         * Reads the count, presizes the list, then reads that many contests; a count of 3 makes
         * three createFromParcel calls, and 0 gives an empty list.
         */
        protected constructor(inParcel: Parcel) : this(inParcel.readInt().let { size ->
            ArrayList<FeedContestModel>(size).apply {
                for (i in 0 until size) {
                    add(FeedContestModel.CREATOR.createFromParcel(inParcel))
                }
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The count must come before the elements so the constructor knows how many contests
            // to read.
            dest.writeInt(contests.size)
            contests.forEach {
                it.writeToParcel(dest, 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FeedData?> = object : Parcelable.Creator<FeedData?> {
                override fun createFromParcel(inParcel: Parcel): FeedData {
                    return FeedData(inParcel)
                }

                override fun newArray(size: Int): Array<FeedData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data != null) {
            dest.writeInt(1)
            data.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TodayUpcomingFeedResModel?> = object : Parcelable.Creator<TodayUpcomingFeedResModel?> {
            override fun createFromParcel(inParcel: Parcel): TodayUpcomingFeedResModel {
                return TodayUpcomingFeedResModel(
                    if (inParcel.readInt() != 0) {
                        FeedData.CREATOR.createFromParcel(inParcel)
                    } else null
                )
            }

            override fun newArray(size: Int): Array<TodayUpcomingFeedResModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
