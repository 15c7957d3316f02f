/*
 * Holds statistics that Gson fills from JSON using the SerializedName keys, and converts them to
 * and from an Android Parcel. The outer response wraps one optional StatisticsData, which wraps an
 * optional PickModel and an optional StarPickModel. writeToParcel walks down this nesting, and
 * each Parcel constructor reads the same structure back in the same order. Every nullable value,
 * whether a nested object or a number, is written as an int presence flag, followed by the value
 * only when the flag is 1. The reading side must consume flags and values in exactly the written
 * sequence, or every later field is read from the wrong position.
 */
package com.app.perfectpicks.api.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Response wrapper whose only payload is data. Because data is nullable, it can be null after
 * parsing, and the Parcel code carries that null through as a 0 flag.
 */
data class StatisticsRatesResModel(
    @SerializedName("data")
    val data: StatisticsData?,
) : BaseResponse(), Parcelable {
    /**
     * Reads one flag int. A nonzero flag means a StatisticsData follows and is decoded in place by
     * its CREATOR, so this constructor must stay the exact mirror of writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) StatisticsData.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    /**
     * Example: a null data writes only the int 0, while a present one writes 1 followed by all of
     * StatisticsData's own flags and values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Named CREATOR so the Parcel machinery can find it as the class's creator field. newArray
     * only allocates an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<StatisticsRatesResModel> {
        override fun createFromParcel(parcel: Parcel): StatisticsRatesResModel {
            return StatisticsRatesResModel(parcel)
        }

        override fun newArray(size: Int): Array<StatisticsRatesResModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Groups the two optional statistic sets. picks is always written and read before starPicks.
     */
    data class StatisticsData(
        @SerializedName("picks")
        val picks: PickModel?,
        @SerializedName("starPicks")
        val starPicks: StarPickModel?,
    ): Parcelable {
        /**
         * Reads picks, then starPicks, each guarded by its own flag. PickModel's creator comes
         * from kotlinx.parcelize's parcelableCreator lookup, while StarPickModel's companion
         * CREATOR is referenced directly.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcelableCreator<PickModel>().createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) StarPickModel.CREATOR.createFromParcel(parcel) else null
        ) {
        }

        /**
         * Example: picks present and starPicks null writes 1, the fourteen PickModel slots when
         * all seven values are present, and then a final 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (picks != null) {
                parcel.writeInt(1)
                picks.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            if (starPicks != null) {
                parcel.writeInt(1)
                starPicks.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        /**
         * Returns 0, meaning the parcel carries no file descriptors.
         */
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

    /**
     * Counts and percentages of picks. All seven fields are optional, and the JSON keys match the
     * property names.
     */
    data class PickModel(
        @SerializedName("totalPicks")
        val totalPicks: Int?,
        @SerializedName("perfectPicks")
        val perfectPicks: Int?,
        @SerializedName("correctPicks")
        val correctPicks: Int?,
        @SerializedName("incorrectPicks")
        val incorrectPicks: Int?,
        @SerializedName("perfectPicksPercent")
        val perfectPicksPercent: Double?,
        @SerializedName("correctPicksPercent")
        val correctPicksPercent: Double?,
        @SerializedName("incorrectPicksPercent")
        val incorrectPicksPercent: Double?,
    ): Parcelable {
        // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null
        ) {
        }

        /**
         * Writes in constructor order: the four Int counts, then the three Double percents.
         * Example: totalPicks = 10 with every other field null gives the ints 1, 10, 0, 0, 0, 0,
         * 0, 0 and no doubles.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (totalPicks != null) {
                parcel.writeInt(1)
                parcel.writeInt(totalPicks)
            } else {
                parcel.writeInt(0)
            }
            if (perfectPicks != null) {
                parcel.writeInt(1)
                parcel.writeInt(perfectPicks)
            } else {
                parcel.writeInt(0)
            }
            if (correctPicks != null) {
                parcel.writeInt(1)
                parcel.writeInt(correctPicks)
            } else {
                parcel.writeInt(0)
            }
            if (incorrectPicks != null) {
                parcel.writeInt(1)
                parcel.writeInt(incorrectPicks)
            } else {
                parcel.writeInt(0)
            }
            if (perfectPicksPercent != null) {
                parcel.writeInt(1)
                parcel.writeDouble(perfectPicksPercent)
            } else {
                parcel.writeInt(0)
            }
            if (correctPicksPercent != null) {
                parcel.writeInt(1)
                parcel.writeDouble(correctPicksPercent)
            } else {
                parcel.writeInt(0)
            }
            if (incorrectPicksPercent != null) {
                parcel.writeInt(1)
                parcel.writeDouble(incorrectPicksPercent)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PickModel> {
            override fun createFromParcel(parcel: Parcel): PickModel {
                return PickModel(parcel)
            }

            override fun newArray(size: Int): Array<PickModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Follows the same pattern as PickModel, but in a different field order. Each percent directly
     * follows its count, and totalStarPicks has no percent, so PickModel's read sequence cannot be
     * reused here.
     */
    data class StarPickModel(
        @SerializedName("totalStarPicks")
        val totalStarPicks: Int?,
        @SerializedName("perfectStarPicks")
        val perfectStarPicks: Int?,
        @SerializedName("perfectStarPicksPercent")
        val perfectStarPicksPercent: Double?,
        @SerializedName("correctStarPicks")
        val correctStarPicks: Int?,
        @SerializedName("correctStarPicksPercent")
        val correctStarPicksPercent: Double?,
        @SerializedName("incorrectStarPicks")
        val incorrectStarPicks: Int?,
        @SerializedName("incorrectStarPicksPercent")
        val incorrectStarPicksPercent: Double?,
    ): Parcelable {
        // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null
        ) {
        }

        /**
         * The order here must match the secondary constructor exactly: Int, Int, Double, Int,
         * Double, Int, Double. Swapping a readInt and a readDouble would misread the bytes of
         * every later field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (totalStarPicks != null) {
                parcel.writeInt(1)
                parcel.writeInt(totalStarPicks)
            } else {
                parcel.writeInt(0)
            }
            if (perfectStarPicks != null) {
                parcel.writeInt(1)
                parcel.writeInt(perfectStarPicks)
            } else {
                parcel.writeInt(0)
            }
            if (perfectStarPicksPercent != null) {
                parcel.writeInt(1)
                parcel.writeDouble(perfectStarPicksPercent)
            } else {
                parcel.writeInt(0)
            }
            if (correctStarPicks != null) {
                parcel.writeInt(1)
                parcel.writeInt(correctStarPicks)
            } else {
                parcel.writeInt(0)
            }
            if (correctStarPicksPercent != null) {
                parcel.writeInt(1)
                parcel.writeDouble(correctStarPicksPercent)
            } else {
                parcel.writeInt(0)
            }
            if (incorrectStarPicks != null) {
                parcel.writeInt(1)
                parcel.writeInt(incorrectStarPicks)
            } else {
                parcel.writeInt(0)
            }
            if (incorrectStarPicksPercent != null) {
                parcel.writeInt(1)
                parcel.writeDouble(incorrectStarPicksPercent)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StarPickModel> {
            override fun createFromParcel(parcel: Parcel): StarPickModel {
                return StarPickModel(parcel)
            }

            override fun newArray(size: Int): Array<StarPickModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
