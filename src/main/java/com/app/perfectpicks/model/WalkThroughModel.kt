/*
 * Holds a title and an optional integer id, and writes them to a Parcel so they can be passed
 * between Android components. CREATOR reads the fields back in the same order they were written.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable

class WalkThroughModel() : Parcelable {
    var title: String? = null
    var resourceId: Int? = null

    constructor(title : String?,resourceId : Int?) : this() {
        this.title = title
        this.resourceId = resourceId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // presence flag, followed by the value when set
        val id = resourceId
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalkThroughModel> {
        override fun createFromParcel(parcel: Parcel): WalkThroughModel {
            // The reads must mirror writeToParcel: the string, then the flag, then the int only
            // when the flag is non-zero. A null id is written as 0 and read back as null, while an
            // id of 7 is written as 1 then 7.
            return WalkThroughModel(parcel.readString(), if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<WalkThroughModel?> {
            return arrayOfNulls(size)
        }
    }
}
