/*
 * Holds observable state for a league style screen: colors (one preset from a hex string), a
 * message, a visibility flag and a one-shot LeagueStyleState event channel starting Idle.
 */
package com.app.perfectpicks.viewmodel.leagues

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.league.style.LeagueStyleState

class LeagueStyleViewModel : BaseVM() {

    val textColor = MutableLiveData<Int>()
    val selectedColor = MutableLiveData<Int>()
    val color = MutableLiveData(Color.parseColor("#e76c20"))
    val message = MutableLiveData<String>()
    val visible = MutableLiveData<Boolean>()

    val eventChannel = SingleLiveEvent<LeagueStyleState>(LeagueStyleState.Idle)

}
