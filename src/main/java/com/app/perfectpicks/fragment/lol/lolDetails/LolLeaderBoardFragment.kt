package com.app.perfectpicks.fragment.lol.lolDetails

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.PerfectPicks.R
import com.app.perfectpicks.ViewIds
import com.app.perfectpicks.adapter.GenericListAdapter
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.RefreshableListBinding
import com.skydoves.balloon.Balloon
import com.app.perfectpicks.helper.tooltip.BalloonFactory
import com.app.perfectpicks.lol.state.LeaderBoardState
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.LolLeaderBoardRankModel
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logError
import com.app.perfectpicks.viewmodel.lol.loldetails.LolLeaderBoardViewModel
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class LolLeaderBoardFragment :
    BaseFragment<RefreshableListBinding>(R.layout.fragment_lol_leaderboard),
    SwipeRefreshLayout.OnRefreshListener {

    // ViewModel scoped to this fragment's lifecycle
    private val viewModel: LolLeaderBoardViewModel by viewModel()

    // Tooltip overlay displayed when tapping the info button in the header
    private val balloon: Balloon by lazy {
        // Created on first access, which is setupInfoTexts during loadData, when requireContext()
        // is available.
        BalloonFactory.create(requireContext(), this@LolLeaderBoardFragment, R.layout.layout_lol_info)
    }

    // Adapter for the leader-board RecyclerView
    private lateinit var leaderBoardAdapter: GenericListAdapter<LolLeaderBoardRankModel>

    override fun getResultLiveData(): LiveData<ApiResult<Any>> = viewModel.errorEvents

    override fun loadData() {
        // Highlight this screen in the right color based on which API
        updateHeaderBackground()

        // Set the info-tooltip texts using localized string keys
        setupInfoTexts()

        // Pull the season/league data that was passed in via Safe Args.
        // Only runs when the fragment is opened for the first time.
        initArguments()

        // Build the RecyclerView adapter and wire it to the view model list.
        setupRecyclerView()

        // Configure the pull-down-to-refresh gesture.
        setupSwipeRefresh()

        // Attach click listeners for the back button and info button.
        setupClickListeners()
    }

    /** Called when any API in this screen reports an error */
    override fun onResult(apiResult: ApiResult<Any>) {
        // Results without an error are ignored here. Both spinners are stopped so a failed request
        // does not leave them running.
        apiResult.error?.let {
            showErrorMessage(it)
            logError(it)
            // Stop the loading spinner and the pull-to-refresh animation
            viewModel.loadingState.postValue(false)
            binding.swipeAvailableContest.isRefreshing = false
        }
    }

    /** Called by SwipeRefreshLayout when the user pulls down to refresh. */
    override fun onRefresh() {
        // showLoading4 is false because the SwipeRefreshLayout spinner is already visible. isRefresh
        // = true makes the result replace the list.
        viewModel.loadLeaderboard(isRefresh = true, showLoading4 = false)
    }

    /** Watch for leader-board state changes (success, message, error). */
    private fun observeViewState() {
        viewModel.rankingEvents.observe(viewLifecycleOwner) { result ->
            when (result) {
                is LeaderBoardState.ValidationError -> {
                    binding.swipeAvailableContest.isRefreshing = false
                    viewModel.loadingState.postValue(false)
                    showErrorMessage(result.errorMessage)
                    logError(result.errorMessage)
                }
                is LeaderBoardState.SuccessMessage -> {
                    binding.swipeAvailableContest.isRefreshing = false
                    showSuccessMessage(result.successMessage)
                }

                is LeaderBoardState.onAPISuccess -> {
                    // A null list leaves the current rows untouched, but the spinners below are
                    // still stopped.
                    result.leaderBoards?.let { data ->
                        val dataList = data.toList()
                        // On a refresh, replace the whole list;
                        // otherwise append the next page
                        if (result.isRefresh) {
                            // setItems replaces everything, so a pull-to-refresh drops the
                            // previously appended pages.
                            leaderBoardAdapter.setItems(dataList)
                        } else {
                            // Pages requested by the paging helper arrive with isRefresh = false
                            // and are added after the existing rows.
                            leaderBoardAdapter.appendItems(dataList)
                        }
                    }
                    viewModel.loadingState.postValue(false)
                    binding.swipeAvailableContest.isRefreshing = false
                }

                else -> {}
            }
        }
    }

    /** Wire up the back button and the info button in the screen header. */
    private fun setupClickListeners() {
        binding.includedHeader.iconLayout.setOnClickListener {
            IntentHelper.hideKeyboard(requireActivity())
            // The keyboard is hidden first so it does not stay open over the previous screen.
            findNavController().navigateUp()
        }
        // The same button both opens and closes the tooltip.
        binding.includedHeader.backgroundIconLayout.setOnClickListener { view ->
            if (balloon.isShowing) balloon.dismiss() else balloon.show(view)
        }
    }

    /** Fill in the info-tooltip overlay with localized text. */
    private fun setupInfoTexts() = with(balloon.getContentView()) {
        (findViewById<TextView>(R.id.tv_info_1) as TextView).text = StringResources.resolveString("k_info_lol_0")
        (findViewById<TextView>(R.id.tv_info_2) as TextView).text = StringResources.resolveString("k_info_lol_1")
        (findViewById<TextView>(R.id.tv_info_3) as TextView).text = StringResources.resolveString("k_info_lol_2")
    }

    /** Bind the view model, observe leader-board events and read the screen arguments. */
    private fun initArguments() {
        binding.setViewModel(viewModel)
        // The observer is registered on every view creation, including when hasMore is already
        // true. It uses viewLifecycleOwner so a destroyed view never receives events. It reads the
        // lateinit leaderBoardAdapter, which setupRecyclerView assigns later in loadData, so that
        // call must stay ahead of any delivered value.
        observeViewState()
        // hasMore doubles as an "arguments already read" flag. The view model outlives the view,
        // so after rotation or returning from another screen this block is skipped and no second
        // first-page load is issued. The flag is set even when arguments is null, in which case no
        // load happens at all.
        if (!viewModel.hasMore) {
            // First time opening this screen this session. Pull out the league/season
            // metadata that was passed through Safe Args from the previous screen.
            // We will use it to show banner image, description, name, etc.
            arguments?.let {
                val args = LolDetailFragmentArgs.fromBundle(it)
                // A missing lolId becomes an empty seasonId rather than null.
                viewModel.seasonId = args.lolId ?: ""
                viewModel.bannerImage.value = args.bannerUrl
                viewModel.description.value = args.description
                // emptyState is true exactly when a non-empty description was passed.
                viewModel.emptyState.postValue(!args.description.isNullOrEmpty())
                viewModel.name.value = args.leagueName
                viewModel.esportType.value = args.eSportType
                viewModel.loadLeaderboard(1, true, true)
            }
            // Mark that arguments have been read so we do not re-read them on rotation
            viewModel.hasMore = true
        }
    }

    /** Update the background art behind the header depending on which API
     * environment this app is talking to (mock, UAT, or any other). */
    private fun updateHeaderBackground() {
        // Any value other than the two exact strings, including null, gets the gradient
        // background.
        when (prefs.getUrlType()) {
            "MOCK_API" -> {
                binding.includedHeader.rootLayout.setBackgroundResource(R.color.color_pink_header)
            }
            "UAT_API" -> {
                binding.includedHeader.rootLayout.setBackgroundResource(R.color.black)
            }
            else -> {
                binding.includedHeader.rootLayout.setBackgroundResource(R.drawable.bg_gradient_orange_top_to_bottom)
            }
        }
    }

    /** Build the RecyclerView adapter:
     *  - Alternate row backgrounds (white / grey) for readability.
     *  - Highlight rows of leagues the user is part of in a brand-colored band.
     *  - Open the matching league detail screen when a row is tapped. */
    private fun setupRecyclerView() {
        leaderBoardAdapter = GenericListAdapter(
            itemVariableId = 23,
            layoutId = R.layout.row_rv_lol_leader_board,
            onBindListener = { holder, item, position ->
                if (position % 2 == 0) {
                    holder.itemView.findViewById<ConstraintLayout>(ViewIds.rowBackground)
                        .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                } else {
                    holder.itemView.findViewById<ConstraintLayout>(ViewIds.rowBackground)
                        .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_grey))
                }
                if (item.bUserPartOfLeague == true) {

                    holder.itemView.findViewById<ConstraintLayout>(ViewIds.leagueLayout)
                        .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.leagues_theme_color))
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.rankText)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_white))
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.nameText)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_white))
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.pointsText)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_white))
                } else {
                    // Every branch sets all four colors because row views are recycled. Without
                    // this reset, a holder that last showed a highlighted league would keep its
                    // band and white text. A null bUserPartOfLeague is treated as not part of the
                    // league.
                    holder.itemView.findViewById<ConstraintLayout>(ViewIds.leagueLayout)
                        .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.rankText)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.leagues_theme_color))
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.nameText)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_title))
                    holder.itemView.findViewById<MaterialTextView>(ViewIds.pointsText)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_title))
                }
            },
            onItemClick = { _, item, _ ->
                val position = try {
                    val rank = item.displayRank
                    // A rank such as "T12" becomes 12 and a null or empty rank becomes 0. Any
                    // other non-numeric text throws in toInt() and also falls back to 0, so
                    // navigation always gets an Int.
                    if (rank.isNullOrEmpty()) 0 else rank.removePrefix("T").toInt()
                } catch (e: Exception) {
                    0
                }
                val action = LolDetailFragmentDirections.actionToLolLeagueDetail(
                    item.iLeagueOfLeague,
                    item.iLeague?._id,
                    item.getTotalEarnedPoints(),
                    viewModel.bannerImage.value,
                    item.getLeagueName(),
                    viewModel.name.value,
                    viewModel.total ?: 0,
                    position
                )
                findNavController().navigate(action)
            }
        )
        // Scrolling the list drives viewModel.loadMoreListener for the next page.
        viewModel.pagingHelper.attach(
            rv = binding.rvLeaderBoard,
            onLoadingListener = viewModel.loadMoreListener
        )
        binding.rvLeaderBoard.adapter = leaderBoardAdapter
        // If we already have leader-board rows (e.g. came back from another screen),
        // put them in the adapter immediately so they show on first paint.
        viewModel.rankings.value?.let { leaderBoardAdapter.setItems(it) }
    }

    /** Configure the SwipeRefreshLayout (pull-down to reload). */
    private fun setupSwipeRefresh() =
        with(binding.swipeAvailableContest) {
            setOnRefreshListener(this@LolLeaderBoardFragment)
            // Same color as the theme so the spinner stands out
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.lol_theme_color))
        }
}
