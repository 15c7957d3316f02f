/*
 * Keeps the email and password the screen enters, checks them, and only if every check passes asks
 * LoginRepository to sign in. Each outcome reaches the screen through resultEvent as a
 * LoginResult: a localized ValidationError for bad input, or LoginApiSuccess and
 * FetchProfileSuccess when the repository returns a non-null value. Network calls run in
 * coroutines started by launch, and repository failures go to errorHandler. addFCMToken sends its
 * request on its own and posts nothing to resultEvent.
 */
package com.app.perfectpicks.viewmodel.login

import androidx.lifecycle.MutableLiveData

import com.app.perfectpicks.api.request.FCMReqModel
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.repository.CommonRepository
import com.app.perfectpicks.repository.LoginRepository
import com.app.perfectpicks.result.LoginResult
import com.app.perfectpicks.util2.isEmailValid
import com.app.perfectpicks.util2.isNotBlank
import com.app.perfectpicks.util2.isPasswordValid

class LoginViewModel(
    private val loginRepository: LoginRepository,
    private val commonRepository: CommonRepository
) : BaseVM() {

    // State
    val email = MutableLiveData<String>()

    val password = MutableLiveData<String>()

    var loggedIn: Boolean = false

    // UI Events
    val resultEvent = SingleLiveEvent<LoginResult>(LoginResult.Initial)

    /**
     * Runs four checks in a fixed order: email present, email format, password present, password
     * format. It stops at the first failure, so a blank email with a bad password only reports
     * k_enter_email.
     */
    private fun validateInputs(): Boolean {
        // Email validation
        if (!email.value.isNotBlank()) {
            resultEvent.value = LoginResult.ValidationError(
                StringResources.resolveString("k_enter_email")
            )
            return false
        }

        // The email is trimmed before the format check. If the value is null, the safe-call chain
        // yields null, which "!= true" counts as invalid.
        if (email.value?.trim()?.isEmailValid() != true) {
            resultEvent.value = LoginResult.ValidationError(
                StringResources.resolveString("k_valid_email")
            )
            return false
        }

        // Password validation
        if (!password.value.isNotBlank()) {
            resultEvent.value = LoginResult.ValidationError(
                StringResources.resolveString("k_enter_password")
            )
            return false
        }

        // The password is trimmed here and again when it is sent, so checking and sending use the
        // same text.
        if (password.value?.trim()?.isPasswordValid() != true) {
            resultEvent.value = LoginResult.ValidationError(
                StringResources.resolveString("k_valid_password")
            )
            return false
        }


        return true
    }

    /**
     * Sends the trimmed credentials. orEmpty turns a null field into an empty string rather than
     * passing null.
     */
    private fun performLogin() {

        loadingState.value = true

        launch {

            loginRepository
                .login(
                    username = email.value?.trim().orEmpty(),
                    password = password.value?.trim().orEmpty(),
                    cb = errorHandler
                )
                ?.let {
                    // The result is posted only when the repository returns non-null. On null,
                    // nothing is posted here.
                    resultEvent.value = LoginResult.LoginApiSuccess(it)
                }
        }
    }

    fun addFCMToken(reqFCMReqModel: FCMReqModel) {

        launch {

            commonRepository
                .addFCMToken(
                    request = reqFCMReqModel,
                    onResult = errorHandler
                )
        }
    }

    fun fetchUserProfileAPI() {

        loadingState.value = true

        launch {

            loginRepository
                .fetchUserProfile(
                    cb = errorHandler
                )
                ?.let {
                    resultEvent.value = LoginResult.FetchProfileSuccess(it)
                }
        }
    }

    /**
     * The public entry point for the login action. The network call happens only when
     * validateInputs returns true.
     */
    fun login() {

        if (validateInputs()) { //1) Validate input

            performLogin() // 2) call login apis
        }
    }
}
