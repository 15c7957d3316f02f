/*
 * Runs the home screen: a ViewPager with three pages (news feed, today picks, future picks) linked
 * to a TabLayout, under a header whose panels change with the selected tab. Badge counts on tabs 0
 * and 1 come from an activity-shared DashboardViewModel. homeViewModel.tabPosition records the
 * selected tab, and onPageSelected forwards visibility to pages that extend BaseFrag.
 * homeViewModel.isLoading acts as a one-time flag: on the first setup, the start tab is taken from
 * the arguments and the flag is then set to true. The page list and adapter are built once per
 * fragment instance and reused when the view is rebuilt.
 */
package com.app.perfectpicks.fragment.home

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment as BaseFrag
import com.app.perfectpicks.base.TitledFragmentPagerAdapter
import com.app.perfectpicks.databinding.HomeFragmentBinding
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.util2.AnalyticsTracker
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.viewmodel.home.DashboardViewModel
import com.app.perfectpicks.viewmodel.home.HomeHeaderViewModel
import com.google.android.material.badge.BadgeDrawable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFrag<HomeFragmentBinding>(R.layout.fragment_home),
    View.OnClickListener {

    /**
     * These three are set together in setupViewPager on its first run and kept for later views.
     */
    private lateinit var vpAdapter: TitledFragmentPagerAdapter
    private lateinit var tabTitleArray: Array<String>
    private lateinit var fragmentArrayList: ArrayList<Fragment>
    private val homeViewModel: HomeHeaderViewModel by viewModel()
    /**
     * Scoped to the host activity, so the counts are shared with other fragments that use the same
     * view model.
     */
    private val dashboardViewModel: DashboardViewModel by sharedViewModel()
    private var firstLoad = true
    val shareTracker: AnalyticsTracker by inject()


    private fun observeBadgeCounts() {
        dashboardViewModel.liveMatchesCount.observe(viewLifecycleOwner, Observer {
            logDebug("viewModelObject.inPlayBadgeCount-Home")
            it?.let { self ->
                setInPlayBadge(self)
            }
        })
        dashboardViewModel.unreadNotifications.observe(viewLifecycleOwner, Observer {
            logDebug("viewModelObject.newsFeedCount-Home")
            it?.let { self ->
                setNewsFeedBadge(self)
            }
        })

        dashboardViewModel.inProgressCount.observe(viewLifecycleOwner, Observer {
            // Once initial setup has run (isLoading true), a count of exactly 0 sends the pager
            // back to the news feed. For example, 0 jumps to tab 0, while null or 2 does nothing.
            if (homeViewModel.isLoading.value == true && it != null && it == 0) {
                binding.vpLeaguesMain.setCurrentItem(0)
                // The page hook is called directly as well, so the news-feed page gets its
                // visibility callback and tabPosition becomes 0.
                onPageSelected(0)
                // Consumed once: the shared value would otherwise be replayed to a rebuilt view.
                dashboardViewModel.inProgressCount.value = null
            }
        })
    }

    private fun setHeaderClickListeners() {
        binding.incDashboardHeader.rightPanel.setOnClickListener(this)
        binding.incDashboardHeader.leftPanel.setOnClickListener(this)
        binding.incDashboardHeader.rightSmallPanel.setOnClickListener(this)
    }

    private fun onPageSelected(position: Int) {
        // A page still flagged not visible (today and future picks start that way) is switched on.
        // A page already visible is asked to refresh through onUserVisible.
        if (fragmentArrayList[position] is BaseFrag<*>) {
            val f = fragmentArrayList[position] as BaseFrag<*>
            if (!f.isUserVisible()) {
                f.setUserVisible(true)
            } else {
                logDebug("onPageSelected-update-currentTabPosition$position")
                f.onUserVisible()
            }
        }

        homeViewModel.tabPosition.value = position

    }

    private fun applyHeaderBackground() {
        // The header colour depends on the stored URL type: pink for MOCK_API, black for UAT_API,
        // and a green gradient for anything else.
        when (prefs.getUrlType()) {
            "MOCK_API" -> {
                binding.incDashboardHeader.leftContainer.setBackgroundResource(R.color.color_pink_header)
            }
            "UAT_API" -> {
                binding.incDashboardHeader.leftContainer.setBackgroundResource(R.color.black)
            }
            else -> {
                binding.incDashboardHeader.leftContainer.setBackgroundResource(R.drawable.bg_gradient_green_top_to_bottom)
            }
        }
    }

    private fun setHeaderButtons(position: Int) {
        // The right panel shows only on tab 1 and the small right panel only on tab 0, so tab 2
        // hides both.
        binding.incDashboardHeader.rightPanel.visibility = if (position == 1) View.VISIBLE else View.GONE
        binding.incDashboardHeader.rightSmallPanel.visibility =
            if (position == 0) View.VISIBLE else View.GONE
    }




    private fun setInPlayBadge(data: Int){
        logDebug("viewModelObject.inPlayBadgeCount-Home-Inner")
        // A positive count creates or reuses the badge and shows the number. Zero or a negative
        // count removes the badge.
        if (data>0){
            val badge: BadgeDrawable? = binding.tabLayout.getTabAt(1)?.getOrCreateBadge()
            badge?.backgroundColor = ContextCompat.getColor(requireContext(),R.color.appThemeOrange)
            badge?.number = data
        }else{
            binding.tabLayout.getTabAt(1)?.removeBadge()
        }

    }

    private fun setNewsFeedBadge(data: Int){
        logDebug("viewModelObject.newsFeedCount-Home-Inner")
        if (data>0){
            val badge: BadgeDrawable? = binding.tabLayout.getTabAt(0)?.getOrCreateBadge()
            badge?.backgroundColor = ContextCompat.getColor(requireContext(),R.color.addRed)
            badge?.number = data
        }else{
            binding.tabLayout.getTabAt(0)?.removeBadge()
        }

    }

    private fun setupViewPager() {
        // On a rebuilt view the existing pages and adapter are reused and only attached again
        // below.
        if(this::fragmentArrayList.isInitialized)
        {
            logDebug(fragmentArrayList.size.toString())
        } else {
            fragmentArrayList = arrayListOf()
            fragmentArrayList.add(NewsFeedFragment())
            val frag = TodayPickFragment()
            // Starting these pages as not visible makes their first selection go through
            // setUserVisible(true) in onPageSelected.
            frag.setUserVisible(false)
            fragmentArrayList.add(frag)
            val frag2 = FuturePickFragment()
            frag2.setUserVisible(false)
            fragmentArrayList.add(frag2)
            tabTitleArray =arrayOf(
                StringResources.resolveString("k_home_news_feed"),
                StringResources.resolveString("k_home_today_pick"),
                StringResources.resolveString("k_home_future_picks")
                )

            vpAdapter = TitledFragmentPagerAdapter(
                childFragmentManager,
                fragmentArrayList,
                tabTitleArray
            )
        }

        binding.run {
            vpLeaguesMain.adapter = vpAdapter
            // With a limit equal to the page count (3), all pages are kept alive off screen.
            vpLeaguesMain.offscreenPageLimit = fragmentArrayList.size
            tabLayout.setupWithViewPager(vpLeaguesMain)
            // The listener and initial tab are applied in a queued runnable, which runs after
            // setupWithViewPager has built the tabs.
            vpLeaguesMain.post {
                vpLeaguesMain.addOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageSelected(position: Int) {
                        // tabPosition still holds the previous tab here, because it is only
                        // updated later by the fragment's onPageSelected. Leaving the news feed
                        // with, say, 3 unread posts a count of 0, and the badge observer then
                        // removes the badge.
                        if (homeViewModel.tabPosition.value != null && homeViewModel.tabPosition.value==0 ){
                            if ((dashboardViewModel.unreadNotifications.value?:0)>0){
                                dashboardViewModel.unreadNotifications.postValue(0)
                            }
                        }
                        setHeaderButtons(position)
                        // Skips the page callback when the recorded tab already equals the new
                        // one.
                        if (homeViewModel.tabPosition.value==null || homeViewModel.tabPosition.value!=position ){
                            this@HomeFragment.onPageSelected(position)
                        }



                    }
                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

                // Runs once per view model: later rebuilt views keep the current tab instead of
                // re-reading the arguments.
                if (homeViewModel.isLoading.value == false) {

                    arguments?.apply {
                        // The start tab index is read under the key "23" and defaults to 0 when
                        // missing.
                        val tab = getInt("23", 0)
                        binding.tabLayout.getTabAt(tab)?.select()
                        homeViewModel.tabPosition.value = tab
                    }
                    homeViewModel.isLoading.value = true
                }

            }

        }


        // The listener fires only on later changes, so the header is matched to the current page
        // right away.
        setHeaderButtons(binding.vpLeaguesMain.currentItem)

    }


    /**
     * The badge observers are attached after the pager is set up, so the tabs they mark already
     * exist. Before that, getTabAt would return null and the badge update would be skipped.
     */
    override fun loadData() {
        binding.viewModel = homeViewModel
        applyHeaderBackground()
        setupViewPager()
        setHeaderClickListeners()
        observeBadgeCounts()
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>> {
        return homeViewModel.errorEvents
    }

    override fun onResult(apiResult: ApiResult<Any>) {
        val error = apiResult.error
        if (error != null) {
            showErrorMessage(error)
            homeViewModel.loadingState.postValue(false)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_right -> {

                val position = binding.vpLeaguesMain.currentItem
                // The right panel refreshes the today-picks page only when that page is the
                // current one.
                if (fragmentArrayList[position]is TodayPickFragment){
                    (fragmentArrayList[binding.vpLeaguesMain.currentItem] as TodayPickFragment).onUserVisible()
                }

            }
            R.id.ll_right_small -> {
                IntentHelper.hideKeyboard(requireActivity())
                shareTracker.logNewsfeedInviteUser()
                // A missing referral code is passed as an empty string.
                IntentHelper.shareAppWithReward(requireActivity(), prefs.getProfile().referralCode ?: "")
            }

        }
    }

    override fun onResume() {
        super.onResume()

        if(isAdded) {
            // Index 0 is the news-feed page. The reload through onPageSelected(0) requires that
            // page to be added and visible, tab 0 to be recorded, and firstLoad to be false.
            val currFragment = fragmentArrayList[0]

            // if there is loading of view pager with other tabs initial selected then do not reloaded on resume
            if (currFragment.isAdded && currFragment.isVisible && (homeViewModel.tabPosition.value == 0 && !firstLoad)) {
                onPageSelected(0)
                firstLoad = false
            }
        }

    }




    override fun onDestroyView() {
        super.onDestroyView()
    }

}
