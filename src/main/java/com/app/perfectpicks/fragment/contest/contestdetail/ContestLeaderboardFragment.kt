/*
 * Shows a contest leaderboard as a paged list, with pull-to-refresh, a toggle that jumps between
 * rank 1 and the signed-in user, expandable per-user breakdown rows, sharing a row as an image and
 * a one-time onboarding tooltip. The fragment asks ContestLeaderBoardViewModel for data through
 * fetchContestRank, fetchLeaderBoard (direction "before", "after" or "both") and
 * fetchLeaderBoardBreakDown. The view model answers through its events LiveData, which
 * observeViewModels routes into adapter prepends, appends or replacements and into scroll
 * positions. Errors arrive through errorEvents in onResult. Paging state (loadingState, fetching,
 * ascending, projectedMode) lives in the view model and is read by the scroll listener and the
 * toggle. Tooltip state lives in the DashboardViewModel shared with the activity.
 */
package com.app.perfectpicks.fragment.contest.contestdetail

import android.os.Build
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.PerfectPicks.R
import com.app.perfectpicks.Sport
import com.app.perfectpicks.TapSource
import com.app.perfectpicks.ViewIds
import com.app.perfectpicks.activity.DashBoardActivity
import com.app.perfectpicks.adapter.GenericListAdapter
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.ContestListBinding2
import com.skydoves.balloon.Balloon
import com.app.perfectpicks.helper.tooltip.BalloonFactory
import com.app.perfectpicks.leaderboard.state.LeaderBoardEvent
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.LeaderBoardModel
import com.app.perfectpicks.model.ProfileModel
import com.app.perfectpicks.binding.DiffBindingAdapter
import com.app.perfectpicks.binding.EndlessScrollListener
import com.app.perfectpicks.util2.AnalyticsTracker
import com.app.perfectpicks.util2.captureViewToBitmap
import com.app.perfectpicks.util2.captureViewToUri
import com.app.perfectpicks.util2.logInfo
import com.app.perfectpicks.util2.saveBitmapForSharing
import com.app.perfectpicks.util2.shareImage
import com.app.perfectpicks.viewmodel.contest.contestdetail.ContestLeaderBoardViewModel
import com.app.perfectpicks.viewmodel.home.DashboardViewModel
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements OnRefreshListener so the swipe layout's pull gesture lands in onRefresh.
 */
