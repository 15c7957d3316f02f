/*
 * Shows a league's leaderboard in a swipe-refreshable list that pages up and down around the rows
 * already loaded. loadData wires everything up: initData binds the view model, registers observers
 * and, on first creation only, reads the navigation arguments and requests the user's rank. The
 * adapter, swipe refresh and expand toggle are then set up. Results come back through uiEvent as
 * LeaderBoardState values, which prepend, append or replace adapter rows and clear the loading
 * flags the scroll listener checks before paging again. The expanded flag decides whether a full
 * reload lands at the top or on the current user's row.
 */
package com.app.perfectpicks.fragment.leagues.leaguedetails

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.PerfectPicks.R
import com.app.perfectpicks.ScoreType
import com.app.perfectpicks.Sport
import com.app.perfectpicks.ViewIds
import com.app.perfectpicks.adapter.GenericListAdapter
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.binding.EndlessScrollListener
import com.app.perfectpicks.databinding.RefreshListBinding3
import com.app.perfectpicks.league.state.LeaderBoardState
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.LeaderBoardModel
import com.app.perfectpicks.model.ProfileModel
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueDetailViewModel
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueLeaderBoardViewModel
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LeaderBoardFragment :
    BaseFragment<RefreshListBinding3>(R.layout.fragment_leagues_leaderboard),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in setupRecyclerView, which loadData runs after initData has already registered the
     * observers that write to it.
     */
    private lateinit var leaderBoardAdapter: GenericListAdapter<LeaderBoardModel>

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the league detail screen and
     * this fragment read the same instance; the leaderboard view model below belongs to this
     * fragment alone.
     */
    private val leaguesViewModel by sharedViewModel<LeagueDetailViewModel>()
    private val leaderBoardViewModel by viewModel<LeagueLeaderBoardViewModel>()

    /**
     * Observe ViewModel for API responses, errors, and expanded state.
     * Update adapter and UI accordingly.
     */
    private fun observeViewModels() {
        // Whenever the shared progress value becomes 0, the rank is refetched as a refresh with
        // the loading indicator shown.
        leaguesViewModel.progress.observe(viewLifecycleOwner) {
            logDebug("contest.currentTabPosition.outer")
            if (it == 0) {
                leaderBoardViewModel.fetchLeagueRank(
                    isRefresh = true,
                    showLoading = true
                )
            }
        }

        leaderBoardViewModel.uiEvent.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LeaderBoardState.ValidationError -> {
                    // Both flags feed the scroll listener's isLoading, so they must be cleared on
                    // error or paging would stay blocked.
                    binding.swipeAvailableContest.isRefreshing = false
                    leaderBoardViewModel.loadingState.value = false
                    showErrorMessage(state.errorMessage)
                    logDebug(state.errorMessage)
                }

                is LeaderBoardState.SuccessMessage -> {
                    binding.swipeAvailableContest.isRefreshing = false
                    showSuccessMessage(msg = state.successMessage)
                }

                is LeaderBoardState.ItemExpanded -> {
                    // Only the row whose user id matches the event is redrawn, not the whole list.
                    leaderBoardViewModel.leaderBoards.value?.let { list ->
                        val index = list.indexOfFirst { it?.iUserId == state.userId }
                        binding.rvLeaderBoard.adapter?.notifyItemChanged(index)
                    }
                    leaderBoardViewModel.loadingState.value = false
                }

                is LeaderBoardState.LeaderBoardSuccess -> {
                    // The direction matches the value sent by fetchLeaderBoard. "before" and
                    // "after" add a page at the top or bottom, "both" replaces the list with the
                    // view model's (the user's own row apart first, then the page), and any other
                    // value is ignored.
                    state.leaderBoards?.toList()?.let { it ->
                        when (state.direction) {
                            "before" -> leaderBoardAdapter.prependItems(it)

                            "both" -> {
                                // Uses the view model's full list rather than the page in the
                                // event, with null rows dropped, so the adapter matches the view
                                // model exactly after a reload.
                                leaderBoardAdapter.setItems(leaderBoardViewModel.leaderBoards.value?.filterNotNull())
                                if (leaderBoardViewModel.expanded)
                                    binding.rvLeaderBoard.scrollToPosition(0) else scrollToCurrentUser()
                            }

                            "after" -> leaderBoardAdapter.appendItems(it)
                        }
                    }
                    leaderBoardViewModel.loadingState.value = false
                    binding.swipeAvailableContest.isRefreshing = false
                    // Pull-to-refresh is only enabled when the list is empty or its first row has
                    // rank 1. For a window starting at rank 41 it stays off.
                    binding.swipeAvailableContest.isEnabled =
                        if (leaderBoardViewModel.leaderBoards.value.isNullOrEmpty()) true
                        else leaderBoardViewModel.leaderBoards.value?.first()?.paginationRanking?.toInt() == 1
                }

                else -> {}
            }
        }

        // A null or empty scoring type leaves the header label unchanged. AVERAGE_POINTS shows the
        // "k_average" string and any other code shows "k_points".
        leaderBoardViewModel.scoringType.observe(viewLifecycleOwner) { scoringType ->
            scoringType?.let {
                if (it.isNotEmpty()) when (ScoreType.fromCode(it)) {
                    ScoreType.AVERAGE_POINTS -> {
                        binding.tvPoints.text = StringResources.resolveString("k_average")
                    }

                    else -> binding.tvPoints.text = StringResources.resolveString("k_points")
                }
            }
        }
    }

    /**
     * Container click listener, toggles the expanded state:
     * 1. When expanded, scroll to the current user if present in the loaded list, otherwise reload the list.
     * 2. When not expanded, scroll to the top if the first rank is loaded, otherwise reload from rank 1.
     **/

    private fun setupFilterToggle() {
        // Each tap flips expanded, then either scrolls within the loaded rows or, when the needed
        // rows are not loaded, reloads them with direction "both".
        binding.cardContainer.setOnClickListener {
            if (leaderBoardViewModel.expanded) {
                leaderBoardViewModel.expanded = false

                // Check whether the current user is in the loaded list
                val presentInList = leaderBoardAdapter.getItems().any {
                    // The current user is matched by the user id stored in prefs, as in the bind
                    // and scroll code.
                    it.iUserId == prefs.getUserId()
                }
                if (presentInList) {
                    scrollToCurrentUser()
                    leaderBoardViewModel.updateToggleState()
                } else {
                    // Reload the list, starting at the user's rank when it is missing
                    leaderBoardViewModel.expanded = false
                    // The reload starts at the user's own rank only when rankMissing is true. For
                    // example, with rankMissing true and a ranking of 57, page 57 is requested
                    // with qualifiedForLeaderboard true. Otherwise page 1 is requested.
                    val proxyViewRank =
                        if (leaderBoardViewModel.rankMissing.value == true) leaderBoardViewModel.rankData?.ranking else null
                    leaderBoardViewModel.fetchLeaderBoard(
                        direction = "both",
                        page = proxyViewRank ?: 1,
                        isRefresh = true,
                        qualifiedForLeaderboard = leaderBoardViewModel.rankMissing.value == true,
                    )
                }
            } else {
                leaderBoardViewModel.expanded = true
                // If the first loaded row is rank 1, the top is already present and a scroll is
                // enough. A missing ranking gives null, so the list is reloaded.
                val ranking = leaderBoardAdapter.getItems().firstOrNull()?.paginationRanking
                if (ranking?.toInt() == 1) {
                    binding.rvLeaderBoard.scrollToPosition(0)
                    leaderBoardViewModel.updateToggleState()
                } else {
                    // qualifiedForLeaderboard here is passed straight from rankMissing and may be
                    // null, unlike the collapse branch, which passes a strict Boolean.
                    leaderBoardViewModel.fetchLeaderBoard(
                        direction = "both",
                        page = 1,
                        isRefresh = true,
                        qualifiedForLeaderboard = leaderBoardViewModel.rankMissing.value
                    )
                }
            }
        }
    }

    /**
     * Initializes data and observes state
     */
    private fun initData() {
        binding.setListViewModel(leaderBoardViewModel)
        observeViewModels()
        // The view model's loading flag outlives this view, so when the view is recreated the
        // arguments are not reread and no new fetch starts. setupRecyclerView then restores the
        // rows already held. Observers are registered every time because they are bound to
        // viewLifecycleOwner.
        if (!leaderBoardViewModel.loading) {
            // With no arguments nothing is fetched, but loading is still set to true below.
            arguments?.let {
                val safeArgs = LeaderBoardFragmentArgs.fromBundle(it)

                leaderBoardViewModel.leagueId = safeArgs.leagueId
                // Sort and filter are set before the first fetchLeagueRank call is made.
                leaderBoardViewModel.onSortSelected(safeArgs.sortOption)
                leaderBoardViewModel.onFilterSelected(safeArgs.filterOption)

                leaderBoardViewModel.fetchLeagueRank(
                    isRefresh = true,
                    showLoading = true
                )
            }
            leaderBoardViewModel.loading = true
        }
    }

    /**
     * Scrolls RecyclerView to current user's position, centered as much as possible.
     */
    private fun scrollToCurrentUser() {
        val layoutManager = binding.rvLeaderBoard.layoutManager as LinearLayoutManager

        // half is half the number of visible rows. For example, with rows 10 to 20 visible, half
        // is 5, and a user at index 30 leads to a scroll to index 35. Bringing an index below the
        // screen into view places it at the bottom edge, which leaves the user's row near the
        // middle.
        val half: Int =
            (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) / 2

        val targetPos = leaderBoardAdapter.getItems().indexOfFirst { it.iUserId == prefs.getUserId() }

        // When target plus half runs past the end, the last row is used instead, so the scroll
        // never asks for a position beyond the list.
        if (leaderBoardAdapter.getItems().size > targetPos + half) {
            binding.rvLeaderBoard.scrollToPosition(targetPos + half)
        } else {
            binding.rvLeaderBoard.scrollToPosition(leaderBoardAdapter.getItems().lastIndex)
        }
    }

    /**
     * Create the adapter, provides handler to all events from the holder to the fragment.
     */
    private fun setupRecyclerView() {
        // Rows at even positions get a white background and odd ones grey. Both branches below set
        // all four colours on every bind, because recycled holders would otherwise keep another
        // user's highlight.
        leaderBoardAdapter = GenericListAdapter(
            layoutId = R.layout.row_rv_league_leader_board,
            itemVariableId = 23,
            onBindListener = { holder: RecyclerView.ViewHolder, item: LeaderBoardModel, position: Int ->
                if (position % 2 == 0)
                    holder.itemView.findViewById<ConstraintLayout>(ViewIds.row_background)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        ) else holder.itemView.findViewById<ConstraintLayout>(ViewIds.row_background)
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_grey))
                val isCurrentUser = item.iUserId == prefs.getUserId()
                if (isCurrentUser) {
                    // Apply highlight colors for current user
                    val color =
                        if (leaderBoardViewModel.rankMissing.value == true)
                            // The highlight is the leagues theme colour when rankMissing is true,
                            // and the black background otherwise.
                            R.color.leagues_theme_color else R.color.bg_black_color

                    holder.itemView.findViewById<ConstraintLayout>(ViewIds.highlightContainer)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                color
                            )
                        )
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.rank_text).setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_color_white
                        )
                    )
                    // The rank is uppercased before the check, so "t2" matches like "T2". The top
                    // three ranks, tied or not, keep the title colour for the name, while any
                    // other or null ranking gives white.
                    val textColor = if (item.ranking?.uppercase() in listOf(
                            "1",
                            "2",
                            "3",
                            "T1",
                            "T2",
                            "T3"
                        )
                    ) R.color.text_color_title else R.color.text_color_white
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.name_text).setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            textColor
                        )
                    )
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.points_text).setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_color_white
                        )
                    )
                } else {
                    // Reset to default colors for other users
                    holder.itemView.findViewById<ConstraintLayout>(ViewIds.highlightContainer)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.transparent
                            )
                        )
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.rank_text).setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.leagues_theme_color
                        )
                    )
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.name_text).setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_color_title
                        )
                    )
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.points_text).setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_color_title
                        )
                    )
                }
            },
            onItemClick = { view, data, position ->
                when (view.id) {
                    // A tap on the row body opens the member's breakdown with the league id,
                    // member id, the shared league code and the total of completed contests.
                    R.id.cl_leader_board_main -> {
                        val navigation =
                            LeagueDetailFragmentDirections.actionLeagueDetailFragmentToLeagueUserBreakDownFragment(
                                leagueID = data.iLeagueId,
                                memberID = data.iUserId,
                                leagueTitle = leaguesViewModel.leagueCode.value,
                                totalCompletedContest = leaderBoardViewModel.totalCompletedContests
                            )
                        findNavController().navigate(navigation)
                    }

                    R.id.cl_profile -> {
                        // Only the id, full name and picture come from the row; the other profile
                        // fields are filled with an empty string and nulls.
                        val profile = ProfileModel(
                            data.iUserId,
                            data.sFullName,
                            "",
                            null,
                            null,
                            null,
                            data.sProfilePicture
                        )
                        // The stats screen always receives the soccer sport number, whatever the
                        // league.
                        val navigation = LeagueDetailFragmentDirections.actionLeagueDetailFragmentToUserStatsFrag(
                            isFromHome = true,
                            profile,
                            sportsType = Sport.SOCCER.number
                        )
                        findNavController().navigate(navigation)
                    }
                }
            }
        )

        binding.rvLeaderBoard.adapter = leaderBoardAdapter

        // Pagination in both directions, bounded by the first loaded rank and the total count
        binding.rvLeaderBoard.addOnScrollListener(object :
            EndlessScrollListener(binding.rvLeaderBoard) {
            // This is true for an empty list, when the first row is rank 1 (a missing ranking
            // counts as 1), or when the loaded rows already reach the total. With a null total, 0
            // <= size holds once rows exist. For example, a total of 100 with 20 rows starting at
            // rank 41 gives false.
            override val isRefreshing: Boolean get() {
                val list = leaderBoardViewModel.leaderBoards.value
                return if (!list.isNullOrEmpty()) {
                    (list.first()?.paginationRanking?.toInt() ?: 1) == 1 || (leaderBoardViewModel.total
                        ?: 0) <= list.size
                } else true
            }

            // This is true when the last row's rank equals total or every row is loaded. For
            // example, with a total of 100, a last rank of 100 gives true. A null total never
            // equals the rank, but the size test then makes this true.
            override val isLastPage: Boolean get() {
                val list = leaderBoardViewModel.leaderBoards.value
                return if (!list.isNullOrEmpty()) {
                    (list.last()?.paginationRanking?.toInt() ?: 1) == leaderBoardViewModel.total || (leaderBoardViewModel.total
                        ?: 0) <= list.size
                } else true
            }

            // Paging waits while the view model reports loading or the swipe spinner is showing.
            override val isLoading: Boolean get() {
                return leaderBoardViewModel.loadingState.value == true || binding.swipeAvailableContest.isRefreshing
            }

            // The last loaded rank is sent as the page with direction "after", and the
            // LeaderBoardSuccess branch then appends the returned rows.
            override fun onLoadMore() {
                val lastRank =
                    leaderBoardViewModel.leaderBoards.value?.last()?.paginationRanking?.toInt() ?: 1
                leaderBoardViewModel.fetchLeaderBoard(direction = "after", page = lastRank, isRefresh = false)
            }

            // The first loaded rank is sent with direction "before", so the returned rows are
            // prepended above the current window.
            override fun onLoadPrevious() {
                val firstRank =
                    leaderBoardViewModel.leaderBoards.value?.first()?.paginationRanking?.toInt() ?: 1
                leaderBoardViewModel.fetchLeaderBoard(direction = "before", page = firstRank, isRefresh = false)
            }

        })

        // This restores rows the view model kept from an earlier view, which matters when initData
        // skipped fetching.
        leaderBoardViewModel.leaderBoards.value?.let {
            leaderBoardAdapter.setItems(it.filterNotNull())
        }
    }

    /**
     * Setup SwipeRefreshLayout for pull-to-refresh logic
     **/
    private fun setupSwipeRefresh() {
        // The fragment itself is the listener, so a pull calls onRefresh below.
        binding.swipeAvailableContest.setOnRefreshListener(this)
        binding.swipeAvailableContest.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.contest_theme_color
            )
        )
    }

    /**
     * Initial setup when fragment is created
     */
    override fun loadData() {
        // initData runs first so the binding and observers exist, and any first fetch is
        // requested, before the adapter and listeners that use that data are created.
        initData()
        setupRecyclerView()
        setupSwipeRefresh()
        setupFilterToggle()
    }

    /**
     * Returns the view model's errorEvents for BaseFragment's result handling, and onResult below
     * reacts to each delivered result.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>> {
        return leaderBoardViewModel.errorEvents
    }

    override fun onResult(apiResult: ApiResult<Any>) {
        // Results without an error are ignored, and only an error shows a message and clears both
        // loading indicators so paging can resume.
        val it = apiResult.error
        if (it != null) {
            showErrorMessage(it)
            logDebug(it)
            leaderBoardViewModel.loadingState.value = false
            binding.swipeAvailableContest.isRefreshing = false
        }
    }

    override fun onRefresh() {
        // Only the first argument is passed here, unlike the progress and initData calls, which
        // also set showLoading.
        leaderBoardViewModel.fetchLeagueRank(true)
    }
}
