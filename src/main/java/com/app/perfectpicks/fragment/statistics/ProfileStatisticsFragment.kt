/*
 * Hosts five per-sport statistics pages in a ViewPager with a matching icon tab bar, and tells
 * each page when it becomes the selected one. loadData binds the view model and calls
 * setupViewPager, which builds the page list and adapter once per fragment instance and reuses
 * them when the view is recreated. The tab wiring, the page-change listener and the one-time
 * selection of the first tab run in a posted block after the pager has its adapter. The view
 * model's matchCount holds the last selected position so that handlePageSelected can skip repeats,
 * and its errorEvents feed onResult.
 */
package com.app.perfectpicks.fragment.statistics

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.R
import com.app.perfectpicks.Sport
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment as BaseFrag
import com.app.perfectpicks.base.FragmentListPagerAdapter
import com.app.perfectpicks.databinding.StatisticsMainBinding
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.viewmodel.statistics.StatisticsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileStatisticsFragment :
    BaseFrag<StatisticsMainBinding>(R.layout.fragment_profile_statistics) {
    private val viewModel: StatisticsViewModel by viewModel()

    /**
     * The order of pages in this list fixes the tab order, from index 0 for soccer to index 4 for
     * ice hockey, and setTabIcons relies on that order.
     */
    private lateinit var fragmentArrayList: ArrayList<Fragment>
    private lateinit var vpAdapter: FragmentListPagerAdapter

    override fun getResultLiveData(): LiveData<ApiResult<Any>> = viewModel.errorEvents

    override fun loadData() {
        binding.viewModel = viewModel
        setupViewPager()
    }

    /**
     * Only forwards a position that differs from the one stored in matchCount. For example, with
     * matchCount at 2, selecting 2 again does nothing, while selecting 3 calls selectPage(3). A
     * null matchCount always passes.
     */
    private fun handlePageSelected(position: Int) {
        if (viewModel.matchCount.value == null || viewModel.matchCount.value != position)
            selectPage(position)
    }

    /**
     * A page not yet flagged user-visible gets the flag set, while an already visible page gets
     * onUserVisible called instead. The position is stored in matchCount even when the page is not
     * a BaseFrag.
     */
    private fun selectPage(position: Int) {
        if (fragmentArrayList[position] is BaseFrag<*>) {
            val currentFragment: BaseFrag<*> =
                fragmentArrayList[position] as BaseFrag<*>
            if (!currentFragment.isUserVisible()) currentFragment.setUserVisible(true)
            else {
                logDebug("onPageSelected-update-currentTabPosition$position")
                currentFragment.onUserVisible()
            }
        }
        viewModel.matchCount.value = position
    }


    /**
     * These indices follow the order in which setupViewPager adds the pages. getTabAt returns null
     * for a tab that does not exist, so the safe calls skip it.
     */
    private fun setTabIcons() {
        binding.tabLayout.getTabAt(0)
            ?.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_soccer))
        binding.tabLayout.getTabAt(1)
            ?.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_basketball))
        binding.tabLayout.getTabAt(2)
            ?.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_football))
        binding.tabLayout.getTabAt(3)
            ?.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseball))
        binding.tabLayout.getTabAt(4)
            ?.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ice_hockey))
    }

    private fun setupViewPager() {

        // When the view is recreated, the fragment instance keeps its list and adapter, so they
        // are only built on the first call.
        if (::fragmentArrayList.isInitialized) {
            logDebug(fragmentArrayList.size.toString())
        } else {
            fragmentArrayList = ArrayList()
            val fragment1 = CommonStatisticsFragment()
            val bundle = Bundle()
            // Every page gets the same two argument keys, and only the sport number differs
            // between pages.
            bundle.putInt("13", Sport.SOCCER.number)
            bundle.putBoolean("15",false)
            fragment1.arguments = bundle
            fragmentArrayList.add(fragment1)
            val fragment2 = CommonStatisticsFragment()
            // Every page except the first starts flagged as not user-visible, so its first
            // selection goes through setUserVisible(true) rather than onUserVisible.
            fragment2.setUserVisible(false)
            val b2 = Bundle()
            b2.putInt("13", Sport.BASKETBALL.number)
            b2.putBoolean("15",false)
            fragment2.arguments = b2
            fragmentArrayList.add(fragment2)
            val fragment3 = CommonStatisticsFragment()
            fragment3.setUserVisible(false)
            val b3 = Bundle()
            b3.putInt("13", Sport.FOOTBALL.number)
            b3.putBoolean("15",false)
            fragment3.arguments = b3
            fragmentArrayList.add(fragment3)
            val fragment4 = CommonStatisticsFragment()
            fragment4.setUserVisible(false)
            val b4 = Bundle()
            b4.putInt("13", Sport.BASEBALL.number)
            b4.putBoolean("15",false)
            fragment4.arguments = b4
            fragmentArrayList.add(fragment4)
            val fragment5 = CommonStatisticsFragment()
            fragment5.setUserVisible(false)
            val b5 = Bundle()
            b5.putInt("13", Sport.ICEHOCKEY.number)
            b5.putBoolean("15",false)
            fragment5.arguments = b5
            fragmentArrayList.add(fragment5)
            vpAdapter =
                FragmentListPagerAdapter(childFragmentManager, fragmentArrayList)
        }

        binding.vpStatisticsMain.adapter = vpAdapter
        // Setting the limit to the page count keeps all five pages alive off screen, so their
        // state survives switching between tabs.
        binding.vpStatisticsMain.offscreenPageLimit = fragmentArrayList.size
        // Posting defers this block until after the adapter is attached. Icons are set after
        // setupWithViewPager because that call rebuilds the tabs from the adapter.
        binding.vpStatisticsMain.post {
            binding.tabLayout.setupWithViewPager(binding.vpStatisticsMain)
            setTabIcons()

            binding.vpStatisticsMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    logDebug("onPageSelected$position")
                    handlePageSelected(position)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            // The flag lives in the view model, so the first tab is selected once per view model
            // rather than on every view recreation.
            if (!viewModel.friendRequestSent) {
                binding.tabLayout.getTabAt(0)?.select()
                viewModel.friendRequestSent = true

            }
        }
    }

    override fun onResult(apiResult: ApiResult<Any>) {
        // Only results that carry an error are handled. The loading flag is cleared with
        // postValue, so observers see the change asynchronously.
        apiResult.error?.let {
            showError(it)
            viewModel.loadingState.postValue(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
