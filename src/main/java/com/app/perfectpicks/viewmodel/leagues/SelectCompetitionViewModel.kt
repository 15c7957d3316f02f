/*
 * Loads the competitions for the sport types the user has selected and publishes them as
 * observable lists for a selection screen. fetchCompetitions turns ticked sport types into enum
 * codes and asks the repository for matching competitions. It then replaces the list in place,
 * carries earlier selections over by _id, updates the empty flag and re-emits the list.
 */
package com.app.perfectpicks.viewmodel.leagues

import android.graphics.Color
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.model.CompetitionModel
import com.app.perfectpicks.model.SportsTypeModel
import com.app.perfectpicks.repository2.LeaguesRepository
import com.app.perfectpicks.result.RegisterResult

class SelectCompetitionViewModel(private val leaguesRepository: LeaguesRepository) : BaseVM() {

    val singleEvent = SingleLiveEvent<RegisterResult>().apply { value = RegisterResult.Initial }

    val competitions = MutableLiveData(ArrayList<CompetitionModel>())
    val selectedCompetitions = MutableLiveData(ArrayList<CompetitionModel>())
    val noCompetitionsFlag = MediatorLiveData<Boolean>()
    val sportsTypes = MutableLiveData(ArrayList<SportsTypeModel>())
    private val flatcolor = MutableLiveData(Color.parseColor("#e76c20"))

    fun fetchCompetitions() {
        loadingState.value = true
        launch {
            // Only ticked sport types are sent, and a null enumValue becomes 0, so ticked types
            // with codes [3, null] are sent as [3, 0].
            val types = sportsTypes.value?.filter { it.isOptionSelected }?.map {
                it.enumValue ?: 0
            }
            types?.let {
                leaguesRepository.getCompetition(it, errorHandler)?.let { r ->
                    r.data?.competitions?.let {
                        // The contents are replaced only when the response holds a list, so a null
                        // list leaves the previous competitions shown.
                        competitions.value?.clear()
                        competitions.value?.addAll(it)
                    }
                    // Restores earlier ticks by matching _id, so selections survive a refetch, and
                    // selected items missing from the new list are ignored.
                    selectedCompetitions.value?.forEach {
                        competitions.value?.find { c -> it._id == c._id }?.isOptionSelected =
                            it.isOptionSelected
                    }
                    noCompetitionsFlag.value = competitions.value.isNullOrEmpty()
                    // Assigning the same list back notifies observers, because clear and addAll
                    // change it in place without emitting.
                    competitions.value = competitions.value
                }

            }
        }
    }
}
