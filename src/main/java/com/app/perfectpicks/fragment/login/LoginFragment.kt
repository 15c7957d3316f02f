/*
 * Drives the login screen: it binds the view model to the layout, sends button taps to login,
 * registration or password recovery, and reacts to results that the view model posts. A successful
 * login either sends an unverified user to email verification or stores the access token and
 * fetches the profile before opening the dashboard. Errors arrive on a separate stream through
 * onResult. The push token is registered at most once per view model.
 */
package com.app.perfectpicks.fragment.login

import android.graphics.Paint
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.api.request.FCMReqModel
import com.app.perfectpicks.databinding.LoginBindingBase
import com.app.perfectpicks.result.LoginResult
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.LocaleUtils
import com.app.perfectpicks.viewmodel.login.LoginViewModel
import com.google.firebase.iid.FirebaseInstanceId
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseFragment<LoginBindingBase>(R.layout.fragment_login), View.OnClickListener {
    private val viewModel: LoginViewModel by viewModel()

    override fun loadData() {
        // Sets the status bar to white while this screen is shown.
        requireActivity().window.statusBarColor = ContextCompat.getColor(this.requireContext(), R.color.white)

        binding.setViewModel(viewModel)
        observeLoginResult()
        bindClickListeners()
        // The OR keeps any existing paint flags and adds only the underline.
        binding.forgotPasswordButton.paintFlags = (binding.forgotPasswordButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG)

        // The flag lives on the view model, so a recreated view does not send the token again
        // while that view model survives.
        if (!viewModel.loggedIn){
            requestFcmToken()
            viewModel.loggedIn = true
        }

    }

    /**
     * This method request for FCM token to firebase
     * After getting a FCM token will add FCM token API.
     */
    private fun requestFcmToken(){
        // lang is null when no current locale is returned, and it is passed on as null.
        val locale = LocaleUtils.getCurrentLocale(requireContext())
        val lang = locale?.language
        val contentResolver = requireContext().applicationContext.contentResolver
        // The request runs asynchronously, and the device id is read only once a token has
        // arrived. Nothing is sent if the request fails.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult ->
            val androidId =
                Settings.Secure.getString(
                    contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            viewModel.addFCMToken(FCMReqModel(instanceIdResult.token,androidId,lang))
        }

    }



    /**
     * The base class observes this stream and routes each item to onResult.
     */
    override fun getResultLiveData() : LiveData<ApiResult<Any>>{
        return viewModel.errorEvents
    }
    override fun onResult(apiResult: ApiResult<Any>) {
        // Only error results matter here. Clearing loading lets the user try again.
        apiResult.error?.let {
            showMessage(it)
            viewModel.loadingState.value = false
        }

    }

    private fun observeLoginResult() {
        val observer: Observer<LoginResult> = Observer { result ->
            when (result) {
                is LoginResult.LoginApiSuccess -> {
                    val loginData = result.loginResModel.data
                    loginData?.let {
                        // A missing or empty token means the account is not verified yet, so the
                        // user goes to email verification with the profile's email and id. Nothing
                        // navigates if the profile is null.
                        if (loginData.sToken.isNullOrEmpty()) {
                            showMessage(result.loginResModel.getSuccessMessage())
                            loginData.profile?.let {
                                findNavController().navigate(
                                    LoginFragmentDirections.toEmailVerify(
                                        it.sEmail,
                                        it._id
                                    )
                                )
                            }
                            viewModel.loadingState.value = false
                        } else {
                            // The token is stored before the profile request, which runs after it.
                            // Loading stays on until FetchProfileSuccess.
                            prefs.setAccessToken(loginData.sToken)
                            viewModel.fetchUserProfileAPI()
                        }
                    }
                }
                is LoginResult.FetchProfileSuccess -> {
                    viewModel.loadingState.value = false
                    result.userProfile?.data?.profile?.let {
                        prefs.saveProfile(it)
                    }
                    // Finishing the activity keeps Back from returning to login after sign-in.
                    findNavController().navigate(R.id.action_loginFragment_to_dashBoardActivity)
                    requireActivity().finish()
                }
                is LoginResult.ValidationError -> {
                    viewModel.loadingState.value = false
                    showMessage(result.errorMessage)
                }
                LoginResult.Initial -> {}
                is LoginResult.SuccessMessage -> {
                    showSuccessMessage(result.successMessage)
                }
            }
        }
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // rebuilt view does not stack a second observer.
        viewModel.resultEvent.observe(viewLifecycleOwner, observer)
    }

    private fun bindClickListeners() {
        binding.signInButton.setOnClickListener(this)
        binding.registerButton.setOnClickListener(this)
        binding.forgotPasswordButton.setOnClickListener(this)
    }

    override fun onClick(view: View?) {

        // Each case is matched by view id. Every case hides the keyboard first.
        when (view?.id) {
            R.id.btn_login -> {
                IntentHelper.hideKeyboard(requireActivity())
                viewModel.login()
            }
            R.id.btn_login_register -> {
                IntentHelper.hideKeyboard(requireActivity())
                findNavController().navigate(R.id.action_loginFragment_to_registrationFragment)
            }
            R.id.tv_forget_password -> {
                IntentHelper.hideKeyboard(requireActivity())
                findNavController().navigate(R.id.action_loginFragment_to_forgotPasswordFragment)

            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
