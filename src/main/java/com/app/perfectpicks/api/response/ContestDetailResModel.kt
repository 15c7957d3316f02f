/*
 * Holds the parsed contest-detail response and lets it be passed through an Android Parcel. Gson
 * fills the fields from the JSON keys in the annotations. Each writeToParcel flattens its object
 * into the Parcel, and the matching CREATOR rebuilds it by reading the same values in the same
 * order, so writer and reader must change together. Nullable non-string values are preceded by an
 * int flag, 1 when present and 0 when null, while strings are written directly because
 * Parcel.writeString accepts null. The picks list is written as a flag, then a count, then each
 * FixtureModel in turn.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.FixtureModel
import com.google.gson.annotations.SerializedName

data class ContestDetailResModel(
    @SerializedName("data") val data: ContestDetailData?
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

    /**
     * Rebuilds the response by reading the presence flag first: a nonzero flag means a
     * ContestDetailData follows in the stream, and 0 gives a null data field.
     */
    companion object CREATOR : Parcelable.Creator<ContestDetailResModel> {
        override fun createFromParcel(parcel: Parcel): ContestDetailResModel {
            return ContestDetailResModel(
                if (parcel.readInt() != 0) ContestDetailData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ContestDetailResModel?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Carries the contest summary values and the list of picks, and serializes them field by field
     * in declaration order.
     */
    data class ContestDetailData(
        @SerializedName("nEarnedPoints") val nEarnedPoints: String?,
        @SerializedName("totalPicksMade") val totalPicksMade: String?,
        @SerializedName("starPickMade") val starPickMade: Boolean?,
        @SerializedName("endedGames") val endedGames: String?,
        @SerializedName("nMaxPoints") val nMaxPoints: Double?,
        @SerializedName("picks") val picks: ArrayList<FixtureModel>?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(nEarnedPoints)
            parcel.writeString(totalPicksMade)
            // A Boolean takes two ints: the presence flag, then the value as 1 or 0. So false
            // writes 1,0, true writes 1,1, and null writes only 0.
            if (starPickMade != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (starPickMade) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(endedGames)
            // The double is written only after a 1 flag, so a null value takes up just the single
            // 0.
            if (nMaxPoints != null) {
                parcel.writeInt(1)
                parcel.writeDouble(nMaxPoints)
            } else {
                parcel.writeInt(0)
            }
            // The 1 flag separates an empty list from a null one. An empty list writes 1,0 and a
            // null list writes 0, while a list of two writes 1,2 followed by both fixtures.
            if (picks != null) {
                parcel.writeInt(1)
                parcel.writeInt(picks.size)
                picks.forEach { it.writeToParcel(parcel, 0) }
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ContestDetailData> {
            override fun createFromParcel(parcel: Parcel): ContestDetailData {
                val nEarnedPoints = parcel.readString()
                val totalPicksMade = parcel.readString()
                // These reads must match the write order exactly: two strings, the Boolean flag
                // pair, a string, the double flag pair, then the list block. Any shift makes every
                // later field read the wrong bytes.
                val starPickMade = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val endedGames = parcel.readString()
                val nMaxPoints = if (parcel.readInt() != 0) parcel.readDouble() else null
                var picks: ArrayList<FixtureModel>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The list is sized from the count read above, and the repeat then reads
                    // exactly that many FixtureModel entries.
                    picks = ArrayList(size)
                    repeat(size) { picks.add(FixtureModel.CREATOR.createFromParcel(parcel)) }
                }
                return ContestDetailData(nEarnedPoints, totalPicksMade, starPickMade, endedGames, nMaxPoints, picks)
            }

            override fun newArray(size: Int): Array<ContestDetailData?> {
                return arrayOfNulls(size)
            }
        }

    }

}
