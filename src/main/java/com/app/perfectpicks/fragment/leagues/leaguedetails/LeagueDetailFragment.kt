/*
 * Shows one league as four tabs in a ViewPager under a header whose action button lets a member
 * delete or leave the league. loadData copies the navigation arguments into the shared
 * LeagueDetailViewModel, then styles the header, builds the pager, wires header clicks and
 * observes deletion results. Selecting a page updates the header button and the view model's
 * progress. A confirmed dialog calls deleteLeague or leaveLeague, and each success state writes a
 * flag into the previous back-stack entry's savedStateHandle before popping back. API errors reach
 * onResult through errorEvents.
 */
package com.app.perfectpicks.fragment.leagues.leaguedetails

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.base.TitledFragmentPagerAdapter
import com.app.perfectpicks.databinding.TeamTabsBinding
import com.app.perfectpicks.databinding.TitleImageBinding
import com.app.perfectpicks.league.state.LeagueDeletionState
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueDetailViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.ArrayList

class LeagueDetailFragment :
    BaseFragment<TeamTabsBinding>(R.layout.fragment_league_details),
    View.OnClickListener {

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so it outlives this
     * fragment's view and is the same object other fragments of that activity get the same way.
     */
    private val viewModel: LeagueDetailViewModel by sharedViewModel()
    private val args by navArgs<LeagueDetailFragmentArgs>()
    private lateinit var vpAdapter: TitledFragmentPagerAdapter
    private lateinit var tabTitleArray: Array<String>
    /**
     * Created once per fragment instance. setupViewPager checks isInitialized, so a recreated view
     * reuses the same pages, titles and adapter instead of building new ones.
     */
    private lateinit var fragmentArrayList: ArrayList<Fragment>

    /**
     * Only failures are acted on: a non-null error is shown and the loading flag is cleared. A
     * result without an error is ignored here.
     */
    override fun onResult(apiResult: ApiResult<Any>) {
        apiResult.error?.let {
            showErrorMessage(it)
            viewModel.loadingState.value = false
        }
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>> {
        return viewModel.errorEvents
    }

    /**
     * The view model fields are filled before the pager is built. observeNavigation runs last
     * because it sets the current page, which needs the adapter attached in setupViewPager.
     */
    override fun loadData() {
        binding.setViewModel(viewModel)
        viewModel.leagueId = args.leagueId
        viewModel.leagueName.value = args.leagueName
        viewModel.leagueCode.value = args.leagueName
        applyHeaderBackground()
        setupViewPager()
        bindHeaderClicks()
        observeNavigation()
    }

    private fun observeNavigation() {
        viewModel.result.observe(viewLifecycleOwner) { event ->
            when (event) {
                is LeagueDeletionState.LeaveLeagueSuccess -> {
                    // Tell the previous screen about the outcome before leaving
                    findNavController()
                        .previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("17", true)
                    // The loading flag is cleared and the button hidden before popping, so the
                    // screen does not stay in a busy state if the pop is delayed.
                    viewModel.loadingState.value = false
                    showSuccessMessage(event.baseResponse.getSuccessMessage())
                    binding.incHeader.actionButton.visibility = View.GONE
                    IntentHelper.hideKeyboard(requireActivity())
                    findNavController().popBackStack()
                }

                is LeagueDeletionState.DeleteLeagueSuccess -> {
                    viewModel.loadingState.value = false
                    binding.incHeader.actionButton.visibility = View.GONE
                    findNavController()
                        .previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("11", true)
                    IntentHelper.hideKeyboard(requireActivity())
                    findNavController().popBackStack()
                }

                else -> {}
            }
        }
        // Sets the starting tab from the navigation arguments. The adapter is already attached at
        // this point, so the index refers to the four pages built in setupViewPager.
        binding.vpContestDetail.currentItem = args.initialPosition
    }

    private fun bindHeaderClicks() {
        binding.incHeader.actionButton.setOnClickListener(this)
        binding.incHeader.textContainer.setOnClickListener(this)
        binding.incHeader.avatarImage.setOnClickListener(this)
    }

    private fun showFullScreenImage() {
        logDebug("openFullScreenImage")
        // The full-screen style and the sliding animation below change only this dialog, not other
        // dialogs in the app.
        val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.full_screen_dialog)
        val dialogBinding: TitleImageBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.dialog_view_full_image,
                null,
                false,
            )
        dialogBuilder.setView(dialogBinding.root)
        // A null league name becomes an empty label rather than the text "null".
        dialogBinding.setLabel(viewModel.leagueName.value ?: "")
        val dialog = dialogBuilder.create()
        // Tapping the image closes the dialog. setCancelable(true) below also lets the back key
        // close it.
        dialogBinding.titleImage.setOnClickListener {
            dialog.dismiss()
            dialog.cancel()
        }
        dialog.window?.attributes?.windowAnimations =
            R.style.SlidingDialogAnimation
        dialog.setCancelable(true)
        dialog.show()
    }

    private fun applyHeaderBackground() {
        // The header background follows the stored URL type: "MOCK_API" gives pink, "UAT_API"
        // gives black, and any other value gives the orange gradient.
        when (prefs.getUrlType()) {
            "MOCK_API" ->
                binding.incHeader.rootLayout.setBackgroundResource(R.color.color_pink_header)

            "UAT_API" ->
                binding.incHeader.rootLayout.setBackgroundResource(R.color.black)

            else ->
                binding.incHeader.rootLayout.setBackgroundResource(R.drawable.bg_gradient_orange_top_to_bottom)
        }
    }

    /**
     * Only tab index 3, the info tab, can show the header button, and only when isMember is true. A
     * null isMember matches neither branch, so the button is left as it was.
     */
    private fun updateRightButton(position: Int) {
        // Worked case: position 3 with isMember, isAdmin and isSoleAdmin all true and isSoleMember
        // false hides the button. An admin who is not the sole admin and not the sole member gets
        // the leave label instead.
        when (position) {
            3 ->
                when (viewModel.isMember.value) {
                    true ->
                        if (viewModel.isAdmin.value == true) {
                            if (viewModel.isSoleAdmin.value == true) {
                                if (viewModel.isSoleMember.value == true) {
                                    binding.incHeader.actionButton.text =
                                        StringResources.resolveString("k_delete")
                                    binding.incHeader.actionButton.visibility = View.VISIBLE
                                } else {
                                    binding.incHeader.actionButton.visibility = View.GONE
                                }
                            } else {
                                if (viewModel.isSoleMember.value == true) {
                                    binding.incHeader.actionButton.text =
                                        StringResources.resolveString("k_delete")
                                    binding.incHeader.actionButton.visibility = View.VISIBLE
                                } else {
                                    binding.incHeader.actionButton.text =
                                        StringResources.resolveString("k_league_info_leave")
                                    binding.incHeader.actionButton.visibility =
                                        View.VISIBLE
                                }
                            }
                        } else {
                            // Here the button is made visible without setting its text, so it
                            // keeps whatever label it last showed.
                            if (viewModel.isSoleMember.value == true) {
                                binding.incHeader.actionButton.visibility = View.VISIBLE
                            } else {
                                binding.incHeader.actionButton.text =
                                    StringResources.resolveString("k_league_info_leave")
                                binding.incHeader.actionButton.visibility = View.VISIBLE
                            }
                        }

                    false -> binding.incHeader.actionButton.visibility = View.GONE
                    null -> {}
                }

            else -> binding.incHeader.actionButton.visibility = View.GONE
        }
    }

    private fun setupViewPager() {
        // Each child page gets this fragment's own arguments, so every tab receives the same
        // league arguments. The list order must match tabTitleArray, and index 3 is the info tab
        // that updateRightButton checks.
        if (!this::fragmentArrayList.isInitialized) {
            fragmentArrayList = ArrayList()
            val leaderBoardFragment = LeaderBoardFragment()
            leaderBoardFragment.arguments = arguments
            fragmentArrayList.add(leaderBoardFragment)
            val leagueDetailsFragment2 = LeagueDetailsFragment2()
            leagueDetailsFragment2.arguments = arguments
            fragmentArrayList.add(leagueDetailsFragment2)
            val leagueMemberListFragment = LeagueMemberListFragment()
            leagueMemberListFragment.arguments = arguments
            fragmentArrayList.add(leagueMemberListFragment)
            val leagueDetailsFragment = LeagueDetailsFragment()
            leagueDetailsFragment.arguments = arguments
            fragmentArrayList.add(leagueDetailsFragment)
            tabTitleArray = arrayOf(
                StringResources.resolveString("k_leagues_table"),
                StringResources.resolveString("k_leagues_contests"),
                StringResources.resolveString("k_leagues_members"),
                StringResources.resolveString("k_leagues_info"),
            )
            // childFragmentManager keeps the pages nested inside this fragment, so their
            // lifecycles follow it.
            vpAdapter = TitledFragmentPagerAdapter(childFragmentManager, fragmentArrayList, tabTitleArray)
        } else {
            logDebug(fragmentArrayList.size.toString())
        }

        "vpContestDetail.adapter" + logDebug(binding.vpContestDetail.adapter?.count.toString())
        "tblContestDetail" + logDebug(binding.tblLeagueDetails.childCount.toString())

        binding.vpContestDetail.adapter = vpAdapter
        // With four pages the limit is 4, which is more than the 3 needed to keep every page
        // alive. Switching tabs therefore never destroys a page and reloads its data.
        binding.vpContestDetail.offscreenPageLimit = fragmentArrayList.size
        // The tab strip takes its labels from the adapter's page titles, which come from
        // tabTitleArray.
        binding.tblLeagueDetails.setupWithViewPager(binding.vpContestDetail)
        binding.vpContestDetail.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                logDebug("onPageSelected$position")
                updateRightButton(position)
                // Progress is written only when it differs, so observers of progress are not
                // notified again for a page that is already current.
                if (viewModel.progress.value != position) viewModel.progress.value = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun showDeleteDialog() {
        MaterialAlertDialogBuilder(requireContext()).setTitle(StringResources.resolveString("k_delete"))
            .setMessage(StringResources.resolveString("k_delete_league_desc"))
            .setNegativeButton(
                StringResources.resolveString("k_cancel"),
            ) { dialog, _ ->
                dialog.dismiss()
            }.setPositiveButton(
                StringResources.resolveString("k_delete"),
            ) { dialog, _ ->
                dialog.dismiss()
                // The outcome is not handled here. It comes back through viewModel.result, and
                // observeNavigation handles the success state.
                viewModel.deleteLeague()
            }.show()
    }

    private fun showLeaveDialog() {
        MaterialAlertDialogBuilder(requireContext()).setTitle(StringResources.resolveString("k_leave_league_confirmation_title"))
            .setMessage(StringResources.resolveString("k_leave_league_confirmation_description"))
            .setNegativeButton(
                StringResources.resolveString("k_cancel"),
            ) { dialog, _ ->
                dialog.dismiss()
            }.setPositiveButton(
                StringResources.resolveString("k_quit"),
            ) { dialog, _ ->
                dialog.dismiss()
                // As with delete, the success state reaches observeNavigation through
                // viewModel.result, which writes the flag and pops this screen.
                viewModel.leaveLeague()
            }.show()
    }

    /**
     * Clicks are routed by view id. The three header views registered in bindHeaderClicks share
     * this one listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_right -> {
                // The button does nothing unless isMember is true. When isSoleMember is true it
                // opens the delete confirmation, matching the "k_delete" label set in
                // updateRightButton. Otherwise it opens the leave confirmation.
                if (viewModel.isMember.value == true) {
                    if (viewModel.isSoleMember.value == true) {
                        showDeleteDialog()
                    } else { showLeaveDialog() }
                }
            }

            R.id.ll_left -> {
                // Going back manually stores false under "11", so the previous screen reads that
                // the league was not deleted. This is the same key the delete success path sets to
                // true.
                findNavController()
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("11", false)
                // The keyboard is hidden before popping so it does not stay open over the previous
                // screen.
                IntentHelper.hideKeyboard(requireActivity())
                findNavController().popBackStack()
            }

            R.id.circularImageView -> {
                showFullScreenImage()
            }
        }
    }
}
