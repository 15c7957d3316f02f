/*
 * Shows a user's statistics screen: a two-page pager (sports statistics, friend list) under a
 * header that shows either another user's profile, when opened from home, or the signed-in user's
 * own "my stats" title. loadData wires everything in one pass: binding, header background, tooltip
 * texts, pager, click listeners, header values and observers. It then requests statistics only for
 * a non-empty user id that differs from the signed-in user, and only while no friend request has
 * been sent. The view model keeps state across view recreation: statsLoaded gates header seeding,
 * goalCount carries a one-shot tab index, and matchCount remembers the last handled page.
 * Statistics and friend-request results arrive through events and decide whether the add-friend
 * button is shown.
 */
package com.app.perfectpicks.fragment.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment as BaseFrag
import com.app.perfectpicks.base.TitledFragmentPagerAdapter
import com.app.perfectpicks.databinding.PlayerTabsBinding
import com.app.perfectpicks.databinding.TitleImageBinding
import com.app.perfectpicks.Sport
import com.app.perfectpicks.helper.tooltip.BalloonFactory
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.result3.ResponseState
import com.app.perfectpicks.util2.AnalyticsTracker
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.viewmodel.statistics.StatisticsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Each view creation runs loadData, so every setup step below must cope with being repeated on an
 * existing fragment instance.
 */
