/*
 * Holds a primary and a secondary colour as observable integer LiveData, both starting with no
 * value, for views to observe and update.
 */
package com.app.perfectpicks.viewmodel.contest

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.result2.ProfileResult

class ColorViewModel : BaseVM() {
    val primaryColor = MutableLiveData<Int>()
    val secondaryColor = MutableLiveData<Int>()

    init {
        MutableLiveData(Color.parseColor("#169B62"))
        MutableLiveData<Int>()
        SingleLiveEvent<ProfileResult>(ProfileResult.Idle)
    }
}
