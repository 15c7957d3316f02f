/*
 * Models a feed contest with its fixture strings, sport, live match count and picks, filled by
 * Gson and passed between Android components as a Parcelable. Each nullable list or number is
 * written behind a 1/0 flag, and each list also carries its size. CREATOR reads these back in the
 * same order. initializePickValues lets each NewsPickModel set up its own data after loading.
 * isExpanded is UI state that is not parcelled.
 */
package com.app.perfectpicks.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FeedContestModel(
    @SerializedName("_id") val _id : String?,
    @SerializedName("eContestStatus") val eContestStatus: String?,
    @SerializedName("aFixtures") val aFixtures : ArrayList<String>?,
    @SerializedName("sName") val sName : String?,
    @SerializedName("eSportType") val eSportType : String?,
    @SerializedName("liveMatchesCount") val liveMatchesCount : Int?,
    @SerializedName("picks") val picks : ArrayList<NewsPickModel>?
) : Parcelable {
    /**
     * This starts true and is neither parcelled nor in the constructor, so a rebuilt copy is
     * expanded again.
     */
    var isExpanded : Boolean = true
    /**
     * Gives empty text when the count is null, otherwise the number, e.g. 3 gives "3".
     */
    val liveMatchCount
        get() = "${liveMatchesCount ?: ""}"

    /**
     * Does nothing when picks is null.
     */
    fun initializePickValues() {
        picks?.forEach {
            it.initializeData()
        }
    }

    fun isLiveMatchAvailable(): Boolean {
        // A null count or 0 gives false; only a positive count gives true.
        return liveMatchesCount?.let {
            it > 0
        } ?: false
    }

    override fun writeToParcel(parcel : Parcel, flags : Int) {
        parcel.writeString(_id)
        parcel.writeString(eContestStatus)
        // Each nullable value is preceded by 1 when present and 0 when null
        if (aFixtures != null) {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many strings follow.
            parcel.writeInt(aFixtures.size)
            aFixtures.forEach {
                parcel.writeString(it)
            }
        } else
            parcel.writeInt(0)
        parcel.writeString(sName)
        parcel.writeString(eSportType)
        if (liveMatchesCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(liveMatchesCount)
        } else
            parcel.writeInt(0)
        if (picks != null) {
            parcel.writeInt(1)
            parcel.writeInt(picks.size)
            picks.forEach {
                // Each pick writes its fields inline here, and the reader takes them back with
                // NewsPickModel's creator in the same order.
                it.writeToParcel(parcel, 0)
            }
        } else
            parcel.writeInt(0)

    }

    override fun describeContents() : Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedContestModel> {
        /**
         * The unchecked cast lets a list built as ArrayList<String?> be passed where
         * ArrayList<String> is declared.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel : Parcel) : FeedContestModel {
            return FeedContestModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // Entries are read back as written, null ones included
                    arrayListOf<String?>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readString())
                        }
                    } as ArrayList<String>
                } else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) {
                    arrayListOf<NewsPickModel>().apply {
                        repeat(parcel.readInt()) {
                            // parcelableCreator fetches NewsPickModel's creator. Each call reads
                            // exactly one pick's fields, and a call is made once per counted
                            // entry.
                            add(parcelableCreator<NewsPickModel>().createFromParcel(parcel))
                        }
                    }
                } else null
            )
        }

        override fun newArray(size : Int) : Array<FeedContestModel?> {
            return arrayOfNulls(size)
        }
    }
}
