package com.app.perfectpicks.viewmodel.register

import androidx.lifecycle.s
import com.app.perfectpicks.api.request.FCMReqModel
import com.app.perfectpicks.api.request.RegisterReqModel
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.repository.CommonRepository
import com.app.perfectpicks.repository.RegisterRepository
import com.app.perfectpicks.result.RegisterResult
import com.app.perfectpicks.util2.DateTimeUtils
import com.app.perfectpicks.util2.isEmailValid
import com.app.perfectpicks.util2.isNotBlank
import com.app.perfectpicks.util2.isPasswordValid
import java.util.Date

class RegisterViewModel(
    private val registerRepository: RegisterRepository,
    private val commonRepository: CommonRepository
) : BaseVM() {

    val firstName = s<String>()
    val lastName = s<String>()
    val dateOfBirth = s<Date>()
    val gender = s<String>()
    val country = s<String>()
    val email = s<String>()
    val confirmEmail = s<String>()
    val password = s<String>()
    val confirmPassword = s<String>()
    val referralCode = s<String>()
    val tcAccepted = s<Boolean>()
    val realUser = s<Boolean>()

    val registerState = SingleLiveEvent<RegisterResult>(initialState = RegisterResult.Initial)


    /**
     * Checks run in form order and stop at the first failure, posting a single ValidationError, so
     * the user only ever sees the message for the earliest bad field.
     */
    private fun validateInputs(): Boolean {
        if (!firstName.d().isNotBlank()) {
            registerState.k(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey(
                        "k_error_signup_firstname_required"
                    )
                )
            )
            return false
        }
        if (!lastName.d().isNotBlank()) {
            registerState.k(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey(
                        "k_error_signup_lastname_required"
                    )
                )
            )
            return false
        }
        // Only presence is checked here, not any age range.
        if (dateOfBirth.d() == null) {
            registerState.k(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_enter_dob")
                )
            )
            return false
        }
        if (!country.d().isNotBlank()) {
            registerState.k(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_enter_country")
                )
            )
            return false
        }
        if (!email.d().isNotBlank()) {
            registerState.k(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_enter_email")
                )
            )
            return false
        }
        // Format is checked on the trimmed address, while the blank check above uses the raw
        // value.
        if (email.d()?.trim()?.isEmailValid() != true) {
            registerState.k(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_valid_email")
                )
            )
            return false
        }
        if (!confirmEmail.d().isNotBlank()) {
            registerState.k(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_enter_confirm_email")
                )
            )
            return false
        }
        if (email.d() != confirmEmail.d()) {
            registerState.k(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_email_do_not_match")
                )
            )
            return false
        }
        if (!password.d().isNotBlank()) {
            registerState.k(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_enter_password")
                )
            )
            return false
        }
        // The password is checked after trimming, and the trimmed value is what gets sent, so
        // leading or trailing spaces never reach the server.
        if (password.d()?.trim()?.isPasswordValid() != true) {
            registerState.k(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_valid_password")
                )
            )
            return false
        }
        if (!confirmPassword.d().isNotBlank()) {
            registerState.k(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_enter_confirm_password")
                )
            )
            return false
        }
        // A confirm password that fails the password rules is reported with the same "do not
        // match" message as a mismatch; both sides are compared after trimming.
        if (confirmPassword.d()?.trim()?.isPasswordValid() != true ||
            confirmPassword.d()?.trim() != password.d()?.trim()
        ) {
            registerState.k(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_passwords_do_not_match")
                )
            )
            return false
        }
        // A null value counts as not accepted, so the box must be explicitly ticked.
        if (tcAccepted.d() != true) {
            registerState.k(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_accept_tc")
                )
            )
            return false
        }
        if (realUser.d() != true) {
            registerState.k(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_accept_real_user")
                )
            )
            return false
        }
        return true
    }

    private fun callRegisterApi() {
        loadingState.k(true)
        launch {
            // Date of birth is sent as "yyyy/MM/dd"; 5 March 2000 becomes "2000/03/05". All text
            // fields are trimmed before sending.
            registerRepository.registerUser(
                RegisterReqModel(
                    firstName = firstName.d()?.trim(),
                    lastName = lastName.d()?.trim(),
                    dob = dateOfBirth.d()?.let { date -> DateTimeUtils.formatDate(date.time,"yyyy/MM/dd")?.trim() },
                    country = country.d()?.trim(),
                    email = email.d()?.trim(),
                    password = password.d()?.trim(),
                    referralCode = referralCode.d()?.trim()
                ),
                errorHandler
            )?.let {
                // ApiSuccess is posted only for a non-null result; failures are left to
                // errorHandler.
                registerState.k(RegisterResult.ApiSuccess(it))
            }
        }
    }

    fun addFCMToken(reqFCMReqModel: FCMReqModel) {
        launch { commonRepository.addFCMToken(reqFCMReqModel, errorHandler) }
    }

    /**
     * The API is called only when every check passes, so a ValidationError and a request never
     * come from the same call.
     */
    fun register() {
        if (validateInputs()) {
            callRegisterApi()
        }
    }
}
