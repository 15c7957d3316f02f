/*
 * Shows one contest as three tabs in a ViewPager (picks, general leaderboard, and a league or
 * friends leaderboard) with a help balloon in the header, and hands an entry result to the
 * previous screen when leaving. loadData copies the navigation arguments into
 * ContestDetailViewModel first, because the header colour, the third tab's type and its title all
 * read isLeagueContest. Leaving by the phone's back button or the ll_left header view goes through
 * navigateAfterEntry. It writes key "5" or "4" on the previous back-stack entry's
 * savedStateHandle, based on status and totalPick, before popping. The back callback is enabled in
 * onResume and disabled in onPause.
 */
package com.app.perfectpicks.fragment.contest.contestdetail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.BR
import com.app.PerfectPicks.R
import com.app.perfectpicks.TapSource
import com.app.perfectpicks.activity.DashBoardActivity
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.base.TitledFragmentPagerAdapter
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.databinding.TabPagerBinding
import com.app.perfectpicks.helper.tooltip.BalloonFactory
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.MiscUtils
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.viewmodel.contest.contestdetail.ContestDetailViewModel
import com.app.perfectpicks.viewmodel.home.DashboardViewModel
import com.appsflyer.AppsFlyerLib
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.HashMap

class ContestDetailFragment : BaseFragment<TabPagerBinding>(R.layout.fragment_contest_details), View.OnClickListener {

