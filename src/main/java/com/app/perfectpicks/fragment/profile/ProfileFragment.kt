/*
 * Runs a five-tab profile screen: a ViewPager of child fragments tied to a tab layout, under a
 * shared header whose left and right buttons change meaning with the current tab and with how the
 * screen was opened. loadData sets up the view model binding, tooltip texts, header look, LiveData
 * observers, pager and header clicks, in that order. The per-screen ProfileViewModel reports
 * logout, validation and success events. The shared DashboardViewModel drives tab badges, forced
 * tab switches and whether the save action shows. Tab changes go through onTabSelected and
 * showTab, which keep the last shown position in pendingCount so a tab is not notified twice.
 */
package com.app.perfectpicks.fragment.profile

import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment as BaseFrag
import com.app.perfectpicks.base.TitledFragmentPagerAdapter
import com.app.perfectpicks.databinding.PagerTabsBinding
import com.app.perfectpicks.fragment.statistics.ProfileStatisticsFragment
import com.skydoves.balloon.Balloon
import com.app.perfectpicks.helper.tooltip.BalloonFactory
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.result2.ProfileResult
import com.app.perfectpicks.util2.AnalyticsTracker
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.viewmodel.home.DashboardViewModel
import com.app.perfectpicks.viewmodel.profile.ProfileViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own View.OnClickListener, so both header containers share one onClick that branches
 * on the clicked view id.
 */
class ProfileFragment : BaseFrag<PagerTabsBinding>(R.layout.fragment_profile), View.OnClickListener {

    private val profileViewModel: ProfileViewModel by viewModel()
    private val statsViewModel: DashboardViewModel by sharedViewModel()
    private lateinit var pagerAdapter: TitledFragmentPagerAdapter
    private lateinit var tabTitles: Array<String>
    /**
     * Built only on the first setupViewPager call and reused after that, so a rebuilt view gets
     * the same child instances. The index order (0 stats, 1 details, 2 friends, 3 requests, 4
     * settings) is what the badge, header and click code rely on.
     */
    private lateinit var fragments: ArrayList<Fragment>
    private val args: ProfileFragmentArgs by navArgs()
    val analytics: AnalyticsTracker by inject()

    /**
     * Created on first access, which needs an attached context; setupInfoTexts is the first caller
     * during loadData.
     */
    private val balloon: Balloon by lazy {
        BalloonFactory.create(
            requireContext(),
            this
        )
    }

