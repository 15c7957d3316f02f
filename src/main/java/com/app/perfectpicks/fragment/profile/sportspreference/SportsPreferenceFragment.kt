/*
 * Shows the user's per-sport preference rows, each with three checkboxes, and saves the edited
 * list when the header's right button is pressed. loadData sets up the screen in a fixed order: it
 * wires observers, builds the adapter, attaches the header clicks and only then fetches, so every
 * result finds the list adapter ready. Checkbox edits change the row item in place and the
 * matching entry in viewModel.preferences, and they reveal the save button. The fragment-scoped
 * view model drives loading, messages and the list. The activity-shared DashboardViewModel holds
 * the one-time info dialog flag and the loading flag shown after a save.
 */
package com.app.perfectpicks.fragment.profile.sportspreference

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.app.PerfectPicks.R
import com.app.perfectpicks.TapSource
import com.app.perfectpicks.adapter.GenericListAdapter
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.ListWithHeaderBinding
import com.app.perfectpicks.databinding.ScoreRowBinding
import com.app.perfectpicks.helper.custom.CheckBoxWithoutText
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.PreferenceModel
import com.app.perfectpicks.result2.PreferenceResult
import com.app.perfectpicks.util2.AnalyticsTracker
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logMessage
import com.app.perfectpicks.ViewIds
import com.app.perfectpicks.viewmodel.home.DashboardViewModel
import com.app.perfectpicks.viewmodel.profile.SportsPreferenceViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SportsPreferenceFragment :
    BaseFragment<ListWithHeaderBinding>(R.layout.fragment_sports_preference) {


    /**
     * Scoped to this fragment, so the list and its edits live only as long as this screen's view
     * model.
     */
    private val viewModel by viewModel<SportsPreferenceViewModel>()
    /**
     * Shared with the activity's other fragments; this screen uses it for the sport preferences
     * info flag, the onboarding call and the post-save loading indicator.
     */
    private val sharedViewModel: DashboardViewModel by sharedViewModel()

    /**
     * Assigned in setupLeaderBoard; the GetPreferenceSuccess branch uses it, so setupLeaderBoard
     * has to run before any list result is handled.
     */
    private lateinit var leaderBoardAdapter: GenericListAdapter<PreferenceModel>
    val preferenceViewModel: AnalyticsTracker by inject()
    override fun getResultLiveData() = viewModel.errorEvents
    /**
     * An error event also clears the loading flag, so the progress state does not stay on after a
     * failed request.
     */
    override fun onResult(apiResult: ApiResult<Any>) {
        apiResult.error?.let {
            showErrorMessage(it)
            viewModel.loadingState.postValue(false)
        }
    }
    private fun observeViewModel() {
        viewModel.events.observe(viewLifecycleOwner, object : Observer<PreferenceResult> {
            override fun onChanged(result: PreferenceResult) {
                // Every branch except setPreferenceSuccess clears loadingState. After a save the
                // screen hands over to the dashboard's loading flag and navigates back instead.
                when (result) {
                    is PreferenceResult.ValidationError -> {
                        viewModel.loadingState.postValue(false)
                        showErrorMessage(result.errorMessage)
                        logMessage(result.errorMessage)
                    }

                    is PreferenceResult.SuccessMessage -> {
                        viewModel.loadingState.postValue(false)
                        showSuccessMessage(result.successMessage)
                    }

                    is PreferenceResult.GetPreferenceSuccess -> {
                        leaderBoardAdapter.setItems(result.preferenceList)
                        viewModel.loadingState.postValue(false)
                    }

                    is PreferenceResult.setPreferenceSuccess ->{
                        // Set before navigating up, so the dashboard shows loading while it picks
                        // up the saved preferences.
                        sharedViewModel.loading.postValue(true)
                        androidx.navigation.fragment.NavHostFragment.findNavController(this@SportsPreferenceFragment).navigateUp()
                    }
                    else -> {}
                }
            }
        })

        // Only an explicit false opens the info dialog; null and true are ignored, and the
        // dialog's close button posts true, so it does not reopen.
        sharedViewModel.sportPreferences.observe(viewLifecycleOwner,object :Observer<Boolean?>{
            override fun onChanged(b: Boolean?) {
                b?.let {
                    if (it == false)
                        showInfoDialog()
                }
            }

        })
    }

    private fun setupHeaderClicks() {
        binding.incHeader.leftIconView.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                IntentHelper.hideKeyboard(requireActivity())
                androidx.navigation.fragment.NavHostFragment.findNavController(this@SportsPreferenceFragment).navigateUp()
            }
        })

        // Saving is possible only once showHeaderRight has made this container visible, which
        // happens on the first changed checkbox.
        binding.incHeader.rightContainer.setOnClickListener(object : View.OnClickListener {


            override fun onClick(view: View) {
                IntentHelper.hideKeyboard(requireActivity())
               viewModel.savePreferences(true)
                preferenceViewModel.logSportsPreferenceSave()
            }
        })

    }

    private fun bindViewModel() {
        binding.setDetailViewModel(viewModel)
        observeViewModel()
    }

    /**
     * Called from each checkbox listener, only when a value actually changed.
     */
    private fun showHeaderRight() {
        binding.incHeader.rightContainer.visibility = View.VISIBLE
    }
    /**
     * Inflates the onboarding layout through ScoreRowBinding and reuses its awayText, homeText and
     * scoreIcon views for the title, body and close button. The dialog is not cancelable, so the
     * close icon is its only way out.
     */
    private fun showInfoDialog() {
        val builder =
            AlertDialog.Builder(requireContext())
        val onboardingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                requireContext()
            ), R.layout.dialog_onboarding_info, null, false
        ) as ScoreRowBinding
        builder.setView(onboardingBinding.root)
        val dialog = builder.create()

