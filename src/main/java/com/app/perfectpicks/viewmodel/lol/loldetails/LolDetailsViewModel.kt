/*
 * Holds the state of a Lol details screen as observable values: the league and contest ids,
 * ranking, title, subtitle, image, description, rank count and points, plus a one-shot filter
 * event that starts as Idle.
 */
package com.app.perfectpicks.viewmodel.lol.loldetails

import androidx.lifecycle.MutableLiveData
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.league.state.LeagueDeletionState
import com.app.perfectpicks.repository.lol.LolRepository

class LolDetailsViewModel(lolRepository: LolRepository) : BaseVM() {
    var leagueId: String? = null
    var contestId: String? = null
    val ranking = MutableLiveData<Int>()
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val imageUrl = MutableLiveData<String>()
    var description = MutableLiveData<String>()
    val rankCount = MutableLiveData<Int>()
    val points = MutableLiveData<Int>()
    val filterEvents = SingleLiveEvent<LeagueDeletionState>(LeagueDeletionState.Idle)
    fun setDescription(description: String?) {

    }

    fun setSubtitle(subtitle: String?) {

    }
}
