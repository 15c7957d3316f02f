/*
 * Hosts a three-page tab pager of ContestListFragment instances, each given a status string under
 * bundle key "2", and keeps the shown page in step with two shared view models. loadData sets up
 * the header and info balloon, then the pager, then the observers; the observers index into
 * fragmentArrayList, so the pager setup has to run first. Every page change goes through
 * selectTabIfChanged and selectTab, which record the index in contestViewModel.primaryColor.
 * Several shared LiveData values work as one-shot requests: the observers act on a value and then
 * reset it to null or false so it is not replayed.
 */
package com.app.perfectpicks.fragment.contest

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.base.TitledFragmentPagerAdapter
import com.app.perfectpicks.databinding.CompetitionTabsBinding
import com.skydoves.balloon.Balloon
import com.app.perfectpicks.helper.tooltip.BalloonFactory
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.viewmodel.contest.ColorViewModel
import com.app.perfectpicks.viewmodel.home.DashboardViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ContestFragment : BaseFragment<CompetitionTabsBinding>(R.layout.fragment_contest), View.OnClickListener {
    private val contestViewModel: ColorViewModel by sharedViewModel()
    private val mainViewModel: DashboardViewModel by sharedViewModel()
    private val args: ContestFragmentArgs by navArgs()

    private lateinit var vpAdapter: TitledFragmentPagerAdapter
    private lateinit var tabTitleArray: Array<String>
    private lateinit var fragmentArrayList: ArrayList<Fragment>
    /**
     * Created on first access, which happens in setupInfoTexts during loadData, so
     * requireContext() is valid at that point.
     */
    private val balloon: Balloon by lazy { BalloonFactory.create(requireContext(), this) }
    /**
     * Held on the fragment instance rather than the view, so initialPosition from the arguments is
     * applied only once, even when the view is rebuilt.
     */
    private var tabsInitialized = false // Set once the initial tab has been selected

    /**
     * 🚀 LiveData Observers
     */
    private fun observeViewModels() {
        // 1. Tab Selection
        contestViewModel.secondaryColor.observe(viewLifecycleOwner) { index ->
            index?.let {
                // getTabAt returns null for an index outside 0..2, in which case nothing is
                // selected but the request is still cleared.
                binding.tblContestMain.getTabAt(it)?.select()
                contestViewModel.secondaryColor.value = null
            }
        }

        // 2. Refresh trigger for the second tab
        mainViewModel.loading.observe(viewLifecycleOwner) { isRefresh ->
            isRefresh?.let {
                // Only page 1 (status "AVAILABLE") gets onUserVisible, and only while it is the
                // shown page; the cast relies on every page being a BaseFragment.
                if (binding.vpContestMain.currentItem == 1 && it) {
                    (fragmentArrayList[1] as BaseFragment<*>).onUserVisible()
                }
                // Reset only after a true; resetting after its own false would re-fire without end.
                if (it) mainViewModel.loading.postValue(false)
            }
        }

        // 3. Switch back to the first tab
        mainViewModel.inProgressCount.observe(viewLifecycleOwner) { count ->
            if (count == 1) {
                // Setting currentItem fires onPageSelected only when the page changes, so
                // selectTab(0) is called directly only when page 0 is already shown.
                if (binding.vpContestMain.currentItem == 0) selectTab(0)
                else binding.vpContestMain.currentItem = 0
                // Consumed once: the shared value would otherwise be replayed to a rebuilt view.
                mainViewModel.inProgressCount.value = null
            }
        }

        // 4. Tab selection requested from the dashboard
        mainViewModel.pendingMatches.observe(viewLifecycleOwner) { index ->
            index?.let {
                // This is posted on the pager, so it runs after the earlier post in setupViewPager
                // that links the tabs to the pager and applies initialPosition.
                binding.vpContestMain.post {
                    binding.tblContestMain.getTabAt(it)?.select()
                }
                // The request is cleared at once; the posted block keeps its own captured index.
                mainViewModel.pendingMatches.value = null
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_right -> {
                // Tapping the right header item toggles the info balloon, anchored below that
                // item.
                if (balloon.isShowing) balloon.dismiss() else balloon.showAlignBottom(view)
            }

            // The left item is visible only when isFromHome is true (see setupHeader); the same
            // check guards the back navigation here.
            R.id.ll_left -> if (args.isFromHome) {
                IntentHelper.hideKeyboard(requireActivity())
                findNavController().navigateUp()
            }
        }
    }

    // --- Views Configuration ---
    private fun setupInfoTexts() {
        // The balloon's content layout must contain these three TextViews, or the non-null
        // assignment fails.
        balloon.getContentView().findViewById<TextView>(R.id.tv_info_1).text = StringResources.resolveString("k_info_contest_0")
        balloon.getContentView().findViewById<TextView>(R.id.tv_info_2).text = StringResources.resolveString("k_info_contest_1")
        balloon.getContentView().findViewById<TextView>(R.id.tv_info_3).text = StringResources.resolveString("k_info_contest_2")
    }

    private fun setHeaderClickListeners() {
        binding.incDashboardHeader.llLeft.setOnClickListener(this)
        binding.incDashboardHeader.llRight.setOnClickListener(this)
    }

    /**
     * A page that is not yet user-visible is marked visible; a page that already is visible gets
     * onUserVisible instead. In both cases primaryColor records the index, which
     * selectTabIfChanged compares against.
     */
    private fun selectTab(index: Int) {
        val fragment = fragmentArrayList[index]
        if (fragment is BaseFragment<*>) {
            if (!fragment.isUserVisible()) {
                fragment.setUserVisible(true)
            } else {
                logDebug("onPageSelected-update-currentTabPosition$index")
                fragment.onUserVisible()
            }
        }
        contestViewModel.primaryColor.value = index
    }
    private fun selectTabIfChanged(position: Int) {
        // Example: with primaryColor at 1, onPageSelected(1) does nothing, while onPageSelected(2)
        // calls selectTab(2) and primaryColor becomes 2.
        if (contestViewModel.primaryColor.value != position) selectTab(position)
    }

    private fun setupHeader() {
        if (args.isFromHome) {
            binding.incDashboardHeader.btnLeft.setImageResource(R.drawable.ic_back)
            binding.incDashboardHeader.llLeft.visibility = View.VISIBLE
        } else {
            binding.incDashboardHeader.llLeft.visibility = View.GONE
        }
        binding.incDashboardHeader.btnRight.setImageResource(R.drawable.ic_info_question)
        binding.incDashboardHeader.llRight.visibility = View.VISIBLE
    }

    private fun setHeaderBackground() {
        // Any URL type other than the two named values falls through to the green gradient.
        when (prefs.getUrlType()) {
            "UAT_API" -> binding.incDashboardHeader.rootLayout.setBackgroundResource(R.color.black)
            "MOCK_API" -> binding.incDashboardHeader.rootLayout.setBackgroundResource(R.color.color_pink_header)
            else -> binding.incDashboardHeader.rootLayout.setBackgroundResource(R.drawable.bg_gradient_green_top_to_bottom)
        }
    }

    /**
     * 🚀 ViewPager & Tab Setup
     */
    private fun setupViewPager() {
        // Reuse the pages if they were already created
        if (!::fragmentArrayList.isInitialized) {
            // The pages and the adapter are built once per fragment instance and reused when the
            // view is recreated; the adapter works on childFragmentManager.
            fragmentArrayList = ArrayList<Fragment>()

            // Initialize Fragments with Arguments
            fragmentArrayList.add(ContestListFragment().apply {
                arguments = Bundle().apply { putString("2", "ENTERED") }
            })
            fragmentArrayList.add(ContestListFragment().apply {
                arguments = Bundle().apply { putString("2", "AVAILABLE") }
                // Pages 1 and 2 start as not user-visible, so the first time each is selected it
                // gets setUserVisible(true) rather than onUserVisible.
                setUserVisible(false)
            })
            fragmentArrayList.add(ContestListFragment().apply {
                arguments = Bundle().apply { putString("2", "COMPLETED") }
                setUserVisible(false)
            })

            tabTitleArray = arrayOf(
                StringResources.resolveString("k_contests_entered"),
                StringResources.resolveString("k_contests_available"),
                StringResources.resolveString("k_contests_ended")
            )
            vpAdapter = TitledFragmentPagerAdapter(childFragmentManager, fragmentArrayList, tabTitleArray)
        } else {
            logDebug(fragmentArrayList.size.toString())
        }

        logDebug("vpProfileMain.adapter${binding.vpContestMain.adapter?.count}")
        logDebug("tblProfileMain${binding.tblContestMain.childCount}")

        binding.vpContestMain.apply {
            // The limit equals the page count (3), so the pager keeps every page alive rather than
            // destroying the off-screen ones.
            offscreenPageLimit = fragmentArrayList.size
            adapter = vpAdapter
        }

        // Attach Tabs & Page Change Listeners
        binding.vpContestMain.post {
            // This runs posted, after the adapter has been set above.
            binding.tblContestMain.setupWithViewPager(binding.vpContestMain)
            binding.vpContestMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    logDebug("onPageSelected$position")
                    selectTabIfChanged(position)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
            })

            // Select the tab from the navigation arguments only on the first setup
            if (!tabsInitialized) {
                // primaryColor is forced to 0 before the initial tab is selected. With
                // initialPosition 2, the tab moves the pager to page 2, and since 2 != 0,
                // onPageSelected calls selectTab(2). With initialPosition 0 the page does not
                // change, so selectTab is not called.
                contestViewModel.primaryColor.value = 0

                binding.tblContestMain.getTabAt(args.initialPosition)?.select()
                tabsInitialized = true
            }
        }
    }

    // --- BaseFragment Overrides ---

    override fun loadData() {
        // The order matters: setupViewPager must fill fragmentArrayList before observeViewModels
        // registers observers that index into it.
        binding.setViewModel(contestViewModel)
        setHeaderBackground()
        setupHeader()
        setupInfoTexts()
        setupViewPager()
        setHeaderClickListeners()
        observeViewModels()
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>> = contestViewModel.errorEvents
    /**
     * Only results that carry an error are handled: the error is shown and loadingState is set to
     * false; other results are ignored.
     */
    override fun onResult(apiResult: ApiResult<Any>) {
        apiResult.error?.let {
            showError(it)
            contestViewModel.loadingState.postValue(false)
        }
    }
}
