/*
 * Shows a paged friend ranking list from StatisticsRankingViewModel in a RecyclerView, highlights
 * the signed-in user's row, and pages forward and backward through ranks. loadData runs the setup
 * in a fixed order: header background, then observers and the first ranking request built from the
 * navigation arguments, then the adapter and endless scroll listener, then the back button. The
 * rankings LiveData feeds both the adapter's list and the scroll listener's paging checks. The
 * shared loadingState flag is cleared on new rankings, validation errors and API errors, and the
 * scroll listener reads it before it starts another load.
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
import com.app.perfectpicks.databinding.PlayerStatsBinding2
import com.app.perfectpicks.leaderboard.state.LeaderBoardEvent
import com.app.perfectpicks.model.StatisticsRankModel
import com.app.perfectpicks.binding.DiffBindingAdapter
import com.app.perfectpicks.binding.EndlessScrollListener
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logError
import com.app.perfectpicks.statistics.ranking.StatisticsRankingViewModel
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class StatsFriendRankingFragment : BaseFragment<PlayerStatsBinding2>(R.layout.fragment_statistics_friend_ranking) {

    /**
     * Koin's viewModel delegate scopes this to the fragment, not the view, so rankings,
     * canLoadMore and count survive view recreation while the fragment lives.
     */
    private val viewModelObject by viewModel<StatisticsRankingViewModel>()
    /**
     * lateinit because it can only be built once rankings has a value; setupAdapter assigns it.
     */
    private lateinit var leaderBoardAdapter: DiffBindingAdapter<StatisticsRankModel>

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and registered again on the next loadData.
        viewModelObject.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is LeaderBoardEvent.ValidationError -> {
                    // postValue applies the flag later on the main thread, not immediately.
                    viewModelObject.loadingState.postValue(false)
                    showAlert(event.errorMessage)
                    logError(event.errorMessage)
                }

                is LeaderBoardEvent.SuccessMessage -> {
                    showToast(event.successMessage)
                }

                is LeaderBoardEvent.onAPISuccessFirstTime -> {
                    // After the first load, scroll so that the signed-in user's row lands about
                    // half a screen from the edge.
                    val listData = viewModelObject.rankings.value
                    if (listData != null) {
                        val layoutManager =
                            binding.rvLeaderBoard.layoutManager as LinearLayoutManager
                        val firstItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                        val lastItem = layoutManager.findLastCompletelyVisibleItemPosition()
                        // Half the count of fully visible rows; for example, rows 0 to 8 fully
                        // visible gives (8 - 0) / 2 = 4.
                        val visibleItem = (lastItem - firstItem) / 2
                        val myOnlyUser = listData.find { it.user?._id == prefs.getUserId() }
                        // If the user is absent, find yields null and indexOf gives -1, so the
                        // target becomes visibleItem - 1.
                        val myPositionIndex = listData.indexOf(myOnlyUser)
                        // Example: user at index 20, visibleItem 4, 30 rows: 30 > 24, so scroll to
                        // 24; with 22 rows the else branch scrolls to index 21.
                        if (listData.size > myPositionIndex + visibleItem) {
                            binding.rvLeaderBoard.scrollToPosition(myPositionIndex + visibleItem)
                        } else {
                            // target position lies past the end of the list, so scroll to the last item
                            binding.rvLeaderBoard.scrollToPosition(listData.lastIndex)
                        }
                    }
                }

                is LeaderBoardEvent.onScrollTop -> {
                    val layoutManager =
                        binding.rvLeaderBoard.layoutManager as LinearLayoutManager
                    val lastItem = layoutManager.findLastCompletelyVisibleItemPosition()
                    val firstItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // Unlike the first-load case, this uses the full visible span and not half of
                    // it.
                    val visibleItem = lastItem - firstItem

                    // With span 8 and event.size 10 the target is 18; a size of 0 or less causes
                    // no scroll.
                    if (event.size > 0)
                        binding.rvLeaderBoard.scrollToPosition(visibleItem + (event.size))
                }

                else -> Unit
            }
        }

        viewModelObject.rankings.observe(viewLifecycleOwner, {
            if (it != null) {
                // Each non-null emission rebinds every row instead of diffing, and only then
                // clears the loading flag.
                leaderBoardAdapter.notifyDataSetChanged()
                viewModelObject.loadingState.postValue(false)
            }
        })
    }

    private fun setupBackButton() {
        binding.header.iconView.setOnClickListener {
            // The keyboard is hidden before leaving, so it does not stay open over the previous
            // screen.
            IntentHelper.hideKeyboard(requireActivity())
            findNavController().navigateUp()
        }
    }

    private fun setupRankingData() {
        binding.setViewModel(viewModelObject)
        observeViewModel()

        // The view model outlives the view, so canLoadMore stops the initial request from being
        // repeated when the view is rebuilt.
        if (!viewModelObject.canLoadMore) {
            arguments?.let {
                val args = StatsFriendRankingFragmentArgs.fromBundle(it)
                // The sports type is stored as a string here; onItemClick converts it back with
                // toInt.
                viewModelObject.countryCode.value = "${args.sportsType}"
                viewModelObject.rankingType.value = args.rankModel
                // Requests ranks in direction "both" around the argument's rank, or 0 when it is
                // null; the scroll listener uses "after" and "before" for later pages.
                viewModelObject.loadRanking(
                    "both",
                    viewModelObject.rankingType.value?.rank ?: (0),
                    true,
                    true
                )
            }
            // Set even when arguments is null, so no initial load is attempted again for this view
            // model.
            viewModelObject.canLoadMore = true
        }
    }

    private fun setupApiBackground() {
        // The header colour depends on the URL type stored in prefs; any value other than the two
        // listed gets the red gradient.
        when (prefs.getUrlType()) {
            "UAT_API" -> {
                binding.header.rootLayout.setBackgroundResource(R.color.black)
            }
            "MOCK_API" -> {
                binding.header.rootLayout.setBackgroundResource(R.color.color_pink_header)
            }
            else -> {
                binding.header.rootLayout.setBackgroundResource(R.drawable.bg_gradient_red_top_to_bottom)
            }
        }
    }

    /**
     * The !! below needs rankings to hold a value before setupAdapter runs.
     */
    private fun setupAdapter() {
        // Throws if rankings has no value yet, so setupRankingData must run before this in
        // loadData.
        val list = viewModelObject.rankings.value!!
        leaderBoardAdapter = DiffBindingAdapter(
            R.layout.row_rv_friends_ranking,
            list,
            23,

            onBind = { holder, userData, _ ->
                if (userData.user?._id == prefs.getUserId()) {
                    // Every view is set in both branches because rows are recycled, so a holder
                    // that last showed the user's red row must be reset.
                    holder.itemView.findViewById<ConstraintLayout>(ViewIds.parent_rank_row_layout)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.addRed
                            )
                        )
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.points_tv)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_color_white
                            )
                        )
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.status_tv2)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_color_white
                            )
                        )
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.username_tv)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_color_white
                            )
                        )

                    // Top three ranks, tied ones included, keep the title colour on the red row;
                    // for example "t2" uppercases to "T2" and matches.
                    when (userData.getRankText().uppercase()) {
                        "1", "2", "3", "T1", "T2", "T3" -> {
                            holder.itemView.findViewById<MaterialTextView>(ViewIds.rank_position_tv)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.text_color_title
                                    )
                                )
                        }
                        else -> {
                            holder.itemView.findViewById<MaterialTextView>(ViewIds.rank_position_tv)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.text_color_white
                                    )
                                )
                        }
                    }

                } else {
                    // Restores the default look for every other user's row.
                    holder.itemView.findViewById<ConstraintLayout>(ViewIds.parent_rank_row_layout)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.transparent
                            )
                        )
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.points_tv)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.tab_color_selected_red
                            )
                        )
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.status_tv2)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_color_title
                            )
                        )
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.username_tv)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_color_title
                            )
                        )
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.rank_position_tv)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_color_title
                            )
                        )
                }
            },
            areItemsSame = { old, new ->
                old.user?._id == new.user?._id
            },
            areContentsSame = { old, new ->
                old == new
            },
            onItemClick = { _, model, _ ->
                val user = model.user
                val countryCode = viewModelObject.countryCode.value?.toInt() ?: 0
                val actionToUserStatsFrag =
                    StatsFriendRankingFragmentDirections.actionToUserStatsFrag(
                        true,
                        user, countryCode
                    )
                findNavController().navigate(actionToUserStatsFrag)
            },
        )

        // The scroll listener below reads the same rankings LiveData that backs this adapter.
        binding.rvLeaderBoard.setAdapter(leaderBoardAdapter)
        binding.rvLeaderBoard.addOnScrollListener(object :
            EndlessScrollListener(binding.rvLeaderBoard) {
            // Returns false only for a non-empty list whose first rank is not 1 and whose total
            // count exceeds its size; for example first rank 11, count 50, size 20 gives false.
            override val isRefreshing: Boolean get() {
                val list = viewModelObject.rankings.value
                if (list != null) {
                    if (list.isNotEmpty()) {
                        if ((list.first().rank ?: 1) != 1) {
                            if ((viewModelObject.count ?: 0) > list.size)
                                return false
                        }
                    }
                }
                return true
            }

            // Returns false only when the last rank differs from count and count exceeds the list
            // size; for example last rank 30, count 50, size 20 gives false. A null count makes it
            // true.
            override val isLastPage: Boolean get() {
                val list = viewModelObject.rankings.value
                if (list != null) {
                    if (list.isNotEmpty()) {
                        if ((list.last().rank ?: 1) != viewModelObject.count
                            && ((viewModelObject.count ?: 0) > list.size)
                        )
                            return false
                    }
                }
                return true
            }

            // Only an explicit true counts as loading; a null loadingState does not.
            override val isLoading: Boolean get() = viewModelObject.loadingState.value == true
            override fun onLoadMore() {
                // Loads the page after the last loaded rank, using 1 when rankings has no value.
                viewModelObject.loadRanking(
                    "after",
                    viewModelObject.rankings.value?.last()?.rank ?: 1,
                    false,
                    true
                )
            }

            override fun onLoadPrevious() {
                // Loads the page before the first loaded rank, using 1 when rankings has no value.
                viewModelObject.loadRanking(
                    "before",
                    viewModelObject.rankings.value?.first()?.rank ?: 1,
                    false,
                    true
                )
            }
        })
    }

    /**
     * setupRankingData must come before setupAdapter because the adapter reads
     * rankings.value with !!.
     */
    override fun loadData() {
        setupApiBackground()
        setupRankingData()
        setupAdapter()
        setupBackButton()
    }

    /**
     * Supplies errorEvents as the result stream that BaseFragment hands to onResult.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>> = viewModelObject.errorEvents
    override fun onResult(result: ApiResult<Any>) {
        // Results without an error are ignored; on an error the loading flag is cleared, so
        // isLoading no longer reports a load in progress.
        result.error?.let { message ->
            showAlert(message)
            logError(message)
            viewModelObject.loadingState.postValue(false)
        }
    }
}