// Remove dialog white space
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        onboardingBinding?.apply {
            awayText.text = StringResources.resolveString("k_sport_preferences")
            homeText.text = StringResources.resolveString("k_sport_preferences_title")

            scoreIcon.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Posting true records that the dialog was seen. The observer above reacts
                    // only to false, so posting true does not show it again.
                    sharedViewModel.sportPreferences.postValue(true)
                    preferenceViewModel.logSportPreferencesTakeoverClose()
                    // Sends the sport preferences tap source to the onboarding API, which is
                    // separate from the local flag set above.
                    sharedViewModel.setOnboardingKeyAPI(TapSource.SPORT_PREFERENCES.value)
                    dialog.dismiss()
                    dialog.cancel()

                }

            })
        }

        dialog.window?.attributes?.windowAnimations =
            R.style.SlidingDialogAnimation

        dialog.setCancelable(false)
        dialog.show()

    }
    private fun applyEnvironmentBackground() {
        // The header colour follows the configured URL type: "MOCK_API" gets pink, "UAT_API" gets
        // black, and any other value gets the red gradient.
        when (prefs.getUrlType()) {
            "MOCK_API" -> binding.incHeader.rootLayout.setBackgroundResource(R.color.color_pink_header)
            "UAT_API" -> binding.incHeader.rootLayout.setBackgroundResource(R.color.black)
            else -> binding.incHeader.rootLayout.setBackgroundResource(R.drawable.bg_gradient_red_top_to_bottom)
        }
    }

    /**
     * Each bind first removes all three checkbox listeners and then attaches fresh ones that
     * capture this bind's item and position, so a recycled row never keeps a listener tied to a
     * previous item.
     */
    private fun setupLeaderBoard() {
        // 23 is the data binding variable id of the row layout
        leaderBoardAdapter = GenericListAdapter<PreferenceModel>(R.layout.row_rv_sports_preference, 23, onBindListener = { viewHolder, item, position ->
            val itemView = viewHolder.itemView
            itemView.findViewById<CheckBoxWithoutText>(ViewIds.checkboxShowContests).setOnCheckedChangeListener(null)
            itemView.findViewById<CheckBoxWithoutText>(ViewIds.checkboxAlertNewContests).setOnCheckedChangeListener(null)
            itemView.findViewById<CheckBoxWithoutText>(ViewIds.checkboxOneHourAlert).setOnCheckedChangeListener(null)
            itemView.findViewById<CheckBoxWithoutText>(ViewIds.checkboxShowContests).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
                override fun onCheckedChanged(btnView: CompoundButton, b: Boolean) {
                    // The guard ignores callbacks that repeat the stored value. The item is
                    // updated in place, along with the matching entry in viewModel.preferences
                    // found by equality, and that list is what the save later uses.
                    if(item.bShowAvailableContests != b){
                        item.bShowAvailableContests = b
                        viewModel.preferences.value?.firstOrNull { it == item }?.bShowAvailableContests = b
                        // notifyItemChanged is posted, and skipped while RecyclerView is computing
                        // layout, because RecyclerView rejects adapter notifications during a
                        // layout or bind pass.
                        binding.rvLeaderBoard.post {
                            if (!binding.rvLeaderBoard.isComputingLayout) {
                                leaderBoardAdapter.notifyItemChanged(position)
                            }
                        }
                        showHeaderRight()
                }
                }

            })

            itemView.findViewById<CheckBoxWithoutText>(ViewIds.checkboxAlertNewContests).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{

                // Same flow as the show-contests box, but the guard compares against alertFlag
                // while the write goes to bAlertForNewContests.
                override fun onCheckedChanged(btnView: CompoundButton, b: Boolean) {
                    if(item.alertFlag!=b) {
                        item.bAlertForNewContests = b
                        viewModel.preferences.value?.firstOrNull { it == item }?.bAlertForNewContests = b
                        binding.rvLeaderBoard.post {
                            if (!binding.rvLeaderBoard.isComputingLayout) {
                                leaderBoardAdapter.notifyItemChanged(position)
                            }
                        }
                        showHeaderRight()

                    }
                }

            })

            itemView.findViewById<CheckBoxWithoutText>(ViewIds.checkboxOneHourAlert).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
                override fun onCheckedChanged(btnView: CompoundButton, b: Boolean) {
                    // Same flow again, guarded by oneHourAlertFlag and writing
                    // bContestStartReminderOneHour.
                    if(item.oneHourAlertFlag!=b){
                        item.bContestStartReminderOneHour = b
                        viewModel.preferences.value?.firstOrNull { it == item }?.bContestStartReminderOneHour = b
                        binding.rvLeaderBoard.post {
                            if (!binding.rvLeaderBoard.isComputingLayout) {
                                leaderBoardAdapter.notifyItemChanged(position)
                            }
                        }
                        showHeaderRight()

                    }
                }
            }
                )
        }, onItemClick = { _, _, _ -> })

        binding.rvLeaderBoard.adapter = leaderBoardAdapter
        // Rows already in the view model, for example after the view is recreated, appear at once,
        // before the fetch in loadData replaces them.
        viewModel.preferences.value?.let {
            leaderBoardAdapter.setItems(it)
        }
    }

    /**
     * The order matters: observers must be attached and the adapter built before
     * fetchPreferenceList, whose success result calls leaderBoardAdapter.setItems.
     */
    override fun loadData() {
        applyEnvironmentBackground()
        bindViewModel()
        setupLeaderBoard()
        setupHeaderClicks()
        viewModel.fetchPreferenceList(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
