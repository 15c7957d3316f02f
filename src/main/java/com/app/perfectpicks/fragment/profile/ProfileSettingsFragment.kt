/*
 * Runs a profile settings screen in which every row sends its taps to one click handler, which
 * opens web pages, email, sharing, in-app navigation or dialogs. Repeated taps on the version row
 * reveal hidden developer rows. Switching the API environment goes from a popup menu to a logout
 * request on the settings ViewModel; its result event stores the environment, clears the session
 * and leaves for the entry screen. The shared dashboard ViewModel supplies the token text and the
 * sport-preference flag. loadData must run once to wire listeners and observers, while
 * onUserVisible only refreshes the displayed text.
 */
package com.app.perfectpicks.fragment.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Settings
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.app.PerfectPicks.R
import com.app.perfectpicks.activity.TermsConditionActivity
import com.app.perfectpicks.activity.WalkThroughActivity
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.FragmentProfileSettingsBinding
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.result2.ProfileResult
import com.app.perfectpicks.util2.AnalyticsTracker
import com.app.perfectpicks.util2.DatePatterns
import com.app.perfectpicks.util2.DateTimeUtils
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.MiscUtils
import com.app.perfectpicks.util2.clearTimeOfDay
import com.app.perfectpicks.util2.logInfo
import com.app.perfectpicks.viewmodel.home.DashboardViewModel
import com.app.perfectpicks.viewmodel.profile.ProfileViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * Acts as both the click listener for every row and the popup menu listener, so onClick routes by
 * view id and onMenuItemClick routes by menu item id.
 */
