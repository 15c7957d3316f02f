/*
 * Holds the sports preference list returned by the API, with Gson mapping the "data" and
 * "preferences" keys, and makes it parcelable. The outer class writes a presence flag for data.
 * PreferenceData then writes the list size and each PreferenceModel, and the Parcel constructors
 * read these back in the same order.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable

import com.app.perfectpicks.model.PreferenceModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SportsPreferenceResModel(
    @SerializedName("data")
    val data: PreferenceData?
) : BaseResponse(), Parcelable {
    /**
     * The preferences list is declared non-null and carries no flag of its own, so its parcel form
     * always begins with the count.
     */
    data class PreferenceData(
        @SerializedName("preferences")
        val preferences: ArrayList<PreferenceModel>
    ) : Parcelable {
        /**
         * The first int read is the count. An empty list reads 0 and builds an empty ArrayList.
         * Three entries read 3 and call the PreferenceModel creator three times, each call reading
         * one item's data in turn.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { size ->
                ArrayList<PreferenceModel>(size).apply {
                    repeat(size) {
                        add(PreferenceModel.CREATOR.createFromParcel(parcel) as PreferenceModel)
                    }
                }
            }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Size, then each item
            parcel.writeInt(preferences.size)
            for (model in preferences) {
                model.writeToParcel(parcel, 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PreferenceData> {
            override fun createFromParcel(parcel: Parcel): PreferenceData {
                return PreferenceData(parcel)
            }

            override fun newArray(size: Int): Array<PreferenceData?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Reads the outer flag before delegating, so PreferenceData's constructor starts exactly at
     * the count.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) PreferenceData.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 1 marks a present value, 0 a null one
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SportsPreferenceResModel> {
        override fun createFromParcel(parcel: Parcel): SportsPreferenceResModel {
            return SportsPreferenceResModel(parcel)
        }

        override fun newArray(size: Int): Array<SportsPreferenceResModel?> {
            return arrayOfNulls(size)
        }
    }

}
