/*
 * Restores the sports already chosen for the sport picker from a Bundle. It returns null when the
 * selctedSports key is absent.
 */
package com.app.perfectpicks.fragment.leagues

import android.os.Bundle
import androidx.navigation.NavArgs
import com.app.perfectpicks.model.SportsTypeModel

data class SelectSportsFragmentArgs(
    val selctedSports: Array<SportsTypeModel>? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectSportsFragmentArgs {
            bundle.classLoader = SelectSportsFragmentArgs::class.java.classLoader
            val __selctedSports : Array<SportsTypeModel>?
            if (bundle.containsKey("selctedSports")) {
                // A present key mapped to null also yields null through the safe calls, and an
                // element that is not a SportsTypeModel throws ClassCastException.
                val __array : Array<SportsTypeModel>? = bundle.getParcelableArray("selctedSports")
                                            ?.map{ it as SportsTypeModel }
                                            ?.toTypedArray()
                __selctedSports = __array
            } else {
                __selctedSports = null
            }
            return SelectSportsFragmentArgs(__selctedSports)
        }
    }
}
