/*
 * Runs the sign-up form: it binds the form to a Koin-provided view model, collects date of birth
 * and country, and sends the form through the view model when the register button is tapped. The
 * view model reports back through two streams. Its register state drives success navigation and
 * validation errors, and its error events reach the base class's result hook. On success the
 * fragment registers the device's push token, logs the completion and moves to email verification.
 * The country arrives from the select-country screen through the saved state of the current back
 * stack entry.
 */
package com.app.perfectpicks.fragment.registration

import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.app.PerfectPicks.R
import com.app.perfectpicks.api.request.FCMReqModel
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.EditFormBinding
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.result.RegisterResult
import com.app.perfectpicks.util2.AnalyticsTracker
import com.app.perfectpicks.util2.DatePatterns
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.LocaleUtils
import com.app.perfectpicks.util2.disableCopyPaste
import com.app.perfectpicks.util2.formatDate
import com.app.perfectpicks.util2.MiscUtils.openWebPage
import com.app.perfectpicks.util2.SpanItem
import com.app.perfectpicks.util2.SpanStyle
import com.app.perfectpicks.util2.toSpannable
import com.app.perfectpicks.viewmodel.register.RegisterViewModel
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.firebase.iid.FirebaseInstanceId
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date

class RegistrationFragment : BaseFragment<EditFormBinding>(R.layout.fragment_register), View.OnClickListener {

    /**
     * Scoped by Koin's viewModel delegate, so it outlives view recreation and keeps the form
     * values typed so far.
     */
    private val viewModel: RegisterViewModel by viewModel()
    /**
     * Used here only to log a completed registration.
     */
    val preferences: AnalyticsTracker by inject()

    /**
     * Sends the push token only once the Firebase instance id task succeeds, because the request
     * is built inside that callback. The locale's language may be null, and it is passed through
     * as is.
     */
    private fun registerFcmToken(userId: String) {
        val locale = LocaleUtils.getCurrentLocale(requireContext())?.language
        val androidId = Settings.Secure.getString(
            requireActivity().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { fcmToken ->
            viewModel.addFCMToken(
                FCMReqModel(
                    fcmToken.token, androidId,
                    locale,
                    userId
                )
            )
        }
    }

    /**
     * Observed with the view lifecycle, so updates stop when the view is destroyed.
     */
    private fun observeRegisterResult() {
        viewModel.registerState.observe(viewLifecycleOwner) {
            when (it) {
                is RegisterResult.ApiSuccess -> {
                    activity?.let { IntentHelper.hideKeyboard(it) }
                    // Falls back to an empty id when the response carries no user data.
                    registerFcmToken(it.loginResModel.data?._id ?: "")
                    preferences.logRegistrationComplete()
                    // Navigation needs the returned user's email and id; without user data the
                    // screen stays put. A blank referral field is sent as null rather than empty
                    // text.
                    it.loginResModel.data?.let { user ->
                        findNavController().navigate(
                            ActionRegistrationFragmentDirections.actionToEmailVerify(
                                userEmail = user.sEmail, userId = user._id, isFromRegisterFrag = true,
                                referralCode = binding.etReferralCode.text.toString().takeIf { it.isNotEmpty() }
                            )
                        )
                    }
                    // Loading is cleared after navigation is requested, whether or not user data
                    // was present.
                    viewModel.loadingState.postValue(false)
                }
                is RegisterResult.ValidationError -> {
                    viewModel.loadingState.postValue(false)
                    showError(it.errorMessage)
                }
                // The starting state needs no action.
                RegisterResult.Initial -> {}
                is RegisterResult.SuccessMessage -> {
                    successToast(it.successMessage.orEmpty())
                }
            }
        }
    }

    private fun setClickListeners() {
        binding.searchBar.submitButton.setOnClickListener(this)
        binding.etDob.setOnClickListener(this)
        binding.etChooseCountry.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
    }

    private fun updateApiBanner(){
        // Picks the header background from the stored API type: black for "UAT_API", pink for
        // "MOCK_API", and the green gradient for anything else.
        when(prefs.getUrlType()){
            "UAT_API" -> {
                binding.searchBar.header.setBackgroundResource(R.color.black)
            }
            "MOCK_API" -> {
                binding.searchBar.header.setBackgroundResource(R.color.color_pink_header)
            }
            else -> {
                binding.searchBar.header.setBackgroundResource(R.drawable.bg_gradient_green_top_to_bottom)
            }
        }
    }

    private fun setupTermsText() {
        // The terms line is a plain prefix in the title colour followed by an underlined green
        // part whose click opens the terms link.
        val spartItems = listOf(
            SpanItem(StringResources.resolveString("k_register_accept") + " ", SpanStyle.NONE, ContextCompat.getColor(requireContext(), R.color.text_color_title)) ,
            SpanItem(StringResources.resolveString("k_register_tc") , SpanStyle.UNDERLINE, ContextCompat.getColor(requireContext(), R.color.border_color_green), {
                openWebPage(StringResources.resolveString("k_terms_condition_link"), requireActivity())
            })
        )
        binding.ckbxTermsCondition.text = spartItems.toSpannable()
        // Without LinkMovementMethod, the clickable span in the checkbox text would not receive
        // taps.
        binding.ckbxTermsCondition.movementMethod = LinkMovementMethod.getInstance()
        binding.ckbxPriceEligibility.text = StringResources.resolveString("k_ensure_real_user")
    }

    /**
     * The country listener is attached before the other setup, so a value left under key "1" by
     * the select-country screen is posted into the view model when this view is shown again. The
     * value is cast to String.
     */
    override fun loadData() {
        updateApiBanner()
        requireActivity().apply {
            window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.color_text_input_border)
        }
        binding.setViewModel(viewModel)
        // Country chosen on the select-country screen
        findNavController().currentBackStackEntry?.let { entry ->
            entry.savedStateHandle?.let { backStackEntry ->
                backStackEntry.getLiveData<Any>("1")?.observe(viewLifecycleOwner){ result ->
                    viewModel.country.postValue(result as String)
                }
            }
        }

        setupTermsText()
        observeRegisterResult()
        setClickListeners()
        binding.etChooseCountry.disableCopyPaste()
        binding.etDob.disableCopyPaste()
    }