class StatisticsFragment2 : BaseFrag<PlayerTabsBinding>(R.layout.fragment_statistics_user),
    View.OnClickListener {

    private val viewModel: StatisticsViewModel by viewModel()
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var pagerAdapter: TitledFragmentPagerAdapter
    private val navArgs by navArgs<StatisticsFragment2Args>()
    val statisticsRepository: AnalyticsTracker by inject()
    /**
     * Created on first access, which is bindInfoTexts during loadData, so requireContext() is
     * already valid by then.
     */
    private val balloon by lazy { BalloonFactory.create(requireContext(), this) }

    private fun observeLiveData() {
        // Selects the tab whose index is pending, then clears the value so that re-observing after
        // view recreation does not select it again. The null this emits comes back through the
        // observer and is skipped by let.
        viewModel.goalCount.observe(viewLifecycleOwner, {
            it?.let {
                binding.tabLayout.getTabAt(it)?.select()
                viewModel.goalCount.value = null
            }
        })
        viewModel.events.observe(viewLifecycleOwner, {
            when (it) {
                is ResponseState.ValidationError -> {
                    viewModel.loadingState.postValue(false)
                    showError(it.errorMessage)
                    logDebug(it.errorMessage)
                }
                is ResponseState.getStatsSuccess -> {
                    viewModel.loadingState.postValue(false)
                    // The button is offered only when there is no friend-relation status and the
                    // viewed user is not the signed-in user. Any non-empty eStatus hides it.
                    if (it.statisticsResModel?.data?.friendReqModel?.eStatus.isNullOrEmpty()) {
                        if (viewModel.teamId != prefs.getUserId()) {
                            binding.incDashboardHeader.btnStatsRight.apply {
                                text = StringResources.resolveString("k_add_friend")
                                visibility = View.VISIBLE
                            }
                        } else {
                            binding.incDashboardHeader.btnStatsRight.visibility = View.GONE
                        }
                    } else {
                        binding.incDashboardHeader.btnStatsRight.visibility = View.GONE
                    }
                }
                is ResponseState.SendRequestSuccess -> {
                    viewModel.loadingState.postValue(false)
                    binding.incDashboardHeader.btnStatsRight.visibility = View.GONE
                    showSuccess(it.response?.getSuccessMessage().orEmpty())
                }
                else -> {}
            }
        })
    }

    private fun bindClickListeners() {
        binding.incDashboardHeader.llLeft.setOnClickListener(this)
        binding.incDashboardHeader.llRight.setOnClickListener(this)
        binding.incDashboardHeader.circularImageView.setOnClickListener(this)
        binding.incDashboardHeader.btnStatsRight.setOnClickListener(this)
    }

    private fun bindProfileHeader() {
        // Header values are written only while statsLoaded is false, so values already held by the
        // view model are not overwritten from the navigation arguments.
        if (viewModel.statsLoaded.not()) {
            viewModel.followingState.value = navArgs.isFromHome

            if (navArgs.isFromHome) {
                viewModel.teamLogo.value =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_back)
                viewModel.subtitle.value = navArgs.userModel?.sProfilePicture
                // Becomes empty when no userModel was passed, and loadData then skips
                // loadStatistics.
                viewModel.teamId = navArgs.userModel?._id.orEmpty()
                viewModel.title.value = navArgs.userModel?.wholeName
            } else {
                viewModel.title.value =
                    StringResources.resolveString("k_my_stats")
                viewModel.subtitle.value = null
                viewModel.teamLogo.value = null
            }

            // The tab index comes from the Sport ordinal. Ordinal 0 selects the stats tab and 1
            // the friends tab. For a larger ordinal getTabAt returns null, so no tab is selected.
            viewModel.goalCount.value =
                Sport.fromType(navArgs.sportsType.toString()).ordinal
        }
    }

    private fun bindInfoTexts() {
        (balloon.getContentView().findViewById<View>(R.id.tv_info_1) as TextView).text =
            StringResources.resolveString("k_info_stats_0")
        (balloon.getContentView().findViewById<View>(R.id.tv_info_2) as TextView).text =
            StringResources.resolveString("k_info_stats_1")

        (balloon.getContentView().findViewById<View>(R.id.tv_info_3) as TextView).text =
            StringResources.resolveString("k_info_stats_2")
    }

    private fun showFullScreenImage() {
        logDebug("openFullScreenImage")
        val builder = AlertDialog.Builder(requireContext(), R.style.full_screen_dialog)
        val dialogBinding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_view_full_image,
            null,
            false
        )
        // Smart-casts the inflated binding so that setLabel and titleImage can be used.
        dialogBinding as TitleImageBinding
        builder.setView(dialogBinding.root)
        // Passes the subtitle, which holds the profile picture value in the home case. Otherwise
        // it is null and becomes an empty string.
        dialogBinding.setLabel(viewModel.subtitle.value.orEmpty())
        val dialog = builder.create()
        dialogBinding.titleImage.setOnClickListener {
            dialog.dismiss()
            dialog.cancel()
        }
        dialog.window?.attributes?.windowAnimations = R.style.SlidingDialogAnimation
        dialog.setCancelable(true)
        dialog.show()
    }

    // header background depends on the configured API environment
    private fun applyHeaderBackground() {
        // Any other value, including null, falls through to the gradient.
        when (prefs.getUrlType()) {
            "MOCK_API" -> binding.incDashboardHeader.clHeader.setBackgroundResource(R.color.color_pink_header)
            "UAT_API" -> binding.incDashboardHeader.clHeader.setBackgroundResource(R.color.black)
            else -> binding.incDashboardHeader.clHeader.setBackgroundResource(R.drawable.bg_gradient_red_top_to_bottom)
        }
    }

    private fun setupViewPager() {
        // The fragment instance outlives its view, so on return the existing pages and adapter are
        // reused and only reattached to the new binding.
        if (::fragmentList.isInitialized) {
            logDebug("${fragmentList.size}")
        } else {
            // fill fragment list
            fragmentList = arrayListOf()
            val fragmentStats = StatisticsSportsFragment()

            // Writes the user id ("14") and the isFromHome flag ("15") into this fragment's own
            // arguments Bundle and hands that same object to the child. If this fragment has no
            // arguments, the child gets null.
            val bundle = arguments?.let {
                navArgs.userModel?._id.also { userId ->
                    it.putString("14", userId)
                }
                navArgs.isFromHome.also { isFromHome ->
                    it.putBoolean("15", isFromHome)
                }
                it
            }
            fragmentStats.arguments = bundle
            fragmentList.add(fragmentStats)

            val fragmentFriends = StatsFriendListFragment()
            // Starts hidden so that its first selection in onPageSelected takes the
            // setUserVisible(true) path rather than onUserVisible.
            fragmentFriends.setUserVisible(false)
            val bundleNFL = Bundle()
            navArgs.userModel?._id.also { userId ->
                bundleNFL.putString("14", userId)
            }
            navArgs.isFromHome.also { isFromHome ->
                bundleNFL.putBoolean("15", isFromHome)
            }
            fragmentFriends.arguments = bundleNFL
            fragmentList.add(fragmentFriends)

            val titles = arrayOf(
                StringResources.resolveString("k_player_stats"),
                StringResources.resolveString("k_player_friends")
            )
            pagerAdapter = TitledFragmentPagerAdapter(childFragmentManager, fragmentList, titles)
        }
        // set adapter
        binding.vpStatisticsMain.adapter = pagerAdapter
        // set offscreen limit
        binding.vpStatisticsMain.offscreenPageLimit = fragmentList.size

        // The runnable runs after the current pass on the pager's message queue. Each view
        // creation adds a fresh listener to the newly inflated pager.
        binding.vpStatisticsMain.post {
            binding.tabLayout.setupWithViewPager(binding.vpStatisticsMain)
            binding.vpStatisticsMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    logDebug("onPageSelected$position")
                    // check if it is already has selected fragment
                    // and if it is different or not
                    if (viewModel.matchCount.value == null || viewModel.matchCount.value != position) {
                        val baseFragment = fragmentList[position]
                        // Only pages that extend the base fragment get the visibility handling.
                        // Other page types just update matchCount.
                        if (baseFragment is BaseFrag<*>) {
                            // user condition
                            if (baseFragment.isUserVisible().not()) {
                                // set as first time calling
                                baseFragment.setUserVisible(true)
                            } else {
                                // update the status
                                logDebug("onPageSelected-update-currentTabPosition$position")
                                baseFragment.onUserVisible()
                            }
                        }
                        viewModel.matchCount.value = position
                    }
                }
            })
        }
    }

    override fun loadData() {
        binding.setViewModel(viewModel)
        applyHeaderBackground()
        bindInfoTexts()
        setupViewPager()
        bindClickListeners()
        bindProfileHeader()
        observeLiveData()
        // All three conditions are needed. Otherwise the user's own stats, an empty id, or a
        // profile already sent a request would trigger a load.
        if (!viewModel.friendRequestSent && viewModel.teamId.isNotEmpty() && viewModel.teamId != prefs.getUserId()) {
            viewModel.loadStatistics()
        }
    }

    /**
     * The base fragment observes this LiveData and forwards each value to onResult.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>> {
        return viewModel.errorEvents
    }

    override fun onResult(apiResult: ApiResult<Any>) {
        // Results without an error are ignored. An error is shown, and the loading state is
        // cleared so the indicator stops.
        apiResult.error?.let {
            showError(it)
            viewModel.loadingState.postValue(false)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_right -> {
                // Toggles the info tooltip, anchored on the tapped view.
                if (balloon.isShowing) {
                    balloon.dismiss()
                } else {
                    balloon.show(view)
                }
            }
            R.id.ll_left -> {
                IntentHelper.hideKeyboard(requireActivity())
                findNavController().navigateUp()
            }
            R.id.circularImageView -> {
                showFullScreenImage()
            }
            R.id.btn_stats_right -> {
                // Logs the signed-in id (empty if missing) and the viewed id before sending. A
                // SendRequestSuccess event then hides the button.
                statisticsRepository.logStatsFriendRequestSend(
                    prefs.getUserId().orEmpty(),
                    viewModel.teamId
                )
                viewModel.sendFriendRequest()
            }
        }
    }
}
