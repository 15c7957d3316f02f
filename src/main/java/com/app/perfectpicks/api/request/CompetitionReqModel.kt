/*
 * Carries a nullable list of sport type ids that Gson sends under "aSportType" and that can move
 * between components as a Parcelable. writeToParcel and the Parcel constructor must use the same
 * order: a presence flag, then the size, then each int.
 */
package com.app.perfectpicks.api.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CompetitionReqModel(
    @SerializedName("aSportType")
    val aSportType: List<Int>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                for (i in 0 until size) {
                    list.add(parcel.readInt())
                }
                list
            } else {
                null
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(aSportType != null) 1 else 0)
        aSportType?.let {
            parcel.writeInt(it.size)
            it.forEach { int -> parcel.writeInt(int) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetitionReqModel> {
        override fun createFromParcel(parcel: Parcel): CompetitionReqModel {
            return CompetitionReqModel(parcel)
        }

        override fun newArray(size: Int): Array<CompetitionReqModel?> {
            return arrayOfNulls(size)
        }
    }
}
