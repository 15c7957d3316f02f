/*
 * Holds observable state for a contest detail screen, such as the busy flag, pick count, tab
 * colour, a one-shot profile result, the contest and the selected tab. Only titleVisible is
 * derived: a mediator keeps it in step with title, so views never need to check the string
 * themselves.
 */
package com.app.perfectpicks.viewmodel.contest.contestdetail

import android.graphics.Color
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.model.EnteredContestModel
import com.app.perfectpicks.repository.contest.ContestRepository
import com.app.perfectpicks.result2.ProfileResult

class ContestDetailViewModel(contestRepository: ContestRepository) : BaseVM() {

    val isBusy = MutableLiveData(false)
    val pickCount = MutableLiveData<Int>()
    var tabColor = MutableLiveData(Color.parseColor("#169B62"))
    var response: SingleLiveEvent<ProfileResult> = SingleLiveEvent(ProfileResult.Idle)
    var position: Int? = null
    val title = MutableLiveData<String>()
    val titleVisible = MediatorLiveData<Boolean>()
    val contest = MutableLiveData<EnteredContestModel>()
    val isLeagueContest = MutableLiveData(false)
    val selectedTab = MutableLiveData<Int>()

    /**
     * Maps each emitted title to visibility: null or empty text gives false, and any other text
     * gives true.
     */
    private var titleObserver: Observer<String> =
        Observer { it -> titleVisible.value = !it.isNullOrEmpty() }

    init {
        titleVisible.addSource(title, titleObserver)
    }
}
