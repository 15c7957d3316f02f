/*
 * Holds one user's contest statistics as parsed from JSON by Gson, with each field mapped to its
 * JSON key and every field nullable so absent keys stay null. Two computed properties turn the
 * update timestamps into localized labels. The class moves between Android components as a
 * Parcelable. writeToParcel emits the fields in constructor order, putting a presence flag before
 * each nullable number. CREATOR.createFromParcel reads them back in that same order, so adding,
 * removing or reordering a field needs the matching change in both methods.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.util2.DatePatterns
import com.app.perfectpicks.util2.formatDate as formatToString
import com.google.gson.annotations.SerializedName
import java.util.Date

data class StatisticsModel(
    @SerializedName("nNoOfContests") val nNoOfContests: Int?,
    @SerializedName("nPointsEarned") val nPointsEarned: Double?,
    @SerializedName("nAvgPointsEarned") val nAvgPointsEarned: Double?,

    @SerializedName("iUserId") val iUserId: String?,
    @SerializedName("sCountry") val sCountry: String?,

    @SerializedName("globalPercent") val globalPercent: Double?,
    @SerializedName("globalRank") val globalRank: Int?,
    @SerializedName("totalGlobalUsers") val totalGlobalUsers: Int?,

    @SerializedName("countryPercent") val countryPercent: Double?,
    @SerializedName("countryRank") val countryRank: Int?,
    @SerializedName("totalCountryUsers") val totalCountryUsers: Int?,

    @SerializedName("globalDisplayRank") val globalDisplayRank: String?,
    @SerializedName("countryDisplayRank") val countryDisplayRank: String?,

    @SerializedName("latestUpdate") val latestUpdate: Date?,
    @SerializedName("previousUpdate") val previousUpdate: Date?,

    @SerializedName("pointsChange") val pointsChange: Double?,

    @SerializedName("friendRank") val friendRank: Int?,
    @SerializedName("totalFriends") val totalFriends: Int?,
    @SerializedName("friendPercent") val friendPercent: Double?
) : Parcelable {

    /**
     * Empty when latestUpdate is null. Otherwise it joins four parts with single spaces: the
     * localized label, the time, the localized joining word and the date, each formatted from the
     * epoch milliseconds of latestUpdate.
     */
    val latestTimeString: String
        get() {
            return if (latestUpdate != null) {
                "${StringResources.resolveString("k_stats_latest_update")} ${latestUpdate.time.formatToString(DatePatterns.timePattern)} ${StringResources.resolveString("k_on")} ${latestUpdate.time.formatToString(DatePatterns.slashDatePattern)}"
            } else ""
        }
    /**
     * Built exactly like latestTimeString but from previousUpdate and with its own label key, so a
     * change to one label's layout should be made to both.
     */
    val previousTimeString: String
        get() {
            return if (previousUpdate != null) {
                "${StringResources.resolveString("k_stats_previous_update")} ${previousUpdate.time.formatToString(DatePatterns.timePattern)} ${StringResources.resolveString("k_on")} ${previousUpdate.time.formatToString(DatePatterns.slashDatePattern)}"
            } else ""
        }

    /**
     * Each nullable Int or Double is written as an int flag, either 1 followed by the value or a
     * lone 0 for null. For example, nNoOfContests = 5 writes 1 then 5, while null writes only 0.
     * Strings and Dates are written without a flag because writeString and writeSerializable
     * record null themselves.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (nNoOfContests != null) { parcel.writeInt(1); parcel.writeInt(nNoOfContests) } else parcel.writeInt(0)
        if (nPointsEarned != null) { parcel.writeInt(1); parcel.writeDouble(nPointsEarned) } else parcel.writeInt(0)
        if (nAvgPointsEarned != null) { parcel.writeInt(1); parcel.writeDouble(nAvgPointsEarned) } else parcel.writeInt(0)
        parcel.writeString(iUserId)
        parcel.writeString(sCountry)

        if (globalPercent != null) { parcel.writeInt(1); parcel.writeDouble(globalPercent) } else parcel.writeInt(0)
        if (globalRank != null) { parcel.writeInt(1); parcel.writeInt(globalRank) } else parcel.writeInt(0)
        if (totalGlobalUsers != null) { parcel.writeInt(1); parcel.writeInt(totalGlobalUsers) } else parcel.writeInt(0)

        if (countryPercent != null) { parcel.writeInt(1); parcel.writeDouble(countryPercent) } else parcel.writeInt(0)
        if (countryRank != null) { parcel.writeInt(1); parcel.writeInt(countryRank) } else parcel.writeInt(0)
        if (totalCountryUsers != null) { parcel.writeInt(1); parcel.writeInt(totalCountryUsers) } else parcel.writeInt(0)

        parcel.writeString(globalDisplayRank)
        parcel.writeString(countryDisplayRank)

        // Dates go through Java serialization, which is why createFromParcel has to cast the
        // result of readSerializable back to Date?.
        parcel.writeSerializable(latestUpdate)
        parcel.writeSerializable(previousUpdate)

        if (pointsChange != null) { parcel.writeInt(1); parcel.writeDouble(pointsChange) } else parcel.writeInt(0)

        if (friendRank != null) { parcel.writeInt(1); parcel.writeInt(friendRank) } else parcel.writeInt(0)
        if (totalFriends != null) { parcel.writeInt(1); parcel.writeInt(totalFriends) } else parcel.writeInt(0)
        if (friendPercent != null) { parcel.writeInt(1); parcel.writeDouble(friendPercent) } else parcel.writeInt(0)
    }

    /**
     * Zero signals that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR produces the static CREATOR field through which Android
     * finds this creator when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<StatisticsModel> {
        override fun createFromParcel(parcel: Parcel): StatisticsModel {
            // Arguments are read in constructor order and must match writeToParcel field for
            // field. Each flag is read before its value, and any nonzero flag means a value
            // follows. One missing or extra read shifts every later field onto the wrong bytes.
            return StatisticsModel(
                if (parcel.readInt() != 0) parcel.readInt() else null,

                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,

                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,

                parcel.readString(),
                parcel.readString(),

                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,

                if (parcel.readInt() != 0) parcel.readDouble() else null,

                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,

                if (parcel.readInt() != 0) parcel.readDouble() else null,
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the framework fills when it reads
         * an array of this type.
         */
        override fun newArray(size: Int): Array<StatisticsModel?> {
            return arrayOfNulls(size)
        }
    }
}
