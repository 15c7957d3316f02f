/*
 * Reads the navigation arguments isFromHome, userModel and sportsType out of a Bundle into an
 * immutable value object, falling back to false, null and 0 for any missing key.
 */
package com.app.perfectpicks.fragment.statistics

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.perfectpicks.model.ProfileModel
import java.io.Serializable

data class StatisticsFragment2Args(
    val isFromHome: Boolean = false,
    val userModel: ProfileModel? = null,
    val sportsType: Int = 0
) :
    NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatisticsFragment2Args {
            // Setting the class loader lets the bundle unmarshal a ProfileModel that was stored as
            // a Parcelable.
            bundle.classLoader = StatisticsFragment2Args::class.java.classLoader
            val isFromHome = if (bundle.containsKey("isFromHome")) bundle.getBoolean("isFromHome") else false
            val userModel: ProfileModel?
            if (bundle.containsKey("userModel")) {
                // Before reading the value, this throws at runtime if ProfileModel is neither
                // Parcelable nor Serializable.
                if (!Parcelable::class.java.isAssignableFrom(ProfileModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        ProfileModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(ProfileModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // If the key is present but holds a null value, the result is null, the same as
                // for an absent key.
                userModel = bundle.get("userModel") as ProfileModel?
            } else {
                userModel = null
            }

            val sportsType = if (bundle.containsKey("sportsType")) bundle.getInt("sportsType") else 0
            return StatisticsFragment2Args(isFromHome, userModel, sportsType)
        }
    }
}
