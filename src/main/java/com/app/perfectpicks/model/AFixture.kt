/*
 * Holds one fixture record that Gson fills from JSON using the SerializedName keys, and that can
 * also be flattened into an Android Parcel and rebuilt from it. writeToParcel and
 * CREATOR.createFromParcel must mirror each other field for field, because the parcel stores no
 * field names, only values in sequence. Strings are written directly. Each nullable Int or Boolean
 * is preceded by a 1/0 presence flag so that null survives the round trip. Adding, removing or
 * reordering a property means changing both sides at the same position.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor, and a key
 * absent from the JSON leaves its property null.
 */
data class AFixture(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("eStatus")
    val eStatus: String? = null,
    @SerializedName("iSeasonId")
    val iSeasonId: String? = null,
    @SerializedName("dStartDateTime")
    val dStartDateTime: String? = null,
    @SerializedName("iHomeTeamId")
    val iHomeTeamId: Int? = null,
    @SerializedName("sHomeTeamName")
    val sHomeTeamName: String? = null,
    @SerializedName("nHomeTeamScore")
    val nHomeTeamScore: Int? = null,
    @SerializedName("iAwayTeamId")
    val iAwayTeamId: Int? = null,
    @SerializedName("sAwayTeamName")
    val sAwayTeamName: String? = null,
    @SerializedName("nAwayTeamScore")
    val nAwayTeamScore: Int? = null,
    @SerializedName("dCreatedAt")
    val dCreatedAt: String? = null,
    @SerializedName("__v")
    val v: Int? = null,
    @SerializedName("timeupdated")
    val timeupdated: Boolean? = null,
    @SerializedName("iHomeTeamInternalId")
    val iHomeTeamInternalId: String? = null,
    @SerializedName("iAwayTeamInternalId")
    val iAwayTeamInternalId: String? = null,
    @SerializedName("bLeaderboardGenerated")
    val bLeaderboardGenerated: Boolean? = null,
    @SerializedName("ePointDistributed")
    val ePointDistributed: Int? = null,
    @SerializedName("ePointDistributionStatus")
    val ePointDistributionStatus: String? = null,
    @SerializedName("eLiveStatus")
    val eLiveStatus: String? = null,
    @SerializedName("dUpdatedAt")
    val dUpdatedAt: String? = null,
    @SerializedName("nDifferentiate")
    val nDifferentiate: Int? = null,
    @SerializedName("nElapsed")
    val nElapsed: Int? = null,
    @SerializedName("iWinnerTeam")
    val iWinnerTeam: Int? = null,
    @SerializedName("eSportType")
    val eSportType: Int? = null
) : Parcelable {
    // Zero declares that the flattened contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(eStatus)
        parcel.writeString(iSeasonId)
        parcel.writeString(dStartDateTime)
        // Nullable Ints use a presence flag: with iHomeTeamId = 7 the method writes 1 then 7, and
        // with null it writes only 0. A present value therefore takes two int slots and a null one
        // takes one.
        if (iHomeTeamId != null) {
            parcel.writeInt(1)
            parcel.writeInt(iHomeTeamId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(sHomeTeamName)
        if (nHomeTeamScore != null) {
            parcel.writeInt(1)
            parcel.writeInt(nHomeTeamScore)
        } else {
            parcel.writeInt(0)
        }
        if (iAwayTeamId != null) {
            parcel.writeInt(1)
            parcel.writeInt(iAwayTeamId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(sAwayTeamName)
        if (nAwayTeamScore != null) {
            parcel.writeInt(1)
            parcel.writeInt(nAwayTeamScore)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(dCreatedAt)
        if (v != null) {
            parcel.writeInt(1)
            parcel.writeInt(v)
        } else {
            parcel.writeInt(0)
        }
        // Booleans are stored as Ints after the presence flag: true writes 1, 1; false writes 1,
        // 0; null writes 0. createFromParcel turns the second int back into a Boolean by comparing
        // it with zero.
        if (timeupdated != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (timeupdated) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(iHomeTeamInternalId)
        parcel.writeString(iAwayTeamInternalId)
        if (bLeaderboardGenerated != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (bLeaderboardGenerated) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (ePointDistributed != null) {
            parcel.writeInt(1)
            parcel.writeInt(ePointDistributed)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(ePointDistributionStatus)
        parcel.writeString(eLiveStatus)
        parcel.writeString(dUpdatedAt)
        if (nDifferentiate != null) {
            parcel.writeInt(1)
            parcel.writeInt(nDifferentiate)
        } else {
            parcel.writeInt(0)
        }
        if (nElapsed != null) {
            parcel.writeInt(1)
            parcel.writeInt(nElapsed)
        } else {
            parcel.writeInt(0)
        }
        if (iWinnerTeam != null) {
            parcel.writeInt(1)
            parcel.writeInt(iWinnerTeam)
        } else {
            parcel.writeInt(0)
        }
        // This is the last value written, so it must also be the last constructor argument that
        // createFromParcel reads.
        if (eSportType != null) {
            parcel.writeInt(1)
            parcel.writeInt(eSportType)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on AFixture, which is where the Android
         * framework looks for it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AFixture?> = object : Parcelable.Creator<AFixture?> {
            override fun createFromParcel(parcel: Parcel): AFixture? {
                // Arguments are positional and Kotlin evaluates them left to right, so the reads
                // consume the parcel in exactly the order writeToParcel wrote it. In each
                // conditional, the first readInt takes the presence flag, and the second readInt
                // runs only when that flag is nonzero. A mismatch in order or count shifts every
                // later read onto the wrong value.
                return AFixture(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (if (parcel.readInt() != 0) parcel.readInt() else null),
                    parcel.readString(),
                    (if (parcel.readInt() != 0) parcel.readInt() else null),
                    (if (parcel.readInt() != 0) parcel.readInt() else null),
                    parcel.readString(),
                    (if (parcel.readInt() != 0) parcel.readInt() else null),
                    parcel.readString(),
                    (if (parcel.readInt() != 0) parcel.readInt() else null),
                    (if (parcel.readInt() != 0) parcel.readInt() != 0 else null),
                    parcel.readString(),
                    parcel.readString(),
                    (if (parcel.readInt() != 0) parcel.readInt() != 0 else null),
                    (if (parcel.readInt() != 0) parcel.readInt() else null),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (if (parcel.readInt() != 0) parcel.readInt() else null),
                    (if (parcel.readInt() != 0) parcel.readInt() else null),
                    (if (parcel.readInt() != 0) parcel.readInt() else null),
                    (if (parcel.readInt() != 0) parcel.readInt() else null)
                )
            }

            // Returns an array of the requested size filled with nulls, which the framework then
            // fills when unparcelling arrays of fixtures.
            override fun newArray(size: Int): Array<AFixture?> {
                return arrayOfNulls(size)
            }
        }
    }
}
