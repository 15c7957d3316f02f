/*
 * Drives a verification-code screen: submit checks codeInput, then verifies the code either for
 * registration or for an email change, depending on the emailChange flag. The caller sets that
 * flag, together with email and referralCode, before submitting. Every outcome is posted to the
 * single events stream as a VerifyResult. Each network call raises loadingState and runs in
 * BaseVM's launch with its errorHandler.
 */
package com.app.perfectpicks.viewmodel.register

import androidx.lifecycle.MutableLiveData

import com.app.perfectpicks.api.request.EmailChangeRequest
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.repository.RegisterRepository
import com.app.perfectpicks.repository.profile.ProfileRepository
import com.app.perfectpicks.result.VerifyResult
import com.app.perfectpicks.util2.isNotBlank

class VerifyCodeViewModel(private val registerRepository: RegisterRepository,
                          private val profileRepository: ProfileRepository) : BaseVM() {

    val codeInput = MutableLiveData<String>()

    /**
     * Only reached through submit after validation passes; a null repository response posts no
     * event, so the screen sees no success.
     */
    private fun verifyCode() {
        loadingState.value = true
        launch {
            if (!emailChange) {
                // Input padded with spaces is trimmed, and a missing code or referral code is sent
                // as an empty string rather than null.
                val response = registerRepository.verifyCode(email, codeInput.value?.trim().orEmpty(), referralCode?.trim().orEmpty(), errorHandler)
                response?.let { events.value = VerifyResult.VerifyCodeSuccess(it) }
            } else {
                // The email-change request takes the code as a number, so the trimmed text is
                // converted to Int before sending.
                val response = profileRepository.verifyEmailChange(EmailChangeRequest(email, codeInput.value?.trim()?.toInt()), errorHandler)
                response?.let { events.value = VerifyResult.EmailVerificationSuccess(it) }
            }
        }
    }

    var email: String = ""
    var phone: String = ""
    var referralCode : String? = null
    /**
     * Selects the flow for both verifyCode and resendCode; false means registration.
     */
    var emailChange : Boolean = false

    val events = SingleLiveEvent<VerifyResult>(VerifyResult.Initial)

    //validate code
    private fun validateCode(): Boolean {
        if (codeInput.value.isNotBlank()) {
            return true
        }
        else {
            // A failed check is reported to the screen as a ValidationError event, with its
            // message looked up by key.
            events.value = VerifyResult.ValidationError(StringResources.getString("k_enter_valid_code"))
            return false
        }
    }

    fun submit(){
        if (validateCode()) {
            //is validated
            verifyCode()
        }
    }

    fun fetchUserProfile() {
        loadingState.value = true
        launch {
            // Posts FetchProfileSuccess only when the registration repository returns a profile.
            registerRepository.fetchUserProfile(errorHandler)?.let { events.value =
                VerifyResult.FetchProfileSuccess(it)
            }
        }
    }

    fun resendCode(){
        loadingState.value = true
        launch {
            if (!emailChange) {
                // Registration resends to the e-mail address. The email-change flow instead requests
                // a new change for the stored email, and both report ResendCodeSuccess.
                val response = registerRepository.resendCode(email, errorHandler)
                response?.let { events.value = VerifyResult.ResendCodeSuccess(it) }
            } else {
                val response = profileRepository.requestEmailChange(
                    EmailChangeRequest(
                        email
                    ), errorHandler
                )
                response?.let { events.value = VerifyResult.ResendCodeSuccess(it) }
            }
        }
    }

}