    /**
     * The tooltip texts are filled before any click can show the balloon, and click listeners are
     * attached last, once the pager has its adapter.
     */
    override fun loadData() {
        binding.setViewModel(profileViewModel)
        setupInfoTexts()
        setupHeaderBackground()
        setupHeaderBackButton()
        observeViewModel()
        setupViewPager()
        bindHeaderClicks()
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>> = profileViewModel.errorEvents

    /**
     * Only results that carry an error are handled; the loading flag is cleared with postValue, so
     * this also works if the result arrives off the main thread.
     */
    override fun onResult(apiResult: ApiResult<Any>) {
        apiResult.error?.let {
            showError(it)
            profileViewModel.loadingState.postValue(false)
        }
    }

    private fun observeViewModel() {
        profileViewModel.events.observe(viewLifecycleOwner) { event ->

            when (event) {

                is ProfileResult.LogOutSuccess -> {
                    // The navigation action is built before the session is cleared; after
                    // navigating to the entry activity, the host activity is finished so Back
                    // cannot return to a logged-out profile.
                    val action = ProfileMainDirections.actionToEntryActivity(true)
                    prefs.clearSession()
                    profileViewModel.loadingState.postValue(false)

                    findNavController().navigate(action)

                    requireActivity().finish()
                }
                is ProfileResult.ValidationError -> {
                    profileViewModel.loadingState.postValue(false)
                    showError(event.errorMessage)
                }
                is ProfileResult.SuccessMessage -> {
                    showSuccess(event.successMessage)
                }
                else -> {}
            }
        }

        // Drives the badge on the requests tab (index 3); for example, a count of 2 shows a red
        // badge reading 2, and a count of 0 removes it.
        statsViewModel.friendRequestCount.observe(viewLifecycleOwner) { count ->
            logDebug("viewModelObject.profileBadgeCount-Profile")
            if (count > 0) {
                val badge = binding.tblProfileMain.getTabAt(3)
                    ?.orCreateBadge?.apply {
                        backgroundColor =
                            ContextCompat.getColor(requireContext(), R.color.addRed)
                    }
                count?.let {
                    badge?.number = it
                }

            } else {
                // HIDE BADGE
                binding.tblProfileMain.getTabAt(3)?.removeBadge()
            }
        }
        // Refreshes the header because the save action on tab 1 depends on this flag.
        statsViewModel.tutorialShown.observe(viewLifecycleOwner) {
            updateHeaderActions(binding.vpProfileMain.currentItem)
        }
        statsViewModel.inProgressCount.observe(viewLifecycleOwner) { value ->
            if (value == 4) {
                // ViewPager does not fire onPageSelected when currentItem is set to the page
                // already showing, so on tab 0 showTab is called directly to refresh the stats
                // page.
                if (binding.vpProfileMain.currentItem == 0) showTab(0)
                else binding.vpProfileMain.currentItem = 0
                // Consumed once: the shared value would otherwise be replayed to a rebuilt view.
                statsViewModel.inProgressCount.value = null
            }
        }

        // A null value is ignored; true clears the settings-tab (index 4) badge, while false shows
        // a red badge with no number on it.
        statsViewModel.sportPreferences.observe(viewLifecycleOwner) { setupSport ->

            if (setupSport != null) {

                if (setupSport) {

                    binding.tblProfileMain.getTabAt(4)?.removeBadge()

                } else {

                    val badge = binding.tblProfileMain.getTabAt(4)
                        ?.orCreateBadge?.apply {
                            backgroundColor =
                                ContextCompat.getColor(requireContext(), R.color.addRed)
                        }


                }
            }
        }
        // The value is a tab index to jump to, such as 2 for friends; selection is posted so it
        // runs after pending view work, and the value is reset to null so a rebuilt view does not
        // repeat the jump.
        statsViewModel.contestsCount.observe(viewLifecycleOwner) { tab ->
            if (tab != null) {

                binding.vpProfileMain?.post {

                    binding.tblProfileMain.getTabAt(tab)?.select()

                }
                statsViewModel.contestsCount.value = null
            }
        }

    }

    private fun bindHeaderClicks() {
        binding.incDashboardHeader.llLeft.setOnClickListener(this)
        binding.incDashboardHeader.llRight.setOnClickListener(this)
    }

    /**
     * Button labels come from localized keys; confirming dismisses the dialog and starts logout
     * with the device ANDROID_ID, whose outcome returns as LogOutSuccess in observeViewModel.
     */
    private fun showLogoutDialog() {

        val title = StringResources.resolveString("k_logout")
        val message = StringResources.resolveString("k_logout_confirmation")
        val positiveText = StringResources.resolveString("k_logout")
        val negativeText = StringResources.resolveString("k_cancel")

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(negativeText, DismissClickListener)
            .setPositiveButton(positiveText) { dialog, _ ->
                dialog.dismiss()

                val context = requireContext()
                profileViewModel.logout(
                    Settings.Secure.getString(
                        context.getContentResolver(),
                        Settings.Secure.ANDROID_ID
                    )
                )

            }
            .show()
    }

    /**
     * Stateless, so a single object serves as the cancel handler for every dialog.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * The same isFromHome flag decides in onClick whether the left button navigates back or asks
     * to log out, so the icon and the action always agree.
     */
    private fun setupHeaderBackButton() {

        binding.incDashboardHeader.btnLeft.setImageResource(
            if (args.isFromHome) R.drawable.ic_back else R.drawable.ic_logout
        )
        binding.incDashboardHeader.llLeft.visibility = View.VISIBLE
    }

    /**
     * Fills the three text views inside the tooltip layout; accessing balloon here also creates
     * it.
     */
    private fun setupInfoTexts() {
        (balloon.getContentView().findViewById<View>(R.id.tv_info_1) as TextView).text =
            StringResources.resolveString("k_info_stats_0")

        (balloon.getContentView().findViewById<View>(R.id.tv_info_2) as TextView).text =
            StringResources.resolveString("k_info_stats_1")

        (balloon.getContentView().findViewById<View>(R.id.tv_info_3) as TextView).text =
            StringResources.resolveString("k_info_stats_2")
    }

    /**
     * pendingCount holds the last tab shown; for example, with 2 stored, selecting 2 again does
     * nothing while selecting 3 calls showTab(3). With nothing stored, the tab is always shown.
     */
    private fun onTabSelected(position: Int) {


        profileViewModel.pendingCount.value?.let { pos ->
            if (pos != position) {
                showTab(position)
            }
        } ?: showTab(position)
    }

    /**
     * On a child's first visit only its visible flag is switched on; on later visits onUserVisible
     * is called so it can refresh. Children that are not BaseFrag are skipped, but the position is
     * still recorded.
     */
    private fun showTab(position: Int) {
        val currentFragment = fragments[position]
        if (currentFragment is BaseFrag<*>) {
            val baseFragment = currentFragment
            if (!baseFragment.isUserVisible()) {
                baseFragment.setUserVisible(true)
            } else {
                logDebug("onPageSelected-update-currentTabPosition${position}")
                baseFragment.onUserVisible()
            }
        }

        profileViewModel.pendingCount.value = position
    }

    private fun setupHeaderBackground() {

        // The header colour shows which backend URL type is saved in prefs; any value other than
        // the two named ones gets the red gradient.
        when (prefs.getUrlType()) {
            "MOCK_API" -> {
                binding.incDashboardHeader.rootLayout.setBackgroundResource(R.color.color_pink_header)
            }

            "UAT_API" -> {
                binding.incDashboardHeader.rootLayout.setBackgroundResource(R.color.black)
            }

            else -> {
                binding.incDashboardHeader.rootLayout.setBackgroundResource(R.drawable.bg_gradient_red_top_to_bottom)
            }
        }
    }

    /**
     * Chooses the right header action for a tab index: info for stats, save for details, invite
     * for friends and requests, nothing otherwise.
     */
    private fun updateHeaderActions(position: Int) {
        when (position) {

            0 -> {
                // Stats → Info icon
                binding.incDashboardHeader.btnRight.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_question)
                )
                binding.incDashboardHeader.llRight.visibility = View.VISIBLE
            }

            1 -> {
                // Profile details → Save
                if (statsViewModel.tutorialShown.value == true) {
                    binding.incDashboardHeader.btnRight.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_correct)
                    )
                    binding.incDashboardHeader.llRight.visibility = View.VISIBLE
                } else {
                    binding.incDashboardHeader.llRight.visibility = View.GONE

                }
            }

            2, 3 -> {
                // Friends & Requests → Invite
                binding.incDashboardHeader.btnRight.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_friend)
                )
                binding.incDashboardHeader.llRight.visibility = View.VISIBLE
            }

            else -> {
                // Settings / others → No right action
                binding.incDashboardHeader.llRight.visibility = View.GONE
            }
        }
    }

    private fun setupViewPager() {
        if (::fragments.isInitialized) {
            logDebug("${fragments.size}")
        } else {
            fragments = ArrayList()
            fragments.add(ProfileStatisticsFragment())
            val profile = (ProfileDetailsFragment()).also { fragments.add(it) }
            // Every child except stats starts not user-visible, so the first showTab for its tab
            // switches it on rather than triggering a refresh.
            profile.setUserVisible(false)

            val myFriendsFragment = (ProfileFriendsFragment()).also { fragments.add(it) }
            myFriendsFragment.setUserVisible(false)

            val requestFragment = (FriendRequestFragment()).also { fragments.add(it) }
            requestFragment.setUserVisible(false)

            val profileSettings = (ProfileSettingsFragment()).also { fragments.add(it) }
            profileSettings.setUserVisible(false)
            tabTitles = arrayOf(
                StringResources.resolveString("k_my_stats"),
                StringResources.resolveString("k_profile_details"),
                StringResources.resolveString("k_profile_friends"),
                StringResources.resolveString("k_profile_requests"),
                StringResources.resolveString("k_profile_Setting")
            )
            pagerAdapter = TitledFragmentPagerAdapter(childFragmentManager, fragments, tabTitles)
        }
        binding.vpProfileMain.apply {
            "vpProfileMain.adapter" + logDebug(adapter?.count.toString())
            "tblProfileMain" + logDebug(binding.tblProfileMain.childCount.toString())
        }
        // Keeping all five pages off-screen stops them from being destroyed, so their state
        // survives tab switches.
        binding.vpProfileMain.offscreenPageLimit = fragments.size
        binding.vpProfileMain.setAdapter(pagerAdapter)
        // Linking the tabs and adding the listener is deferred to the view's message queue, after
        // the adapter has been set.
        binding.vpProfileMain.post {
            binding.tblProfileMain.setupWithViewPager(binding.vpProfileMain)
            binding.vpProfileMain.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    logDebug("onPageSelected${position}")
                    onTabSelected(position)
                    updateHeaderActions(position)

                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // The initial tab from the arguments is applied only while enabled is false; setting
            // it to true stops a rebuilt view from jumping back. updateHeaderActions is called
            // directly because selecting tab 0, which is already current, fires no onPageSelected.
            if (profileViewModel.enabled.value == false) {
                val initialPosition = args.initialPosition
                binding.tblProfileMain.getTabAt(initialPosition)?.select()
                updateHeaderActions(initialPosition)
                profileViewModel.enabled.setValue(true)
            }
        }
    }


    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.ll_left -> {
                // Opened from home, this acts as Back and hides the keyboard first; otherwise the
                // left button means logout.
                if (args.isFromHome) {
                    IntentHelper.hideKeyboard(requireActivity())
                    findNavController().navigateUp()
                } else {
                    showLogoutDialog()
                }
            }

            R.id.ll_right -> {
                IntentHelper.hideKeyboard(requireActivity())

                when (binding.vpProfileMain.currentItem) {

                    // On the stats tab, the info button toggles the tooltip, anchored below the
                    // clicked container.
                    0 -> {
                        if (balloon.isShowing) {
                            balloon.dismiss()
                        } else {
                            balloon.showAlignBottom(view)
                        }
                    }

                    1 -> {
                        // The adapter item is type-checked before the cast, so the save only runs
                        // when the page at index 1 really is the details fragment.
                        if (pagerAdapter.getItem(binding.vpProfileMain.currentItem) is ProfileDetailsFragment) {
                            (pagerAdapter.getItem(binding.vpProfileMain.currentItem) as ProfileDetailsFragment).saveProfileIfChanged()
                        }
                    }

                    2, 3 -> {
                        // On the friends and requests tabs, the invite is logged to analytics and
                        // then the app is shared using the profile's referral code.
                        analytics.logFriendInviteUser()
                        IntentHelper.shareAppWithReward(
                            requireActivity(),
                            prefs.getProfile().referralCode ?: ""
                        )
                    }
                }
            }
        }
    }
}