    private lateinit var vpAdapter: TitledFragmentPagerAdapter
    private lateinit var tabTitles: Array<String>
    /**
     * Set from the ContestScreenStatus argument in loadData; it stays null when the fragment has
     * no arguments, so navigateAfterEntry then takes its plain pop branch.
     */
    private var status: String? = null
    /**
     * Built only on the first setupViewPager call; a later call sees it initialized and reuses
     * these fragments and the adapter.
     */
    private lateinit var fragmentArrayList: ArrayList<Fragment>
    private val picksViewModel: DashboardViewModel by sharedViewModel()
    /**
     * Created lazily on first access, which happens in setupTexts during loadData.
     */
    private val balloon by lazy { BalloonFactory.create(requireContext(), this, R.layout.layout_contest_details_info) }
    private val detailViewModel: ContestDetailViewModel by viewModel()
    private val navArgs by navArgs<ContestDetailFragmentArgs>()
    /**
     * Constructed disabled; onResume and onPause switch it, so it handles back presses only while
     * this fragment is resumed.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // callback for phone's back button
            onBackPressedAction()
        }
    }

    private fun onBackPressedAction() {
        navigateAfterEntry()
    }

    private fun observeTooltip() {
        picksViewModel.makePickHelp.observe(viewLifecycleOwner, Observer {
            // A null or true makePickHelp means the help needs no showing, so only a false value
            // toggles the balloon. The post waits until the header view has been laid out, so the
            // balloon can be anchored to it.
            if (it == null || it == true) return@Observer
            binding.incHeader.backgroundIconLayout.post {
                if (balloon.isShowing) balloon.dismiss()
                else balloon.showAlignBottom(binding.incHeader.backgroundIconLayout)
            }
        })
    }

    private fun setClickListeners() {
        binding.incHeader.backgroundIconLayout.setOnClickListener(this)
        binding.incHeader.iconLayout.setOnClickListener(this)
        // the banner's listener is the binding's variable, which its passes set on the banner
        binding.setVariable(BR.clickListener, this)
    }

    private fun setupTexts() {
        val tempStr: String = "k_contest_detail_title" +
                StringResources.resolveString("k_contest_detail_title")
        tempStr.logDebug()
        balloon.getContentView().findViewById<TextView>(R.id.tv_contest_detail_text).text =
            StringResources.resolveString("k_info_picks_0")
        balloon.getContentView().findViewById<TextView>(R.id.tv_info_1).text =
            StringResources.resolveString("k_info_picks_1")
        balloon.getContentView().findViewById<TextView>(R.id.tv_info_2).text =
            StringResources.resolveString("k_info_picks_2")
        balloon.getContentView().findViewById<TextView>(R.id.tv_info_3).text =
            StringResources.resolveString("k_info_picks_3")
        // On the first dismissal while help is still false, the onboarding key is reported and
        // makePickHelp becomes true; observeTooltip then ignores that value, so the balloon does
        // not reopen by itself.
        balloon.setOnBalloonDismissListener {
            if (picksViewModel.makePickHelp.value == false) {
                picksViewModel.setOnboardingKeyAPI(TapSource.MAKE_PICK_HELP.value)
                picksViewModel.makePickHelp.postValue(true)
            }
            "contestInfoToolTip-DismissListener".logDebug()
        }
    }


    private fun registerBackCallback() {
        // for add callback back press of phone
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback
        )
    }

    // hands the entry result to the previous screen and navigates back
    private fun navigateAfterEntry() {
        // While the activity reports isDisableShown, the back press is consumed and the screen
        // stays.
        if ((activity as? DashBoardActivity)?.isDisableShown == true) return

        val model = detailViewModel.contest.value
        // With no contest loaded, nothing is written and the screen is not popped.
        model?.let {
            when (status) {
                "ENTERED" -> {
                    // ENTERED: totalPick "" or "0" stores true under "5", and "3" stores false. A
                    // null totalPick fails both checks and stores false.
                    if (model.totalPick?.isEmpty() == true || model.totalPick?.toInt() == 0) {
                        findNavController().previousBackStackEntry?.savedStateHandle?.set("5", true)
                    } else {
                        findNavController().previousBackStackEntry?.savedStateHandle?.set("5", false)
                    }
                    IntentHelper.hideKeyboard(requireActivity())
                    findNavController().popBackStack()
                }

                "AVAILABLE" -> {
                    // AVAILABLE: totalPick "2" stores the whole contest under "4"; a null or "0"
                    // stores null there instead.
                    if ((model.totalPick?.toInt() ?: 0) > 0) {
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "4",
                            detailViewModel.contest.value
                        )
                        // The AppsFlyer event is sent only when the localized "appsflyerEnabled"
                        // string parses as true, meaning "true" in any letter case.
                        if (StringResources.resolveString("appsflyerEnabled").toBoolean()) {
                            val data = HashMap<String, Any>()
                            AppsFlyerLib.getInstance()
                                .logEvent(
                                    requireActivity().applicationContext,
                                    "af_contest_entered",
                                    data
                                )
                        }
                    } else {
                        findNavController().previousBackStackEntry?.savedStateHandle?.set("4", null)
                    }
                    IntentHelper.hideKeyboard(requireActivity())
                    findNavController().popBackStack()
                }

                else -> {
                    IntentHelper.hideKeyboard(requireActivity())
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun setHeaderBackground() {
        // Mock and UAT server types get fixed colours. Otherwise the gradient depends on
        // isLeagueContest, which loadData sets before calling this.
        when (prefs.getUrlType()) {
            "MOCK_API" -> binding.incHeader.rootLayout.setBackgroundResource(R.color.color_pink_header)
            "UAT_API" -> binding.incHeader.rootLayout.setBackgroundResource(R.color.black)
            else -> {
                if (detailViewModel.isLeagueContest.value == true) {
                    binding.incHeader.rootLayout.setBackgroundResource(R.drawable.bg_gradient_orange_top_to_bottom)
                } else {
                    binding.incHeader.rootLayout.setBackgroundResource(R.drawable.bg_gradient_green_top_to_bottom)
                }
            }
        }
    }

    private fun setupViewPager() {
        if (::fragmentArrayList.isInitialized) fragmentArrayList.size.toString().logDebug() else {
            fragmentArrayList = ArrayList()
            // The picks tab receives this fragment's own arguments Bundle unchanged.
            fragmentArrayList.add(ContestPickFragment().apply {
                arguments = this@ContestDetailFragment.arguments
            })
            fragmentArrayList.add(ContestLeaderboardFragment().apply {
                // Leaderboard tabs start not user-visible; onPageSelected flips the flag on the
                // first visit to each one.
                setUserVisible(false)
                // The copy keeps key "3" out of the arguments the picks tab shares with this
                // fragment.
                val bundle1 = Bundle(this@ContestDetailFragment.arguments)
                bundle1.putString(
                    "3",
                    "GENERAL"
                )
                arguments = bundle1
            })
            fragmentArrayList.add(ContestLeaderboardFragment().apply {
                setUserVisible(false)
                val bundle1 = Bundle(this@ContestDetailFragment.arguments)
                bundle1.putString(
                    "3",
                    when (detailViewModel.isLeagueContest.value) {
                        true -> {
                            "LEAGUE_CONTEST"
                        }

                        else -> {
                            "FRIEND"
                        }
                    }
                )
                arguments = bundle1
            })
            val title_1: String = StringResources.resolveString(
                "k_contests_picks"
            )
            val title_2: String = StringResources.resolveString(
                "k_contests_leaderboard"
            )
            val title_3: String = StringResources.resolveString(
                when (detailViewModel.isLeagueContest.value) {
                    true -> {
                        "k_contest_league_leaderboard_title"
                    }

                    else -> {
                        "k_contests_friends"
                    }
                }
            )
            tabTitles = arrayOf(title_1, title_2, title_3)
            // Child fragments belong to childFragmentManager, so they are tied to this fragment
            // rather than to the activity.
            vpAdapter = TitledFragmentPagerAdapter(childFragmentManager, fragmentArrayList, tabTitles)
        }
        binding.vpContestDetail.adapter?.count.toString().logDebug()
        binding.tblContestDetails.childCount.toString().logDebug()
        binding.vpContestDetail.adapter = vpAdapter
        // With a limit of 3 (the list size), every tab stays alive while the others are shown.
        binding.vpContestDetail.offscreenPageLimit = fragmentArrayList.size
        // Tab labels come from the adapter's tabTitles in the same order as fragmentArrayList.
        binding.tblContestDetails.setupWithViewPager(binding.vpContestDetail)
        binding.vpContestDetail.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                "onPageSelected$position".logDebug()
                // Only a change from the stored selectedTab acts. Opening tab 1 for the first time
                // marks it visible; returning to it later calls refreshLeaderBoard instead.
                // Position 0 only updates selectedTab.
                if (detailViewModel.selectedTab.value != position) {
                    when (position) {
                        1 -> {
                            // position is for leaderboard
                            if (fragmentArrayList[1] is ContestLeaderboardFragment)
                                if (!(fragmentArrayList[1] as ContestLeaderboardFragment).isUserVisible()) (fragmentArrayList[1] as ContestLeaderboardFragment).setUserVisible(
                                    true
                                ) else (fragmentArrayList[1] as ContestLeaderboardFragment).refreshLeaderBoard()
                        }

                        2 -> {
                            // position is for leaderboard
                            if (fragmentArrayList[2] is ContestLeaderboardFragment)
                                if (!(fragmentArrayList[2] as ContestLeaderboardFragment).isUserVisible()) (fragmentArrayList[2] as ContestLeaderboardFragment).setUserVisible(
                                    true
                                ) else (fragmentArrayList[2] as ContestLeaderboardFragment).refreshLeaderBoard()
                        }
                    }
                    detailViewModel.selectedTab.postValue(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        backCallback.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        backCallback.isEnabled = false
    }

    override fun loadData() {
        registerBackCallback()
        binding.setTabViewModel(detailViewModel)
        // Without arguments the contest, league flag and status keep whatever values the view
        // model already holds.
        if (this.arguments != null) {
            if (navArgs.contestModel != null) {
                detailViewModel.contest.value = (navArgs.contestModel)
                // The banner image is pushed into the view model's title LiveData.
                detailViewModel.title.postValue(navArgs.contestModel?.getBannerFullImage())
                detailViewModel.isLeagueContest.value = (navArgs.isFromLeague)
            }
            status = (navArgs.ContestScreenStatus)
        }
        setHeaderBackground()
        setupTexts()
        setupViewPager()
        setClickListeners()
        observeTooltip()
        // The header title shows the contest's sName, or nothing when no contest is loaded.
        binding.incHeader.titleText.text =
            (detailViewModel.contest.value?.sName)
        // The view model outlives view recreation, so initialPosition is applied only once; later
        // recreations keep the tab the user chose. The post defers the page switch until the
        // adapter is attached and laid out.
        if (detailViewModel.position == null) {
            detailViewModel.position = navArgs.initialPosition
            binding.vpContestDetail.post {
                binding.vpContestDetail.currentItem =
                    navArgs.initialPosition
            }
        }
    }

    /**
     * Errors emitted by the view model reach onResult through this LiveData.
     */
    override fun getResultLiveData() = detailViewModel.errorEvents
    override fun onResult(apiResult: ApiResult<Any>) {

        // Results without an error are ignored. An error is shown and clears the loading flag, so
        // a spinner does not stay up after a failed call.
        apiResult.error?.let {
            showError(it)
            detailViewModel.loadingState.postValue(false)
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_right -> {
                // On the picks tab the header balloon toggles, anchored under the tapped view. On
                // other tabs the toggle is passed to the picks fragment's toggleTooltip with the
                // same view as anchor.
                if (binding.vpContestDetail.currentItem == 0) {
                    if (balloon?.let { it.isShowing } == true) {
                        balloon?.dismiss()
                    } else balloon?.showAlignBottom(v)
                } else if (fragmentArrayList[0] is ContestPickFragment)
                    (fragmentArrayList[0] as ContestPickFragment).toggleTooltip(v)
            }

            R.id.ll_left -> {
                // The left header view behaves like the phone's back button.
                navigateAfterEntry()
            }

            R.id.iv_banner_image -> {
                // The contest's sUrl opens in a web page; nothing happens when the contest or its
                // URL is null.
                detailViewModel.contest.value?.let { it ->
                    it.sUrl?.let { it1 ->
                        MiscUtils.openWebPage(it1, requireActivity())
                    }
                }
            }
        }
    }
}
