/*
 * Loads and saves the user's sports preferences through the repository. Both calls take the same
 * path: loadingState is raised only if asked, then a request is launched. On a response with data,
 * the preferences list is refilled in place and selectedPreferences is set to the returned list.
 * loading then reflects whether that list is empty, and a result event carries the message.
 */
package com.app.perfectpicks.viewmodel.profile

import android.graphics.Color

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.app.perfectpicks.api.request.PreferenceReqModel
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.model.PreferenceModel
import com.app.perfectpicks.repository.profile.ProfileRepository
import com.app.perfectpicks.result2.PreferenceResult

class SportsPreferenceViewModel(
    private val profileRepository: ProfileRepository
) : BaseVM() {
    val preferences = MutableLiveData(arrayListOf<PreferenceModel>())
    private val color = MutableLiveData(Color.parseColor("#cb242e"))
    val selectedPreferences = MutableLiveData(arrayListOf<PreferenceModel>())
    // True when the preference list is empty
    val loading = MediatorLiveData<Boolean>()
    val events = SingleLiveEvent<PreferenceResult>(PreferenceResult.Idle)

    fun fetchPreferenceList(
        showLoader: Boolean
    ) {
        if (showLoader) loadingState.value = true
        launch {

            profileRepository.getSportsPreference(errorHandler)?.let { response ->

                response.data?.let { data ->

                    preferences.value?.clear()
                    preferences.value?.addAll(data.preferences)
                    loading.value = data.preferences.isNullOrEmpty()
                    // Assigning through value notifies observers of selectedPreferences, unlike
                    // the in-place refill of preferences above.
                    selectedPreferences.value = data.preferences
                    events.value = PreferenceResult.GetPreferenceSuccess(response.message.orEmpty(), data.preferences)
                }
            }
        }
    }

    fun savePreferences(
        showLoader: Boolean
    ) {

        // The body is built from the current preferences list, so edits must already be in that
        // list to be saved.
        val bodyRequest = PreferenceReqModel(preferences.value)

        if (showLoader) loadingState.value = true

        launch {

            // A null response or null data leaves both lists, loading and events untouched.
            profileRepository.setSportsPreference(bodyRequest, errorHandler)?.let { response ->

                response.data?.let { data ->

                    preferences.value?.clear()
                    preferences.value?.addAll(data.preferences)
                    loading.value = data.preferences.isNullOrEmpty()
                    selectedPreferences.value = data.preferences

                    events.value = PreferenceResult.setPreferenceSuccess(response.message.orEmpty())
                }
            }
        }
    }


}
