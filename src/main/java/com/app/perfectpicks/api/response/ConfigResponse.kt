/*
 * Holds the config version and the minimum Android app version read through Gson, and makes them
 * parcelable. writeToParcel puts a 1 marker before the two strings, and createFromParcel returns
 * null when it reads a 0 in that slot.
 */
package com.app.perfectpicks.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ConfigResponse : Parcelable {

    /**
     * Starts as "" until Gson or unparcelling sets it, so it can also end up null.
     */
    @Expose
    @SerializedName("config_version")
    var configVersion: String? = ""

    @Expose
    @SerializedName("min_android_app_version")
    var minAndroidAppVersion: String? = ""

    companion object CREATOR : Parcelable.Creator<ConfigResponse> {
        override fun createFromParcel(parcel: Parcel): ConfigResponse? {
            // A 0 marker means null. Otherwise a new instance holding the written field values is
            // returned.
            return if (parcel.readInt() == 0) {
                null
            } else {
                // Reads the fields in the order writeToParcel wrote them: configVersion first,
                // then minAndroidAppVersion.
                ConfigResponse().apply {
                    configVersion = parcel.readString()
                    minAndroidAppVersion = parcel.readString()
                }
            }
        }

        override fun newArray(size: Int): Array<ConfigResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the presence marker that createFromParcel checks, then the fields.
        dest.writeInt(1)
        dest.writeString(configVersion)
        dest.writeString(minAndroidAppVersion)
    }
}
