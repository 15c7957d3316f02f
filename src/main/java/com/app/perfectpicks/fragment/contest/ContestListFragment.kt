/*
 * Shows one tab of contests as a pull-to-refresh, paged list with sticky section headers; the view
 * model's searchKeyword picks the tab ("AVAILABLE", "ENTERED" or any other value). loadData wires
 * everything in a fixed order and loads page 1 only when the view model holds no contests. API
 * outcomes arrive through contestViewModel.uiEvent and errorEvents, and each handled outcome
 * clears both the loading flag and the swipe spinner. On the AVAILABLE tab, an onboarding balloon
 * is placed over the first row, driven by the shared enterContest flag. A contest model passed
 * back through the navigation back stack requests a breakdown, and the breakdown result opens a
 * confirmation dialog that can share a screenshot.
 */
package com.app.perfectpicks.fragment.contest

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.PerfectPicks.R
import com.app.perfectpicks.TapSource
import com.app.perfectpicks.activity.DashBoardActivity
import com.app.perfectpicks.adapter.GenericListAdapter
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.binding.DiffBindingAdapter
import com.app.perfectpicks.util2.AnalyticsTracker
import com.app.perfectpicks.util2.DateTimeUtils
import com.app.perfectpicks.util2.MiscUtils
import com.app.perfectpicks.util2.captureViewToBitmap
import com.app.perfectpicks.util2.captureViewToUri
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.util2.logE
import com.app.perfectpicks.util2.saveBitmapForSharing
import com.app.perfectpicks.ui.util.sectionheader.sticky.StickyHeaderItemDecoration
import com.app.perfectpicks.util2.shareImage
import com.app.perfectpicks.databinding.EnteredContestBinding6
import com.app.perfectpicks.databinding.SwipeRecyclerBinding
import com.skydoves.balloon.Balloon
import com.app.perfectpicks.helper.tooltip.BalloonFactory
import com.app.perfectpicks.leaderboard.state.ContestResult
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.BreakDownModel
import com.app.perfectpicks.model.EnteredContestModel
import com.app.perfectpicks.viewmodel.contest.ColorViewModel
import com.app.perfectpicks.viewmodel.contest.ContestListViewModel
import com.app.perfectpicks.viewmodel.home.DashboardViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements OnRefreshListener itself so that setupSwipeRefresh can register this. It overrides
 * loadData, getResultLiveData, onResult and onUserVisible from BaseFragment.
 */
