/*
 * Shows a paged statistics leaderboard and keeps the signed-in user's row in view. loadData sets
 * the header colour, reads navigation arguments into the shared StatisticsRankingViewModel, builds
 * the adapter and adds click handlers. The list loads in pages in both directions: the scroll
 * listener asks for "after" or "before" pages around the ranks already loaded. Its isLoading check
 * reads loadingState, so every path that finishes or fails a load posts false to let the next page
 * load. Events from the view model decide when to jump to the user's row or to keep the position
 * after rows are added at the top.
 */
package com.app.perfectpicks.fragment.statistics.statististicsdetails

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.PerfectPicks.R
import com.app.perfectpicks.ViewIds
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.StatsDetailBinding
import com.app.perfectpicks.leaderboard.state.LeaderBoardEvent
import com.app.perfectpicks.model.StatisticsRankModel
import com.app.perfectpicks.binding.DiffBindingAdapter
import com.app.perfectpicks.binding.EndlessScrollListener
import com.app.perfectpicks.util2.logError
import com.app.perfectpicks.statistics.ranking.StatisticsRankingViewModel
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class StatsCommonRankingFragment : BaseFragment<StatsDetailBinding>(R.layout.fragment_statistics_ranking) {

    /**
     * Resolved through Koin and read only through the viewModel getter at the end of the class.
     */
    private val viewModelDelegate: StatisticsRankingViewModel by viewModel()

    private lateinit var leaderBoardAdapter: DiffBindingAdapter<StatisticsRankModel>

    private fun observeViewModel() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is LeaderBoardEvent.ValidationError -> {
                    // Clearing loadingState here lets the scroll listener ask for pages again
                    // after a failed request.
                    viewModel.loadingState.postValue(false)
                    showError(event.errorMessage)
                    logError(event.errorMessage)
                }

                is LeaderBoardEvent.SuccessMessage -> {
                    showSuccess(event.successMessage)
                }

                is LeaderBoardEvent.onAPISuccessFirstTime -> {
                    // Runs only for ranking types opened from stats. It jumps past the user's row
                    // by half the visible row count. Example: rows 0 to 10 visible gives half 5;
                    // the user at index 20 gives target 25; with only 22 items it scrolls to index
                    // 21 instead.
                    val items = viewModel.rankings.value
                    if (items != null && viewModel.rankingType.value?.isFromStats == true) {
                        val layoutManager = binding.rvLeaderBoard.layoutManager as LinearLayoutManager
                        val half =
                            (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) / 2
                        val current = items.indexOfFirst {
                            // If the user is not in the list, indexOfFirst returns -1, so the
                            // target becomes half minus one.
                            it.user?._id == prefs.getUserId()
                        } + half
                        if (items.size > current) {
                            binding.rvLeaderBoard.scrollToPosition(current)
                        } else {
                            binding.rvLeaderBoard.scrollToPosition(items.lastIndex)
                        }
                    }
                }

                is LeaderBoardEvent.onScrollTop -> {
                    // After earlier rows are added at the top, this scrolls to the added count
                    // plus the visible span, so the rows the user was reading stay near the
                    // screen. It does nothing when the count is zero.
                    val layoutManager = binding.rvLeaderBoard.layoutManager as LinearLayoutManager
                    val last = layoutManager.findLastVisibleItemPosition()
                    val first = layoutManager.findFirstVisibleItemPosition()
                    val sub = last - first
                    if (event.size > 0) binding.rvLeaderBoard.scrollToPosition(event.size + sub)
                }
                else -> {}
            }
        }

        // The whole list is redrawn on each change. Clearing loadingState here ends the load
        // started by the listener or a click.
        viewModel.rankings.observe(viewLifecycleOwner) {
            if (it != null) {
                leaderBoardAdapter.notifyDataSetChanged()
                viewModel.loadingState.postValue(false)
            }
        }
    }


    private fun setupClickListeners() {
        binding.summaryLayout.primaryIconView.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.cardView.setOnClickListener {
            // The card toggles between the view around the user's own rank and the full list from
            // rank 1.
            if (viewModel.expanded) {
                viewModel.expanded = false
                val items = viewModel.rankings.value
                // If the user's row is already loaded, it scrolls to it with no request. Otherwise
                // it reloads around the rank held in rankingType, or 0 when that is null.
                if (items?.any { it.user?._id == prefs.getUserId() } == true) {
                    scrollToCurrentUserRank()
                    viewModel.updateHeader()
                } else {
                    val rank = viewModel.rankingType.value

                    viewModel.loadRanking("both", rank?.rank ?: 0, true, true)
                }
            } else {
                viewModel.expanded = true
                val items = viewModel.rankings.value
                // The first rank is null when the list is empty or null, so that case also reloads
                // from rank 1.
                val firstRank = items?.firstOrNull()?.rank
                // Reload from the top unless the list already starts at rank 1
                if (firstRank != 1) {
                    viewModel.loadRanking("both", 1, true, true)
                } else {
                    binding.rvLeaderBoard.scrollToPosition(0)
                    viewModel.updateHeader()
                }
            }
        }
    }

    private fun initState() {
        binding.setRankingViewModel(viewModel)
        observeViewModel()

        // canLoadMore guards against running this twice. Once it is set, a new view on the same
        // view model keeps the loaded rankings and does not read the arguments again.
        if (!viewModel.canLoadMore) {
            arguments?.let {
                val args = StatsCommonRankingFragmentArgs.fromBundle(it)
                // The sportsType argument is stored as a string in countryCode. The item click
                // later turns it back into an Int.
                viewModel.countryCode.value = args.sportsType.toString()
                viewModel.rankingType.value = args.rankModel
                val rank = viewModel.rankingType.value
                viewModel.loadRanking("both", rank?.rank ?: 0, true, true)
            }
            // Set even when there are no arguments, so a missing bundle skips the first load for
            // good.
            viewModel.canLoadMore = true
        }

    }

    private fun scrollToCurrentUserRank() {
        // Uses the same half-screen offset and end clamp as the first-load event above.
        val layoutManager = binding.rvLeaderBoard.layoutManager as LinearLayoutManager
        val half =
            (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) / 2

        viewModel.rankings.value?.let { items ->
            val scrollIndex = items.indexOfFirst { it.user?._id == prefs.getUserId() } + half
            if (items.size > scrollIndex) {
                binding.rvLeaderBoard.scrollToPosition(scrollIndex)
            } else {
                binding.rvLeaderBoard.scrollToPosition(items.lastIndex)
            }
        }
    }

    private fun updateHeaderBackground() {
        // The header background depends on the stored URL type. Any value other than the two
        // listed gets the red gradient.
        when (prefs.getUrlType()) {
            "MOCK_API" -> {
                binding.summaryLayout.rootLayout.setBackgroundResource(R.color.color_pink_header)
            }

            "UAT_API" -> {
                binding.summaryLayout.rootLayout.setBackgroundResource(R.color.black)
            }

            else -> {
                binding.summaryLayout.rootLayout.setBackgroundResource(R.drawable.bg_gradient_red_top_to_bottom)
            }
        }
    }

    private fun setupLeaderBoard() {
        // Throws if rankings is still null, which is why loadData calls initState first.
        val items = viewModel.rankings.value!!
        leaderBoardAdapter = DiffBindingAdapter(
            layoutId = R.layout.row_rv_ranking,
            items = items,
            // data binding variable id of the row item
            itemVariableId = 23,
            onBind = { holder, item, position ->
                val check = item.user?._id == prefs.getUserId()
                if (check) {
                    // Rows are recycled, so each branch sets all four colours to stop a
                    // highlighted row's colours from appearing on another user's row.
                    holder.itemView.findViewById<ConstraintLayout>(ViewIds.rowContainer)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.addRed
                            )
                        )

                    holder.itemView.findViewById<MaterialTextView>(ViewIds.nameView)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_color_white
                            )
                        )

                    // Top three ranks (including ties) keep the title colour on the highlighted row
                    val color = when (item.getRankText().uppercase()) {
                        "1", "T1", "2", "T2", "3", "T3" -> R.color.text_color_title
                        else -> R.color.text_color_white
                    }
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.rankView)
                        .setTextColor(ContextCompat.getColor(requireContext(), color))

                    holder.itemView.findViewById<MaterialTextView>(ViewIds.scoreView)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_color_white
                            )
                        )
                } else {
                    // Every other row gets a transparent background and the standard name, rank
                    // and score colours.
                    holder.itemView.findViewById<ConstraintLayout>(ViewIds.rowContainer)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.transparent
                            )
                        )

                    holder.itemView.findViewById<MaterialTextView>(ViewIds.nameView)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.tab_color_selected_red
                            )
                        )
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.rankView)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_color_title
                            )
                        )

                    holder.itemView.findViewById<MaterialTextView>(ViewIds.scoreView)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_color_title
                            )
                        )
                }
            },
            areItemsSame = { oldItem, newItem -> oldItem.user?._id == newItem.user?._id },
            areContentsSame = { oldItem, newItem -> oldItem == newItem },
            onItemClick = { _, item, _ ->
                val user = item.user
                val action = StatsCommonRankingFragmentDirections.actionToUserStatsFrag(
                    true,
                    user,
                    viewModel.countryCode.value?.toInt() ?: 0
                )
                findNavController().navigate(action)
            }
        )
        // The adapter is attached before the scroll listener, and the listener reads rankings live
        // on each scroll, not a copy taken here.
        binding.rvLeaderBoard.adapter = leaderBoardAdapter
        binding.rvLeaderBoard.addOnScrollListener(object :
            EndlessScrollListener(binding.rvLeaderBoard) {
            // Treats an unknown loading state as not loading.
            override val isLoading: Boolean
                get() = viewModel.loadingState.value ?: false

            // No more pages below when the list is null or empty, or when the last rank equals
            // count, or when count is at most the number of loaded rows. Example: count 100, 50
            // rows, last rank 50 gives false; last rank 100 gives true.
            override val isLastPage: Boolean get() {
                val check = viewModel.rankings.value?.let {
                    if (it.isNotEmpty()) {
                        val rank = it.last().rank ?: 1
                        if (rank == viewModel.count) {
                            true
                        } else {
                            // The elvis binds tighter than the comparison, so a null count is
                            // compared as 0 and gives true.
                            val count = if (viewModel.count ?: 0 > it.size) {
                                false
                            } else {
                                true
                            }
                            count
                        }
                    } else {
                        true
                    }
                }
                return check ?: true
            }

            // Nothing to load above when the list is null or empty, or when it starts at rank 1,
            // or when count is at most the loaded size. Example: first rank 41, count 100, 30 rows
            // gives false, so onLoadPrevious can run.
            override val isRefreshing: Boolean get() {
                val check = viewModel.rankings.value?.let {
                    val check2 = if (it.isNotEmpty()) {
                        val rank = it.first().rank ?: 1
                        if (rank != 1 && viewModel.count ?: 0 > it.size) {
                            false
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                    check2
                }

                return check ?: true
            }

            override fun onLoadMore() {
                // Pages forward from the rank of the last loaded row, or 1 if it has no rank. This
                // throws on an empty list, but isLastPage returns true for that case.
                val lastRank = viewModel.rankings.value?.last()?.rank ?: 1
                viewModel.loadRanking("after", lastRank, false, true)
            }

            override fun onLoadPrevious() {
                // Pages backward from the first loaded row's rank with the same fallback.
                val lastRank = viewModel.rankings.value?.first()?.rank ?: 1
                viewModel.loadRanking("before", lastRank, false, true)
            }
        })
    }

    /**
     * initState must run before setupLeaderBoard, which needs rankings to hold a list; a
     * null value throws there.
     */
    override fun loadData() {
        // The header is set first. Then initState must run before setupLeaderBoard, and click
        // handlers are added last, once the adapter exists.
        updateHeaderBackground()
        initState()
        setupLeaderBoard()
        setupClickListeners()
    }

    /**
     * Error results from the view model come back through onResult below.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>> = viewModel.errorEvents

    override fun onResult(apiResult: ApiResult<Any>) {
        // Only errors are handled. Clearing loadingState lets the list ask for pages again.
        apiResult.error?.let {
            showError(it)
            logError(it)
            viewModel.loadingState.postValue(false)
        }
    }

    /**
     * Forwards to the Koin delegate so the class can call it viewModel.
     */
    private val viewModel: StatisticsRankingViewModel
        get() = viewModelDelegate

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
