/*
 * Describes a sport option parsed by Gson, with a selection flag and a user list for the UI and a
 * localized display name looked up by key. Only name and enumValue are parcelled, so after a round
 * trip isOptionSelected is false and users is an empty list.
 */
package com.app.perfectpicks.model

import android.os.Parcel
import android.os.Parcelable
import com.app.perfectpicks.localization.StringResources
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class SportsTypeModel(
    @SerializedName("name")
    val name: String?,

    @SerializedName("enumValue")
    val enumValue: Int?
) : Parcelable {
    var isOptionSelected: Boolean = false
    var users: ArrayList<RecordUserModel>? = ArrayList()

    /**
     * Builds the lookup key from the name lowercased with the root locale, so Football maps to
     * k_football whatever the device language.
     */
    val sportsName: String get() = StringResources.getString("k_${name?.lowercase(Locale.ROOT)}")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            if (enumValue != null) {
                writeInt(1)
                writeInt(enumValue)
            } else {
                writeInt(0)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SportsTypeModel> {
        override fun createFromParcel(parcel: Parcel): SportsTypeModel {
            return with(parcel) {
                SportsTypeModel(
                    readString(),
                    if (readInt() != 0) readInt() else null
                )
            }
        }

        override fun newArray(size: Int): Array<SportsTypeModel?> {
            return arrayOfNulls(size)
        }
    }
}
