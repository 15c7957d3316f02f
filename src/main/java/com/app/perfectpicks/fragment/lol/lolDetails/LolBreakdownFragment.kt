/*
 * Shows a contest's breakdown as a paged list in which each row holds its own nested list of
 * users. loadData first binds the view model, starts observing breakdown events and requests page
 * 1 once; it then builds the adapters and sets up pull-to-refresh. Breakdown results either
 * replace or extend the outer list, and every error path turns off the swipe spinner and clears
 * the view model's loading flags. Tapping a user's profile area navigates to that user's stats for
 * the contest's sport.
 */
package com.app.perfectpicks.fragment.lol.lolDetails

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.PerfectPicks.BR
import com.app.PerfectPicks.R
import com.app.perfectpicks.Sport
import com.app.perfectpicks.adapter.GenericListAdapter
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.binding.DiffBindingAdapter
import com.app.perfectpicks.databinding.SwipeListBinding2
import com.app.perfectpicks.lol.state.ContestState
import com.app.perfectpicks.model.LolBreakdownModel
import com.app.perfectpicks.model.ProfileModel
import com.app.perfectpicks.util2.logError
import com.app.perfectpicks.viewmodel.lol.loldetails.ContestBreakdownViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LolBreakdownFragment :
    BaseFragment<SwipeListBinding2>(R.layout.fragment_lol_breakdown_list),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Koin scopes this view model to the fragment, so its state (hasMore, breakdown, loading
     * flags) survives recreation of the fragment's view.
     */
    private val viewModel: ContestBreakdownViewModel by viewModel()

    private fun observeContestState() {
        // Tied to viewLifecycleOwner, so the observer is dropped with the view and registered
        // again on each call to loadArguments.
        viewModel.breakdownEvents.observe(viewLifecycleOwner) {
            when (it) {

                is ContestState.ValidationError -> {
                    // A validation error stops the swipe spinner and the loading indicator before
                    // the message is shown and logged.
                    binding.swipeAvailableContest.isRefreshing = false
                    viewModel.loadingState.value = false
                    showError(it.errorMessage)
                    it.errorMessage.logError()
                }

                is ContestState.SuccessMessage -> {
                    // A success message only stops the swipe spinner and leaves loadingState as it
                    // is.
                    binding.swipeAvailableContest.isRefreshing = false
                    showSuccess(it.successMessage)
                }

                is ContestState.LolContestBreakdownSuccess -> {
                    // A null list leaves the adapter unchanged, but the loading flags below are
                    // still cleared.
                    it.list?.let { list ->
                        if (it.isListRefresh)
                            // isListRefresh marks a page-1 reload, so it replaces the rows; a
                            // later page is appended after them.
                            leaderBoardAdapter.setItems(list)
                        else
                            leaderBoardAdapter.appendItems(list)
                    }
                    viewModel.loadingState.value = false
                    binding.swipeAvailableContest.isRefreshing = false
                }

                else -> {}
            }
        }
    }

    /**
     * hasMore acts as a first-load guard. It is false only on the first view, so page 1 is fetched
     * once; later views take the cached rows in setupLeaderBoardList instead.
     */
    private fun loadArguments() {
        binding.setSwipeViewModel(viewModel)
        observeContestState()
        if (!viewModel.hasMore) {
            arguments?.let {
                val args = LolLeagueDetailFragmentArgs.fromBundle(it)
                // Missing ids become empty strings rather than null.
                viewModel.contestId = args.lolId ?: ""
                viewModel.seasonId = args.leagueID ?: ""
                viewModel.loadBreakdown(1, isRefresh = true, showLoading2 = true)
            }
            // Set even when arguments is null, so no load is attempted on later views either.
            viewModel.hasMore = true
        }
    }

    /**
     * Assigned in setupLeaderBoardList, which loadData runs after loadArguments.
     */
    private lateinit var leaderBoardAdapter: GenericListAdapter<LolBreakdownModel>
    private fun setupLeaderBoardList() {
        leaderBoardAdapter = GenericListAdapter(
            R.layout.row_rv_contest_breakdown, BR.pojo,
            onBindListener = { viewHolder, item, _ ->
                if (item.users.isNullOrEmpty()) {
                    viewHolder.itemView.findViewById<RecyclerView>(R.id.rv_leader_board_inner).visibility = View.GONE
                } else {
                    // A new inner adapter is built on every bind, which binds that row's users.
                    viewHolder.itemView.findViewById<RecyclerView>(R.id.rv_leader_board_inner).adapter = DiffBindingAdapter(
                        R.layout.row_rv_lol_user,
                        item.users, BR.pojo,
                        onBind = { viewHolder, _, position ->
                            // Alternate row background colours
                            if (position % 2 == 0) {
                                // Even positions are grey and odd ones white, so positions 0, 1, 2
                                // give grey, white, grey.
                                viewHolder.itemView.findViewById<View>(R.id.rowLayout).setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.color_grey
                                    )
                                )
                            } else {
                                viewHolder.itemView.findViewById<View>(R.id.rowLayout).setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                            }


                        },
                        areContentsSame = { oldItem, newItem ->
                            oldItem == newItem
                        },
                        areItemsSame = { oldItem, newItem ->
                            oldItem.iUserId == newItem.iUserId
                        },
                        onItemClick = {  bindingView, innerList, position ->
                            when (bindingView.id) {
                                // Only taps on the profile area are handled; other clicks do
                                // nothing.
                                R.id.cl_profile -> {
                                    // Two of the profile fields are passed as null; the rest come
                                    // from the tapped user's iUserId.
                                    val userModel = ProfileModel(
                                        innerList.iUserId?._id,
                                        innerList.iUserId?.sFirstName,
                                        innerList.iUserId?.sLastName,
                                        null,
                                        innerList.iUserId?.sCountry,
                                        null,
                                        innerList.iUserId?.sProfilePicture
                                    )
                                    // The sport number comes from the outer row's contest
                                    // eSportType, not from the tapped user.
                                    val action =
                                        LolLeagueDetailFragmentDirections.actionToUserStatsFrag(
                                            true,
                                            userModel,
                                            Sport.fromName(item.iContestId?.eSportType).number
                                        )
                                    findNavController().navigate(action)
                                }
                            }
                        }
                    )
                    viewHolder.itemView.findViewById<RecyclerView>(R.id.rv_leader_board_inner).visibility = View.VISIBLE
                }
            }, onItemClick = { view, _, _ ->
                when (view.id) {
                    else -> {}
                }
            })

        // Connects the view model's load-more listener to the outer list so scrolling can ask for
        // further pages.
        viewModel.pagingHelper.attach(
            binding.rvLol,
            viewModel.loadMoreListener
        )
        // If the view model already holds a breakdown, it is shown at once without a new request.
        binding.rvLol.adapter = leaderBoardAdapter
        (viewModel.breakdown.value as ArrayList<LolBreakdownModel>?)?.let {
            leaderBoardAdapter.setItems(it)
        }
    }

    private fun setupSwipeRefresh() {
        // This fragment is the refresh listener, so a swipe calls onRefresh.
        binding.swipeAvailableContest.setOnRefreshListener(this)
        binding.swipeAvailableContest.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.lol_theme_color
            )
        )
    }

    override fun loadData() {
        // loadArguments must run first because it binds the view model that the list setup reads
        // from.
        loadArguments()
        setupLeaderBoardList()
        setupSwipeRefresh()
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>>? {
        // Supplies the view model's errorEvents as the source of results that onResult handles.
        return viewModel.errorEvents
    }

    override fun onResult(apiResult: ApiResult<Any>) {
        // Only results with an error are acted on. The message is shown and logged, and the
        // spinner, loadingState and the view model's loading flag are all reset.
        apiResult.error?.let {
            showError(it)
            it.logError()
            viewModel.loadingState.value = false
            binding.swipeAvailableContest.isRefreshing = false
            viewModel.loading = false
        }
    }

    override fun onRefresh() {
        // Reloads page 1 as a refresh so the rows are replaced; showLoading2 is false here, while
        // the first load passes true.
        viewModel.loadBreakdown(1, isRefresh = true, showLoading2 = false)
    }
}
