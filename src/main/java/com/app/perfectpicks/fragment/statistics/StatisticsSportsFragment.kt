/*
 * Shows a five-tab pager with one CommonStatisticsFragment page per sport and keeps the selected
 * tab in step with StatisticsViewModel. loadData builds the pages and adapter, seeds view-model
 * state from the navigation arguments, then starts observing. goalCount works as a one-shot
 * request to jump to a tab and is cleared after use, while matchCount holds the last selected page
 * so that selecting the same page again does nothing. Pages after the first start as not
 * user-visible and are switched on when first selected.
 */
package com.app.perfectpicks.fragment.statistics

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.R
import com.app.perfectpicks.Sport
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment as BaseFrag
import com.app.perfectpicks.base.FragmentListPagerAdapter
import com.app.perfectpicks.databinding.TabLayoutBinding
import com.app.perfectpicks.result3.ResponseState
import com.app.perfectpicks.util2.AnalyticsTracker
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.viewmodel.statistics.StatisticsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StatisticsSportsFragment : BaseFrag<TabLayoutBinding>(R.layout.fragment_stats_sports_list) {
    private val statsViewModel by viewModel<StatisticsViewModel>()
    /**
     * Kept on the fragment instance rather than the view, so when the view is recreated
     * setupViewPager reuses the same pages and adapter instead of building new ones.
     */
    private lateinit var fragmentArrayList: ArrayList<Fragment>
    private lateinit var vpAdapter: FragmentListPagerAdapter
    private val navArgs: StatisticsFragment2Args by navArgs()
    private val dataManager by inject<AnalyticsTracker>()
    private fun observeViewModel() {
        statsViewModel.goalCount.observe(viewLifecycleOwner, Observer {
            it?.let { position ->
                // the tabs are made in setupViewPager's post, which runs before this one
                binding.vpStatisticsMain.post { binding.tabLayout.getTabAt(position)?.select() }
                // Clearing the request stops the same tab jump from running again when the
                // observer re-attaches on a new view.
                statsViewModel.goalCount.value = null
            }
        })
        statsViewModel.events.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ResponseState.ValidationError -> {
                    // A validation error ends the pending request, so the loading flag is cleared
                    // before the message is shown.
                    statsViewModel.loadingState.postValue(false)
                    longToastDb(it.errorMessage)
                    it.errorMessage.logDebug()
                }
                else -> {}
            }
        })
    }
    private fun initFromArgs() {
        // Once statsLoaded is true the arguments are not applied again, so they cannot overwrite
        // tab or team state the view model already holds.
        if (!statsViewModel.statsLoaded) {
            statsViewModel.followingState.value = navArgs.isFromHome
            if (navArgs.isFromHome) statsViewModel.teamId = navArgs.userModel?._id.orEmpty()
            // The enum ordinal is used as the tab index, which assumes Sport is declared in the
            // same order as the pages added in setupViewPager.
            statsViewModel.goalCount.value = Sport.fromValue(navArgs.sportsType.toString()).ordinal
        }
    }
    /**
     * Indexes 0 to 4 follow the order in which pages are added, and the safe call skips any tab
     * that does not exist.
     */
    private fun setTabIcons() {
        binding.tabLayout.getTabAt(0)?.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_soccer))
        binding.tabLayout.getTabAt(1)?.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_basketball))
        binding.tabLayout.getTabAt(2)?.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_football))
        binding.tabLayout.getTabAt(3)?.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseball))
        binding.tabLayout.getTabAt(4)?.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ice_hockey))
    }
    private fun setupViewPager() {
        if (!this::fragmentArrayList.isInitialized) {
            fragmentArrayList = arrayListOf()
            fragmentArrayList.add(CommonStatisticsFragment().apply {
                // The first tab reuses this fragment's own arguments bundle
                arguments = this@StatisticsSportsFragment.arguments?.apply {
                    putInt("13", Sport.SOCCER.number)
                    putString("14", navArgs.userModel?._id)
                    putBoolean("15", navArgs.isFromHome)
                }
            })
            fragmentArrayList.add(CommonStatisticsFragment().apply {
                // Hidden pages wait for onPageSelected to mark them visible the first time they
                // are shown.
                this.setUserVisible(false)
                val bundle = Bundle().apply {
                    putInt("13", Sport.BASKETBALL.number)
                    putString("14", navArgs.userModel?._id)
                    putBoolean("15", navArgs.isFromHome)
                }
                arguments = bundle
            })
            fragmentArrayList.add(CommonStatisticsFragment().apply {
                this.setUserVisible(false)
                arguments = Bundle().apply {
                    putInt("13", Sport.FOOTBALL.number)
                    putString("14", navArgs.userModel?._id)
                    putBoolean("15", navArgs.isFromHome)
                }
            })
            fragmentArrayList.add(CommonStatisticsFragment().apply {
                this.setUserVisible(false)
                arguments = Bundle().apply {
                    putInt("13", Sport.BASEBALL.number)
                    putString("14", navArgs.userModel?._id)
                    putBoolean("15", navArgs.isFromHome)
                }
            })
            fragmentArrayList.add(CommonStatisticsFragment().apply {
                this.setUserVisible(false)
                arguments = Bundle().apply {
                    putInt("13", Sport.ICEHOCKEY.number)
                    putString("14", navArgs.userModel?._id)
                    putBoolean("15", navArgs.isFromHome)
                }
            })
            vpAdapter = FragmentListPagerAdapter(childFragmentManager, fragmentArrayList)
        } else (fragmentArrayList.size.toString()).logDebug()
        binding.vpStatisticsMain.adapter = vpAdapter
        // A limit equal to the page count (5) keeps every page alive, so a page keeps its state
        // while other tabs are in use.
        binding.vpStatisticsMain.offscreenPageLimit = fragmentArrayList.size
        // setupWithViewPager rebuilds the tabs from the adapter, so icons can only be set after
        // it, inside the same post.
        binding.vpStatisticsMain.post {
            binding.tabLayout.setupWithViewPager(binding.vpStatisticsMain)
            setTabIcons()
            binding.vpStatisticsMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    ("onPageSelected$position").logDebug()
                    // Example: on tab 0, selecting 2 finds matchCount 0, so page 2 is handled and
                    // matchCount becomes 2. A later selection of 2 that reaches here with
                    // matchCount already 2 is skipped.
                    if (statsViewModel.matchCount.value != position) {
                        val currentFragment = fragmentArrayList[position]
                        if (currentFragment is BaseFrag<*>) {
                            // The first visit switches the page to visible. Later visits call
                            // onUserVisible so that the page can refresh itself.
                            if (!currentFragment.isUserVisible()) currentFragment.setUserVisible(true) else {
                                ("onPageSelected-update-currentTabPosition${position}").logDebug()
                                currentFragment.onUserVisible()
                            }
                        }
                        statsViewModel.matchCount.value = position
                    }
                }
            })
        }
    }
    /**
     * The pager is set up before initFromArgs stores goalCount, so the tabs exist before the
     * observer's posted select runs.
     */
    override fun loadData() {
        binding.setViewModel(statsViewModel)
        setupViewPager()
        initFromArgs()
        observeViewModel()
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>> {
        return statsViewModel.errorEvents
    }

    /**
     * Results that carry no error are ignored. An error is shown as a long toast and the loading
     * flag is cleared.
     */
    override fun onResult(apiResult: ApiResult<Any>) {
        apiResult.error?.let {
            longToastDb(it)
            statsViewModel.loadingState.postValue(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
