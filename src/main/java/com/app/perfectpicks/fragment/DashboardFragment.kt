/*
 * Runs the app's main tabbed screen: a ViewPager of five child page fragments linked to a
 * TabLayout whose tabs get custom icon, title, badge and dot views. loadData runs its steps in a
 * fixed order. It builds the pager, optionally opening a landing tab read from a string resource,
 * starts network loads and the FCM token upload, and registers observers on the activity-shared
 * DashboardViewModel. Those observers turn view-model counts into tab badges and react to config
 * results with a remote-config fetch or a forced update dialog. A non-null contestStatus switches
 * on an onboarding mode: a tooltip balloon sits over one tab and the other tab views are disabled,
 * until the next tab tap or reselect calls resetDashboardState. A survey dialog can appear within
 * a configured date window, at most once per day, using values stored in prefs.
 */
package com.app.perfectpicks.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.R
import com.app.perfectpicks.TapSource
import com.app.perfectpicks.ViewIds
import com.app.perfectpicks.activity.DashBoardActivity
import com.app.perfectpicks.api.request.FCMReqModel
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.base.NavContainerFragment
import com.app.perfectpicks.base.FragmentListStatePagerAdapter
import com.app.perfectpicks.databinding.ButtonTextBinding
import com.app.perfectpicks.databinding.TabsLayoutBinding
import com.app.perfectpicks.fragment.contest.ContestNavFragment
import com.app.perfectpicks.fragment.home.DashboardHomeFragment
import com.app.perfectpicks.fragment.leagues.LeaguesFragment2
import com.app.perfectpicks.fragment.lol.LolDashboardNavFragment
import com.app.perfectpicks.fragment.profile.DashboardProfileFragment
import com.skydoves.balloon.Balloon
import com.app.perfectpicks.helper.tooltip.BalloonFactory
import com.app.perfectpicks.localization.RemoteConfigHelper
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.result.ConfigResult
import com.app.perfectpicks.util2.AnalyticsTracker
import com.app.perfectpicks.util2.DateTimeUtils
import com.app.perfectpicks.util2.DatePatterns
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.LocaleUtils
import com.app.perfectpicks.util2.MiscUtils
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.viewmodel.home.DashboardViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.iid.FirebaseInstanceId
import me.leolin.shortcutbadger.ShortcutBadger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar
import java.util.Date

class DashboardFragment : BaseFragment<TabsLayoutBinding>(R.layout.fragment_dashboard) {
    /**
     * Position of the last selected page. updateStatusBarColor reads it before overwriting it, to
     * tell when the user leaves tab 0. It starts at 0 to match the first page.
     */
    private var currentPosition = 0
    /**
     * Built together with fragments, only on the first setupViewPager call, then re-attached to
     * the ViewPager each time the view is rebuilt.
     */
    private var adapter: FragmentListStatePagerAdapter? = null
    /**
     * Page fragments in tab order: index 0 home, 1 contests, 2 leagues, 3 lol, 4 profile.
     * Tab-specific code here relies on these indices. Being lateinit on the fragment instance, the
     * list outlives view recreation, which setupViewPager checks with isInitialized.
     */
    private lateinit var fragments: ArrayList<Fragment>

    private val firebaseConfig: RemoteConfigHelper by inject()
    private val dashboardViewModel: DashboardViewModel by sharedViewModel()
    val analyticsHelper: AnalyticsTracker by inject()
    /**
     * Created on first access and bound to the viewLifecycleOwner current at that moment.
     * hideRightIcon makes that first access from loadData, when a view exists. Touching it before
     * a view exists would throw from viewLifecycleOwner.
     */
    private val tooltipBalloon: Balloon by lazy {
        BalloonFactory.create(requireContext(), viewLifecycleOwner, R.layout.layout_tooltip_onboarding)
    }

