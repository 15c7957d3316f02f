/*
 * Shows a paged, swipe-refreshable list of players for the lolId and leagueID passed in its
 * arguments. loadData runs three steps in order. initArguments binds and observes the view model
 * and starts the first load once. setupAdapter builds the striped list adapter, attaches paging
 * and refills rows from the view model's cached list. setupRefresh wires the swipe gesture to
 * reload page 1. State updates either replace or append rows and clear the loading indicators,
 * while API errors arrive through getResultLiveData and are handled in onResult.
 */
package com.app.perfectpicks.fragment.lol.lolDetails

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.PerfectPicks.R
import com.app.perfectpicks.Sport
import com.app.perfectpicks.ViewIds
import com.app.perfectpicks.adapter.GenericListAdapter
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.RefreshListBinding
import com.app.perfectpicks.lol.state.ContestState
import com.app.perfectpicks.model.LolUserModel
import com.app.perfectpicks.model.ProfileModel
import com.app.perfectpicks.util2.logError
import com.app.perfectpicks.viewmodel.lol.loldetails.LolPlayerContributionViewModel
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class LolPlayerListFragment :
    BaseFragment<RefreshListBinding>(R.layout.fragment_lol_player_list),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * The view model outlives view recreation, so hasMore, playerList and the paging state persist
     * when this fragment's view is rebuilt.
     */
    private val viewModel by viewModel<LolPlayerContributionViewModel>()
    /**
     * Assigned in setupAdapter. The state observer writes rows into it.
     */
    private lateinit var leaderBoardAdapter: GenericListAdapter<LolUserModel>

    private fun observeContests() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // rebuilt view registers exactly one new observer.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ContestState.ValidationError -> {
                    binding.swipeAvailableContest.isRefreshing = false
                    viewModel.loadingState.value = false
                    showErrorMessage(state.errorMessage)
                    logError(state.errorMessage)
                }

                is ContestState.SuccessMessage -> {
                    binding.swipeAvailableContest.isRefreshing = false
                    showSuccessMessage(state.successMessage)
                }

                is ContestState.LolPlayerContributionSuccess -> {
                    // When isListRefresh is true the rows are replaced, as for a page-1 load;
                    // otherwise the next page is appended. A null list leaves the rows untouched
                    // but still stops both loading indicators.
                    state.list?.let {
                        if (state.isListRefresh) {
                            leaderBoardAdapter.setItems(it)
                        } else {
                            leaderBoardAdapter.appendItems(it)
                        }
                    }
                    viewModel.loadingState.value = false
                    binding.swipeAvailableContest.isRefreshing = false
                }

                else -> {}
            }
        }
    }

    private fun initArguments() {
        binding.setViewModel(viewModel)
        observeContests()
        // hasMore acts as a one-time guard here. It is set true after the first pass, so a rebuilt
        // view skips reloading page 1 and instead shows the cached list in setupAdapter. The flag
        // is set even when arguments is null and nothing was loaded.
        if (!viewModel.hasMore) {
            arguments?.let {
                val args = LolLeagueDetailFragmentArgs.fromBundle(it)
                // lolId feeds gameName and leagueID feeds tagLine, with null becoming the empty
                // string.
                viewModel.gameName = args.lolId ?: ""
                viewModel.tagLine = args.leagueID ?: ""
                // Requests page 1. onRefresh makes the same call but passes false as the third
                // argument.
                viewModel.loadPlayers(1, true, true)
            }
            viewModel.hasMore = true
        }
    }

    private fun setupAdapter() {
        leaderBoardAdapter = GenericListAdapter(
            layoutId = R.layout.row_rv_lol_user,
            // data-binding variable id of the row item
            itemVariableId = 23,
            onBindListener = { holder, item, position ->
                if (position % 2 == 0) {
                    // Rows are striped by position: 0 is white, 1 is grey, 2 is white again. Both
                    // branches set a colour, because recycled views keep whatever background they
                    // had last.
                    holder.itemView.findViewById<ConstraintLayout>(ViewIds.rowLayout)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                } else {
                    holder.itemView.findViewById<ConstraintLayout>(ViewIds.rowLayout)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_grey
                            )
                        )
                }
                holder.itemView.findViewById<MaterialTextView>(ViewIds.tv_user_rank).visibility =
                    View.VISIBLE
            },
            onItemClick = { view, item, _ ->
                if (view.id == R.id.cl_profile) {
                    // Null-safe calls mean that a row without iUserId still navigates, with every
                    // profile field null.
                    val data = ProfileModel(
                        item.iUserId?._id, item.iUserId?.sFirstName,
                        item.iUserId?.sLastName, null,
                        item.iUserId?.sCountry, null, item.iUserId?.sProfilePicture
                    )
                    val action = LolLeagueDetailFragmentDirections.actionToUserStatsFrag(
                        sportsType = Sport.SOCCER.number,
                        isFromHome = true, userModel = data
                    )
                    findNavController().navigate(action)
                }
            }
        )
        // Paging is attached to the RecyclerView with the view model's load-more listener, so
        // scrolling near the end requests further pages that arrive as appended rows.
        viewModel.paging.attach(binding.rvLol, viewModel.loadMoreListener)
        binding.rvLol.adapter = leaderBoardAdapter
        // Restores rows the view model already holds, for example after the view is rebuilt,
        // without a new request.
        viewModel.playerList.value?.let {
            leaderBoardAdapter.setItems(it as ArrayList<LolUserModel>)
        }
    }

    private fun setupRefresh() {
        binding.swipeAvailableContest.setOnRefreshListener(this)
        binding.swipeAvailableContest.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.lol_theme_color)
        )
    }

    /**
     * Order matters: setupAdapter reads the playerList that initArguments' first load may begin to
     * fill, and refresh is wired last.
     */
    override fun loadData() {
        initArguments()
        setupAdapter()
        setupRefresh()
    }

    override fun onResult(apiResult: ApiResult<Any>) {
        // Only a non-null error is handled. It clears the swipe spinner and both of the view
        // model's loading flags, so the next page or refresh request can start.
        apiResult.error?.let {
            showErrorMessage(it)
            logError(it)
            viewModel.loadingState.value = false
            binding.swipeAvailableContest.isRefreshing = false
            viewModel.loading = false
        }
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>> {
        return viewModel.errorEvents
    }

    /**
     * A swipe always restarts from page 1 rather than from the last page loaded.
     */
    override fun onRefresh() {
        viewModel.loadPlayers(1, true, false)
    }
}