class ProfileSettingsFragment : BaseFragment<FragmentProfileSettingsBinding>(R.layout.fragment_profile_settings),
    View.OnClickListener,
    PopupMenu.OnMenuItemClickListener {
    /**
     * Obtained through sharedViewModel, so this is the instance scoped to the host activity rather
     * than to this fragment; it provides timeZone, sportPreferences and getOnboardingKeyAPI.
     */
    private val profileViewModel: DashboardViewModel by sharedViewModel()
    /**
     * Scoped to this fragment; it runs logout and clearOnboarding and reports their outcomes
     * through events and loadingState.
     */
    private val settingsViewModel: ProfileViewModel by viewModel()
    /**
     * Starts at 1, so taps one to six raise it to 7 and the seventh tap reveals the developer
     * rows; it is never reset while the fragment instance lives.
     */
    private var apiTapCount = 1
    /**
     * Injected lazily through Koin and used only to log the invite and survey taps.
     */
    val surveyHelper by inject<AnalyticsTracker>()

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed;
     * event types other than the four handled here are ignored.
     */
    private fun observeViewModels() {
        settingsViewModel.events.observe(viewLifecycleOwner, Observer<ProfileResult> { event ->
            if(event is ProfileResult.LogOutSuccess) {
                // Falls back to "PROD_API" when the logout event carries no environment. It is
                // stored before navigateToLogin clears the session and finishes the activity.
                prefs.setUrlType(event.environment ?: "PROD_API")
                // Reads the value back from prefs so the label shows what was actually stored.
                binding.tvConnectedApiName.text = prefs.getUrlType()
                navigateToLogin()
            } else if(event is ProfileResult.ValidationError) {
                settingsViewModel.loadingState.value = false
                showErrorToast(event.errorMessage)
            } else if(event is ProfileResult.SuccessMessage) {
                settingsViewModel.loadingState.value = false
                showSuccessToast(event.successMessage)
            } else if(event is ProfileResult.onClearOnboardingSuccess){
                // Uses postValue, which hands the update to the main thread instead of setting it
                // at once as the two branches above do.
                settingsViewModel.loadingState.postValue(false)
                showSuccessToast(event.baseResponse.getSuccessMessage())
                // After clearing succeeds, asks the shared ViewModel to fetch the onboarding key
                // again.
                profileViewModel.getOnboardingKeyAPI()
            }
        })
        // A null value leaves the label as it is; true hides the new label and false shows it.
        profileViewModel.sportPreferences.observe(viewLifecycleOwner, Observer<Boolean?> { booleanValue ->
            booleanValue?.let {
                binding.newLabelText.visibility =
                    if (it) View.GONE else View.VISIBLE
            }
        })
    }

    @SuppressLint("HardwareIds")
    override fun loadData() {
        checkSurvey()
        setClickListeners()
        refreshVersionInfo()
        observeViewModels()
    }

    /**
     * Refreshes the labels when the screen becomes visible again, so the API name and token
     * reflect the current prefs and ViewModel values.
     */
    override fun onUserVisible() {
        refreshVersionInfo()
    }

    /**
     * A row that is not registered here never reaches onClick, even if the when block handles its
     * id.
     */
    private fun setClickListeners() {
        binding.llAppVersion.setOnClickListener(this)
        binding.llTellFriends.setOnClickListener(this)
        binding.llOnBoarding.setOnClickListener(this)
        binding.llTermsCondition.setOnClickListener(this)
        binding.llPrivacyPolicy.setOnClickListener(this)
        binding.llShareFeedback.setOnClickListener(this)
        binding.llContactUs.setOnClickListener(this)
        binding.tvConnectedApiName.setOnClickListener(this)
        binding.llSportsPreference.setOnClickListener(this)
        binding.llGlossary.setOnClickListener(this)
        binding.llJackpotTermsCondition.setOnClickListener(this)
        binding.llClearOnboarding.setOnClickListener(this)
        binding.llCompleteSurvey.setOnClickListener(this)
        binding.tvFirebaseToken.setOnClickListener(this)
    }

    /**
     * A null view gives a null id and nothing happens; ids with no branch fall through without
     * effect.
     */
    override fun onClick(view: View?) {
        val viewId = view?.id
        viewId?.run {
            when (viewId) {
                R.id.tv_connected_api_name -> {
                    // Anchors the popup to the tapped label itself.
                    view?.run { showAPITypeMenu(this) }
                }

                R.id.tv_firebase_token -> {
                    // Copies the same profileViewModel.timeZone value that refreshVersionInfo
                    // shows in tvFirebaseToken.
                    IntentHelper.copyToClipboard(
                        requireContext(),
                        profileViewModel.timeZone,
                        "Firebase Token"
                    )
                    showSuccessToast(StringResources.getString("k_firebase_token_copy_success"))
                }

                R.id.ll_app_version -> {
                    // Developer options appear after repeated taps on the version row
                    if (apiTapCount >= 7) {
                        binding.llChangeAPI.visibility = View.VISIBLE
                        binding.llClearOnboarding.visibility = View.VISIBLE
                        binding.llFirebaseToken.visibility = View.VISIBLE
                    } else {
                        apiTapCount++
                    }
                }

                R.id.ll_tell_friends -> {
                    surveyHelper.logSettingsInviteUser()
                    // Shares an empty referral code when the stored profile has none.
                    IntentHelper.shareAppWithReward(requireActivity(), prefs.getProfile().referralCode ?: "")
                }

                R.id.ll_on_boarding -> {
                    // Finishes the host activity after starting the walkthrough, so Back does not
                    // return to this screen.
                    startActivity(WalkThroughActivity::class.java).also { requireActivity().finish() }
                }

                R.id.ll_complete_survey -> {
                    surveyHelper.logSettingsStartSurvey()
                    // The survey row is only visible inside the window checked by checkSurvey, and
                    // its URL comes from the string resources.
                    MiscUtils.openWebPage(StringResources.getString("survey_url"), requireActivity())
                }

                R.id.ll_terms_condition -> {
                    MiscUtils.openWebPage(StringResources.getString("k_terms_condition_link"), requireActivity())
                }

                R.id.ll_glossary -> {
                    MiscUtils.openWebPage(StringResources.getString("k_glossary_link_url"), requireActivity())
                }

                R.id.ll_privacy_policy -> {
                    MiscUtils.openWebPage(StringResources.getString("k_privacy_policy_link"), requireActivity())
                }

                R.id.ll_share_feedback -> {
                    // The support and info addresses both come from localized string resources,
                    // and each is passed as a one-element recipient array.
                    IntentHelper.sendEmail(
                        requireActivity(),
                        arrayOf(StringResources.getString("k_support_email")), ""
                    )
                }

                R.id.ll_contact_us -> {
                    IntentHelper.sendEmail(
                        requireActivity(),
                        arrayOf(StringResources.getString("k_info_email")), ""
                    )
                }

                R.id.ll_sports_preference -> {
                    // Hides any open keyboard before leaving for the sports preference screen.
                    IntentHelper.hideKeyboard(requireActivity())
                    findNavController().navigate(R.id.action_profileMainFragment_to_sportsPreferenceFragment)
                }

                R.id.ll_jackpot_terms_condition -> {
                    openJackpotTerms()
                }

                R.id.ll_clear_onboarding -> {
                    showClearOnboardingDialog()
                }
            }
        }
    }

    private fun openJackpotTerms() {
        // Passes a fixed key and a terms resource key to TermsConditionActivity, then finishes the
        // host activity.
        val bundle = Bundle()
        bundle.putString(
            "22",
            "k_jackpot_tandcs_v1"
        )
        startActivity(TermsConditionActivity::class.java, bundle).also { requireActivity().finish() }
    }

    /**
     * Cancel only dismisses the dialog; OK dismisses it and then starts the clear request.
     */
    private fun showClearOnboardingDialog() {
        val title = StringResources.getString("k_clear_onboarding")
        val ok = StringResources.getString("k_ok")
        val cancel = StringResources.getString("k_cancel")
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage("After clearing onboardings, you will see all tooltips again.")
            .setNegativeButton(cancel) { dialog, id ->
                dialog.dismiss()
            }
            .setPositiveButton(ok) { dialog, id ->
                dialog.dismiss()
                // The outcome arrives as onClearOnboardingSuccess, and the observer in
                // observeViewModels ends loading there.
                settingsViewModel.clearOnboarding()
            }
            .show()
    }

    /**
     * Shows the survey row only when today falls within the configured start and end dates, with
     * both ends included. If either string is empty, the layout's default visibility stays.
     */
    private fun checkSurvey() {
        try {
            val surveyStart = StringResources.getString("survey_start")
            val surveyEnd = StringResources.getString("survey_end")
            if (surveyStart.isNotEmpty() && surveyEnd.isNotEmpty()) {
                val startTime =
                    DateTimeUtils.parseToMillis(surveyStart, DatePatterns.compactDatePattern)
                val endTime =
                    DateTimeUtils.parseToMillis(surveyEnd, DatePatterns.compactDatePattern)
                val todayCalendar = Calendar.getInstance()
                // Clears the time of day so the comparison uses today's date alone and does not
                // depend on the current hour.
                clearTimeOfDay(todayCalendar)
                val currentTimeStamp = todayCalendar.time.time
                binding.llCompleteSurvey.visibility =
                    if (startTime <= currentTimeStamp && endTime >= currentTimeStamp) View.VISIBLE else View.GONE
            }
        } catch (ex: Exception) {
            ex.message?.run { logInfo(this) }
        }
    }

    /**
     * Picking the environment already stored does nothing but still counts as handled; any unknown
     * item returns false.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        var isHandled = true
        if (item?.itemId == R.id.menu_type_uat) {
            if (prefs.getUrlType() != "UAT_API") {
                changeApiType("UAT_API")
            }
        } else if (item?.itemId == R.id.menu_type_prod) {
            if (prefs.getUrlType() != "PROD_API") {
                changeApiType("PROD_API")
            }
        } else if (item?.itemId == R.id.menu_type_mock) {
            if (prefs.getUrlType() != "MOCK_API") {
                changeApiType("MOCK_API")
            }
        } else {
            isHandled = false
        }

        return isHandled
    }

    private fun showAPITypeMenu(target: View) {
        // Builds and inflates a new popup on each tap, with this fragment receiving the item
        // clicks.
        val popup = PopupMenu(requireContext(), target)
        popup.setOnMenuItemClickListener(this)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.api_type_menu, popup.menu)
        popup.show()
    }

    private fun changeApiType(type: String) {
        // Reads the device's ANDROID_ID and sends it with the chosen type to logout; the outcome
        // comes back as an event handled in observeViewModels.
        val deviceID = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        settingsViewModel.logout(deviceID, type)
    }

    /**
     * Sets the version label to a fixed literal, then shows the stored API type, the config
     * version string and the token value from the shared ViewModel.
     */
    private fun refreshVersionInfo() {
        logInfo("firebaseConfigClass.setData")
        binding.tvVersionName.text = "v1.8.12.111"
        binding.tvConnectedApiName.text = prefs.getUrlType()
        binding.configVersionText.text = StringResources.getString("config_version")
        binding.tvFirebaseToken.text = profileViewModel.timeZone
    }

    private fun navigateToLogin() {
        // Clears the session before navigating with the true argument, then finishes the current
        // activity.
        val action = ProfileMainDirections.actionToEntryActivity(true)
        prefs.clearSession()
        findNavController().navigate(action)
        requireActivity().finish()
    }

    /**
     * Supplies no result LiveData; this screen gets its results through the ViewModel observers
     * instead.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>>? {
            return null
        }

    override fun onResult(apiResult: ApiResult<Any>) {
        // Do nothing
    }
}
