/*
 * Holds one league entry with its earned points and its list of picks, parsed by Gson from the
 * annotated keys. The displayed total depends on whether any pick carries a pickModel. The list is
 * parceled by handing each element to BreakDownModel's own writeToParcel and CREATOR. Only the
 * five constructor values are parceled, so isExpanded, sProfilePicture and breakdownUIType come
 * back at their defaults.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.util2.MiscUtils
import com.google.gson.annotations.SerializedName

data class LeagueBreakDownModel(
    @SerializedName("_id")
    val _id: String?,
    @SerializedName("sName")
    val sName: String?,
    @SerializedName("nEarnedPoints")
    val nEarnedPoints: String?,
    @SerializedName("eSportType")
    val eSportType: String?,
    @SerializedName("picks")
    val breakDownList: ArrayList<BreakDownModel>? = null
) : Parcelable {
    var isExpanded = false
    var sProfilePicture: String? = ""
    var breakdownUIType = 0

    /**
     * Shows "-" when the list is null or empty, or when no element has a pickModel. Otherwise it
     * shows the formatted nEarnedPoints, or "0.0" when that value is null or empty.
     */
    val totalEarnedPoints: String
        get() {
            breakDownList?.let {
                return if (breakDownList.any { it.pickModel != null })
                    if (nEarnedPoints.isNullOrEmpty()) "0.0" else MiscUtils.formatFloat(nEarnedPoints.toFloat())
                else "-"
            }
            return "-"
        }

    /**
     * Uses the same formatting as totalEarnedPoints but never checks the picks, so it gives "0.0"
     * or a number even when no pick exists.
     */
    val formatterPoints get() = if (nEarnedPoints.isNullOrEmpty()) "0.0" else MiscUtils.formatFloat(nEarnedPoints.toFloat())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(_id)
            writeString(sName)
            writeString(nEarnedPoints)
            writeString(eSportType)
            // The list is written as a presence flag, then its size, then each element in order,
            // while a null list writes only the 0 flag.
            breakDownList?.let {
                writeInt(1)
                writeInt(it.size)
                breakDownList.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } ?: kotlin.run {
                writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<LeagueBreakDownModel> {
        override fun createFromParcel(parcel: Parcel): LeagueBreakDownModel {

            return with(parcel) {
                LeagueBreakDownModel(
                    readString(), readString(), readString(), readString(),
                    if (readInt() != 0) {
                        val size = readInt()
                        val result = ArrayList<BreakDownModel>(size)
                        // Counts down from the size that was written, so exactly that many
                        // elements are read. A written size of zero gives an empty list rather
                        // than null.
                        var counter = size
                        while (counter != 0) {
                            result.add(
                                BreakDownModel.CREATOR.createFromParcel(this)
                            )
                            counter--
                        }
                        result
                    } else null
                )
            }
        }

        override fun newArray(size: Int): Array<LeagueBreakDownModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeagueBreakDownModel> = Creator()
    }
}
