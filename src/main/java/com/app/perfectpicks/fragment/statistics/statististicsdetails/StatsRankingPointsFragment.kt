/*
 * Shows a player's ranking-points breakdown as a list whose rows can be re-sorted by contest start
 * date or by points earned. loadData wires everything once: it colours the header, copies the
 * navigation arguments into StatisticsRankingPointsViewModel and starts the load, builds the
 * adapter over the view model's breakDownList, then attaches click handlers and fills the info
 * balloon. Sorting never rebuilds the adapter. The handlers sort breakDownList's list in place and
 * reassign it, and the breakDownList observer refreshes the rows. Errors arrive through
 * breakDownEvents and errorEvents, and both paths clear loadingState.
 */
package com.app.perfectpicks.fragment.statistics.statististicsdetails

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.binding.DiffBindingAdapter
import com.app.perfectpicks.databinding.PlayerStatsBinding
import com.skydoves.balloon.Balloon
import com.app.perfectpicks.helper.tooltip.BalloonFactory
import com.app.perfectpicks.leaderboard.state.LeaderBoardEvent
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.StatsBreakDownModel
import com.app.perfectpicks.statistics.ranking.StatisticsRankingPointsViewModel
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logError
import org.koin.androidx.viewmodel.ext.android.viewModel

class StatsRankingPointsFragment : BaseFragment<PlayerStatsBinding>(R.layout.fragment_world_ranking_point) {

    /**
     * Resolved through Koin for this fragment; it holds the list, the loading flag and the event
     * streams that the other methods read or write.
     */
    private val viewModelObject: StatisticsRankingPointsViewModel by viewModel()
    /**
     * Assigned only in setupRecyclerView, but the breakDownList observer calls it, so that
     * observer must not fire before the adapter exists.
     */
    private lateinit var leaderBoardAdapter: DiffBindingAdapter<StatsBreakDownModel>
    /**
     * Created on first access, which needs an attached context; the info-button handler and
     * bindInfoTexts use this one instance, so texts set once stay for every later show.
     */
    private val balloon: Balloon by lazy {
        BalloonFactory.create(requireContext(), this, R.layout.layout_stats_point_info)
    }
    // Sort state shared by the date and points column headers
    private var descendingSort = true
    /**
     * The pair works as a small state machine. ascendingSort ends false after a date-header tap
     * and true after a points-header tap, so the first tap on a header after the other one always
     * sorts ascending, and descendingSort flips on each repeat tap. Example from (true, true): a
     * points tap sorts ascending and gives (true, false), a second points tap sorts descending and
     * gives (true, true), then a date tap sorts ascending and gives (false, false).
     */
    private var ascendingSort = true

    private fun observeViewModel() {
        // Only SuccessMessage and ValidationError are handled; any other event falls through to
        // the empty branch.
        viewModelObject.breakDownEvents.observe(viewLifecycleOwner, Observer {
            when (it) {
                is LeaderBoardEvent.SuccessMessage -> {
                    showSuccess(it.successMessage)
                }

                is LeaderBoardEvent.ValidationError -> {
                    // The loading flag is cleared here because a failed load delivers no list to
                    // the breakDownList observer.
                    viewModelObject.loadingState.value = false
                    showError(it.errorMessage);
                    logError(it.errorMessage)
                }
                else -> {}
            }
        })
        // A null list is ignored. A non-null one rebinds every row through notifyDataSetChanged
        // and ends loading; the sort handlers reach this path by reassigning the list.
        viewModelObject.breakDownList.observe(viewLifecycleOwner, Observer {
            it?.let {
                leaderBoardAdapter.notifyDataSetChanged()
                viewModelObject.loadingState.value = false
            }
        })
    }

