/*
 * Checks the entered email and, only if it passes, asks the repository to send a password reset,
 * reporting the outcome through the single-fire state event. submitForgotPassword is the entry
 * point. validateEmail stops at the first failing check, so each submission emits at most one
 * validation error. The request raises the loading flag first and hands the base class's
 * errorHandler to the repository as its callback.
 */
package com.app.perfectpicks.viewmodel.forgotpassword

import androidx.lifecycle.MutableLiveData
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.repository.ForgotPasswordRepository
import com.app.perfectpicks.result.ForgotPasswordResult
import com.app.perfectpicks.util2.isEmailValid
import com.app.perfectpicks.util2.isNotBlank

class ForgotPasswordViewModel(private val forgotPasswordRepository: ForgotPasswordRepository) :
    BaseVM() {
    val email = MutableLiveData<String>()
    val state =
        SingleLiveEvent<ForgotPasswordResult>(ForgotPasswordResult.Initial)


    /**
     * A null result from the repository emits no state here; failures are left to errorHandler.
     */
    private fun forgotPasswordAPI() {
        loadingState.value = true
        launch {
            forgotPasswordRepository.forgotPassword(
                email = email.value.orEmpty(), cb = errorHandler
            )?.let {
                state.value = ForgotPasswordResult.ApiSuccess(
                    forgotPasswordResModel = it
                )
            }
        }
    }


    private fun validateEmail(): Boolean {
        // The blank check runs first, so an empty field gets the enter-email message rather than
        // the valid-email one.
        if (!email.value.isNotBlank()) {
            state.value =
                ForgotPasswordResult.ValidationError(errorMessage = StringResources.resolveString(
                    "k_enter_email"
                )                )
            return false
        }
        // A missing email is reported as invalid
        if (email.value?.trim()?.isEmailValid() != true) {
            state.value =
                ForgotPasswordResult.ValidationError(errorMessage = StringResources.resolveString(
                    "k_valid_email"))
            return false
        }



        return true
    }

    fun submitForgotPassword() {
        if (validateEmail()) {
            forgotPasswordAPI()
        }
    }
}
