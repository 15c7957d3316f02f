/*
 * Shows a league's detail screen: navigation arguments are copied into LolDetailsViewModel for the
 * header, and two child pages (breakdown and player contribution) sit in a tabbed ViewPager.
 * loadData runs the setup in order: it binds the view model, fills the tooltip texts, copies the
 * arguments, then sets the header colour, the pager, the click handlers and the state observer.
 * Leave and delete outcomes from the view model's filterEvents set a flag on the previous back
 * stack entry and pop this screen. API errors come through errorEvents, are shown to the user and
 * clear the loading flag.
 */
package com.app.perfectpicks.fragment.lol.lolDetails

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.base.TitledFragmentPagerAdapter
import com.app.perfectpicks.databinding.FragmentLolLeaderboardDetailsBinding
import com.app.perfectpicks.helper.tooltip.BalloonFactory
import com.app.perfectpicks.league.state.LeagueDeletionState
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.viewmodel.lol.loldetails.LolDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LolLeagueDetailFragment :
    BaseFragment<FragmentLolLeaderboardDetailsBinding>(R.layout.fragment_lol_leaderboard_details),
    View.OnClickListener {

    private val viewModel : LolDetailsViewModel by viewModel()
    private val args: LolLeagueDetailFragmentArgs by navArgs()
    /**
     * The pages, adapter and titles live on the fragment rather than the view, so they are built
     * once and reused each time the view is recreated.
     */
    private lateinit var fragmentArrayList: ArrayList<Fragment>
    private lateinit var vpAdapter: TitledFragmentPagerAdapter
    private lateinit var tabTitleArray: Array<String>

    /**
     * Built on first access, which happens in bindInfoTexts during loadData, so it needs the
     * fragment to be attached to a context by then.
     */
    private val balloon by lazy {
        BalloonFactory.create(requireContext(), this, R.layout.layout_lol_info)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeSubmitState() {
        // Uses viewLifecycleOwner so the observer is removed with the view, and a new one is
        // registered on each view creation.
        viewModel.filterEvents.observe(viewLifecycleOwner, object : Observer<LeagueDeletionState?> {
            override fun onChanged(t: LeagueDeletionState?) {
                when (t) {
                    is LeagueDeletionState.LeaveLeagueSuccess -> {
                        // The flag is written before popBackStack, on the previous screen's entry
                        // so that screen receives it.
                        findNavController().previousBackStackEntry
                            ?.savedStateHandle?.set("17", true)
                        // postValue is used, so the loading flag clears asynchronously on the main
                        // thread.
                        viewModel.loadingState.postValue(false)
                        showMessage(t.baseResponse.message)
                        binding.incHeader.endImage.visibility=View.GONE
                        IntentHelper.hideKeyboard(requireActivity())
                        findNavController().popBackStack()
                    }
                    is LeagueDeletionState.DeleteLeagueSuccess -> {
                        viewModel.loadingState.postValue(false)
                        binding.incHeader.endImage.visibility=View.GONE
                        // Unlike the leave branch, no message is shown here, and the flag is
                        // written after the header icon is hidden.
                        findNavController().previousBackStackEntry
                            ?.savedStateHandle?.set("11", true)
                        IntentHelper.hideKeyboard(requireActivity())

                        findNavController().popBackStack()
                    }

                    else -> {}
                }
            }

        })
    }

    private fun setClickListeners() {
        binding.incHeader.endImage.setOnClickListener(this)
        binding.incHeader.startPanel.setOnClickListener(this)
    }

    private fun bindInfoTexts() {
        (balloon.getContentView().findViewById<View>(R.id.tv_info_1) as TextView).text =
            StringResources.resolveString("k_info_lol_0")
        (balloon.getContentView().findViewById<View>(R.id.tv_info_2) as TextView).text =
            StringResources.resolveString("k_info_lol_1")
        (balloon.getContentView().findViewById<View>(R.id.tv_info_3) as TextView).text =
            StringResources.resolveString("k_info_lol_2")
    }

    // Header colour marks the API environment
    private fun applyHeaderBackground() {
        when (prefs.getUrlType()) {
            "MOCK_API" -> {
                binding.incHeader.container.setBackgroundResource(R.color.color_pink_header)
            }
            "UAT_API" -> {
                binding.incHeader.container.setBackgroundResource(R.color.black)
            }
            else -> binding.incHeader.container.setBackgroundResource(R.drawable.bg_gradient_orange_top_to_bottom)
        }
    }

    /**
     * leagueId and contestId both get args.leagueID. Also, subtitle takes the earned points and
     * points takes the total count, so the view model's field names do not match the argument
     * names one to one.
     */
    override fun loadData() {
        binding.viewModel = viewModel
        bindInfoTexts()
        val giveAsNewLeague = args.leagueID
        viewModel.leagueId = giveAsNewLeague
        viewModel.contestId = giveAsNewLeague
        viewModel.description.value = args.leagueDetailName
        viewModel.title.value = args.leagueName
        viewModel.imageUrl.value = args.bannerUrl
        viewModel.subtitle.value = args.totalEarnedPoints
        viewModel.points.value = args.totalCount
        viewModel.rankCount.value = args.leagueRank

        applyHeaderBackground()
        setupViewPager()
        setClickListeners()
        observeSubmitState()
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>> {
        return viewModel.errorEvents

    }

    override fun onResult(apiResult: ApiResult<Any>) {
        // Only failures are handled here; a result with a null error does nothing.
        apiResult.error?.let { errorMessage ->
            showError(errorMessage)
            viewModel.loadingState.postValue(false)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Matched by view id, so the two header views registered in setClickListeners only act
            // here if their ids are these two.
            R.id.ll_left ->run{
                IntentHelper.hideKeyboard(requireActivity())
                findNavController().popBackStack()
            }
            R.id.btn_right ->run{
                // Tapping the header button again closes an open tooltip; otherwise the tooltip
                // opens under the tapped view.
                if (balloon.isShowing) balloon.dismiss()
                else balloon.showAlignBottom(v)
            }
        }
    }

    private fun setupViewPager() {
        // On a recreated view the existing pages and adapter are kept and only logged, so the same
        // child fragments are attached to the new ViewPager.
        if (this::fragmentArrayList.isInitialized) {
            fragmentArrayList.size.toString().logDebug()
        } else {
            fragmentArrayList = ArrayList()
            // Each page gets this fragment's own argument bundle, so the child pages can read the
            // same league arguments.
            LolBreakdownFragment().apply {
                arguments = this@LolLeagueDetailFragment.arguments
            }.also(fragmentArrayList::add)

            LolPlayerListFragment().apply {
                arguments = this@LolLeagueDetailFragment.arguments
            }.also(fragmentArrayList::add)

            tabTitleArray = arrayOf(
                StringResources.resolveString("k_contest_breakdown"),
                 StringResources.resolveString("k_player_contribution")
            )
            vpAdapter = TitledFragmentPagerAdapter(
                childFragmentManager,
                fragmentArrayList,
                tabTitleArray
            )
        }
        "vpContestDetail.adapter${binding.vpContestDetail.adapter?.count}".logDebug()
        "tblContestDetail${binding.tblLeagueDetails.childCount}".logDebug()
        binding.vpContestDetail.adapter = vpAdapter
        // With two pages the limit is 2, which keeps both pages alive instead of recreating them
        // when the user swipes.
        binding.vpContestDetail.offscreenPageLimit = fragmentArrayList.size
        // Tabs take their labels from the adapter, so tabTitleArray must stay in the same order as
        // fragmentArrayList.
        binding.tblLeagueDetails.setupWithViewPager(binding.vpContestDetail)
        binding.vpContestDetail.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                "onPageSelected$position".logDebug()
                // Posting only on a change avoids redundant updates; for example, selecting page 1
                // while ranking already holds 1 posts nothing.
                if (viewModel.ranking.value != position)
                    viewModel.ranking.postValue(position)

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

}