    /**
     * The order matters. hideRightIcon creates the balloon first. setupViewPager inflates the tab
     * custom views before observeViewModel, so observers delivering their current values find the
     * badge views. resetViewModelState then starts a config-version fetch, whose result reaches
     * the events observer registered just before it.
     */
    override fun loadData() {
        hideRightIcon()
        loadInitialData()
        registerFcmToken()
        setupViewPager()
        observeViewModel()
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.home_theme_color)
        resetViewModelState()
        checkSurveyWindow()
    }

    /**
     * No LiveData is returned and onResult ignores everything; this screen takes its data through
     * the dashboardViewModel observers instead.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>>? = null
    override fun onResult(apiResult: ApiResult<Any>) {}
    override fun onLowMemory() {
        super.onLowMemory()
        System.gc()
    }


    /**
     * Reloads feeds, leagues and friend requests on every resume, so badges refresh after
     * returning from another screen such as the survey web page.
     */
    override fun onResume() {
        super.onResume()
        refreshOnResume()
    }

    /**
     * Posts 1 to a counter chosen by the onboarding tab position: 1 goes to pendingMatches, 2 to
     * completedMatches, any other value such as 4 to contestsCount. postValue delivers it
     * asynchronously on the main thread.
     */
    private fun showTabBadge(position: Int) {
        when (position) {
            1 -> dashboardViewModel.pendingMatches.postValue(1)
            2 -> dashboardViewModel.completedMatches.postValue(1)
            else -> dashboardViewModel.contestsCount.postValue(1)
        }
    }

    /**
     * Builds a non-cancelable dialog from a data-binding layout. Two click targets close it, and
     * only the primary button marks the survey as shown.
     */
    private fun showSurveyDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val binding =
            DataBindingUtil.inflate<ButtonTextBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.dialog_survey_info,
                null,
                false
            )

        dialogBuilder.setView(binding.root)
        val alertDialog = dialogBuilder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))
        binding.tvTop.text = StringResources.resolveString("survey_title")
        binding.tvBottom.text = StringResources.resolveString("survey_text")



        // Closing here logs the event but leaves the survey-shown flag false. checkSurveyWindow
        // can therefore offer the dialog again on a later day inside the same window.
        binding.layoutButtons.setOnClickListener {
            analyticsHelper.logSurveyBannerCloseBanner()
            alertDialog.dismiss()
            alertDialog.cancel()
        }

        binding.btnPrimary.setOnClickListener {
            // Once set, checkSurveyWindow no longer shows the survey, until the configured start
            // or end date changes and resets this flag.
            prefs.setSurveyShown(true)
            analyticsHelper.logSurveyBannerStartSurvey()
            val surveyUrl = StringResources.resolveString("survey_url")
            surveyUrl.let {
                MiscUtils.openWebPage(it, requireActivity())
            }
            alertDialog.dismiss()
            alertDialog.cancel()
        }

        alertDialog.window?.attributes?.windowAnimations =
            R.style.SlidingDialogAnimation
        // Back press and outside taps cannot close the dialog, so only the two click listeners
        // above dismiss it.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Picks the tooltip header and body for the onboarding tab position. Only positions 1, 2 and 4
     * have texts. Any other position leaves both strings empty, so the balloon shows a blank
     * header and body.
     */
    private fun setTooltipText(position: Int) {
        var content = ""
        var title = ""
        when (position) {
            1 -> {
                title = StringResources.resolveString("k_view_available_contests_title")
                content = StringResources.resolveString("k_view_available_contests")
            }

            2 -> {
                title = StringResources.resolveString("k_join_public_league_title")
                content = StringResources.resolveString("k_join_public_league")
            }

            4 -> {
                title = StringResources.resolveString("k_invite_new_user_title")
                content = StringResources.resolveString("k_invite_new_user")
            }
        }
        (tooltipBalloon.getContentView().findViewById<View>(R.id.tv_tooltip_header) as TextView).text =
            title
        (tooltipBalloon.getContentView().findViewById<View>(R.id.tv_tooltip_info) as TextView).text =
            content
    }

    /**
     * Must run after setupWithViewPager has created one tab per page. Each tab gets a tinted icon
     * and a title coloured from the same ColorStateList, so both follow the tab's selected state.
     * Index 4 and above keep the profile icon and the red selector set before the when.
     */
    private fun setupTabIcons() {
        for (i in 0 until binding.tblDashboardMain.tabCount) {
            var icon = R.drawable.ic_tab_profile
            var colorResId = R.color.selector_home_tab_grey_red
            val title = when (i) {
                0 -> {
                    icon = R.drawable.tab_home_selector
                    colorResId = R.color.selector_home_tab_grey_green
                    StringResources.resolveString("k_tabbar_home")
                }

                1 -> {
                    icon = R.drawable.tab_contest_selector
                    colorResId = R.color.selector_home_tab_grey_green
                    StringResources.resolveString("k_tabbar_contests")
                }

                2 -> {
                    icon = R.drawable.tab_leagues_selector
                    colorResId = R.color.selector_home_tab_grey_orange
                    StringResources.resolveString("k_tabbar_leagues")
                }

                3 -> {
                    icon = R.drawable.tab_lol_selector
                    colorResId = R.color.selector_home_tab_grey_orange
                    StringResources.resolveString("k_tabbar_lol")
                }

                else -> {
                    StringResources.resolveString("k_tabbar_profile")
                }
            }
            val tabIcon = ContextCompat.getDrawable(requireContext(), icon)
            val colorStateList = ContextCompat.getColorStateList(requireContext(), colorResId)
            DrawableCompat.setTintList(tabIcon!!, colorStateList)

            // Inflated with a null parent, then installed as the tab's custom view. Later badge,
            // dot and icon lookups by ViewIds in observeViewModel, enableTabIcon and
            // setTabIconColor search inside this view.
            val customView =
                LayoutInflater.from(requireContext()).inflate(R.layout.row_tab_lt, null)
            customView.findViewById<AppCompatImageView>(ViewIds.ivTabIcon)
                ?.setImageDrawable(tabIcon)
            customView?.findViewById<TextView>(ViewIds.tvTabTitle)?.setTextColor(colorStateList)
            customView?.findViewById<TextView>(ViewIds.tvTabTitle)?.text = title
            binding.tblDashboardMain.getTabAt(i)?.setCustomView(customView)
        }
    }

    private fun setupViewPager() {
        // The landing value is read before the fragment list check but affects arguments only on
        // the first build. Example: "2,3" gives ContestNavFragment initialPosition 2 and later
        // selects tab index 1. "4,1" gives LolDashboardNavFragment initialPosition 1, with no
        // minus one for that page.
        val intent = requireActivity().intent
        // Landing page as "tab,subPosition"; "0,0" when not opened as landing page
        val landingPage: List<String> = (if (intent.getBooleanExtra(
                "24",
                false
            )
        ) StringResources.resolveString("default_landing_page") else "0,0").split(
            ","
        )
        // Reusing the existing list and adapter keeps the same child fragments across view
        // recreation. Landing-page arguments are therefore applied only on the first build.
        if (this::fragments.isInitialized) {
            logDebug("fragmentArrayList.isInitialized")
        } else {
            logDebug("fragmentArrayList = ArrayList()")
            fragments = ArrayList()

            val firstFragment = DashboardHomeFragment()
            // Each page parses the landing value in its own try. A single element such as "2"
            // throws on index 1, and a non-numeric value throws on toInt. Either way the error is
            // logged, that page gets no arguments, and it is still added to the list.
            try {
                if (landingPage.isNotEmpty() && landingPage[0].toInt() == 1) {
                    val x = Bundle()
                    x.putInt("23", landingPage[1].toInt() - 1)
                    firstFragment.arguments = x
                }
            } catch (e: Exception) {
                e.message?.let { logDebug(it) }
            }
            fragments.add(firstFragment)

            val secondFragment = ContestNavFragment()
            try {
                if (landingPage.isNotEmpty() && landingPage[0].toInt() == 2) {
                    val x = Bundle()
                    x.putInt("initialPosition", landingPage[1].toInt() - 1)
                    secondFragment.arguments = x
                }
            } catch (e: Exception) {
                e.message?.let { logDebug(it) }
            }
            fragments.add(secondFragment)

            val thirdFragment = LeaguesFragment2()
            try {
                if (landingPage.isNotEmpty() && landingPage[0].toInt() == 3) {
                    val x = Bundle()
                    x.putInt("initialPosition", landingPage[1].toInt() - 1)
                    thirdFragment.arguments = x
                }
            } catch (e: Exception) {
                e.message?.let { logDebug(it) }
            }
            fragments.add(thirdFragment)

            val fourthFragment = LolDashboardNavFragment()
            try {
                if (landingPage.isNotEmpty() && landingPage[0].toInt() == 4) {
                    val x = Bundle()
                    x.putInt("initialPosition", landingPage[1].toInt())
                    fourthFragment.arguments = x
                }
            } catch (e: Exception) {
                e.message?.let { logDebug(it) }
            }
            fragments.add(fourthFragment)

            val fifthFragment = DashboardProfileFragment()
            try {
                // This page receives arguments only when the first landing value is 6.
                if (landingPage.isNotEmpty() && landingPage[0].toInt() == 6) {
                    val x = Bundle()
                    x.putInt("initialPosition", landingPage[1].toInt() - 1)
                    fifthFragment.arguments = x
                }
            } catch (e: Exception) {
                e.message?.let { logDebug(it) }
            }
            fragments.add(fifthFragment)

            // Uses childFragmentManager, so the pages are children of this fragment rather than of
            // the activity.
            adapter = FragmentListStatePagerAdapter(childFragmentManager, fragments)
        }


        // With the limit equal to the page count (five), every page stays alive while switching
        // tabs instead of being torn down.
        binding.vpDashboardMain.offscreenPageLimit = fragments.size

        binding.vpDashboardMain.adapter = adapter
        // Creates the tabs from the adapter's pages, replacing any earlier tabs. setupTabIcons
        // decorates these tabs next.
        binding.tblDashboardMain.setupWithViewPager(binding.vpDashboardMain)
        setupTabIcons()

        // Deferred to the view's message queue. The page listener is attached before the landing
        // tab is selected, so that selection also updates the status bar colour and clears badges.
        binding.vpDashboardMain.post {
            binding.vpDashboardMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    p0: Int,
                    p1: Float,
                    p2: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    updateStatusBarColor(position)
                    clearNewBadge(position)
                }

                override fun onPageScrollStateChanged(p0: Int) {

                }
            })
            try {
                if (landingPage.isNotEmpty()) {
                    // The landing tab index is the first value minus one. With the default "0,0"
                    // the index is -1; TabLayout.getTabAt returns null for it, so nothing is
                    // selected.
                    if (binding.vpDashboardMain.currentItem != landingPage[0].toInt() - 1) {
                        binding.tblDashboardMain.getTabAt(landingPage[0].toInt() - 1)?.select()
                    }
                }
            } catch (e: Exception) {
                e.message?.let { logDebug(it) }
            }
        }

        binding.tblDashboardMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                try {
                    // While onboarding is showing (loaded and a non-null contestStatus), any tab
                    // tap ends it instead of navigating. Otherwise the page is cast to
                    // NavContainerFragment, its nav graph is reset, and the position is written to
                    // inProgressCount. Any exception here, including from the cast, is ignored,
                    // and inProgressCount then stays unchanged.
                    if (dashboardViewModel.loaded && dashboardViewModel.contestStatus.value != null) {
                        resetDashboardState()
                    } else {
                        (fragments[tab.position] as NavContainerFragment).resetNavGraph(tab.position)
                        dashboardViewModel.inProgressCount.setValue(tab.position)
                    }
                } catch (e: Exception) {
                }
            }

            // Reselecting a tab only ends onboarding. It does not reset the page's navigation.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (dashboardViewModel.loaded && dashboardViewModel.contestStatus.value != null) {
                    resetDashboardState()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Acts only when the host activity is a DashBoardActivity; in any other host the call does
     * nothing.
     */
    private fun setBottomNavVisible(visible: Boolean) {
        if (activity is DashBoardActivity) {
            (activity as DashBoardActivity).setDisableShown(visible)
        }
    }


    /**
     * Maps the page to its theme colour, and selecting home also refetches the config version.
     * When leaving home, a positive unread count is copied into feedCount and unread is zeroed,
     * which hides the home badge. Example: 3 unread on home, then switching to tab 2 gives
     * feedCount 3, unread 0 and currentPosition 2.
     */
    private fun updateStatusBarColor(position: Int) {
        val colorResId: Int = when (position) {
            0 -> {
                resetViewModelState()
                R.color.home_theme_color
            }

            1 -> R.color.contest_theme_color
            2 -> R.color.leagues_theme_color
            3 -> R.color.lol_theme_color
            else -> R.color.profile_theme_color
        }
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), colorResId)
        if (currentPosition == 0) {
            if ((dashboardViewModel.unreadNotifications.value ?: 0) > 0) {
                dashboardViewModel.feedCount.setValue(dashboardViewModel.unreadNotifications.value)
            }
            dashboardViewModel.unreadNotifications.setValue(0)
        }
        currentPosition = position
    }

    /**
     * Shows a non-cancelable dialog whose single button calls IntentHelper.rateApp. Any exception
     * from building or showing it is ignored. It can appear again whenever another
     * ConfigResponseSuccess arrives with a higher minimum version.
     */
    private fun showUpdateDialog() {
        val title = StringResources.resolveString("k_min_version_alert_title")
        val message = StringResources.resolveString("min_version_message")
        val buttonTitle = StringResources.resolveString("k_update")
        try {
            MaterialAlertDialogBuilder(requireActivity()).setTitle(title)
                .setMessage(message)
                .setPositiveButton(
                    buttonTitle
                ) { _, _ ->
                    IntentHelper.rateApp(requireActivity())
                }
                .setCancelable(false).show()
        } catch (_: Exception) {
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so each stops when the view is destroyed.
     * Badge indices are fixed: 0 shows unread notifications, 2 the league count, 4 friend requests
     * plus the dot.
     */
    private fun observeViewModel() {
        dashboardViewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is ConfigResult.ValidationError -> {
                    dashboardViewModel.loadingState.setValue(false)
                    errorToast(it.errorMessage.orEmpty())
                }

                is ConfigResult.SuccessMessage -> {
                    successToast(it.successMessage.orEmpty())
                }

                is ConfigResult.ConfigResponseSuccess -> {
                    // A config_version string that differs from the server's configVersion
                    // triggers a remote-config fetchAndActivate.
                    if (it.configResponse.configVersion != StringResources.resolveString("config_version")) {
                        firebaseConfig.fetchAndActivate()
                        logDebug("firebaseConfigClass.forceFetch()")
                    }
                    val minAndroidAppVersion = it.configResponse.minAndroidAppVersion
                    // The dialog shows only for a non-empty version whose integer value is above
                    // 34. For example, "35" shows it, while "34" or null does not.
                    if (!minAndroidAppVersion.isNullOrEmpty() && 34 < minAndroidAppVersion.toInt()) {
                        showUpdateDialog()
                    }
                }

                else -> {}
            }
        }
        // Sets sportPreferences to its own current value so its observer runs again and rechecks
        // the dot against the new friend-request count. A count above zero shows that count as the
        // profile tab's badge.
        dashboardViewModel.friendRequestCount.observe(viewLifecycleOwner) {
            logDebug("viewModelObject.profileBadgeCount-DashBoardActivity")
            dashboardViewModel.sportPreferences.setValue(dashboardViewModel.sportPreferences.value)
            if (it > 0) {
                binding.tblDashboardMain.getTabAt(4)?.customView?.findViewById<MaterialTextView>(
                    ViewIds.tvTabBadge
                )?.text = it.toString()
                binding.tblDashboardMain.getTabAt(4)?.customView?.findViewById<MaterialTextView>(
                    ViewIds.tvTabBadge
                )?.visibility = View.VISIBLE
            } else {
                binding.tblDashboardMain.getTabAt(4)?.customView?.findViewById<MaterialTextView>(
                    ViewIds.tvTabBadge
                )?.visibility = View.GONE
            }
        }
        // The profile dot shows only when sportPreferences is false and there are no friend
        // requests, so it never appears alongside a positive friend-request badge. A null value
        // leaves the dot as it is.
        dashboardViewModel.sportPreferences.observe(viewLifecycleOwner) {
            if (it != null) {
                if (!it && (dashboardViewModel.friendRequestCount.value ?: 0) <= 0) {
                    binding.tblDashboardMain.getTabAt(4)?.customView?.findViewById<View>(
                        ViewIds.viewTabDot
                    )?.visibility = View.VISIBLE
                } else {
                    binding.tblDashboardMain.getTabAt(4)?.customView?.findViewById<View>(
                        ViewIds.viewTabDot
                    )?.visibility = View.GONE
                }
            }
        }
        dashboardViewModel.leagueCount.observe(viewLifecycleOwner) {
            logDebug("viewModelObject.profileBadgeCount-DashBoardActivity")
            if (it > 0) {
                binding.tblDashboardMain.getTabAt(2)?.customView?.findViewById<MaterialTextView>(
                    ViewIds.tvTabBadge
                )?.text = it.toString()
                binding.tblDashboardMain.getTabAt(2)?.customView?.findViewById<MaterialTextView>(
                    ViewIds.tvTabBadge
                )?.visibility = View.VISIBLE
            } else {
                binding.tblDashboardMain.getTabAt(2)?.customView?.findViewById<MaterialTextView>(
                    ViewIds.tvTabBadge
                )?.visibility = View.GONE
            }
        }
        dashboardViewModel.unreadNotifications.observe(viewLifecycleOwner) {
            logDebug("viewModelObject.profileBadgeCount-DashBoardActivity")

            if (it > 0) {
                binding.tblDashboardMain.getTabAt(0)?.customView?.findViewById<MaterialTextView>(
                    ViewIds.tvTabBadge
                )?.text = it.toString()
                binding.tblDashboardMain.getTabAt(0)?.customView?.findViewById<MaterialTextView>(
                    ViewIds.tvTabBadge
                )?.visibility = View.VISIBLE
            } else {
                binding.tblDashboardMain.getTabAt(0)?.customView?.findViewById<MaterialTextView>(
                    ViewIds.tvTabBadge
                )?.visibility = View.GONE
            }
        }
        // A non-null value is the position of the tab to highlight for onboarding. Posting waits
        // for the tab layout to lay out. If the position has no tab, the balloon anchors to the
        // whole tab layout. The null that resetDashboardState posts is ignored here.
        dashboardViewModel.contestStatus.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.tblDashboardMain.post {
                    setTooltipText(it)
                    updateTabStates(it)
                    setBottomNavVisible(true)
                    val anchor: ViewGroup = binding.tblDashboardMain.getTabAt(it)?.view ?: binding.tblDashboardMain
                    tooltipBalloon.showAlignBottom(anchor)
                    dashboardViewModel.loaded = true
                }
            }
        }
    }

    /**
     * Maps the onboarding tab position to a TapSource value and sends it through
     * setOnboardingKeyAPI. 1 maps to view contests and 2 to join league; any other value, such as
     * 4, maps to invite user.
     */
    private fun setTooltipMessage(it: Int) {
        val tap = when (it) {
            1 -> TapSource.VIEW_AVAILABLE_CONTESTS.value
            2 -> TapSource.JOIN_PUBLIC_LEAGUE.value
            else -> TapSource.INVITE_NEW_USER.value
        }
        dashboardViewModel.setOnboardingKeyAPI(tap)
    }

    /**
     * Only starts the config-version fetch. Its result comes back as ConfigResponseSuccess through
     * the events observer.
     */
    private fun resetViewModelState() {
        dashboardViewModel.fetchFirebaseRemoteConfigVersion()
    }


    /**
     * Reads the survey window from string resources. Dates are parsed with compactDatePattern and
     * compared to today's midnight. The window includes both its start and end days. Any parse or
     * other exception is logged; prefs written before the failure remain.
     */
    private fun checkSurveyWindow() {
        try {
            val start = StringResources.resolveString("survey_start")
            val end = StringResources.resolveString("survey_end")

            // A changed window starts fresh: the shown flag and the last shown date are cleared.
            // The new dates are stored before the empty-check below, so an empty window is
            // remembered too.
            if (prefs.getStartDate() != start || prefs.getEndDate() != end) {
                prefs.setSurveyShown(false)
                prefs.setLastSurveyDate("")
                prefs.setStartDate(start)
                prefs.setEndDate(end)
            }
            if (start.isEmpty() || end.isEmpty()) return
            val datePatterns = DatePatterns

            val startTime =
                DateTimeUtils.parseToMillis(
                    start,
                    datePatterns.compactDatePattern
                )
            val endTime =
                DateTimeUtils.parseToMillis(
                    end,
                    datePatterns.compactDatePattern
                )
            val calendar = Calendar.getInstance()
            DateTimeUtils.clearTimeOfDay(calendar)
            val present = calendar.time.time
            if (startTime <= present
                && endTime >= present
                && !prefs.isSurveyShown()
            ) {
                // Both the stored date and the current date are midnight millis, so after() is
                // true only on a later day. Example: stored T today gives no dialog again today;
                // tomorrow, T plus one day is after T and the dialog shows.
                if (prefs.getLastSurveyDate().isNotEmpty()) {
                    if (calendar.time
                            .after(
                                Date(prefs.getLastSurveyDate().toLong())
                            )
                    ) {
                        prefs.setLastSurveyDate(present.toString())
                        showSurveyDialog()
                    }
                } else {
                    prefs.setLastSurveyDate(present.toString())
                    showSurveyDialog()
                }
            }
        } catch (exc: Exception) {
            exc.message?.let { logDebug(it) }
        }
    }

    private fun loadInitialData() {
        dashboardViewModel.getOnboardingKeyAPI()
    }

    /**
     * Locale and contentResolver are captured before the async call, so the success listener,
     * which may run later, does not call requireActivity. The upload sends the token, the device's
     * ANDROID_ID and the language, which may be null.
     */
    private fun registerFcmToken() {
        val currentLocale = LocaleUtils.getCurrentLocale(requireContext())
        val language = currentLocale?.language
        val contentResolver = requireActivity().contentResolver
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { fcmToken ->
            dashboardViewModel.timeZone = fcmToken.token
            dashboardViewModel.uploadFCMToken(
                FCMReqModel(
                    fcmToken = fcmToken.token,
                    deviceId = Settings.Secure.getString(
                        contentResolver,
                        Settings.Secure.ANDROID_ID
                    ),
                    language = language
                )
            )
        }
    }

    /**
     * Restores a tab after onboarding: it re-enables the tab view and re-tints its existing icon
     * drawable and title. The colours match setupTabIcons: 0 and 1 green, 2 and 3 orange, others
     * red.
     */
    private fun enableTabIcon(tabPosition: Int) {
        val colorResId = when (tabPosition) {
            0, 1 -> R.color.selector_home_tab_grey_green
            2, 3 -> R.color.selector_home_tab_grey_orange
            else -> R.color.selector_home_tab_grey_red
        }
        val currentTab = binding.tblDashboardMain.getTabAt(tabPosition)
        var tabIcon =
            currentTab?.customView?.findViewById<AppCompatImageView>(ViewIds.ivTabIcon)?.drawable
        currentTab?.view?.isEnabled = true
        if (tabIcon != null) {
            val colorStateList = ContextCompat.getColorStateList(requireContext(), colorResId)
            DrawableCompat.setTintList(tabIcon, colorStateList)
            currentTab?.customView?.findViewById<AppCompatImageView>(ViewIds.ivTabIcon)
                ?.setImageDrawable(tabIcon)
            currentTab?.customView?.findViewById<TextView>(ViewIds.tvTabTitle)
                ?.setTextColor(colorStateList)
        }
    }

    /**
     * Used during onboarding. The highlighted tab gets its selected colour and stays enabled,
     * while every other tab gets the unselected colour and its tab view is disabled. Tabs without
     * an icon drawable only have their enabled state changed.
     */
    private fun setTabIconColor(isSelected: Boolean, tabPosition: Int) {
        val colorResId = when (tabPosition) {
            0, 1 -> if (isSelected) R.color.selector_all_green else R.color.selector_all_unselected
            2 -> if (isSelected) R.color.selector_all_orange else R.color.selector_all_unselected
            3 -> if (isSelected) R.color.selector_all_red else R.color.selector_all_unselected
            else -> if (isSelected) R.color.selector_all_red else R.color.selector_all_unselected
        }
        val currentTab = binding.tblDashboardMain.getTabAt(tabPosition)
        var tabIcon =
            currentTab?.customView?.findViewById<AppCompatImageView>(ViewIds.ivTabIcon)?.drawable
        currentTab?.view?.isEnabled = isSelected
        if (tabIcon != null) {
            val colorStateList = ContextCompat.getColorStateList(requireContext(), colorResId)
            DrawableCompat.setTintList(tabIcon, colorStateList)
            currentTab?.customView?.findViewById<AppCompatImageView>(ViewIds.ivTabIcon)
                ?.setImageDrawable(tabIcon)
            currentTab?.customView?.findViewById<TextView>(ViewIds.tvTabTitle)
                ?.setTextColor(colorStateList)
        }
    }

    /**
     * Despite the name, this tints the background of the tab's badge view. True uses
     * tooltip_light_color and false uses addRed. updateTabStates passes true for every tab, and
     * resetDashboardState passes false.
     */
    private fun setTabTitleTint(position: Int, isSelected: Boolean) {
        val color = if (isSelected) {
            R.color.tooltip_light_color
        } else {
            R.color.addRed
        }
        val currentTab = binding.tblDashboardMain.getTabAt(position)
        currentTab?.customView?.findViewById<MaterialTextView>(ViewIds.tvTabBadge)
            ?.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), color))
    }

    /**
     * As the first access, this creates the balloon. It hides the right-icon container of the
     * tooltip layout. The dismiss listener only logs.
     */
    private fun hideRightIcon() {
        (tooltipBalloon.getContentView().findViewById<View>(R.id.ll_right_icon) as LinearLayout)
            .setVisibility(View.GONE)
        tooltipBalloon.setOnBalloonDismissListener { logDebug("setOnBalloonDismissListener") }
    }

    /**
     * Clears the launcher icon badge count. The feed loads use the device time-zone id. Leagues
     * and friend requests are reloaded, and their results reach the badge observers.
     */
    private fun refreshOnResume() {
        ShortcutBadger.removeCount(requireContext())
        dashboardViewModel.getNewsFeedAPI()
        dashboardViewModel.getTodayFeed(
            DateTimeUtils.getDeviceTimeZone(requireContext().contentResolver).id
        )
        dashboardViewModel.getLeagues()
        dashboardViewModel.getFriendRequests()
    }

    /**
     * contestStatus is read before it is cleared, so the badge and onboarding key use the tab that
     * was highlighted. loaded is set false at once, so later tab taps navigate normally even
     * before the posted null arrives.
     */
    private fun resetDashboardState() {
        dashboardViewModel.contestStatus.value?.let {
            showTabBadge(it)
            setTooltipMessage(it)
        }
        tooltipBalloon.dismiss()
        for (i in 0 until binding.tblDashboardMain.tabCount) {
            enableTabIcon(i)
            setTabTitleTint(i, false)
        }
        setBottomNavVisible(false)
        dashboardViewModel.loaded = false
        dashboardViewModel.contestStatus.postValue(null)
    }

    /**
     * The parameter hides the currentPosition field, so this uses the onboarding tab position, not
     * the last selected page.
     */
    private fun updateTabStates(currentPosition: Int) {
        for (i in 0 until binding.tblDashboardMain.tabCount) {
            setTabIconColor(currentPosition == i, i)
            setTabTitleTint(i, true)
        }
    }

    /**
     * For pages 0, 1 and 3, a flag that is false is set again to the same value. Every setValue
     * call re-dispatches the value to observers. Pages 2 and 4 do nothing here.
     */
    private fun clearNewBadge(position: Int) {
        when (position) {
            0 -> if (dashboardViewModel.newsFeedTap.value == false) {
                dashboardViewModel.newsFeedTap.setValue(dashboardViewModel.newsFeedTap.value)
            }

            1 -> if (dashboardViewModel.enterContest.value == false) {
                dashboardViewModel.enterContest.setValue(dashboardViewModel.enterContest.value)
            }

            3 -> if (dashboardViewModel.lolHelp.value == false) {
                dashboardViewModel.lolHelp.setValue(dashboardViewModel.lolHelp.value)
            }
        }
    }

}
