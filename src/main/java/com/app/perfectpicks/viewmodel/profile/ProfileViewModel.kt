/*
 * Runs two profile actions, clearing onboarding and logging out. Each one raises loadingState,
 * calls its repository inside launch with the shared errorHandler, and on a non-null response
 * posts one result to events for the screen to consume.
 */
package com.app.perfectpicks.viewmodel.profile

import android.graphics.Color

import androidx.lifecycle.MutableLiveData

import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.repository.CommonRepository
import com.app.perfectpicks.repository.profile.ProfileRepository
import com.app.perfectpicks.result2.ProfileResult

class ProfileViewModel(
    private val commonRepository: CommonRepository,
    private val profileRepository: ProfileRepository
) : BaseVM() {
    val pendingCount = MutableLiveData<Int>()
    private val color = MutableLiveData(Color.parseColor("#cb242e"))
    val success = MutableLiveData<Boolean>()
    val enabled = MutableLiveData(false)
    val events = SingleLiveEvent<ProfileResult>(ProfileResult.Idle)

    fun clearOnboarding(

    ) {
        loadingState.value = true

        launch {
            commonRepository.clearOnboarding(errorHandler)?.let { data ->

                events.value = ProfileResult.onClearOnboardingSuccess(data)
            }
        }
    }

    fun logout(key: String, environment: String? = null) {
        loadingState.value = true

        launch {
            // environment is not passed to the API; it is only carried through into the success
            // event.
            profileRepository.logoutAPI(key, errorHandler)?.let { data ->
                events.value = ProfileResult.LogOutSuccess(data,environment)
            }
        }
    }
}
