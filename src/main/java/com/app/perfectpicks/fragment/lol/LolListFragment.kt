/*
 * Shows the LolModel contests for one screen status, read once from the "lolScreenType" argument,
 * in a swipe-refresh list backed by LolListViewModel. loadData wires up the binding, status,
 * tooltip, refresh listener, empty-list text and recycler view in that order, then fetches only
 * when no list is cached. Results come back through uiEvent, which replaces or appends items, and
 * through lolList, which replaces them. Errors arrive either as a ValidationError event or through
 * onResult, and both paths clear the loading state and the refresh spinner. A COMPLETED status
 * adds paging, IN_PLAY adds sticky section headers, and tapping a row opens the leaderboard
 * through LolFragmentDirections.
 */
package com.app.perfectpicks.fragment.lol

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.PerfectPicks.R
import com.app.perfectpicks.TapSource
import com.app.perfectpicks.activity.DashBoardActivity
import com.app.perfectpicks.adapter.GenericListAdapter
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.SwipeListBinding
import com.app.perfectpicks.helper.tooltip.BalloonFactory
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.lol.state.ContestState
import com.app.perfectpicks.model.LolModel
import com.app.perfectpicks.util2.IntentHelper as AppUtils
import com.app.perfectpicks.util2.DateTimeUtils
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.ui.util.sectionheader.sticky.StickyHeaderItemDecoration
import com.app.perfectpicks.viewmodel.home.DashboardViewModel
import com.app.perfectpicks.viewmodel.lol.LolListViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class LolListFragment : BaseFragment<SwipeListBinding>(R.layout.fragment_lol_list),
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var availableContestAdapter: GenericListAdapter<LolModel>
    /**
     * Activity-scoped view model, used here only by the tooltip's dismiss listener.
     */
    private val sharedViewModel: DashboardViewModel by sharedViewModel()
    private val appUtils: AppUtils by inject()
    private val lolViewModel: LolListViewModel by viewModel()

    override fun getResultLiveData(): LiveData<ApiResult<Any>> = lolViewModel.errorEvents


    private fun observeViewModel() {
        lolViewModel.uiEvent.observe(viewLifecycleOwner, object : Observer<ContestState?> {
            override fun onChanged(state: ContestState?) {
                // Every handled branch clears the loading state and the refresh spinner, only
                // ValidationError also resets fetching, and any other state, including null, is
                // ignored.
                when (state) {
                    is ContestState.ValidationError -> {
                        lolViewModel.fetching = false
                        binding.swipeAvailableContest.isRefreshing = false
                        lolViewModel.loadingState.postValue(false)
                        showErrorMessage(state.errorMessage)
                        logDebug(state.errorMessage)
                    }

                    is ContestState.SuccessMessage -> {
                        lolViewModel.loadingState.postValue(false)
                        binding.swipeAvailableContest.isRefreshing = false
                        showSuccessMessage(state.successMessage)
                    }

                    is ContestState.LolListSuccess -> {
                        // A refresh replaces the adapter contents, while any other result is
                        // appended as the next page; a null list counts as empty.
                        if (state.isListRefresh) {
                            availableContestAdapter.setItems(state.newsFeedList ?: arrayListOf())
                        } else {
                            availableContestAdapter.appendItems(state.newsFeedList ?: arrayListOf())
                        }
                        lolViewModel.loadingState.postValue(false)
                        binding.swipeAvailableContest.isRefreshing = false
                    }

                    else -> {}
                }

            }
        })

        lolViewModel.lolList.observe(viewLifecycleOwner, object : Observer<ArrayList<LolModel>?> {
            override fun onChanged(list: ArrayList<LolModel>?) {
                // This observer is registered from initScreenType before setupRecyclerView assigns
                // the adapter, so the isInitialized check keeps an early delivery from touching
                // the lateinit field.
                if (list != null && this@LolListFragment::availableContestAdapter.isInitialized) {
                    availableContestAdapter.setItems(list)
                }
            }
        })
    }

    private fun setupStickyHeader() {
        val headerDecoration = StickyHeaderItemDecoration(
            resources.getDimensionPixelSize(R.dimen.sticky_header_size),
            true,
            object : StickyHeaderItemDecoration.SectionCallback {
                override fun isSectionStart(position: Int): Boolean {
                    // The list is read again on every query, so headers follow the current data
                    // without re-registering the decoration.
                    val listt = lolViewModel.lolList.value as ArrayList<LolModel>?
                    return if (position in 0 until (listt?.size ?: 0)) {
                        // Position 0 starts a section only when its eStatus, uppercased, is
                        // UPCOMING. A later position starts one only under IN_PLAY and when its
                        // raw eStatus differs from the row before. Example: eStatus A, A, UPCOMING
                        // starts a section only at position 2.
                        if (position == 0) (listt!![position]?.eStatus?.uppercase(Locale.ENGLISH) == "UPCOMING") else {
                            lolViewModel.status == "IN_PLAY" &&
                                    (listt?.getOrNull(position)
                                        ?.eStatus) != (listt!!.getOrNull(position - 1)
                                        ?.eStatus)
                        }
                    } else false
                }

                override fun getSectionTitle(position: Int): CharSequence {
                    val listt = lolViewModel.lolList.value as ArrayList<LolModel>?
                    val stickyHeaderTitle = if (position in 0 until (listt?.size ?: 0)) {
                        // Under IN_PLAY, UPCOMING rows get the resolved k_not_started title and
                        // other rows an empty one. Under any other status, the title is the row's
                        // start date written as weekday, month, day and year. An out-of-range
                        // position or a missing date gives an empty title through orEmpty.
                        if (lolViewModel.status == "IN_PLAY") {
                            when (listt!!.getOrNull(position)?.eStatus?.uppercase(Locale.ENGLISH)) {
                                "UPCOMING" -> StringResources.resolveString("k_not_started")
                                else -> ""
                            }
                        } else {
                            val contest = listt!!.getOrNull(position)
                            contest?.dStartDate?.let {
                                DateTimeUtils.formatDate(it.time, "EEEE, MMMM dd, yyyy")
                            }
                        }
                    } else ""

                    return stickyHeaderTitle.orEmpty()
                }
            }, R.color.leagues_theme_color
        )
        binding.rvLol.addItemDecoration(headerDecoration)
    }


    /*
    If the status = COMPLETED, its means the completed data will show, so we only used the ENDED or ONGOING
     */
    private fun mapContestStatus(status: String?): String = when (status) {
        "COMPLETED" -> "ENDED"
        else -> "ONGOING"
    }


    /**
     * Setup tooltip dialog for onboarding
     */
    private val tooltipBalloon by lazy { BalloonFactory.create(requireContext(), viewLifecycleOwner, R.layout.layout_tooltip_onboarding) }
    /**
     * The right icon closes the balloon. Dismissing it records the enter-contest onboarding step
     * and passes false to setDisableShown.
     */
    private fun setupTooltip() {
        logDebug("k_contest_detail_title" + StringResources.resolveString("k_enter_contest"))
        // The first access here creates the lazy balloon, so setupTooltip must run while a view
        // lifecycle owner exists.
        tooltipBalloon.getContentView().findViewById<TextView>(R.id.tv_tooltip_info).text =
            StringResources.resolveString("k_enter_contest")
        tooltipBalloon.getContentView().findViewById<TextView>(R.id.tv_tooltip_header).text =
            StringResources.resolveString("k_enter_contest_title")

        val llRightIcon =
            tooltipBalloon.getContentView().findViewById<LinearLayout>(R.id.ll_right_icon)
        // The click only dismisses the balloon, and the follow-up work sits in the dismiss
        // listener, so it runs however the balloon closes.
        llRightIcon.setOnClickListener {
            tooltipBalloon.dismiss()
        }

        // A listener for callback when the bubble is dismissed.
        tooltipBalloon.setOnBalloonDismissListener {
            sharedViewModel.enterContest.postValue(true)
            // Sends the ENTER_CONTEST tap-source value as the onboarding key.
            sharedViewModel.setOnboardingKeyAPI(TapSource.ENTER_CONTEST.value)
            setBottomBarVisible(false)
            logDebug("setOnBalloonDismissListener")
        }
    }

    private fun setupEmptyMessage() {
        // Any status other than COMPLETED, including null, gets the in-play empty-list text.
        lolViewModel.statusFilter.setValue(
            StringResources.resolveString(
                when (lolViewModel.status) {
                    "COMPLETED" -> "k_no_data_completed_lol"
                    else -> "k_no_data_in_play_lol"
                }
            )
        )
    }

    private fun initScreenType() {
        // A status already held by the view model is kept, so recreating the view does not reread
        // it from the arguments.
        if (lolViewModel.status == null) {
            lolViewModel.status = arguments?.getString("lolScreenType")
        }
        // Observers are registered here, before setupRecyclerView and before the first fetch in
        // loadData.
        observeViewModel()
    }

    private fun setupRecyclerView() {
        availableContestAdapter = GenericListAdapter(
            layoutId = R.layout.row_rv_lol,
            itemVariableId = 23,
            onBindListener = { _, _, _ ->
            },
            onItemClick = { view, item, position ->
                when (view.id) {
                    // Only taps on the row's ll_main view navigate, passing the row's id, banner,
                    // name, description and sport type to the leaderboard.
                    R.id.ll_main -> {
                        val action = LolFragmentDirections.toLeaderBoard(
                            item.id,
                            item.bannerFullImage, item.sName, item.sDescription, item.eSportType
                        )
                        findNavController().navigate(action)
                    }
                }
            },
        )
        // Paging is attached only to COMPLETED lists, while IN_PLAY lists get sticky headers
        // instead.
        if (lolViewModel.status == "COMPLETED")
            (lolViewModel.pagination).attach(binding.rvLol, lolViewModel.loadMoreListener)
        binding.rvLol.setAdapter(availableContestAdapter)

        if (lolViewModel.status == "IN_PLAY") {
            setupStickyHeader()
        }
    }

    /**
     * Setup pull to refresh layout
     */
    private fun setupSwipeRefresh() {
        binding.swipeAvailableContest.setOnRefreshListener(this)
        binding.swipeAvailableContest.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.leagues_theme_color
            )
        )
    }

    private fun setupNoop() {}

    private fun setBottomBarVisible(show: Boolean) {
        // When the host activity is not a DashBoardActivity, this call does nothing.
        if (activity is DashBoardActivity) {
            (activity as DashBoardActivity).setDisableShown(show)
        }

    }

    override fun loadData() {
        // The view model is bound first, and initScreenType must run before setupEmptyMessage and
        // setupRecyclerView because both read the status it sets.
        binding.setViewModel(lolViewModel)
        initScreenType()
        setupTooltip()
        setupSwipeRefresh()
        setupEmptyMessage()
        setupRecyclerView()
        setupNoop()
        // Data is fetched only when nothing is cached, so returning to the screen keeps the
        // existing list.
        if (lolViewModel.lolList.value.isNullOrEmpty()) {
            onUserVisible()
        }
    }

    override fun onUserVisible() {
        logDebug("onPageSelected-NewsFeedFragment")
        if (isAdded) {
            // The view scrolls to the top because this request's success replaces the list.
            binding.rvLol.scrollToPosition(0)
            // Example: status COMPLETED sends "ENDED" and false, IN_PLAY sends "ONGOING" and true,
            // and a null status sends "ONGOING" and false.
            lolViewModel.getAllLolList(
                1,
                true,
                true,
                mapContestStatus(lolViewModel.status),
                lolViewModel.status == "IN_PLAY"
            )
        }
    }

    override fun onResult(result: ApiResult<Any>) {
        val error = result.error
        // Results without an error are ignored, and an error resets the same flags as a
        // ValidationError event.
        if (error != null) {
            showErrorMessage(error)
            logDebug(error)
            lolViewModel.fetching = false
            lolViewModel.loadingState.postValue(false)
            binding.swipeAvailableContest.isRefreshing = false
        }
    }

    /**
     *  SwipeRefreshLayout pull to refresh listener
     */
    override fun onRefresh() {
        // This is the same request as onUserVisible, except that the third argument is false and
        // the list is not scrolled to the top.
        lolViewModel.getAllLolList(
            1,
            true,
            false,
            mapContestStatus(lolViewModel.status),
            lolViewModel.status == "IN_PLAY"
        )
    }

}
