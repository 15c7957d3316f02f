/*
 * Wraps a list of leagues and an optional total so they can pass between Android components as a
 * Parcel. Gson fills the list from either the "leagues" or the "invitations" key, so one model
 * serves both responses. LeaguesResModel writes a presence flag and delegates to LeaguesData,
 * whose CREATOR reads the list and then the total in the order they were written.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.LeaguesModel
import com.google.gson.annotations.SerializedName

data class LeaguesResModel(@SerializedName("data") val data: LeaguesData?) : BaseResponse(),
    Parcelable {
    data class LeaguesData(
        @SerializedName(value = "leagues", alternate = ["invitations"]) val leagues: ArrayList<LeaguesModel>?,
        @SerializedName("total") val total: Int?
    ) :
        Parcelable {

        // Each nullable value is preceded by a 1/0 presence flag
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (leagues != null) {
                parcel.writeInt(1)
                // The size comes before the elements so the reader knows how many LeaguesModel
                // records to consume; an empty list reads back as empty, not null.
                parcel.writeInt(leagues.size)
                for (model in leagues) {
                    model.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
            if (total != null) {
                parcel.writeInt(1)
                // The flag keeps a null total apart from a real zero: null writes only 0, while a
                // total of 0 writes 1 then 0.
                parcel.writeInt(total)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LeaguesData> {
            override fun createFromParcel(parcel: Parcel): LeaguesData {
                val leagues: ArrayList<LeaguesModel>?
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    leagues = ArrayList(size)
                    repeat(size) {
                        leagues.add(LeaguesModel.CREATOR.createFromParcel(parcel) as LeaguesModel)
                    }
                } else {
                    leagues = null
                }
                // The flag is read first; for example, 1 then 25 yields a total of 25, while a
                // lone 0 yields null.
                val total = if (parcel.readInt() != 0) parcel.readInt() else null
                return LeaguesData(leagues, total)
            }

            override fun newArray(size: Int): Array<LeaguesData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LeaguesResModel> {
        override fun createFromParcel(parcel: Parcel): LeaguesResModel {
            return LeaguesResModel(
                if (parcel.readInt() != 0) LeaguesData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<LeaguesResModel?> {
            return arrayOfNulls(size)
        }
    }
}
