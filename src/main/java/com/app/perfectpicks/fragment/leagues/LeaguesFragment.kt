/*
 * Shows a three-page tabbed pager of league list fragments under a dashboard header with an info
 * balloon and back/create actions. loadData wires everything in a fixed order: binding and header
 * first, then the balloon texts, then the pager, click listeners and observers. Activity-shared
 * view models and back-stack saved-state entries deliver one-shot signals. Each signal selects a
 * tab or refreshes the current page, then is cleared by writing null or false. Page changes pass
 * through selectTabIfChanged and showPage, which update the page fragment's visibility and record
 * the shown index in selectedColor.
 */
package com.app.perfectpicks.fragment.leagues

import android.os.Bundle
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
import com.app.perfectpicks.fragment.leagues.LeagueListFragment as LeaguesListFragment
import com.app.perfectpicks.base.TitledFragmentPagerAdapter
import com.app.perfectpicks.databinding.TabsBinding
import com.skydoves.balloon.Balloon
import com.app.perfectpicks.helper.tooltip.BalloonFactory
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.viewmodel.home.DashboardViewModel
import com.app.perfectpicks.viewmodel.leagues.LeagueStyleViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LeaguesFragment : BaseFrag<TabsBinding>(R.layout.fragment_leagues),
    View.OnClickListener {
    private lateinit var vpAdapter: TitledFragmentPagerAdapter
    private lateinit var tabTitleArray: Array<String>
    /**
     * Built once per fragment instance and reused when the view is recreated, so page fragments
     * and their arguments survive a return from the back stack.
     */
    private lateinit var fragmentArrayList: ArrayList<Fragment>
    /**
     * Guards the navArgs initial tab so it is applied only on the first setupViewPager, not on
     * every view rebuild.
     */
    private var tabsInitialized = false
    /**
     * Created lazily on first use, which is setInfoTexts during loadData.
     */
    private val balloon: Balloon by lazy { BalloonFactory.create(requireContext(), this) }
    /**
     * Koin's sharedViewModel scopes this to the host activity, so its values outlive this view;
     * observers here therefore reset each value after use.
     */
    private val leaguesViewModel :LeagueStyleViewModel by sharedViewModel()
    private val navArgs: LeaguesFragmentArgs by navArgs()
    private val profileViewModel: DashboardViewModel by sharedViewModel()

    override fun getResultLiveData(): LiveData<ApiResult<Any>>? {
        return leaguesViewModel.errorEvents
    }

    /**
     * Only results carrying an error act here: the error is toasted and the loading flag is
     * cleared with postValue, so it updates on a later main-thread pass.
     */
    override fun onResult(apiResult: ApiResult<Any>) {
        val message = apiResult.error
        if (message != null) {
            errorToast(message)
            leaguesViewModel.loadingState.postValue(false)
        }
    }

    /**
     * setupViewPager must run before observeViewModel, because posts queued by the observers rely
     * on the tab linkage posted by setupViewPager running first.
     */
    override fun loadData() {
        binding.setViewModel(leaguesViewModel)
        applyHeaderBackground()
        updateHeaderVisibility()
        setInfoTexts()
        setupViewPager()
        setHeaderClickListeners()
        observeNavigationResults()
        observeViewModel()
    }

    private fun observeViewModel(){
        // textColor carries a tab index to select; it is nulled right away so a rebuilt view does
        // not select it again.
        leaguesViewModel.textColor.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                binding.vpLeaguesMain.post {
                    binding.tabLayout.getTabAt(event)?.select()
                }
                leaguesViewModel.textColor.value = null
            }
        }

        leaguesViewModel.visible.observe(viewLifecycleOwner) { event ->
            if (event != null && event) {
                // The cast targets the current page, but the check only confirms the list exists,
                // is non-empty and that page 0 is a list fragment; all three pages are built as
                // such.
                if(::fragmentArrayList.isInitialized && !fragmentArrayList.isEmpty() && fragmentArrayList[0] is LeaguesListFragment) {
                    (fragmentArrayList[binding.vpLeaguesMain.currentItem] as LeaguesListFragment).onRefresh()
                }
                // Reset with postValue, so the false arrives asynchronously; a true posted in
                // between would be overwritten.
                leaguesViewModel.visible.postValue(false)
            }
        }

        profileViewModel.leagueCount.observe(
            viewLifecycleOwner
        ) {
            logDebug("viewModelObject.profileBadgeCount-Profile")
            // The badge sits on tab index 1; e.g. a count of 3 creates or updates a badge showing
            // 3, while 0 or a negative count removes it.
            if (it > 0) {

                val customBadge =
                    binding.tabLayout.getTabAt(1)?.orCreateBadge
                customBadge?.backgroundColor = ContextCompat.getColor(requireContext(), R.color.leagues_theme_color)
                customBadge?.number = it
            } else {
                binding.tabLayout.getTabAt(1)?.removeBadge()
            }

        }

        // Only the value 2 acts on this signal; any other non-null value is ignored and left in
        // place.
        profileViewModel.inProgressCount.observe(viewLifecycleOwner) { event ->
            if(event != null && event == 2){
                // showPage runs directly only on page 0, because ViewPager fires onPageSelected
                // only when the item actually changes. Without it, reselecting while already on
                // page 0 would not refresh it.
                if (binding.vpLeaguesMain.currentItem == 0) showPage(0)
                else binding.vpLeaguesMain.currentItem = 0
                // Consumed once: the shared value would otherwise be replayed to a rebuilt view.
                profileViewModel.inProgressCount.value = null
            }
        }

        profileViewModel.leaguesTabPosition.observe(viewLifecycleOwner) {
            if (it != null) {
                // This post is queued after the one in setupViewPager, which calls
                // setupWithViewPager, because loadData runs setupViewPager first. Selecting
                // earlier would hit tabs that do not exist yet.
                binding.vpLeaguesMain.post {
                    binding.tabLayout.getTabAt(it)?.select()
                }
                profileViewModel.leaguesTabPosition.value = null
            }


        }
    }
    private fun setHeaderClickListeners() {
        binding.incDashboardHeader.extraLayout.setOnClickListener(this)
        binding.incDashboardHeader.actionButton.setOnClickListener(this)
        binding.incDashboardHeader.contentLayout.setOnClickListener(this)
    }

    private fun updateHeaderVisibility() {
        val isFromHome = navArgs.isFromHome
        if (isFromHome) {
            binding.incDashboardHeader.contentLayout.visibility = View.VISIBLE
            binding.incDashboardHeader.actionButton.visibility = View.GONE
        } else {
            binding.incDashboardHeader.contentLayout.visibility = View.GONE
            binding.incDashboardHeader.actionButton.visibility = View.VISIBLE
        }
    }

    private fun setInfoTexts() {
        val infoText1 = balloon.getContentView().findViewById<View>(R.id.tv_info_1) as TextView
        infoText1.text = StringResources.resolveString("k_info_leagues_0")

        val infoText2 = balloon.getContentView().findViewById<View>(R.id.tv_info_2) as TextView
        infoText2.text = StringResources.resolveString("k_info_leagues_1")

        val infoText3 = balloon.getContentView().findViewById<View>(R.id.tv_info_3) as TextView
        infoText3.text = StringResources.resolveString("k_info_leagues_2")
    }

    private fun selectTabIfChanged(position: Int) {
        // selectedColor holds the last shown page index; e.g. with 1 stored, onPageSelected(1)
        // does nothing, while null (before setup) or a different index shows the page.
        val currentTab = leaguesViewModel.selectedColor.value
        if (currentTab == null || currentTab != position) {
            showPage(position)
        }
    }

    /**
     * A page still flagged not visible is switched to visible; one already visible gets
     * onUserVisible instead. Pages 1 and 2 start flagged not visible, so their first showing takes
     * the first branch.
     */
    private fun showPage(position: Int) {
        if (fragmentArrayList[position] is BaseFrag<*>) {
            if (!(fragmentArrayList[position] as BaseFrag<*>).isUserVisible()) {
                (fragmentArrayList[position] as BaseFrag<*>).setUserVisible(true)
            } else {
                logDebug("onPageSelected-update-currentTabPosition$position")
                (fragmentArrayList[position] as BaseFrag<*>).onUserVisible()
            }
        }

        leaguesViewModel.selectedColor.value = position
    }

    private fun observeNavigationResults() {
        // Each of the three saved-state keys is a Boolean set by another destination on return. A
        // true value refreshes the current page, and null is then posted to consume it.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("9")
            ?.observe(viewLifecycleOwner) { result ->
                if (result != null && result) {
                    // Find the current fragment and refresh it
                    if(::fragmentArrayList.isInitialized && !fragmentArrayList.isEmpty() && fragmentArrayList[0] is LeaguesListFragment) {
                        val currentFragment = fragmentArrayList[binding.vpLeaguesMain.currentItem]
                        (currentFragment as LeaguesListFragment).onRefresh()
                    }
                    findNavController().currentBackStackEntry?.savedStateHandle
                        ?.getLiveData<Boolean>("9")?.postValue(null)
                }
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("11")
            ?.observe(viewLifecycleOwner) { result ->
                if (result != null) {
                    // Unlike key "9", this check does not test that page 0 is a list fragment
                    // before casting the current page.
                    if (result && ::fragmentArrayList.isInitialized && !fragmentArrayList.isEmpty()) {
                        (fragmentArrayList[binding.vpLeaguesMain.currentItem] as LeaguesListFragment).onRefresh()
                    }
                    findNavController().currentBackStackEntry?.savedStateHandle
                        ?.getLiveData<Boolean>("11")?.postValue(null)
                }
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("17")
            ?.observe(viewLifecycleOwner) { result ->
                if (result != null && result) {
                    if (::fragmentArrayList.isInitialized && !fragmentArrayList.isEmpty()) {
                        (fragmentArrayList[binding.vpLeaguesMain.currentItem] as LeaguesListFragment).onRefresh()
                    }
                    findNavController().currentBackStackEntry?.savedStateHandle
                        ?.getLiveData<Boolean>("17")?.postValue(null)
                }
            }
    }

    private fun setupViewPager() {
        // On a recreated view the existing pages and adapter are reused as they are; only the size
        // is logged.
        if (::fragmentArrayList.isInitialized) {
            logDebug(fragmentArrayList.size.toString())
        } else {
            fragmentArrayList = ArrayList()
            // Argument "6" picks each page's list type; the page order 0, 1, 2 must match the
            // three titles below.
            fragmentArrayList.add(LeaguesListFragment().apply {
                arguments = Bundle().apply {
                    putString("6", "JOINED")
                }
            })
            fragmentArrayList.add(LeaguesListFragment().apply {
                arguments = Bundle().apply {
                    putString("6", "INVITATION")
                }
                setUserVisible(false)
            })
            fragmentArrayList.add(LeaguesListFragment().apply {
                arguments = Bundle().apply {
                    putString("6", "COMPLETED")
                }
                setUserVisible(false)
            })

            tabTitleArray = arrayOf(
                StringResources.resolveString("k_leagues_joined"),
                StringResources.resolveString("k_leagues_available"),
                StringResources.resolveString("k_leagues_ended")
            )

            vpAdapter = TitledFragmentPagerAdapter(
                childFragmentManager,
                fragmentArrayList, tabTitleArray
            )
        }

        // Set to the page count, 3, so every page stays attached and keeps its state while off
        // screen.
        binding.vpLeaguesMain.offscreenPageLimit = fragmentArrayList.size
        binding.vpLeaguesMain.setAdapter(vpAdapter)
        // Deferred until after layout, so the tabs are linked once the adapter is attached to the
        // pager.
        binding.vpLeaguesMain.post {
            binding.tabLayout.setupWithViewPager(binding.vpLeaguesMain)
            binding.vpLeaguesMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // No action needed
                }

                override fun onPageSelected(position: Int) {
                    logDebug("onPageSelected$position")
                    selectTabIfChanged(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // No action needed
                }
            })

            // Initialize tabs only once
            if (!tabsInitialized) {
                // Seeding 0 makes the first onPageSelected(0) a no-op. E.g. initialPosition 2
                // moves the pager, fires onPageSelected(2) and shows page 2, while initialPosition
                // 0 changes nothing.
                leaguesViewModel.selectedColor.value = 0
                // Set the initial tab position from navArgs
                binding.tabLayout.getTabAt(navArgs.initialPosition)?.select()
                // Mark as initialized to avoid re-processing
                tabsInitialized = true
            }
        }
    }

    private fun applyHeaderBackground() {
        // The header background follows the configured URL type string, with the orange gradient
        // for any value other than the two listed.
        when (prefs.getUrlType()) {
            "UAT_API" -> {
                binding.incDashboardHeader.rootLayout.setBackgroundResource(R.color.black)
            }
            "MOCK_API" -> {
                binding.incDashboardHeader.rootLayout.setBackgroundResource(R.color.color_pink_header)
            }
            else -> {
                binding.incDashboardHeader.rootLayout.setBackgroundResource(
                    R.drawable.bg_gradient_orange_top_to_bottom
                )
            }
        }
    }

    override fun onClick(v: View?) {
        // ll_right toggles the info balloon anchored to the tapped view. ll_left hides the
        // keyboard before popping the back stack. btn_left opens the league type chooser.
        when (v?.id) {
            R.id.ll_right -> {
                if (balloon.isShowing) {
                    balloon.dismiss()
                } else {
                    balloon.show(v)
                }
            }
            R.id.ll_left -> {
                IntentHelper.hideKeyboard(requireActivity())
                findNavController().popBackStack()
            }
            R.id.btn_left -> {
                findNavController().navigate(R.id.action_leaguesFragment_to_chooseLeagueTypeFragment)
            }

        }
    }

}