    /**
     * The base class observes this stream and passes each item to onResult.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>> {
        return viewModel.errorEvents
    }

    override fun onResult(apiResult: ApiResult<Any>) {
        // Only results that carry an error are acted on. They are shown, and the loading indicator
        // is cleared.
        apiResult.error?.let {
            showError(it)
            viewModel.loadingState.postValue(false)
        }
    }

    private fun showDatePicker() {
        val builder = CalendarConstraints.Builder()
        // Rolling the year back 18 gives the latest allowed birth date. Opened today, the picker
        // allows days only up to this same day 18 years ago, and it opens at that month.
        val calendar = Calendar.getInstance().apply {
            roll(Calendar.YEAR, -18)
        }
        builder.setValidator(com.google.android.material.datepicker.DateValidatorPointBackward.before(calendar.timeInMillis))
        builder.setEnd(calendar.timeInMillis)
        builder.setOpenAt(calendar.timeInMillis)
        val builderRange = MaterialDatePicker.Builder.datePicker()
        builderRange.setCalendarConstraints(builder.build())
        // Preselects the date already chosen. A null value leaves the picker without a selection.
        builderRange.setSelection((viewModel.dateOfBirth.value)?.time)
        builderRange.setTitleText(StringResources.resolveString("k_register_date_of_birth"))
        val datePicker = builderRange.build()
        // The selection arrives as epoch milliseconds and is stored as a Date.
        datePicker.addOnPositiveButtonClickListener { dateSelected ->
            viewModel.dateOfBirth.postValue(Date(dateSelected))
            viewModel.gender.postValue(formatDate(dateSelected, DatePatterns.slashDatePattern))
        }

        datePicker.show(parentFragmentManager, "dob")
    }

    override fun onClick(v: View?) {
        // Dispatches on the clicked view's id. A null view or an unlisted id does nothing.
        when (v?.id) {
            R.id.btn_register -> {
                activity?.let { IntentHelper.hideKeyboard(it) }
                viewModel.register()
            }
            R.id.btn_back -> {
                activity?.let { IntentHelper.hideKeyboard(it) }
                findNavController().popBackStack()
            }
            R.id.et_dob -> showDatePicker()
            R.id.et_choose_country ->{
                activity?.let { IntentHelper.hideKeyboard(it) }
                findNavController().navigate(R.id.action_registrationFragment_to_selectCountryFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
