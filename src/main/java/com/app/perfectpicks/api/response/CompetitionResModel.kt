/*
 * Wraps a page of competitions plus a total count from a response, and makes it parcelable.
 * Presence of data and of its list is marked by an int written before them (1 present, 0 null),
 * and createFromParcel consumes the same ints in the same order. Only data is written, so the
 * message, code and status inherited from BaseResponse come back with their "" defaults after a
 * round trip.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.CompetitionModel
import com.google.gson.annotations.SerializedName

data class CompetitionResModel(
    @SerializedName("data")
    val data: CompetitionData?
) : BaseResponse(), Parcelable {

    companion object CREATOR : Parcelable.Creator<CompetitionResModel> {
        override fun createFromParcel(source: Parcel): CompetitionResModel {
            // A 0 marker yields null data; any other value hands the rest of the parcel to
            // CompetitionData.
            return CompetitionResModel(
                source.readInt().takeIf { it != 0 }?.let { CompetitionData.CREATOR.createFromParcel(source) }
            )
        }

        override fun newArray(size: Int): Array<CompetitionResModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Mirrors createFromParcel: it writes 1 and then the data, or a lone 0 when data is null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        data?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: run {
            dest.writeInt(0)
        }
    }

    data class CompetitionData(
        @SerializedName("competitions")
        val competitions: ArrayList<CompetitionModel>?,
        @SerializedName("total")
        val total: Int
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<CompetitionData> {
            override fun createFromParcel(source: Parcel): CompetitionData {
                return CompetitionData(
                    source.readInt().takeIf { it != 0 }?.let {
                        val size = source.readInt()
                        val arrayList = ArrayList<CompetitionModel>(size)
                        repeat(size) {
                            // Each item is rebuilt by CompetitionModel's creator, which has to
                            // consume exactly what its writeToParcel produced, or the reads that
                            // follow shift.
                            arrayList.add(CompetitionModel.CREATOR.createFromParcel(source))
                        }
                        arrayList
                    },
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<CompetitionData?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            competitions?.let {
                dest.writeInt(1)
                dest.writeInt(it.size)
                for (i in it) {
                    i.writeToParcel(dest, 0)
                }
            } ?: run {
                dest.writeInt(0)
            }
            // total is written after the list and is read last, so it stays at the end of the
            // layout.
            dest.writeInt(total)
        }
    }
}
