/*
 * Shows a non-cancellable bottom sheet where the user submits a code, either to finish
 * registration or to confirm an email change, depending on the navigation arguments. initViews
 * copies those arguments into the VerifyCodeViewModel, binds the texts and starts observing its
 * events. On VerifyCodeSuccess the token is stored and the profile is fetched. FetchProfileSuccess
 * then opens the dashboard, either directly or after the walkthrough returns RESULT_OK. The
 * email-change path instead ends on EmailVerificationSuccess, which writes a flag into the
 * previous back stack entry and pops this sheet.
 */
package com.app.perfectpicks.fragment.registration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.PerfectPicks.R
import com.app.perfectpicks.activity.DashBoardActivity
import com.app.perfectpicks.activity.WalkThroughActivity
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseBottomSheet
import com.app.perfectpicks.databinding.InputFormBinding
import com.app.perfectpicks.localization.SdkConfig
import com.app.perfectpicks.result.VerifyResult
import com.app.perfectpicks.util2.AnalyticsTracker
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.SnackbarHelper
import com.app.perfectpicks.util2.SpanItem
import com.app.perfectpicks.util2.SpanStyle
import com.app.perfectpicks.util2.toSpannable
import com.app.perfectpicks.viewmodel.register.VerifyCodeViewModel
import com.appsflyer.AppsFlyerLib
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailVerifyBSFragment : BaseBottomSheet<InputFormBinding>(R.layout.fragment_verify_email), View.OnClickListener {

    private val viewModel by viewModel<VerifyCodeViewModel>()

    private val navArgs by navArgs<EmailVerifyBSFragmentArgs>()

    /**
     * Request code for the walkthrough launch; onActivityResult only opens the dashboard when the
     * returning code matches it.
     */
    private val requestCode = 1001

    val sessionManager: AnalyticsTracker by inject()

    override fun initViews() {

        binding.setViewModel(viewModel)

        // The back key and outside taps cannot dismiss the sheet, so leaving depends on the click
        // handler.
        isCancelable = false

        observeViewModelState()

        // Missing arguments become empty strings rather than null in the view model.
        viewModel.phone = navArgs.userId ?: ""
        viewModel.email = navArgs.userEmail ?: ""

        viewModel.emailChange = navArgs.isFromEditProfile
        viewModel.referralCode = navArgs.referralCode

        // Must run after emailChange is set, because the texts are chosen from that flag.
        bindTexts()

        setClickListeners()
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>> {
        return viewModel.errorEvents
    }

    override fun onResult(it: ApiResult<Any>) {
        // Only results with reqCode 1 are logged as a failed registration code; any result that
        // carries an error, whatever its code, is shown and clears the loading state.
        if (it.reqCode == 1) {
            sessionManager.logRegistrationCodeFailure()
        }
        it.error?.let { it1 ->
            showError(it1)
            viewModel.loadingState.value = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The qualified this is needed because the requestCode parameter shadows the field of the
        // same name.
        if (requestCode == this@EmailVerifyBSFragment.requestCode && resultCode == Activity.RESULT_OK) {
            openDashboard()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close_dialog -> {
                IntentHelper.hideKeyboard(requireActivity())
                findNavController().popBackStack()
            }

            R.id.btn_verify_code -> {
                IntentHelper.hideKeyboard(requireActivity())
                viewModel.submit()
            }
        }
    }

    private fun observeViewModelState() {
        // Observing with the fragment as owner stops delivery of events once the fragment is
        // destroyed.
        viewModel.events.observe(this) { state ->
            when (state) {
                is VerifyResult.VerifyCodeSuccess -> {
                    // Tracking registration event of AppsFlyer
                    if (SdkConfig.resolveString("appsflyerEnabled").toBoolean()) {
                        AppsFlyerLib.getInstance()
                            .logEvent(requireActivity().applicationContext, "af_complete_registration", HashMap())
                    }

                    sessionManager.logRegistrationCodeSuccess()
                    // The token is saved before the profile fetch, and the fetch's
                    // FetchProfileSuccess event drives the next navigation step.
                    prefs.setAccessToken(state.loginResModel.data?.sToken)
                    viewModel.fetchUserProfile()
                }

                is VerifyResult.ResendCodeSuccess -> {
                    viewModel.loadingState.value = false
                    // The success message comes from the response and falls back to an empty
                    // string when the response is null.
                    showMessage(state.baseResponse?.getSuccessMessage() ?: "")
                }

                is VerifyResult.FetchProfileSuccess -> {
                    viewModel.loadingState.value = false
                    state.userProfile?.data?.profile?.let {
                        prefs.saveProfile(
                            it
                        )
                    }
                    // When the onboarding flag is not "true", the dashboard opens at once;
                    // otherwise the walkthrough runs first and onActivityResult opens the
                    // dashboard on RESULT_OK.
                    if (!SdkConfig.resolveString("show_onboarding_takeover").toBoolean())
                        openDashboard()
                    else
                        startActivityForResult(WalkThroughActivity::class.java, requestCode)
                }

                is VerifyResult.EmailVerificationSuccess -> {
                    viewModel.loadingState.value = false
                    SnackbarHelper.showSuccessSnackbar(state.baseResponse?.getSuccessMessage() ?: "", parentFragment?.view, null)
                    // Report the result to the previous destination through its saved state
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("18", true)
                    // The flag is set before popping, because the previous entry has to receive it
                    // while it is still the previous destination.
                    findNavController().popBackStack()
                }

                is VerifyResult.ValidationError -> {
                    viewModel.loadingState.value = false
                    showError(state.errorMessage)
                }
                is VerifyResult.SuccessMessage -> {
                    // Unlike the other branches, this one leaves the loading state untouched.
                    showMessage(state.successMessage)
                }

                else -> {
                }
            }
        }
    }

    private fun setClickListeners() {
        binding.ivClear.setOnClickListener(this)
        binding.btnVerifyCode.setOnClickListener(this)
    }

    private fun openDashboard() {
        // The extra passes isFromRegisterFrag to the dashboard, and finishing the host activity
        // keeps back navigation from returning to this flow.
        startActivity(DashBoardActivity::class.java, Bundle().apply {
            putBoolean("24", navArgs.isFromRegisterFrag)
        })
        requireActivity().finish()
    }

    private fun bindTexts(){
        // The trailing space separates plain text from the underlined link; tapping "click_here"
        // calls resendCode, whose result arrives as ResendCodeSuccess.
        val message = listOf(
            SpanItem("${SdkConfig.resolveString("k_register_info_3")} ", SpanStyle.NONE, ContextCompat.getColor(requireContext(), R.color.text_color_title)),
            SpanItem(SdkConfig.resolveString("click_here"), SpanStyle.UNDERLINE, ContextCompat.getColor(requireContext(), R.color.border_color_green)) {
                viewModel.resendCode()
            }
        ).toSpannable()

        val link = listOf(
            SpanItem("${SdkConfig.resolveString("k_register_info_4")} ", SpanStyle.NONE, ContextCompat.getColor(requireContext(), R.color.text_color_title)),
            SpanItem(SdkConfig.resolveString("k_support_email"), SpanStyle.UNDERLINE, ContextCompat.getColor(requireContext(), R.color.border_color_green)) {
                // The second span opens an email composer addressed to the configured support
                // email with an empty subject.
                IntentHelper.sendEmail(
                    requireActivity(),
                    arrayOf(SdkConfig.resolveString("k_support_email")),
                    ""
                )
            }
        ).toSpannable()

        binding.tvError.text = message
        // LinkMovementMethod is what lets the clickable spans receive taps; without it the links
        // render but do nothing.
        binding.tvError.movementMethod = LinkMovementMethod.getInstance()
        binding.tvCounter.text = link
        binding.tvCounter.movementMethod = LinkMovementMethod.getInstance()

        // The email-change flag picks between the verification texts and the registration texts,
        // including the button label.
        if(viewModel.emailChange) {
            binding.tvVerifyInfo1.text = SdkConfig.resolveString("k_verification_info_1")
            binding.tvVerifyInfo2.text = SdkConfig.resolveString("k_verification_info_2")
            binding.btnVerifyCode.text = SdkConfig.resolveString("k_verify")
        }
        else {
            binding.tvVerifyInfo1.text = SdkConfig.resolveString("k_register_info_1")
            binding.tvVerifyInfo2.text = SdkConfig.resolveString("k_register_info_2")
            binding.btnVerifyCode.text = SdkConfig.resolveString("k_register")
        }
    }
}
