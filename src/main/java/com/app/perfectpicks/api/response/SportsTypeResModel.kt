/*
 * Gson-mapped response holding an optional list of sport types, made Parcelable by hand. The outer
 * class writes a presence flag and then hands off to the nested data class, which writes its own
 * flag, the list size and each item. Each Parcel constructor reads these back in exactly the order
 * they were written.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.model.SportsTypeModel
import com.google.gson.annotations.SerializedName

data class SportsTypeResModel(
    @SerializedName("data") val data: SportsTypeData?
) : BaseResponse(), Parcelable {

    /**
     * Reads the presence flag that writeToParcel writes first. A 0 means data was null, and
     * nothing more is read for it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) { SportsTypeData(parcel) } else { null }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 1/0 flag is how the reader tells a null data from a present one. Without it, the
        // reader could not know whether nested fields follow.
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel,0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SportsTypeResModel> {
        override fun createFromParcel(parcel: Parcel): SportsTypeResModel {
            return SportsTypeResModel(parcel)
        }

        override fun newArray(size: Int): Array<SportsTypeResModel?> {
            return arrayOfNulls(size)
        }
    }

    data class SportsTypeData(
        @SerializedName("sportTypes") val sportTypes: ArrayList<SportsTypeModel>?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                // Size-prefixed list, each item written by its own writeToParcel
                val size = parcel.readInt()
                // Example: two items are stored as 1, 2, item, item. An empty list is stored as 1,
                // 0, and a null list as 0 alone.
                val list = ArrayList<SportsTypeModel>(size)
                repeat(size) {
                    // Each item is read by SportsTypeModel's own creator, so its read format must
                    // match its writeToParcel.
                    list.add(SportsTypeModel.CREATOR.createFromParcel(parcel))
                }
                list
            } else { null }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (sportTypes != null) {
                parcel.writeInt(1)
                parcel.writeInt(sportTypes.size)
                sportTypes.forEach {
                    it.writeToParcel(parcel,0)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SportsTypeData> {
            override fun createFromParcel(parcel: Parcel): SportsTypeData {
                return SportsTypeData(parcel)
            }

            override fun newArray(size: Int): Array<SportsTypeData?> {
                return arrayOfNulls(size)
            }
        }
    }


}