    private fun setupClickListeners() {
        // Toggles the info balloon: a tap while it is open closes it, otherwise it opens anchored
        // below the tapped view.
        binding.headerBar.backgroundIconView.setOnClickListener {
            if (balloon.isShowing)
                balloon.dismiss()
            else
                balloon.showAlignBottom(it)
        }
        // Hides the keyboard first, then pops this destination off the back stack.
        binding.headerBar.iconView.setOnClickListener {
            IntentHelper.hideKeyboard(requireActivity())
            findNavController().navigateUp()
        }
        // Date-header tap: resets the points header icon, then sorts by contest start date in one
        // of three branches chosen by the two flags.
        binding.listPanel.setOnClickListener {
            binding.infoIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_sort_none
                )
            )
            // Taken on the first date tap from the start state or after a points sort; it always
            // sorts ascending and leaves both flags false.
            if (ascendingSort) {
                binding.closeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_sort_ascending
                    )
                )
                ascendingSort = false
                descendingSort = false
                val itemList = viewModelObject.breakDownList.value
                // Lists of zero or one item are left unsorted. compareValues treats a null contest
                // or start date as smaller than any date, so those rows come first when ascending.
                if (itemList != null && itemList.size > 1) {
                    itemList.sortWith { o1, o2 -> compareValues(o1.contest?.dStartDate, o2.contest?.dStartDate) }
                }
                // Assigning the same list back fires the breakDownList observer, which calls
                // notifyDataSetChanged and clears the loading state.
                viewModelObject.breakDownList.value = viewModelObject.breakDownList.value
            } else if (descendingSort) {
                // Taken after a descending date sort (ascendingSort false, descendingSort true),
                // so the order returns to ascending.
                binding.closeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_sort_ascending
                    )
                )
                val itemList = viewModelObject.breakDownList.value
                if (itemList != null && itemList.size > 1) {
                    itemList.sortWith { o1, o2 -> compareValues(o1.contest?.dStartDate, o2.contest?.dStartDate) }
                }
                viewModelObject.breakDownList.value = viewModelObject.breakDownList.value
                descendingSort = false
            }else{
                // Both flags false: swapping the comparison arguments sorts latest start date
                // first and moves null dates last, and setting descendingSort makes the next tap
                // ascending again.
                binding.closeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_sort_descending
                    )
                )
                descendingSort = true
                val itemList = viewModelObject.breakDownList.value
                if (itemList != null && itemList.size > 1) {
                    itemList.sortWith { o1, o2 -> compareValues(o2.contest?.dStartDate, o1.contest?.dStartDate) }
                }
                viewModelObject.breakDownList.value = viewModelObject.breakDownList.value
            }

        }
        // Points-header tap: mirrors the date handler with nPointsEarned, but its first branch
        // tests !ascendingSort, so it catches the first tap after a date sort.
        binding.footerPanel.setOnClickListener {
            binding.closeIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_sort_none
                )
            )
            if (!ascendingSort) {
                binding.infoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_sort_ascending
                    )
                )
                // Setting ascendingSort true marks the points header as the last one used, which
                // sends the next date tap to its ascending branch.
                ascendingSort = true
                descendingSort = false
                val itemList = viewModelObject.breakDownList.value
                if (itemList != null && itemList.size > 1) {
                    itemList.sortWith { o1, o2 -> compareValues(o1.nPointsEarned, o2.nPointsEarned) }
                }
                viewModelObject.breakDownList.value = viewModelObject.breakDownList.value

            } else if (descendingSort) {
                // Reached from the start state or after a descending points sort.
                binding.infoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_sort_ascending
                    )
                )
                val itemList = viewModelObject.breakDownList.value
                if (itemList != null && itemList.size > 1) {
                    itemList.sortWith { o1, o2 -> compareValues(o1.nPointsEarned, o2.nPointsEarned) }
                }
                viewModelObject.breakDownList.value = viewModelObject.breakDownList.value
                descendingSort = false
            }else{
                // Reached only when the points header was last used and its previous sort was
                // ascending.
                binding.infoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_sort_descending
                    )
                )
                descendingSort = true
                val itemList = viewModelObject.breakDownList.value
                if (itemList != null && itemList.size > 1) {
                    itemList.sortWith { o1, o2 -> compareValues(o2.nPointsEarned, o1.nPointsEarned) }
                }
                viewModelObject.breakDownList.value = viewModelObject.breakDownList.value
            }
        }
    }

    /**
     * Fills the balloon's five TextViews with localized strings looked up by key. Each
     * findViewById result is cast to TextView, so the layout must keep these ids on TextViews.
     */
    private fun bindInfoTexts() {
        (balloon.getContentView().findViewById<View>(R.id.tv_info_1) as TextView).text =
            StringResources.resolveString("k_ranking_breakdown_info_1")
        (balloon.getContentView().findViewById<View>(R.id.tv_info_2) as TextView).text =
            StringResources.resolveString("k_ranking_breakdown_info_2")
        (balloon.getContentView().findViewById<View>(R.id.tv_info_3) as TextView).text =
            StringResources.resolveString("k_ranking_breakdown_info_3")
        (balloon.getContentView().findViewById<View>(R.id.tv_info_4) as TextView).text =
            StringResources.resolveString("k_ranking_breakdown_info_4")
        (balloon.getContentView().findViewById<View>(R.id.tv_info_5) as TextView).text =
            StringResources.resolveString("k_ranking_breakdown_info_5")
    }

    private fun setupData() {
        // Gives the layout the view model and registers the observers before loadBreakDown is
        // called.
        binding.setPlayerStats(viewModelObject)
        observeViewModel()
        // Without arguments nothing is loaded and the view model keeps whatever values it already
        // had.
        arguments?.let {
            val args = StatsRankingPointsFragmentArgs.fromBundle(it)
            viewModelObject.apply {
                pageNumber = args.sportsType
                // A null userID becomes an empty string.
                period = args.userID.orEmpty()
                rankingPoints.value = args.rankModel
            }
            viewModelObject.loadBreakDown(isShowProgres = true, isRefresh = true)
        }
    }

    private fun applyApiBackground() {
        // The header background follows the API target stored in prefs; any value other than the
        // two listed gets the red gradient.
        when (prefs.getUrlType()) {
            "MOCK_API" -> binding.headerBar.rootLayout.setBackgroundResource(R.color.color_pink_header)
            "UAT_API" -> binding.headerBar.rootLayout.setBackgroundResource(R.color.black)
            else -> binding.headerBar.rootLayout.setBackgroundResource(R.drawable.bg_gradient_red_top_to_bottom)
        }
    }

    private fun setupRecyclerView() {

        // Requires breakDownList to already hold a list; `!!` throws on null.
        leaderBoardAdapter = DiffBindingAdapter(
            layoutId = R.layout.row_rv_ranking_breakdown,
            items = viewModelObject.breakDownList.value!!,
            itemVariableId = 23,
            onBind = { viewHolder: RecyclerView.ViewHolder, item: StatsBreakDownModel, position: Int ->
            },
            onItemClick = { view: View, item: StatsBreakDownModel, position: Int ->
            },
            areItemsSame = { item1: StatsBreakDownModel, item2: StatsBreakDownModel -> item1._id == item2._id },
            areContentsSame = { item1: StatsBreakDownModel, item2: StatsBreakDownModel ->
                item1 == item2
            }
        )

        binding.rvLeaderBoard.adapter = leaderBoardAdapter
    }

    /**
     * Order matters: setupData registers observers and starts the load before setupRecyclerView
     * reads breakDownList. bindInfoTexts creates the balloon.
     */
    override fun loadData() {
        applyApiBackground()
        setupData()
        setupRecyclerView()
        setupClickListeners()
        bindInfoTexts()
        // At startup the points header shows the descending icon; the date header icon stays as
        // the layout defines it.
        binding.infoIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_sort_descending
            )
        )
    }

    /**
     * Supplies errorEvents as the result stream that the base class works with.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>> {
        return viewModelObject.errorEvents
    }

    override fun onResult(apiResult: ApiResult<Any>) {
        // Only results that carry an error are acted on; results without an error are ignored
        // here.
        apiResult.error?.let {
            showError(it)
            logError(it)
            viewModelObject.loadingState.value = false
        }
    }

}
