/*
 * Holds colour values as LiveData for observers. The accent colour starts as a fixed parsed hex
 * value, the other colours start empty, and resultEvent starts at ProfileResult.Idle.
 */
package com.app.perfectpicks.viewmodel.lol

import android.graphics.Color

import androidx.lifecycle.MutableLiveData

import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.result2.ProfileResult

class ColorViewModel : BaseVM() {
    val primaryColor = MutableLiveData<Int>()
    val secondaryColor = MutableLiveData<Int>()
    val accentColor = MutableLiveData(Color.parseColor("#e76c20"))
    val backgroundColor = MutableLiveData<Int>()

    val resultEvent= SingleLiveEvent<ProfileResult>(ProfileResult.Idle)

}
