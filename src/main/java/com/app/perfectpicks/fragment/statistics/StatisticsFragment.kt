/*
 * Shows a user's statistics as a tabbed pager with one CommonStatisticsFragment page per sport,
 * under a title bar with an info balloon, a back action and an avatar that opens a full-screen
 * dialog. loadData wires everything once the binding exists: it fills the header and info texts,
 * builds or reattaches the pager, binds clicks, seeds the header from navigation arguments, then
 * observes the view models. StatisticsViewModel holds the state that must outlive the view, such
 * as the last shown page in matchCount and the one-time flags statsLoaded and friendRequestSent.
 * DashboardViewModel is shared with the activity and can force the first page to refresh.
 */
package com.app.perfectpicks.fragment.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.R
import com.app.perfectpicks.Sport
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment as BaseFrag
import com.app.perfectpicks.base.FragmentListPagerAdapter
import com.app.perfectpicks.databinding.TabPagerBinding3
import com.app.perfectpicks.databinding.TitleImageBinding
import com.app.perfectpicks.helper.tooltip.BalloonFactory
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.viewmodel.home.DashboardViewModel
import com.app.perfectpicks.viewmodel.statistics.StatisticsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class StatisticsFragment : BaseFrag<TabPagerBinding3>(R.layout.fragment_statistics), View.OnClickListener {
    /**
     * Built on first access, which happens in fillInfoTexts during loadData, so the balloon exists
     * before any click can toggle it.
     */
    private val balloon by lazy {
        BalloonFactory.create(requireContext(), this)
    }
    private val statisticsViewModel by viewModel<StatisticsViewModel>()
    private val navArgs: StatisticsFragment2Args by navArgs()
    private val sharedViewModel: DashboardViewModel by sharedViewModel()

    private lateinit var vpAdapter: FragmentListPagerAdapter
    private lateinit var fragmentArrayList: ArrayList<Fragment>

    override fun getResultLiveData(): LiveData<ApiResult<Any>> = statisticsViewModel.errorEvents

    /**
     * setupViewPager must run before observeViewModels, because the inProgressCount observer can
     * call showPage, which indexes fragmentArrayList.
     */
    override fun loadData() {
        binding.setPagerModel(statisticsViewModel)

        applyHeaderBackground()
        fillInfoTexts()
        setupViewPager()
        bindClickListeners()
        loadProfileInfo()
        observeViewModels()
    }

    override fun onResult(apiResult: ApiResult<Any>) {
        apiResult.error?.let {
            showError(it)
            // Clears the loading state only when the result carries an error.
            statisticsViewModel.loadingState.postValue(false)
        }
    }


    private fun observeViewModels() {
        // goalCount works as a one-shot tab request: after the tab is selected it is reset to
        // null, so the observer's next call, with null, does nothing and a recreated view does not
        // select the tab again.
        statisticsViewModel.goalCount.observe(viewLifecycleOwner) { position ->
            position?.let {
                binding.tabLayout.getTabAt(position)?.select()
                statisticsViewModel.goalCount.value = null
            }
        }

        sharedViewModel.inProgressCount.observe(viewLifecycleOwner) {
            // Setting currentItem only raises a page-change event when the page actually changes,
            // so showPage is called directly to refresh page 0 when it is already shown.
            if (it == 3) {
                if (binding.vpStatisticsMain.currentItem == 0) showPage(0)
                else binding.vpStatisticsMain.currentItem = 0
            }
        }
    }


    private fun bindClickListeners() {
        binding.titleBar.footerLayout.setOnClickListener(this)
        binding.titleBar.headerLayout.setOnClickListener(this)
        binding.titleBar.avatar.setOnClickListener(this)
    }

    /**
     * The statsLoaded guard seeds the header once per view model, so a recreated view keeps the
     * title values already held by StatisticsViewModel. When opened from home, the subtitle holds
     * the profile picture value, which showFullScreenImage later uses as the dialog label.
     */
    private fun loadProfileInfo() {
        if (!statisticsViewModel.statsLoaded) {
            val obj = navArgs

            statisticsViewModel.followingState.value = obj.isFromHome
            if (obj.isFromHome) {
                statisticsViewModel.teamLogo.value = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back)
                statisticsViewModel.subtitle.value = obj.userModel?.sProfilePicture
                statisticsViewModel.title.value = obj.userModel?.wholeName
            } else {
                statisticsViewModel.title.value = StringResources.resolveString("k_my_stats")
                statisticsViewModel.subtitle.value = null
                statisticsViewModel.teamLogo.value = null
            }
            statisticsViewModel.statsLoaded = true
        }
    }


    private fun fillInfoTexts() {
        val tvInfo1 = balloon.getContentView().findViewById<TextView>(R.id.tv_info_1)
        tvInfo1.text = StringResources.resolveString("k_info_stats_0")
        val tvInfo2 = balloon.getContentView().findViewById<TextView>(R.id.tv_info_2)
        tvInfo2.text = StringResources.resolveString("k_info_stats_1")
        val tvInfo3 = balloon.getContentView().findViewById<TextView>(R.id.tv_info_3)
        tvInfo3.text = StringResources.resolveString("k_info_stats_2")
    }

    /**
     * Skips a page whose index already equals matchCount, so the same page is not refreshed twice.
     * For example, with matchCount at 2, another selection of page 2 returns without calling
     * showPage.
     */
    private fun onPageSelected(position: Int) {
        statisticsViewModel.matchCount.value?.let {
            if (it == position) {
                return
            }
        }
        showPage(position)
    }

    /**
     * On the first visit the page is only marked visible; on later visits onUserVisible runs
     * instead, so its data can be refreshed. position must be 0 to 4. A page that is not a
     * BaseFrag only has its index recorded.
     */
    private fun showPage(position: Int) {
        if (fragmentArrayList[position] is BaseFrag<*>) {
            val fragment = (fragmentArrayList[position] as BaseFrag<*>)
            if (!fragment.isUserVisible()) {
                (fragmentArrayList[position] as BaseFrag<*>).setUserVisible(true)
            } else {
                "onPageSelected-update-currentTabPosition$position".logDebug()
                (fragmentArrayList[position] as BaseFrag<*>).onUserVisible()
            }
        }
        statisticsViewModel.matchCount.value = position
    }

    override fun onClick(view: View?) {
        "onClick".logDebug()
        // Dispatches on the view id; a click from a view whose id matches none of these branches
        // does nothing.
        when (view?.id) {
            R.id.ll_right -> {
                // view is non-null here, because a null view has no id that could match this
                // branch.
                if (balloon.isShowing) balloon.dismiss() else balloon.showAlignBottom(view)
            }

            R.id.ll_left -> {
                val mActivity = requireActivity()
                IntentHelper.hideKeyboard(mActivity)
                findNavController().navigateUp()
            }

            R.id.circularImageView -> {
                showFullScreenImage()
            }
        }
    }

    private fun showFullScreenImage() {
        "openFullScreenImage".logDebug()
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val binding: TitleImageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_view_full_image, null, false
        )
        builder.setView(binding.root)
        // A null subtitle, which is the case for the user's own stats, gives an empty label.
        binding.setLabel(statisticsViewModel.subtitle.value ?: "")
        val dialog = builder.create()
        // Tapping the image closes the dialog; setCancelable also lets back or an outside tap
        // close it.
        binding.titleImage.setOnClickListener {
            dialog.dismiss()
            dialog.cancel()
        }
        dialog.window?.attributes?.windowAnimations = R.style.SlidingDialogAnimation
        dialog.setCancelable(true)
        dialog.show()
    }

    private fun applyHeaderBackground() {
        // The stored URL type chooses the header color. Any other value, null included, falls
        // through to the red gradient.
        when (prefs.getUrlType()) {
            "UAT_API" -> binding.titleBar.rootLayout.setBackgroundResource(R.color.black)
            "MOCK_API" -> binding.titleBar.rootLayout.setBackgroundResource(R.color.color_pink_header)
            else -> {
                binding.titleBar.rootLayout.setBackgroundResource(R.drawable.bg_gradient_red_top_to_bottom)
            }
        }
    }

    /**
     * The icon order must match the page order built in setupViewPager: soccer, basketball,
     * football, baseball, ice hockey. getTabAt returns null for a missing index, so a missing tab
     * is skipped.
     */
    private fun setTabIcons() {
        binding.tabLayout.getTabAt(0)?.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_soccer)
        binding.tabLayout.getTabAt(1)?.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_basketball)
        binding.tabLayout.getTabAt(2)?.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_football)
        binding.tabLayout.getTabAt(3)?.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseball)
        binding.tabLayout.getTabAt(4)?.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_ice_hockey)
    }

    private fun setupViewPager() {
        // The page list and adapter are built once per fragment instance. When only the view is
        // recreated, the existing pages are attached to the new pager.
        if (::fragmentArrayList.isInitialized) {
            fragmentArrayList.size.toString().logDebug()
        } else {
            fragmentArrayList = ArrayList()
            // The first page receives this fragment's own arguments bundle
            fragmentArrayList.add(CommonStatisticsFragment().apply {
                // The sport, user id and from-home flag are added to this fragment's own bundle,
                // so the first page and this fragment share one Bundle. If this fragment has no
                // arguments, the first page gets null.
                arguments = this@StatisticsFragment.arguments?.apply {
                    putInt("13", Sport.SOCCER.number)
                    putString("14", navArgs.userModel?._id)
                    putBoolean("15", navArgs.isFromHome)
                }
            })
            fragmentArrayList.add(
                CommonStatisticsFragment().apply {
                    // Every page except the first starts hidden, so its first selection takes the
                    // setUserVisible branch of showPage.
                    setUserVisible(false)
                    arguments = Bundle().apply {
                        putInt("13", Sport.BASKETBALL.number)
                        putString("14", navArgs.userModel?._id)
                        putBoolean("15", navArgs.isFromHome)
                    }
                }
            )
            fragmentArrayList.add(
                CommonStatisticsFragment().apply {
                    setUserVisible(false)
                    arguments = Bundle().apply {
                        putInt("13", Sport.FOOTBALL.number)
                        putString("14", navArgs.userModel?._id)
                        putBoolean("15", navArgs.isFromHome)
                    }
                }
            )
            fragmentArrayList.add(
                CommonStatisticsFragment().apply {
                    setUserVisible(false)
                    arguments = Bundle().apply {
                        putInt("13", Sport.BASEBALL.number)
                        putString("14", navArgs.userModel?._id)
                        putBoolean("15", navArgs.isFromHome)
                    }
                }
            )
            fragmentArrayList.add(
                CommonStatisticsFragment().apply {
                    setUserVisible(false)
                    arguments = Bundle().apply {
                        putInt("13", Sport.ICEHOCKEY.number)
                        putString("14", navArgs.userModel?._id)
                        putBoolean("15", navArgs.isFromHome)
                    }
                }
            )

            vpAdapter = FragmentListPagerAdapter(childFragmentManager, fragmentArrayList)

        }
        binding.vpStatisticsMain.adapter = vpAdapter
        // With the limit equal to the page count (5), all pages stay alive, so switching tabs
        // never destroys a page's view.
        binding.vpStatisticsMain.offscreenPageLimit = fragmentArrayList.size
        // Deferred until the pager has been attached and laid out, so the tabs are built from the
        // adapter just set.
        binding.vpStatisticsMain.post {
            binding.tabLayout.setupWithViewPager(binding.vpStatisticsMain)
            // Icons are applied after setupWithViewPager, because that call recreates the tabs
            // from the adapter.
            setTabIcons()
            binding.vpStatisticsMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
                override fun onPageSelected(position: Int) {
                    "onPageSelected$position".logDebug()
                    this@StatisticsFragment.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(p0: Int) {}
            })
            // The starting tab comes from navArgs.sportsType only once per view model. The Sport
            // ordinal is used as the tab index, so Sport's declaration order must match the page
            // order; an entry with ordinal 2 selects the third, football, tab.
            if (!statisticsViewModel.friendRequestSent) {
                val position = Sport.fromSportsType(navArgs.sportsType.toString())
                binding.tabLayout.getTabAt(position.ordinal)?.select()
                statisticsViewModel.friendRequestSent = true
            }
        }
    }
}