class ContestListFragment : BaseFragment<SwipeRecyclerBinding>(R.layout.fragment_contest_list),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Per-fragment view model that holds searchKeyword, the contests list, paging state and the
     * loading flag.
     */
    private val contestViewModel: ContestListViewModel by viewModel()

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity and its
     * primaryColor and secondaryColor values are shared with other fragments of that activity.
     */
    private val userViewModel: ColorViewModel by sharedViewModel()

    /**
     * Also activity-scoped; its enterContest flag drives the onboarding balloon on this screen.
     */
    private val tutorialViewModel: DashboardViewModel by sharedViewModel()

    private val shareManager: AnalyticsTracker by inject()

    /**
     * Observers are registered in initArguments before setupRecyclerView assigns this, which is
     * why the contests observer checks isInitialized.
     */
    private lateinit var availableContestAdapter: GenericListAdapter<EnteredContestModel>

    /**
     * Built in setupTooltip, which loadData runs before any observer that reads it is registered.
     */
    private lateinit var tooltipBalloon: Balloon

    /**
     * Registers three observers tied to viewLifecycleOwner, so they stop when the view is
     * destroyed and are registered again on each loadData.
     */
    private fun observeViewModels() {
        contestViewModel.uiEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ContestResult.ValidationError -> {
                    binding.swipeAvailableContest.setRefreshing(false)
                    contestViewModel.loadingState.postValue(false)
                    showErrorToast(event.errorMessage)
                    logDebug(event.errorMessage)
                }

                is ContestResult.SuccessMessage -> {
                    contestViewModel.loadingState.postValue(false)
                    binding.swipeAvailableContest.setRefreshing(false)
                    showSuccessToast(event.successMessage)
                }

                is ContestResult.GetBreakDownSuccess -> {
                    contestViewModel.loadingState.postValue(false)
                    binding.swipeAvailableContest.setRefreshing(false)
                    event.contest?.let { showEnteredDialog(it, event.breakdowns) }
                }

                is ContestResult.ContestListSuccess -> {
                    // A refresh replaces the whole list; any other page is appended. A null list
                    // counts as empty.
                    if (event.isListRefresh) {
                        availableContestAdapter.setItems(event.newsFeedList ?: ArrayList())
                        if (contestViewModel.searchKeyword == "AVAILABLE") {
                            if (userViewModel.primaryColor.value == 1) {
                                // Re-posting the current value re-runs the enterContest observer
                                // now that rows exist, so a pending tip (false) can attach to the
                                // first row.
                                tutorialViewModel.enterContest.postValue(tutorialViewModel.enterContest.value)
                            }
                        }
                    } else availableContestAdapter.appendItems(event.newsFeedList ?: ArrayList())

                    contestViewModel.loadingState.postValue(false)
                    binding.swipeAvailableContest.setRefreshing(false)

                }

                // Idle needs no UI change.
                ContestResult.Idle -> {}
            }
        }
        // Mirrors the view model's list into the adapter whenever it changes, including a value
        // already held when the view is recreated.
        contestViewModel.contests.observe(viewLifecycleOwner) {
            it?.let {
                if (::availableContestAdapter.isInitialized) {
                    availableContestAdapter.setItems(it)
                }
            }
        }
        tutorialViewModel.enterContest.observe(viewLifecycleOwner) {
            it?.let {
                // True means the tip was already handled, so any visible balloon is closed and
                // none is shown.
                if (it) {
                    if (tooltipBalloon.isShowing) {
                        tooltipBalloon.dismiss()
                    }
                } else{
                    if(contestViewModel.searchKeyword=="AVAILABLE"){
                    // The tip is offered only on the AVAILABLE tab, with primaryColor 1, the fragment
                    // visible, and no contestStatus set.
                    if (userViewModel.primaryColor.value==1&&isVisible&&tutorialViewModel.contestStatus.value==null) {
                        showTooltipOnFirstItem()
                    }}
                }
            }

        }
    }

    /**
     * initArguments must run before updatePlaceholder, setupRecyclerView and
     * observeNavigationResults, because all of them branch on searchKeyword. setupTooltip must
     * come first because the observers registered in initArguments read tooltipBalloon.
     */
    override fun loadData() {
        try {
            binding.setViewModel(contestViewModel)
            setupTooltip()
            setupSwipeRefresh()
            initArguments()
            updatePlaceholder()
            setupRecyclerView()
            observeNavigationResults()
            val items = contestViewModel.contests.value
            // Page 1 is requested only when no contests are cached, so a recreated view keeps the
            // list it already had.
            if (items.isNullOrEmpty()) {
                onUserVisible()
            }
            bindNoDataButton()
        } catch (e: Exception) {
            // Setup failures are logged.
            "Setup failed".logE(e)
        }
    }

    /**
     * Sets up a click listener on the "Go to Available" button of the empty state.
     */
    private fun bindNoDataButton() {
        binding.incNoData.actionButton.setOnClickListener {
            // Only posts 1 to the shared secondaryColor; whatever reacts to it lives outside this
            // fragment.
            userViewModel.secondaryColor.postValue(1)
        }
    }

    /**
     * Hands contestViewModel.errorEvents to BaseFragment as the stream whose items reach onResult.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>>? {
        return contestViewModel.errorEvents
    }

    /**
     * Skipped when the fragment is not added. Otherwise it jumps to the top and requests page 1
     * with both flags true, unlike onRefresh, which passes only two arguments.
     */
    override fun onUserVisible() {
        logDebug("onPageSelected-NewsFeedFragment")
        if (isAdded) {
            binding.rvAvailableContests.scrollToPosition(0)
            contestViewModel.getContestListAPI(1, true, true)
        }
    }


    /**
     * Only the error side is handled; a result without an error does nothing here.
     */
    override fun onResult(apiResult: ApiResult<Any>) {
        apiResult.error?.let {
            showErrorToast(it)
            logDebug(it)
            contestViewModel.loadingState.postValue(false)
            binding.swipeAvailableContest.setRefreshing(false)
        }
    }

    override fun onRefresh() {
        contestViewModel.getContestListAPI(1, true)
    }

    /**
     * Creates the onboarding balloon with localized header and body text. The right-hand icon
     * closes it, and every dismissal, from the icon or otherwise, runs the dismiss listener below.
     */
    private fun setupTooltip() {
        tooltipBalloon = BalloonFactory.create(requireContext(), viewLifecycleOwner, R.layout.layout_tooltip_onboarding)
        logDebug("k_contest_detail_title" + StringResources.resolveString("k_enter_contest"))
        tooltipBalloon.getContentView().findViewById<TextView>(R.id.tv_tooltip_info)
            .setText(StringResources.resolveString("k_enter_contest"))
        tooltipBalloon.getContentView().findViewById<TextView>(R.id.tv_tooltip_header)
            .setText(StringResources.resolveString("k_enter_contest_title"))
        tooltipBalloon.getContentView().findViewById<LinearLayout>(R.id.ll_right_icon)
            .setOnClickListener {
                tooltipBalloon.dismiss()
            }
        tooltipBalloon.setOnBalloonDismissListener {
            // Setting enterContest to true makes the observer stop offering the tip. The
            // ENTER_CONTEST key is sent to the API, and the dashboard flag set in
            // showTooltipOnFirstItem is cleared.
            tutorialViewModel.enterContest.postValue(true)
            tutorialViewModel.setOnboardingKeyAPI(TapSource.ENTER_CONTEST.value)
            updateDashboardState(false)
            logDebug("setOnBalloonDismissListener")
        }
    }

    /**
     * Picks the empty-state text key per tab. Only ENTERED also reveals the empty-state action
     * button, and null or any unknown keyword falls back to the ended placeholder.
     */
    private fun updatePlaceholder() {
        val key = when (contestViewModel.searchKeyword) {
            "AVAILABLE" -> "k_available_contest_palceholder"
            "ENTERED" -> {
                binding.incNoData.actionButton.visibility = View.VISIBLE
                "k_entered_contest_palceholder"
            }

            else -> "k_ended_contest_palceholder"
        }
        contestViewModel.message.setValue(StringResources.resolveString(key))
    }

    /**
     * Reads the keyword from argument "2" only while the view model has none, so a surviving view
     * model keeps its tab across view recreation. It then registers the observers before any load
     * starts.
     */
    private fun initArguments() {
        if (contestViewModel.searchKeyword == null) {
            contestViewModel.searchKeyword = arguments?.getString("2")
        }
        observeViewModels()
    }

    /**
     * Builds a non-cancelable dialog bound to the entered contest, with an optional breakdown
     * list, a close area and a share area.
     */
    private fun showEnteredDialog(model: EnteredContestModel, list: List<BreakDownModel>?) {
        val builderAlert = AlertDialog.Builder(requireContext())
        val bindingAlert: EnteredContestBinding6 = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_entered_nba_success,
            null,
            false
        )
        builderAlert.setView(bindingAlert.root)
        bindingAlert.setContest(model)
        val alertDialog = builderAlert.create()

        // The breakdown list is attached only when it has rows, and rows are matched by _id for
        // diffing.
        if (!list.isNullOrEmpty()) {
            // 23 is the data binding variable id of the row layout
            bindingAlert.recyclerContests.adapter = DiffBindingAdapter(
                layoutId = R.layout.row_rv_leader_board_confirmation,
                items = list,
                itemVariableId = 23,
                areItemsSame = { old, new -> old._id == new._id },
                areContentsSame = { old, new -> old == new }
            )

            bindingAlert.recyclerContests.setItemViewCacheSize(50)
        }

        // The top area is the only way to close the dialog, because setCancelable(false) blocks
        // back-press and outside taps; closing also posts 0 to secondaryColor.
        bindingAlert.layoutTop.setOnClickListener {
            alertDialog.dismiss()
            alertDialog.cancel()
            userViewModel.secondaryColor.postValue(0)
        }

        bindingAlert.layoutEmpty.setOnClickListener {
            shareManager.logContestConfirmationShareContest()

            // A width of 0 means the bottom layout has not been measured yet, so nothing is
            // captured.
            if (bindingAlert.layoutBottom.width > 0) {
                val shareText = StringResources.resolveString("k_android_share_contest_entered")
                val uri = captureViewToUri(requireContext(), bindingAlert.layoutBottom)
                // A URI capture is tried first. If it returns null, an asynchronous bitmap capture
                // is used on API 26 and above. Below API 26 with a null URI, nothing is shared.
                when {
                    uri != null -> shareImage(uri, shareText, requireActivity())
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                        captureViewToBitmap(bindingAlert.layoutBottom, requireActivity()) { bitmap ->
                            saveBitmapForSharing(requireActivity(), bitmap)
                                .let { shareImage(it, shareText, requireActivity()) }
                        }
                    }
                }
            }
        }

        alertDialog.window?.attributes?.windowAnimations = R.style.SlidingDialogAnimation
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Listens on the current back stack entry's savedStateHandle for values another destination
     * sets. AVAILABLE with primaryColor 1 watches key "4", and ENTERED with primaryColor 0 watches
     * key "5". Each handler posts null back under the same key so the value is not handled again
     * when the observer is registered again.
     */
    private fun observeNavigationResults() {
        if (contestViewModel.searchKeyword == "AVAILABLE") {
            if (userViewModel.primaryColor.value==1){
                logDebug("findNavController()-init")
                findNavController()
                    .currentBackStackEntry
                    ?.savedStateHandle
                    ?.getLiveData<EnteredContestModel>("4")
                    ?.observe(viewLifecycleOwner) {
                        it?.let {
                            logDebug("findNavController()-CONTEST_MODEL-Call")
                            // The tab and color checks are repeated at delivery time because
                            // primaryColor may change after registration.
                            if (contestViewModel.searchKeyword == "AVAILABLE") {
                                if (userViewModel.primaryColor.value==1){
                                    contestViewModel.getLeaderBoardBreakDown(it)
                                }
                            }
                            findNavController()
                                .currentBackStackEntry
                                ?.savedStateHandle
                                ?.getLiveData<EnteredContestModel>("4")?.postValue(null)
                        }
                    }
            }
        }
        if (contestViewModel.searchKeyword == "ENTERED") {
            if (userViewModel.primaryColor.value==0) {
                logDebug("viewModelObject.LIVE_DATA_CHANGED-init")
                findNavController()
                    .currentBackStackEntry
                    ?.savedStateHandle
                    ?.getLiveData<Boolean>("5")
                    ?.observe(viewLifecycleOwner) {
                        logDebug("viewModelObject.LIVE_DATA_CHANGED-Call")
                        it?.let {
                            // Only true triggers a visible reload of page 1; false is simply
                            // cleared.
                            if (it) {
                                contestViewModel.loadingState.postValue(true)
                                contestViewModel.getContestListAPI(1, true, true)
                            }
                            findNavController()
                                .currentBackStackEntry
                                ?.savedStateHandle
                                ?.getLiveData<Boolean>("5")
                                ?.postValue(null)
                        }
                    }
            }
        }
    }

    /**
     * Row layout depends on the tab. Every other tab, including ENTERED and ended, uses the
     * entered-contest row.
     */
    private fun setupRecyclerView() {
        val layoutId = if (contestViewModel.searchKeyword == "AVAILABLE")
            R.layout.row_rv_contest_list else R.layout.row_rv_entered_contest

        availableContestAdapter = GenericListAdapter(
            layoutId = layoutId,
            itemVariableId = 23,
            onBindListener = { viewHolder, item, _ ->
                if (item.aCompetition.isNullOrEmpty()) {
                    viewHolder.itemView.findViewById<ViewGroup?>(R.id.rv_competition_detail)?.visibility = View.GONE
                } else {
                    viewHolder.itemView.findViewById<RecyclerView?>(R.id.rv_competition_detail)
                        ?.apply {
                            // At most three competitions are shown. For example, 5 entries give a
                            // new ArrayList with items 0 to 2, while 2 entries pass the original
                            // list through.
                            val list =
                                if ((item.aCompetition?.size ?: 0) > 3) {
                                    item.aCompetition?.subList(0, 3)?.let { ArrayList(it) }
                                } else item.aCompetition
                            if (list != null) {
                                item.aCompetition
                                adapter = DiffBindingAdapter(
                                    layoutId = R.layout.row_contest_country,
                                    items = list,
                                    itemVariableId = 23,
                                    areItemsSame = { old, new -> old == new },
                                    areContentsSame = { old, new -> old == new })
                            }
                            // Nested scrolling is turned off so the row does not take scroll
                            // gestures from the outer list.
                            setNestedScrollingEnabled(false)
                            setHasFixedSize(true)
                            visibility = View.VISIBLE
                        }
                }
            },
            onItemClick = { view, item, _ ->
                if (view.id != R.id.iv_banner_image) {
                    shareManager.logContestTap(contestViewModel.searchKeyword ?: "")
                    val directions =
                        ContestFragmentDirections.actionToContestDetail(
                            item,
                            contestViewModel.searchKeyword
                        )
                    findNavController().navigate(directions)
                } else {
                    item.sUrl?.let { MiscUtils.openWebPage(it, requireActivity()) }
                }
            }
        )

        // The paging helper watches this RecyclerView and calls loadMoreListener to fetch further
        // pages.
        contestViewModel.pagingHelper
            .attach(binding.rvAvailableContests, contestViewModel.loadMoreListener)

        binding.rvAvailableContests.adapter = availableContestAdapter

        // The decoration reads contests.value directly rather than the adapter, so headers follow
        // the view model's list.
        val sectionItemDecoration = StickyHeaderItemDecoration(
            resources.getDimensionPixelSize(R.dimen.sticky_header_size),
            true,
            object : StickyHeaderItemDecoration.SectionCallback {
                override fun isSectionStart(position: Int): Boolean {
                    val items = contestViewModel.contests.value
                    // Positions outside the current list never start a section, and position 0
                    // always does.
                    if (position !in 0 until (items?.size ?: 0)) return false
                    return if (position == 0) true
                    else {
                        when {
                            // A change of eContestStatus between neighbours always starts a
                            // section.
                            items?.get(position)?.eContestStatus != items?.get(position - 1)?.eContestStatus -> true
                            else -> {
                                if (items == null) return false
                                val startDate = items[position].dStartDate ?: return false
                                // Otherwise a row starts a section only when its start date
                                // differs from the previous row's date and neither row is ONGOING.
                                // For example, two non-ONGOING rows on different days give a
                                // header at the second; on the same day they give none. A missing
                                // date on the current row gives false, and a missing date on the
                                // previous row gives true.
                                !(items[position - 1].dStartDate?.let { MiscUtils.isSameDate(startDate, it) } == true ||
                                        items[position].eContestStatus == "ONGOING" ||
                                        items[position - 1].eContestStatus == "ONGOING")
                            }
                        }
                    }
                }

                // ONGOING rows get the localized in-play title. Other rows show their start date
                // as full weekday, month name, two-digit day and year, or an empty title when
                // there is no date.
                override fun getSectionTitle(position: Int): CharSequence {
                    val items = contestViewModel.contests.value
                    if (position !in 0 until (items?.size ?: 0)) return ""
                    if (items?.get(position)?.eContestStatus == "ONGOING") {
                        return StringResources.resolveString("k_home_in_play")
                    }
                    val date = items?.getOrNull(position)?.dStartDate
                    return date?.let { DateTimeUtils.formatDate(it.time, "EEEE, MMMM dd, yyyy") } ?: ""
                }
            }
        )
        binding.rvAvailableContests.addItemDecoration(sectionItemDecoration)
    }

    private fun setupSwipeRefresh() {
        binding.swipeAvailableContest.setOnRefreshListener(this)
        binding.swipeAvailableContest.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.contest_theme_color))
    }

    private fun showTooltipOnFirstItem() {
        // Posting defers the work until after the pending layout, so the list's children exist.
        // With no attached children, no balloon is shown.
        binding.rvAvailableContests.post {
            val layoutManager = binding.rvAvailableContests.layoutManager as LinearLayoutManager
            if (layoutManager.childCount > 0) {
                // getChildAt(0) is the first attached child view, so the balloon aligns below
                // whichever row is at the top.
                val firstView = layoutManager.getChildAt(0)
                firstView?.let {
                    if (!tooltipBalloon.isShowing) {
                        tooltipBalloon.showAlignBottom(it)
                        updateDashboardState(true)
                    }
                }
            }
        }
    }

    /**
     * Forwards the shown state only when the host is a DashBoardActivity; any other host ignores
     * it.
     */
    private fun updateDashboardState(shown: Boolean) {
        if (activity is DashBoardActivity) {
            (activity as DashBoardActivity).setDisableShown(shown)
        }
    }
}
