/*
 * Restores the sport types and competitions handed to the competition picker from a Bundle. Each
 * array is read as a Parcelable array and cast element by element back to its model type. An
 * absent key, or a key holding null, gives null for that field.
 */
package com.app.perfectpicks.fragment.leagues

import android.os.Bundle
import androidx.navigation.NavArgs
import com.app.perfectpicks.model.CompetitionModel
import com.app.perfectpicks.model.SportsTypeModel

data class SelectCompetitionFragmentArgs(
    val selectedSportType: Array<SportsTypeModel>? = null,
    val selectedCompetition: Array<CompetitionModel>? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCompetitionFragmentArgs {
            // The class loader must be set before reading so the bundle can instantiate the app's
            // Parcelable model classes.
            bundle.classLoader = SelectCompetitionFragmentArgs::class.java.classLoader
            val __selectedSportType : Array<SportsTypeModel>?
            if (bundle.containsKey("selectedSportType")) {
                // getParcelableArray returns Array<Parcelable>, which cannot be cast whole to
                // Array<SportsTypeModel>, so each element is cast and a new typed array is built;
                // an element of another type throws ClassCastException.
                val __array : Array<SportsTypeModel>? = bundle.getParcelableArray("selectedSportType")
                                            ?.map{ it as SportsTypeModel }
                                            ?.toTypedArray()
                __selectedSportType = __array
            } else {
                __selectedSportType = null
            }
            val __selectedCompetition : Array<CompetitionModel>?
            if (bundle.containsKey("selectedCompetition")) {
                // Same element-by-element cast as above, here to CompetitionModel.
                val __array : Array<CompetitionModel>? = bundle.getParcelableArray("selectedCompetition")
                                            ?.map{ it as CompetitionModel }
                                            ?.toTypedArray()
                __selectedCompetition = __array
            } else {
                __selectedCompetition = null
            }
            return SelectCompetitionFragmentArgs(__selectedSportType, __selectedCompetition)
        }
    }
}
