/*
 * Holds a user record parsed by Gson from the `_id`, name and picture keys and parceled for
 * passing between Android components. `perfectPicksCount` is set after construction and is never
 * parceled.
 */
package com.app.perfectpicks.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PerfectUserModel(
    @SerializedName("_id")
    val _id: String? = null,

    @SerializedName("sFirstName")
    val sFirstName: String? = null,

    @SerializedName("sLastName")
    val sLastName: String? = null,

    @SerializedName("sProfilePicture")
    val sProfilePicture: String? = null
) : Parcelable {

    /**
     * This is not a constructor property, so it is left out of the parcel, `equals`, `hashCode`
     * and `copy`, and it comes back as "" after unparceling.
     */
    @IgnoredOnParcel
    var perfectPicksCount: String? = ""

    /**
     * Joins first and last name with one space, e.g. "Ann" and "Lee" give "Ann Lee".
     */
    val wholeName: String?
        get() = "$sFirstName $sLastName"
}
