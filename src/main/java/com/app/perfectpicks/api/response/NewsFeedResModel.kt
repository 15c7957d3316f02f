/*
 * Holds a paged news feed response and copies it into and out of an Android Parcel by hand.
 * NewsFeedResModel writes a presence flag and delegates to FeedData, which writes the news list
 * followed by four optional paging numbers. FeedData.CREATOR rebuilds each NewsNotificationModel
 * and the paging values by reading in the same order that writeToParcel wrote them.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.NewsNotificationModel
import com.google.gson.annotations.SerializedName

data class NewsFeedResModel(
    @SerializedName("data")
    val `data`: FeedData?
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    data class FeedData(
        @SerializedName("news") val news: ArrayList<NewsNotificationModel>,
        @SerializedName("totalCount") val totalCount: Int?,
        @SerializedName("totalPages") val totalPages: Int?,
        @SerializedName("page") val page: Int?,
        @SerializedName("limit") val limit: Int?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // news is non-null, so it has no presence flag, just the count and then each item; an
            // empty list writes a single 0 and is read back as an empty list.
            parcel.writeInt(news.size)
            for (model in news) {
                model.writeToParcel(parcel, 0)
            }
            // Each optional paging number is written as a flag and then the value, for example a
            // totalCount of 40 writes 1, 40, while a null page writes 0 alone.
            if (totalCount != null) {
                parcel.writeInt(1)
                parcel.writeInt(totalCount)
            } else {
                parcel.writeInt(0)
            }
            if (totalPages != null) {
                parcel.writeInt(1)
                parcel.writeInt(totalPages)
            } else {
                parcel.writeInt(0)
            }
            if (page != null) {
                parcel.writeInt(1)
                parcel.writeInt(page)
            } else {
                parcel.writeInt(0)
            }
            if (limit != null) {
                parcel.writeInt(1)
                parcel.writeInt(limit)
            } else {
                parcel.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<FeedData> {
            override fun createFromParcel(parcel: Parcel): FeedData {
                val size = parcel.readInt()
                val news = ArrayList<NewsNotificationModel>(size)
                repeat(size) {
                    news.add(NewsNotificationModel.CREATOR.createFromParcel(parcel) as NewsNotificationModel)
                }
                // Kotlin evaluates these arguments left to right, so the four flag-and-value pairs
                // are read in the order totalCount, totalPages, page, limit, the same order in
                // which writeToParcel produced them.
                return FeedData(
                    news,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<FeedData?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NewsFeedResModel> {
        override fun createFromParcel(parcel: Parcel): NewsFeedResModel {
            // Flag 0 yields a response with null data and reads nothing further.
            return NewsFeedResModel(
                if (parcel.readInt() != 0) FeedData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<NewsFeedResModel?> {
            return arrayOfNulls(size)
        }
    }

}
