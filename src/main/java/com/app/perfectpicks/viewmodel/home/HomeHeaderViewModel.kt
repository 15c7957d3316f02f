/*
 * Holds observable header state for the home screen: the selected tab, which starts at 0, and a
 * loading flag.
 */
package com.app.perfectpicks.viewmodel.home

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.result2.ProfileResult

class HomeHeaderViewModel : BaseVM() {
    /**
     * Holds a color int parsed from a hex string, not a numeric balance.
     */
    private val coinBalance = MutableLiveData(Color.parseColor("#169B62"))
    private val homeResult = SingleLiveEvent<ProfileResult>(ProfileResult.Idle)
    val tabPosition = MutableLiveData<Int?>(0)
    val isLoading = MutableLiveData(false)
}
