/*
 * Collects sign-up form input through LiveData fields, checks it against a fixed sequence of
 * rules, then sends a trimmed request through RegisterRepository. register() is the entry point.
 * validateInputs stops at the first failing rule and posts a ValidationError, carrying a localized
 * message, to registerState. Only when every rule passes does callRegisterApi set loadingState and
 * launch the request. A non-null response is posted to registerState as ApiSuccess. addFCMToken
 * runs on its own and shares only errorHandler with the registration path.
 */
package com.app.perfectpicks.viewmodel.register

import androidx.lifecycle.MutableLiveData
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

    /**
     * The form writes these fields and this class reads only their current value, so a field the
     * user never touched is null and counts as missing.
     */
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val dateOfBirth = MutableLiveData<Date>()
    val gender = MutableLiveData<String>()
    val country = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val confirmEmail = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()
    val referralCode = MutableLiveData<String>()
    val tcAccepted = MutableLiveData<Boolean>()
    val realUser = MutableLiveData<Boolean>()

    /**
     * Every validation error and API success for the screen is delivered here, starting from
     * RegisterResult.Initial.
     */
    val registerState = SingleLiveEvent<RegisterResult>(initialState = RegisterResult.Initial)


    /**
     * The checks run in a fixed order and return at the first failure, so the user sees one
     * message at a time; for example, a blank first name together with a bad email reports only
     * the first-name message.
     */
    private fun validateInputs(): Boolean {
        // isNotBlank is called on a nullable value, so a null field is handled here the same way
        // as a blank one.
        if (!firstName.value.isNotBlank()) {
            registerState.postValue(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey(
                        "k_error_signup_firstname_required"
                    )
                )
            )
            return false
        }
        if (!lastName.value.isNotBlank()) {
            registerState.postValue(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey(
                        "k_error_signup_lastname_required"
                    )
                )
            )
            return false
        }
        if (dateOfBirth.value == null) {
            registerState.postValue(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_enter_dob")
                )
            )
            return false
        }
        if (!country.value.isNotBlank()) {
            registerState.postValue(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_enter_country")
                )
            )
            return false
        }
        if (!email.value.isNotBlank()) {
            registerState.postValue(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_enter_email")
                )
            )
            return false
        }
        // The format check runs only after the presence check and on the trimmed text, so leading
        // or trailing spaces alone do not make an address invalid.
        if (email.value?.trim()?.isEmailValid() != true) {
            registerState.postValue(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_valid_email")
                )
            )
            return false
        }
        if (!confirmEmail.value.isNotBlank()) {
            registerState.postValue(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_enter_confirm_email")
                )
            )
            return false
        }
        if (email.value?.trim() != confirmEmail.value?.trim()) {
            registerState.postValue(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_email_do_not_match")
                )
            )
            return false
        }
        if (!password.value.isNotBlank()) {
            registerState.postValue(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_enter_password")
                )
            )
            return false
        }
        // The password is trimmed before the rule is applied, matching the trimmed value placed in
        // the request.
        if (password.value?.trim()?.isPasswordValid() != true) {
            registerState.postValue(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_valid_password")
                )
            )
            return false
        }
        if (!confirmPassword.value.isNotBlank()) {
            registerState.postValue(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_enter_confirm_password")
                )
            )
            return false
        }
        // A confirmation that fails the password rule or differs from the trimmed password gets
        // the same mismatch message.
        if (confirmPassword.value?.trim()?.isPasswordValid() != true ||
            confirmPassword.value?.trim() != password.value?.trim()
        ) {
            registerState.postValue(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_passwords_do_not_match")
                )
            )
            return false
        }
        // Comparing with true makes a null checkbox value count as not accepted, and the same
        // holds for realUser below.
        if (tcAccepted.value != true) {
            registerState.postValue(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_accept_tc")
                )
            )
            return false
        }
        if (realUser.value != true) {
            registerState.postValue(
                RegisterResult.ValidationError(
                    StringResources.getStringForKey("k_accept_real_user")
                )
            )
            return false
        }
        return true
    }

    /**
     * Runs only after validateInputs returned true, so required fields are non-null here. The date
     * of birth is sent as "yyyy/MM/dd", so 5 March 2000 becomes "2000/03/05", and referralCode may
     * still be null.
     */
    private fun callRegisterApi() {
        loadingState.postValue(true)
        launch {
            registerRepository.registerUser(
                RegisterReqModel(
                    sFirstName = firstName.value?.trim(),
                    sLastName = lastName.value?.trim(),
                    dDob = dateOfBirth.value?.let { date -> DateTimeUtils.formatDate(date.time,"yyyy/MM/dd")?.trim() },
                    sCountry = country.value?.trim(),
                    sEmail = email.value?.trim(),
                    sPassword = password.value?.trim(),
                    referralCode = referralCode.value?.trim()
                ),
                errorHandler
            )?.let {
                // registerState changes only when the repository returns a non-null result;
                // otherwise it keeps its previous value.
                registerState.postValue(RegisterResult.ApiSuccess(it))
            }
        }
    }

    /**
     * Leaves loadingState and registerState untouched, so the token request shows no loading state
     * and posts no result to the screen.
     */
    fun addFCMToken(reqFCMReqModel: FCMReqModel) {
        launch { commonRepository.addFCMToken(reqFCMReqModel, errorHandler) }
    }

    /**
     * The form's submit action calls this, and the network request is only made if every
     * validation rule passes.
     */
    fun register() {
        if (validateInputs()) {
            callRegisterApi()
        }
    }
}
