/*
 * Fetches the available sport types for a selection screen and keeps the user's earlier choices
 * ticked across reloads. fetchSportsTypes refills sportsTypes in place from the repository
 * response and copies isOptionSelected over from selectedSportsTypes. It then sets noSportsFlag
 * and re-emits the list so observers redraw.
 */
package com.app.perfectpicks.viewmodel.leagues

import android.graphics.Color
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.model.SportsTypeModel
import com.app.perfectpicks.repository2.LeaguesRepository
import com.app.perfectpicks.result.RegisterResult

class SelectSportsViewModel(private val leaguesRepository: LeaguesRepository) : BaseVM() {

    val singleEvent = SingleLiveEvent<RegisterResult>().apply { value = RegisterResult.Initial }

    val sportsTypes = MutableLiveData(arrayListOf<SportsTypeModel>())
    val selectedSportsTypes = MutableLiveData(arrayListOf<SportsTypeModel>())
    val noSportsFlag = MediatorLiveData<Boolean>()
    private val flatcolor = MutableLiveData(Color.parseColor("#e76c20"))

    fun fetchSportsTypes() {
        loadingState.value = true
        launch {
            // A null result skips every update below, leaving the list and the flag unchanged.
            leaguesRepository.getSportsType(errorHandler)?.let { response ->
                sportsTypes.value?.clear()
                response.data?.sportTypes?.let {
                    sportsTypes.value?.addAll(it)
                }
                selectedSportsTypes.value?.forEach {
                    // Matches by enumValue, so ticks carry over onto the newly fetched objects.
                    sportsTypes.value?.find { s -> it.enumValue == s.enumValue }?.isOptionSelected =
                        it.isOptionSelected
                }
                noSportsFlag.value = sportsTypes.value.isNullOrEmpty()
                // Assigning the same list back is what notifies observers of the in-place changes.
                sportsTypes.value = sportsTypes.value
            }
        }
    }
}