class ContestLeaderboardFragment :
    BaseFragment<ContestListBinding2>(R.layout.fragment_contest_leaderboard),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to this fragment through Koin, so it outlives view recreation;
     * setupArgumentsAndStatus and setupAdapter both rely on that to keep the arguments and the
     * loaded list.
     */
    private val leaderboardViewModel: ContestLeaderBoardViewModel by viewModel()
    /**
     * Used here only to log the share-pick analytics event.
     */
    private val shareHelper: AnalyticsTracker by inject()

    /**
     * Assigned in setupAdapter; the event observers, the toggle and scrollToCurrentUser all read
     * it, so it must exist before events are delivered.
     */
    private lateinit var leaderBoardAdapter: GenericListAdapter<LeaderBoardModel>
    /**
     * Shared with the host activity. It carries contestLeaderboardTap and contestStatus, which
     * gate the tooltip, and setOnboardingKeyAPI, which records it as seen.
     */
    private val contestViewModel: DashboardViewModel by sharedViewModel()
    /**
     * Created in setupTooltip for each view and bound to that view's lifecycle.
     */
    private lateinit var tooltipBalloon: Balloon

    /**
     * Hands the base class the view model's errorEvents as its result stream; only the error half
     * is handled in onResult below.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>> = leaderboardViewModel.errorEvents

    override fun onResult(apiResult: ApiResult<Any>) {
        // Clears every loading indicator on failure; while loadingState stays true, isLoading
        // blocks further paging.
        apiResult.error?.let {
            errorToast(it)
            logInfo(it)
            leaderboardViewModel.fetching = false
            leaderboardViewModel.loadingState.postValue(false)
            binding.swipeAvailableContest.isRefreshing = false
        }
    }

    /**
     * A pull-to-refresh reloads from the rank request, the same path as refreshLeaderBoard and a
     * projectedEnabled change.
     */
    override fun onRefresh() {
        fetchLeaderBoard()
    }

    /**
     * Order matters: the tooltip balloon must exist before observers are registered because the
     * contestLeaderboardTap observer reads it, and accentColor must be set from the arguments
     * before setupAdapter and setupSwipeRefresh read it.
     */
    override fun loadData() {
        setupTooltip()
        setupArgumentsAndStatus()
        setupAdapter()
        setupSwipeRefresh()
        setupToggleButton()
    }

    private fun setupToggleButton() {
        binding.cardRoot.setOnClickListener {
            // The ascending flag must be set before any fetch, because the "both" branch of the
            // onAPISuccess handler reads it to choose between scrolling to the top and to the
            // current user.
            val isAsc = leaderboardViewModel.ascending
            if (isAsc) {
                leaderboardViewModel.ascending = false
                // A match in the loaded window means the user's row is already present, so the
                // branch below only scrolls and makes no request.
                val containsCurrentUser = leaderBoardAdapter.getItems().any { it.iUserId == prefs.getUserId() }
                if (containsCurrentUser) {
                    // User data already loaded — use helper
                    scrollToCurrentUser()
                    // Only the local-scroll branches call updateArrow here; the fetch branches
                    // leave the arrow to whatever follows the request.
                    leaderboardViewModel.updateArrow()
                } else {
                    leaderboardViewModel.ascending = false
                    val contestId = leaderboardViewModel.contest.value?._id ?: ""
                    // The anchor rank depends on the tab. FRIEND uses friendRank; any other tab
                    // uses projectedRank when projected mode is on and ranking otherwise, and each
                    // falls back to 1 when null. Example: GENERAL with projected mode on and
                    // projectedRank 57 fetches a "both" window centred on 57.
                    val rank = when (leaderboardViewModel.currentTab) {
                        "FRIEND" -> leaderboardViewModel.rankData.friendRank ?: 1
                        else -> {
                            if (leaderboardViewModel.projectedEnabled.value == true) {
                                leaderboardViewModel.rankData.projectedRank ?: 1
                            } else {
                                leaderboardViewModel.rankData.ranking ?: 1
                            }
                        }
                    }
                    // "both" replaces the whole list (see the onAPISuccess handler), and since
                    // ascending is false the result then scrolls to the user.
                    leaderboardViewModel.fetchLeaderBoard(contestId, "both", rank, true, leaderboardViewModel.currentTab)
                }
            } else {
                // Scroll top
                leaderboardViewModel.ascending = true
                // An empty list falls through to the refetch.
                val first = leaderBoardAdapter.getItems().firstOrNull()
                // This reads paginationRanking whether or not projected mode is on. A null first
                // row or a null rank gives false and leads to the refetch.
                val isRankJOne = first?.paginationRanking?.toInt() == 1
                if (isRankJOne) {
                    // Already first position → just scroll UI
                    binding.rvLeaderBoard.scrollToPosition(0)
                    leaderboardViewModel.updateArrow()
                } else {
                    // Not at first → refetch
                    val contestId = leaderboardViewModel.contest.value?._id ?: ""
                    // Reloads from rank 1; the onAPISuccess handler then scrolls to 0 because
                    // ascending is now true.
                    leaderboardViewModel.fetchLeaderBoard(contestId, "both", 1, true, leaderboardViewModel.currentTab)
                }
            }
        }
    }

    private fun setupTooltip() {
        logInfo("k_contest_detail_title" + StringResources.resolveString("k_news_feed_tap"))
        tooltipBalloon = BalloonFactory.create(requireActivity(), viewLifecycleOwner, R.layout.layout_tooltip_onboarding)

        tooltipBalloon.getContentView().findViewById<TextView>(R.id.tv_tooltip_info).text = StringResources.resolveString("k_contest_leaderboard_tap")
        tooltipBalloon.getContentView().findViewById<TextView>(R.id.tv_tooltip_header).text = StringResources.resolveString("k_contest_leaderboard_tap_title")

        tooltipBalloon.getContentView().findViewById<LinearLayout>(R.id.ll_right_icon).setOnClickListener {
            tooltipBalloon.dismiss()
        }
        // Dismissal records the tooltip as seen, both in the shared view model and through
        // setOnboardingKeyAPI, and undoes the dashboard state set when it was shown.
        tooltipBalloon.setOnBalloonDismissListener {
            contestViewModel.contestLeaderboardTap.postValue(true)
            contestViewModel.setOnboardingKeyAPI(TapSource.CONTEST_LEADERBOARD_TAP.value)
            setDashBoardVisible(false)
            logInfo("setOnBalloonDismissListener")
        }
    }

    /**
     * Binding the view model into the layout lets the bound views read its LiveData, such as
     * rankText and accentColor, directly.
     */
    private fun setupArgumentsAndStatus() {
        binding.setItem(leaderboardViewModel)
        // The block runs once per view model. projectedMode = true at its end keeps a recreated
        // view from reapplying the arguments over the view model's state.
        if (!leaderboardViewModel.projectedMode) {
            arguments?.let {
                // The tab is read from the raw bundle key "3", separately from the Safe Args class
                // below. A missing key leaves currentTab empty, which then takes the else branches
                // elsewhere.
                val tab = it.getString("3")
                leaderboardViewModel.currentTab = tab ?: ""
                val args = ContestDetailFragmentArgs.fromBundle(it)
                leaderboardViewModel.contest.setValue(args.contestModel)
                leaderboardViewModel.tabFilter.setValue(args.leagueID)
                leaderboardViewModel.showRankChange.setValue(args.isFromLeague)
                // accentColor is the league or contest theme colour. The swipe spinner and the
                // current user's row highlight later read it, both with their own fallbacks when
                // it is null.
                leaderboardViewModel.accentColor.setValue(
                    ContextCompat.getColor(requireContext(), if (args.isFromLeague) R.color.leagues_theme_color else R.color.contest_theme_color)
                )
            }
            // rankText is the empty-state message for the tab. Any tab other than the three named
            // ones gets the same text as GENERAL.
            leaderboardViewModel.rankText.postValue(
                when (leaderboardViewModel.currentTab) {
                    "LEAGUE_CONTEST" -> StringResources.resolveString("k_league_contest_leaderboard")
                    "GENERAL" -> StringResources.resolveString("k_no_contest")
                    "FRIEND" -> StringResources.resolveString("k_no_friend_contest")
                    else -> StringResources.resolveString("k_no_contest")
                }
            )
            leaderboardViewModel.projectedMode = true
        }
        // Called on every view creation, outside the once-only block, because observers tied to
        // viewLifecycleOwner are removed with each destroyed view.
        observeViewModels()
    }

    private fun observeViewModels() {
        leaderboardViewModel.events.observe(viewLifecycleOwner, object : Observer<LeaderBoardEvent?> {
            override fun onChanged(event: LeaderBoardEvent?) {
                when (event) {
                    is LeaderBoardEvent.onAPISuccess -> {
                        event.leaderBoards?.let { items ->
                            val list = items.toList()
                            // "before" puts lower-numbered ranks above the current window, "after"
                            // adds higher ranks below it, and "both" discards the window for a new
                            // one.
                            when (event.direction) {
                                "before" -> leaderBoardAdapter.prependItems(list)
                                "both" -> {
                                    leaderBoardAdapter.setItems(list)
                                    if (leaderboardViewModel.ascending) {
                                        binding.rvLeaderBoard.scrollToPosition(0)
                                    } else {
                                        scrollToCurrentUser()
                                    }
                                    // Reposting the current value re-runs the
                                    // contestLeaderboardTap observer now that rows exist.
                                    // showTooltipIfNeeded returns early while the list has no
                                    // laid-out children, so without this step a false value seen
                                    // earlier would never show the tooltip.
                                    contestViewModel.contestLeaderboardTap.postValue(contestViewModel.contestLeaderboardTap.value)
                                }
                                "after" -> leaderBoardAdapter.appendItems(list)
                            }
                        }
                        // Loading flags are cleared on every success, even when leaderBoards is
                        // null and the adapter is left unchanged.
                        leaderboardViewModel.loadingState.postValue(false)
                        binding.swipeAvailableContest.isRefreshing = false

                        val items = leaderBoardAdapter.getItems()
                        // Pull-to-refresh is enabled only when the list is empty or starts at rank
                        // 1, using nProjectedRank in projected mode and paginationRanking
                        // otherwise. Example: a window starting at rank 41 disables the pull, so
                        // only rank 1 or an empty list offers refresh.
                        binding.swipeAvailableContest.isEnabled = items.isNullOrEmpty() ||
                                (if (leaderboardViewModel.projectedEnabled.value == true) {
                                    items.first().nProjectedRank?.toInt() == 1
                                } else {
                                    items.first().paginationRanking?.toInt() == 1
                                })
                    }
                    is LeaderBoardEvent.onScrollTop -> {
                        // Scrolls past the rows just added by the event's size, plus one visible
                        // span. Example: size 20 and visible positions 3 to 11 give a span of 8,
                        // so position 28. A size of 0 leaves the scroll alone.
                        val layoutManager = binding.rvLeaderBoard.layoutManager as LinearLayoutManager
                        val visibleItemCount = layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()
                        if (event.size > 0) binding.rvLeaderBoard.scrollToPosition(event.size + visibleItemCount)
                    }
                    is LeaderBoardEvent.onAPISuccessFirstTime -> {
                        // Unlike scrollToCurrentUser, this reads the view model's list rather than
                        // the adapter's. It offsets the user's index by half the visible span and
                        // clamps to lastIndex. Example: user at 30 with 10 visible gives offset 5,
                        // so 35 when the list holds more than 35 rows, else lastIndex.
                        val listItems = leaderboardViewModel.leaderBoards.value
                        listItems?.let {
                            val layoutManager = binding.rvLeaderBoard.layoutManager as LinearLayoutManager
                            // When nothing is laid out, both find calls return
                            // RecyclerView.NO_POSITION (-1), so the span is 0.
                            val visibleItemCount = (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) / 2
                            val currentItemIndex = listItems.indexOfFirst { it.iUserId == prefs.getUserId() }
                            val finalIndex = if (listItems.size > currentItemIndex + visibleItemCount) currentItemIndex + visibleItemCount else listItems.lastIndex
                            binding.rvLeaderBoard.scrollToPosition(finalIndex)
                        }
                    }
                    is LeaderBoardEvent.onItemExpanded -> {
                        // The view model has already updated the row's state; rebinding the row
                        // whose iUserId matches lets onBindListener draw its breakdown.
                        val listItems = leaderboardViewModel.leaderBoards.value
                        listItems?.let { binding.rvLeaderBoard.adapter?.notifyItemChanged(listItems.indexOfFirst { item -> item.iUserId == event.userId }) }
                        leaderboardViewModel.loadingState.postValue(false)
                    }
                    is LeaderBoardEvent.ValidationError -> {
                        // Same cleanup as onResult. A null message still produces a toast, with
                        // empty text through orEmpty.
                        binding.swipeAvailableContest.isRefreshing = false
                        leaderboardViewModel.fetching = false
                        leaderboardViewModel.loadingState.postValue(false)
                        errorToast(event.errorMessage.orEmpty())
                        logInfo(event.errorMessage)
                    }
                    is LeaderBoardEvent.SuccessMessage -> {
                        // Only stops the refresh spinner; loadingState is left as it is.
                        binding.swipeAvailableContest.isRefreshing = false
                        showSuccessToast(event.successMessage)
                    }
                    else -> Unit
                }
            }
        })

        // Any non-null value, true or false, reloads the list. LiveData also hands a new observer
        // its current value, so when a value is already set, every view creation triggers a fetch.
        leaderboardViewModel.projectedEnabled.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                if (value != null) {
                    fetchLeaderBoard()
                }
            }
        })

        contestViewModel.contestLeaderboardTap.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                if (value != null) {
                    // true means the tooltip was already seen, so it is dismissed if open. false
                    // shows it only on the GENERAL tab, when the fragment is visible and
                    // contestStatus is unset.
                    if (value) {
                        if (tooltipBalloon.isShowing) tooltipBalloon.dismiss()
                    } else {
                        val isGeneralTab = leaderboardViewModel.currentTab == "GENERAL"
                        // isVisible keeps a fragment that is not on screen, such as another tab's
                        // page, from anchoring the balloon.
                        if (isGeneralTab && isVisible && contestViewModel.contestStatus.value == null) showTooltipIfNeeded()
                    }
                }
            }
        })
    }

    /**
     * Shared by onRefresh, refreshLeaderBoard and the projectedEnabled observer.
     */
    private fun fetchLeaderBoard() {
        // contestId falls back to an empty string when contest is unset.
        leaderboardViewModel.fetchContestRank(leaderboardViewModel.contest.value?._id ?: "", true, leaderboardViewModel.currentTab, true)
    }

    private fun rotateView(view: View, from: Float, to: Float) {
        // Rotates about the view's centre over 200 ms and leaves its rotation at the end angle.
        view.rotation = from
        view.animate().rotation(to).setDuration(200).setInterpolator(LinearInterpolator()).start()
    }

    private fun scrollToCurrentUser() {
        // Same offset as onAPISuccessFirstTime. Example: 50 rows with the user at 45 and a
        // half-span of 5 gives 50, which is not below the size, so it scrolls to lastIndex 49.
        val layoutManager = binding.rvLeaderBoard.layoutManager as LinearLayoutManager
        val visibleItemCount = (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) / 2
        val listItems = leaderBoardAdapter.getItems()
        // Same offset as onAPISuccessFirstTime. indexOfFirst yields -1 when the user is not loaded,
        // leaving just offset - 1.
        val currentIndex = listItems.indexOfFirst { it.iUserId == prefs.getUserId() } + visibleItemCount
        if (listItems.size > currentIndex) binding.rvLeaderBoard.scrollToPosition(currentIndex)
        else binding.rvLeaderBoard.scrollToPosition(listItems.lastIndex)
    }

    /**
     * Builds the row adapter. Every bind sets each styled view explicitly in both branches because
     * holders are recycled and would otherwise keep the colours, arrow angle or visibility of an
     * earlier row.
     */
    private fun setupAdapter() {
        leaderBoardAdapter = GenericListAdapter(
            layoutId = R.layout.row_rv_leader_board,
            itemVariableId = 23,
            onBindListener = { viewHolder, item, position ->
                if (position % 2 == 0) {
                    viewHolder.itemView.findViewById<LinearLayout>(ViewIds.ll_row_top).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    viewHolder.itemView.findViewById<LinearLayout>(ViewIds.cl_leader_board_main).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    viewHolder.itemView.findViewById<View>(ViewIds.vw_divider).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    viewHolder.itemView.findViewById<RelativeLayout>(ViewIds.cv_recycler_main).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_grey))
                    viewHolder.itemView.findViewById<LinearLayout>(ViewIds.ll_breakdown_header).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_grey))
                } else {
                    viewHolder.itemView.findViewById<LinearLayout>(ViewIds.ll_row_top).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_grey))
                    viewHolder.itemView.findViewById<LinearLayout>(ViewIds.cl_leader_board_main).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_grey))
                    viewHolder.itemView.findViewById<View>(ViewIds.vw_divider).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_grey))
                    viewHolder.itemView.findViewById<RelativeLayout>(ViewIds.cv_recycler_main).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    viewHolder.itemView.findViewById<LinearLayout>(ViewIds.ll_breakdown_header).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))

                }
                val isCurrentUser = item.iUserId == prefs.getUserId()
                if (isCurrentUser) {
                    // The current user's row takes the accent colour, falling back to green when
                    // accentColor is null, and white text.
                    viewHolder.itemView.findViewById<LinearLayout>(ViewIds.ll_user_highlight).setBackgroundColor(leaderboardViewModel.accentColor.value ?: ContextCompat.getColor(requireContext(), R.color.text_color_green))
                    viewHolder.itemView.findViewById<MaterialTextView>(ViewIds.tv_points).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_white))
                    // The rank text uses the title colour instead of white only for an ENDED or
                    // COMPLETED contest and a top-three rank, tied ("T1" to "T3") or not, matched
                    // case-insensitively.
                    val textColor = when (item.eContestStatus?.uppercase()) {
                        "ENDED", "COMPLETED" -> when (item.ranking?.uppercase()) {
                            "1", "2", "3", "T1", "T2", "T3" -> ContextCompat.getColor(requireContext(), R.color.text_color_title)
                            else -> ContextCompat.getColor(requireContext(), R.color.text_color_white)
                        }
                        else -> ContextCompat.getColor(requireContext(), R.color.text_color_white)
                    }
                    viewHolder.itemView.findViewById<MaterialTextView>(ViewIds.tv_rank).setTextColor(textColor)
                    viewHolder.itemView.findViewById<MaterialTextView>(ViewIds.tv_user_name).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_white))
                } else {
                    viewHolder.itemView.findViewById<LinearLayout>(ViewIds.ll_user_highlight).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                    viewHolder.itemView.findViewById<MaterialTextView>(ViewIds.tv_points).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_green))
                    viewHolder.itemView.findViewById<MaterialTextView>(ViewIds.tv_rank).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_title))
                    viewHolder.itemView.findViewById<MaterialTextView>(ViewIds.tv_user_name).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_title))
                }
                if (item.isExpanded) {
                    val linix = viewHolder.itemView.findViewById<AppCompatImageView>(ViewIds.iv_drop_down)
                    // 90° is the collapsed arrow angle. Checking the current angle first means an
                    // already-expanded holder is not animated again on each rebind.
                    if (linix.rotation == 90f) rotateView(linix, 90f, -180f)

                    // Other users only see breakdown entries that have already started
                    val filteredList = if (item.iUserId != prefs.getUserId()) {
                        item.breakDownList?.filter {
                            it.eStatus?.uppercase() != "UPCOMING" &&
                                    it.eStatus?.uppercase() != "POSTPONED" &&
                                    it.eStatus?.uppercase() != "CANCELLED"
                        }
                    } else {
                        item.breakDownList
                    }

                    // A null or fully filtered list shows the no-contest message instead of the
                    // inner list.
                    if (!filteredList.isNullOrEmpty()) {
                        viewHolder.itemView.findViewById<RecyclerView>(ViewIds.rv_leader_board_inner).run {

                            // A new inner adapter is built on every bind of an expanded row. Rows
                            // are matched by _id, and contents by data equality.
                            adapter = DiffBindingAdapter(
                                layoutId = R.layout.row_rv_leader_board_inner_list,
                                items = filteredList,
                                itemVariableId = 23,
                                areItemsSame = { oldItem, newItem -> oldItem._id == newItem._id },
                                areContentsSame = { oldItem, newItem -> oldItem == newItem }
                            )
                            viewHolder.itemView.findViewById<RecyclerView>(ViewIds.rv_leader_board_inner).visibility = View.VISIBLE
                            viewHolder.itemView.findViewById<LinearLayout>(ViewIds.ll_no_contest_message).visibility = View.GONE

                        }
                    } else {
                        viewHolder.itemView.findViewById<RecyclerView>(ViewIds.rv_leader_board_inner).visibility = View.GONE
                        viewHolder.itemView.findViewById<LinearLayout>(ViewIds.ll_no_contest_message).visibility = View.VISIBLE
                    }

                    viewHolder.itemView.findViewById<RelativeLayout>(ViewIds.cv_recycler_main).visibility = View.VISIBLE
                    viewHolder.itemView.findViewById<View>(ViewIds.vw_divider).visibility = View.VISIBLE
                } else {
                    val linix = viewHolder.itemView.findViewById<AppCompatImageView>(ViewIds.iv_drop_down)
                    // Collapsed rows turn the arrow back to 90° and hide every breakdown view,
                    // clearing what a recycled expanded holder may still show.
                    if (linix.rotation != 90f) rotateView(linix, -180f, 90f)
                    viewHolder.itemView.findViewById<RecyclerView>(ViewIds.rv_leader_board_inner).visibility = View.GONE
                    viewHolder.itemView.findViewById<LinearLayout>(ViewIds.ll_no_contest_message).visibility = View.GONE
                    viewHolder.itemView.findViewById<RelativeLayout>(ViewIds.cv_recycler_main).visibility = View.GONE
                    viewHolder.itemView.findViewById<View>(ViewIds.vw_divider).visibility = View.GONE
                }
            },

            onItemClickWithHolder = { view, item, position, viewHolder ->
                when (view.id) {
                    R.id.cl_profile -> {
                        // Only the id, name and picture come from the row; the other profile
                        // fields are left empty or null.
                        val profile = ProfileModel(item.iUserId, item.sFullName, "", null, null, null, item.sProfilePicture)
                        // The sport number comes from the contest's eSportType; the destination's
                        // own handling of an unset contest is not shown here.
                        val direction = ContestDetailFragmentDirections.actionToUserStatsFrag(true, profile, Sport.fromName(leaderboardViewModel.contest.value?.eSportType).number)
                        findNavController().navigate(direction)
                    }
                    R.id.tv_share_my_pick -> {
                        shareHelper.logContestLeaderboardSharePick()

                        val llMain = viewHolder.itemView.findViewById<LinearLayout>(ViewIds.cl_leader_board_main)
                        // A width of 0 means the row has not been laid out, so there is nothing to
                        // capture and the click does nothing.
                        if (llMain.width > 0) {
                            val sharingText = StringResources.resolveString("k_android_share_leaderboard_breakdown")
                            val imageUri =
                                captureViewToUri(requireContext(), viewHolder.itemView.findViewById<LinearLayout>(ViewIds.cl_leader_board_main))

                            if (imageUri == null) {
                                // The bitmap fallback runs only on API 26 and above; below that a
                                // null uri means nothing is shared.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    captureViewToBitmap(viewHolder.itemView.findViewById<LinearLayout>(ViewIds.cl_leader_board_main), requireActivity()) { bitmap ->

                                        val bitmapUri = saveBitmapForSharing(requireActivity(), bitmap)
                                        shareImage(bitmapUri, sharingText, requireActivity())
                                    }
                                }
                            } else {
                                shareImage(imageUri, sharingText, requireActivity())
                            }
                        }
                    }
                    else -> {
                        // Collapsing is local and rebinds the row at once. Expanding needs the
                        // breakdown first, so it waits for the onItemExpanded event to rebind.
                        if (item.isExpanded) {
                            item.isExpanded = false
                            binding.rvLeaderBoard.adapter?.notifyItemChanged(position)
                        } else {
                            leaderboardViewModel.fetchLeaderBoardBreakDown(
                                item.iContestId ?: "",  // contestId
                                item.iUserId ?: ""
                            )
                        }
                    }
                }
            }
        )
        // Each view creation attaches a fresh listener to the new RecyclerView.
        setupScrollListener()
        binding.rvLeaderBoard.adapter = leaderBoardAdapter
        // Restores the list the view model kept across view recreation, so returning to this
        // screen shows rows without a request.
        leaderboardViewModel.leaderBoards.value?.let { leaderBoardAdapter.setItems(it) }
    }

    private fun setupScrollListener() {
        binding.rvLeaderBoard.addOnScrollListener(object : EndlessScrollListener(binding.rvLeaderBoard) {
            // Used as the "no earlier page" test: true when the list is empty, the first row is
            // rank 1, or every row is already loaded. Each row's isProjectedPoints picks the rank
            // field. Example: totalCount 120, 40 rows and first rank 41 give false, so earlier
            // ranks can load.
            override val isRefreshing: Boolean get() {
                val items = leaderboardViewModel.leaderBoards.value
                return if (items.isNullOrEmpty()) {
                    true
                } else {
                    val firstItem = items.first()
                    if (firstItem.isProjectedPoints) {
                        (firstItem.nProjectedRank?.toInt() ?: 1) == 1 || (leaderboardViewModel.totalCount ?: 0) <= items.size
                    } else {
                        (firstItem.paginationRanking?.toInt() ?: 1) == 1 || (leaderboardViewModel.totalCount ?: 0) <= items.size
                    }
                }
            }

            // True when the last row's rank equals totalCount or every row is loaded. Example:
            // last rank 80 of 120 with 40 rows gives false, so onLoadMore may run.
            override val isLastPage: Boolean get() {
                val items = leaderboardViewModel.leaderBoards.value
                return if (items.isNullOrEmpty()) {
                    true
                } else {
                    val lastItem = items.last()
                    if (lastItem.isProjectedPoints) {
                        (lastItem.nProjectedRank?.toInt() ?: 1) == leaderboardViewModel.totalCount || (leaderboardViewModel.totalCount ?: 0) <= items.size
                    } else {
                        (lastItem.paginationRanking?.toInt() ?: 1) == leaderboardViewModel.totalCount || (leaderboardViewModel.totalCount ?: 0) <= items.size
                    }
                }
            }

            override val isLoading: Boolean get() {
                // A running request or an active pull-to-refresh blocks paging in both directions.
                return leaderboardViewModel.loadingState.value == true || binding.swipeAvailableContest.isRefreshing
            }

            override fun onLoadMore() {
                val contestId = leaderboardViewModel.contest.value?._id ?: ""
                // Pages forward from the last loaded row's rank, using the field its
                // isProjectedPoints flag selects.
                val rank = leaderboardViewModel.leaderBoards.value?.let { list ->
                    if (list.last().isProjectedPoints) {
                        list.last().nProjectedRank?.toInt() ?: 1
                    } else {
                        list.last().paginationRanking?.toInt() ?: 1
                    }
                } ?: 1
                leaderboardViewModel.fetchLeaderBoard(contestId, "after", rank, false, leaderboardViewModel.currentTab)
            }

            override fun onLoadPrevious() {
                val contestId = leaderboardViewModel.contest.value?._id ?: ""
                // Pages backward from the first loaded row's rank; the "before" result is
                // prepended in the onAPISuccess handler.
                val rank = leaderboardViewModel.leaderBoards.value?.let { list ->
                    if (list.first().isProjectedPoints) {
                        list.first().nProjectedRank?.toInt() ?: 1
                    } else {
                        list.first().paginationRanking?.toInt() ?: 1
                    }
                } ?: 1
                leaderboardViewModel.fetchLeaderBoard(contestId, "before", rank, false, leaderboardViewModel.currentTab)
            }
        })
    }

    private fun setupSwipeRefresh() {
        binding.swipeAvailableContest.setOnRefreshListener(this)
        // accentColor was set earlier in loadData, so league screens get the league colour; the
        // contest theme colour is the fallback.
        binding.swipeAvailableContest.setColorSchemeColors(leaderboardViewModel.accentColor.value ?: ContextCompat.getColor(requireContext(), R.color.contest_theme_color))
        // Stays off until the first onAPISuccess decides from the loaded rows.
        binding.swipeAvailableContest.isEnabled = false
    }

    /**
     *
     * Handles on refresh event.
     *
     */
    fun refreshLeaderBoard() {
        // Lets code outside the fragment reload the list through the same rank request as a pull.
        fetchLeaderBoard()
    }

    /**
     *
     * Sets DashBoard visibility
     *
     */
    private fun setDashBoardVisible(value: Boolean) {
        // A host other than DashBoardActivity makes this a no-op.
        val hostActivity = activity
        if (hostActivity is DashBoardActivity) {
            hostActivity.setDisableShown(value)
        }
    }

    /**
     *
     * Shows tutorial tooltip for the contest detail.
     *
     */
    private fun showTooltipIfNeeded() {
        // Returns while nothing is laid out; the "both" success handler reposts the tap value so
        // the check runs again once rows exist.
        val layoutManager = binding.rvLeaderBoard.layoutManager as LinearLayoutManager
        if (layoutManager.childCount <= 0) return

        // getChildAt(0) is the first attached child view, which after a scroll may not be adapter
        // position 0.
        val targetView = layoutManager.getChildAt(0)
        // The isShowing check keeps a repeated false value from opening a second balloon or
        // setting the dashboard state twice.
        if (targetView != null && !tooltipBalloon.isShowing) {
            tooltipBalloon.showAlignBottom(targetView)
            setDashBoardVisible(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
