/*
 * Holds the editable profile form for a profile screen, one LiveData per field, and talks to
 * ProfileRepository to load, save and verify it. Every successful server reply goes through
 * applyProfile, which copies the returned ProfileModel into the fields and then posts a
 * ProfileResult to events for the screen to handle. Each network call first sets loadingState and
 * then runs in launch with the shared errorHandler. isInputValid is a separate check and is not
 * called from inside the save methods.
 */
package com.app.perfectpicks.viewmodel.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.app.perfectpicks.FriendPrivacy
import com.app.perfectpicks.api.request.EmailChangeRequest
import com.app.perfectpicks.api.request.RegisterReqModel
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.ProfileModel
import com.app.perfectpicks.repository.profile.ProfileRepository
import com.app.perfectpicks.result2.ProfileResult
import com.app.perfectpicks.util2.DatePatterns
import com.app.perfectpicks.util2.DateTimeUtils
import com.app.perfectpicks.util2.isEmailValid
import com.app.perfectpicks.util2.isNotBlank
import java.io.File
import java.util.Date

class ProfileDetailsViewModel(private val profileRepository: ProfileRepository) : BaseVM() {

    /**
     * Last profile passed to applyProfile; it can only be replaced from inside this class.
     */
    var profile: ProfileModel? = null
        private set
    val email = MutableLiveData<String>()
    val referralCode = MutableLiveData<String>()
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    /**
     * Display text for the birth date; the value actually sent on save comes from birthDate
     * instead.
     */
    val dob = MutableLiveData<String>()
    val country = MutableLiveData<String>()
    val friendsListPrivacy = MutableLiveData<String>()
    val profilePicture = MutableLiveData<String>()

    // True while the profile picture path is not empty
    val saveEnabled = MediatorLiveData<Boolean>()
    /**
     * Despite its name, this observer is attached to profilePicture in init, so saveEnabled
     * follows the picture path and not the email.
     */
    private var emailObserver = Observer<String> {
        saveEnabled.value = it.isNotEmpty()
    }
    val birthDate = MutableLiveData<Date>()

    /**
     * One-shot channel for results and validation errors; it starts as Idle.
     */
    val events = SingleLiveEvent<ProfileResult>(ProfileResult.Idle)

    init {
        saveEnabled.addSource(profilePicture, emailObserver)
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one ValidationError is
     * posted per call. For example, a blank email reports k_enter_email even when the names are
     * also blank.
     */
    fun isInputValid(): Boolean {
        if (isNotBlank(email.value).not()) {
            events.value = ProfileResult.ValidationError(StringResources.getString("k_enter_email"))
            return false
        } else if (email.value?.trim()?.isEmailValid() != true) {
            events.value = ProfileResult.ValidationError(StringResources.getString("k_valid_email"))
            return false
        } else if (isNotBlank(firstName.value).not()) {
            events.value = ProfileResult.ValidationError(StringResources.getString("k_error_signup_firstname_required"))
            return false
        } else if (isNotBlank(lastName.value).not()) {
            events.value = ProfileResult.ValidationError(StringResources.getString("k_error_signup_lastname_required"))
            return false
        } else if (isNotBlank(country.value).not()) {
            events.value = ProfileResult.ValidationError(StringResources.getString("k_enter_country"))
            return false
        }
        return true
    }

    /**
     * A null profile is ignored, so the fields keep their current values.
     */
    fun applyProfile(profile: ProfileModel?) {
        profile?.let {
            this.profile = it
            email.value = it.sEmail
            firstName.value = it.sFirstName
            lastName.value = it.sLastName
            referralCode.value = it.referralCode
            // The stored privacy key is shown as localized text. updateProfileData maps that text
            // back with fromLocaleKey.
            friendsListPrivacy.value = FriendPrivacy.getLocalizedText(it.eFriendsListPrivacy)
            dob.value = it.dDob?.let { date ->
                DateTimeUtils.convertDatePattern(
                    date,
                    DatePatterns.isoDateTimePattern,
                    DatePatterns.slashDatePattern
                )
            }
            country.value = it.sCountry
            // LiveData notifies its observers on every set, even with an equal value, so the
            // picture is only set when it actually changes.
            if (it.sProfilePicture != profilePicture.value) {
                profilePicture.value = it.sProfilePicture
            }
        }
    }

    fun updateProfileData() {
        loadingState.value = true
        launch {
            // For example, a birthDate of 5 March 1990 is sent as "1990/03/05". A privacy text
            // that fromLocaleKey cannot map is sent as an empty string.
            val model = RegisterReqModel(
                firstName.value?.trim(),
                lastName.value?.trim(),
                birthDate.value?.time?.let { DateTimeUtils.formatMillis(it, "yyyy/MM/dd") }?.trim(),
                country.value?.trim(),
                null,
                null,
                eFriendsListPrivacy = FriendPrivacy.fromLocaleKey(friendsListPrivacy.value)?.value ?: ""
            )
            profileRepository.updateProfileDetails(model, errorHandler)?.also {
                applyProfile(it.profile)
                events.value = ProfileResult.UpdateProfileSuccess(it.profile)
            }
        }
    }

    /**
     * Runs in three steps: get a signed URL for the file name, upload the file to that URL, then
     * save the returned profile path. A null result at any step ends the chain without posting an
     * event.
     */
    fun uploadProfilePic(profileFile: File) {
        loadingState.value = true
        launch {
            val signedUrlResponse = profileRepository.getSignedUrl(profileFile.name, errorHandler)
            if (signedUrlResponse != null) {
                val sUrl = signedUrlResponse.data?.sURL
                if (sUrl != null) {
                    val changePic = profileRepository.uploadFileToAWS(sUrl, profileFile, errorHandler)
                    if (changePic != null) {
                        // If the signed-URL response has no path, an empty string is sent.
                        val profilePath = signedUrlResponse.data?.sProfilePic ?: ""
                        val response = profileRepository.uploadProfilePath(profilePath, errorHandler)
                        if (response != null) {
                            applyProfile(response.profile)
                            events.value = ProfileResult.UpdateProfileSuccess(response.profile)
                        }

                    }
                }
            }
        }
    }

    fun verifyEmail() {
        loadingState.value = true
        launch {
            val request = EmailChangeRequest(email.value?.trim())
            profileRepository.requestEmailChange(request, errorHandler)?.also {
                events.value = ProfileResult.VerifyEmailCodeSuccess(it)
            }
        }
    }

    /**
     * By default the loader is off, so the profile can be refreshed in the background.
     */
    fun fetchUserProfile(showLoader: Boolean = false) {
        loadingState.value = showLoader
        launch {
            profileRepository.fetchUserProfile(errorHandler)?.also {
                applyProfile(it.data?.profile)
                events.value = ProfileResult.FetchProfileSuccess(it)
            }
        }
    }
}
