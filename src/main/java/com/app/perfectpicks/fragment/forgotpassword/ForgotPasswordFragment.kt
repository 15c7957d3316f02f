/*
 * Runs the forgot-password screen. loadData binds the view model to the layout, styles the status
 * bar and sign-in link, wires the three click targets and starts observing viewModel.state. A
 * reset-button click calls submitForgotPassword, and the state it later emits is shown as a
 * success or error message while the loading flag is cleared. Errors delivered through errorEvents
 * reach onResult instead. The other two clicks navigate to registration or back up the stack.
 */
package com.app.perfectpicks.fragment.forgotpassword

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment as BaseFrag
import com.app.perfectpicks.databinding.InputFormBinding2
import com.app.perfectpicks.result.ForgotPasswordResult
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.viewmodel.forgotpassword.ForgotPasswordViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordFragment : BaseFrag<InputFormBinding2>(R.layout.fragment_forgot_password),
    View.OnClickListener {

    private val viewModel: ForgotPasswordViewModel by viewModel()

    private fun observeResetResult() {
        // Tied to viewLifecycleOwner, so the observer is dropped with the view, and a rebuilt view
        // registers a fresh one through loadData.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is ForgotPasswordResult.ApiSuccess -> {
                    // The request has finished, so the loading indicator is switched off before
                    // the result is shown.
                    viewModel.loadingState.postValue(false)
                    IntentHelper.hideKeyboard(requireActivity())
                    // A null success counts as failure, and both branches display the text from
                    // getSuccessMessage.
                    if(it.forgotPasswordResModel.success == true)
                        showSuccessMessage(it.forgotPasswordResModel.getSuccessMessage())
                    else
                        showErrorMessage(it.forgotPasswordResModel.getSuccessMessage())

                }
                is ForgotPasswordResult.ValidationError -> {
                    viewModel.loadingState.postValue(false)
                    showErrorMessage(it.errorMessage)
                }
                // The starting state leaves the screen unchanged.
                ForgotPasswordResult.Initial -> {}
                is ForgotPasswordResult.SuccessMessage ->{
                    showSuccessMessage(it.successMessage)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This is the function which sets click listeners
     */
    private fun setClickListeners() {
        binding.run {
            btnLoginRegister.setOnClickListener(this@ForgotPasswordFragment)
            btnResetPassword.setOnClickListener(this@ForgotPasswordFragment)
            tvSignIn.setOnClickListener(this@ForgotPasswordFragment)
        }
    }

    /**
     * This function used as initialisation of various elements used in the screen.
     * Also setting click listeners and observing forgot password result.
     */
    override fun loadData() {
        binding.setFormViewModel(viewModel)
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.border_color_green)
        // The bitwise or adds underlining and keeps any paint flags already set on the text.
        binding.tvSignIn.paintFlags = binding.tvSignIn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        setClickListeners()
        observeResetResult()
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>> {
        return viewModel.errorEvents
    }

    override fun onResult(apiResult: ApiResult<Any>) {
        // Only results that carry an error change the screen; the loading flag is cleared at the
        // same time.
        val error = apiResult.error
        if (error != null) {
            showErrorMessage(error)
            viewModel.loadingState.postValue(false)
        }
    }

    /**
     * This is the function which responds to various onClicks.
     * Reset Password button click is handles to invoke function in ViewModel.
     * Also other click events navigate the user to relevant other screens.
     */
    override fun onClick(v: View?) {
        // A null view or an unlisted id falls through without action.
        when (v?.id) {
            R.id.btn_reset_password -> {
                IntentHelper.hideKeyboard(requireActivity())
                viewModel.submitForgotPassword()
            }
            R.id.btn_login_register -> {
                IntentHelper.hideKeyboard(requireActivity())
                findNavController().navigate(R.id.action_forgotPasswordFragment_to_registrationFragment)
            }
            R.id.tv_sign_in -> {
                // Returns to the previous destination instead of opening a new sign-in screen.
                findNavController().navigateUp()
            }
        }
    }

}
