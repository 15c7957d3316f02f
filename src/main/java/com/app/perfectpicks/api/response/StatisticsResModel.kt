/*
 * Holds the statistics API response and moves it between Android components as a Parcelable. Gson
 * fills the outer model's single optional data field, whose StatisticsData carries a qualification
 * flag, the statistics, the user profile and any friend request. Every field is nullable, so
 * writeToParcel and the Parcel constructor share one pattern: a 1/0 presence int followed by the
 * value, with nested models written and read through their own CREATOR. Reads must follow the
 * write order exactly, because a Parcel stores no field names.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.FriendRequestObject
import com.app.perfectpicks.model.ProfileModel
import com.app.perfectpicks.model.StatisticsModel
import com.google.gson.annotations.SerializedName

data class StatisticsResModel(
    @SerializedName("data")
    val data: StatisticsData?,
) : BaseResponse(), Parcelable {

    data class StatisticsData(
        @SerializedName("isQualifyingForStatistics")
        val isQualifyingForStatistics: Boolean?,
        @SerializedName("statistics")
        val statistics: StatisticsModel?,
        @SerializedName("user")
        val profile: ProfileModel?,
        @SerializedName("friendRequest")
        val friendReqModel: FriendRequestObject?,
    ) : Parcelable {
        /**
         * Reads four presence flags in write order; for each 0 it returns null and moves straight
         * to the next flag.
         */
        protected constructor(inParcel: Parcel) : this(
            if (inParcel.readInt() != 0) {
                // The Boolean takes two ints, the presence flag and then 1 for true or 0 for
                // false, so false is written as 1,0 and null as a lone 0.
                inParcel.readInt() != 0
            } else null,
            if (inParcel.readInt() != 0) {
                StatisticsModel.CREATOR.createFromParcel(inParcel)
            } else null,
            if (inParcel.readInt() != 0) {
                ProfileModel.CREATOR.createFromParcel(inParcel)
            } else null,
            if (inParcel.readInt() != 0) {
                FriendRequestObject.CREATOR.createFromParcel(inParcel)
            } else null,
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (isQualifyingForStatistics != null) {
                dest.writeInt(1)
                dest.writeInt(if (isQualifyingForStatistics) 1 else 0)
            } else {
                dest.writeInt(0)
            }
            if (statistics != null) {
                dest.writeInt(1)
                statistics.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
            if (profile != null) {
                dest.writeInt(1)
                profile.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
            if (friendReqModel != null) {
                dest.writeInt(1)
                friendReqModel.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
        }


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StatisticsData?> = object : Parcelable.Creator<StatisticsData?> {
                override fun createFromParcel(inParcel: Parcel): StatisticsData {
                    return StatisticsData(inParcel)
                }

                override fun newArray(size: Int): Array<StatisticsData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only data is written; a null data becomes a single 0, which createFromParcel below reads
        // back as null.
        if (data != null) {
            dest.writeInt(1)
            data.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatisticsResModel?> = object : Parcelable.Creator<StatisticsResModel?> {
            // Reads the presence flag first and then delegates to StatisticsData.CREATOR, matching
            // the layout writeToParcel produced.
            override fun createFromParcel(inParcel: Parcel): StatisticsResModel {
                return StatisticsResModel(
                    if (inParcel.readInt() != 0) {
                        StatisticsData.CREATOR.createFromParcel(inParcel)
                    } else null
                )
            }

            override fun newArray(size: Int): Array<StatisticsResModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
