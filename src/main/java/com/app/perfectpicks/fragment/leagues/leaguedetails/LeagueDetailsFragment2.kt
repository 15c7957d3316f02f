/*
 * Shows a league's contests in a swipe-to-refresh list, grouped under sticky headers by status and
 * start day, and opens contest details on tap. loadData binds the fragment-scoped contest view
 * model, wires the refresh gesture, loads the navigation arguments once, subscribes to view model
 * LiveData and then builds the adapter. When the contest list changes, the observer redraws the
 * rows, scrolls to the first in-play contest and clears both loading indicators. The tab view
 * model is shared with the host activity, and its progress value 1 both reloads the contests and
 * allows the entered-contest dialog for a contest handed back through the back-stack saved state.
 */
package com.app.perfectpicks.fragment.leagues.leaguedetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.binding.DiffBindingAdapter
import com.app.perfectpicks.databinding.EnteredContestBinding6
import com.app.perfectpicks.databinding.RefreshListBinding2
import com.app.perfectpicks.league.state.LeagueJoinState
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.Competition
import com.app.perfectpicks.model.EnteredContestModel
import com.app.perfectpicks.ui.util.sectionheader.sticky.StickyHeaderItemDecoration
import com.app.perfectpicks.util2.DateTimeUtils
import com.app.perfectpicks.util2.MiscUtils
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueDetailViewModel
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeaguesContestListViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also acts as the swipe layout's refresh listener, so a pull gesture calls onRefresh on this
 * instance.
 */
class LeagueDetailsFragment2 : BaseFragment<RefreshListBinding2>(R.layout.fragment_leagues_contest),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so its progress value is seen by
     * every fragment that shares it.
     */
    private val tabViewModel: LeagueDetailViewModel by sharedViewModel()
    /**
     * Scoped to this fragment; holds the league id, search, filter, loading flags and the contest
     * list.
     */
    private val contestViewModel: LeaguesContestListViewModel by viewModel()
    /**
     * Assigned only in setupContestList; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var availableContestAdapter: DiffBindingAdapter<EnteredContestModel>

    /**
     * The calls run in a fixed order: arguments reach the view model before loading starts, and
     * the observers exist before the adapter reads contestList.
     */
    override fun loadData() {
        bindViewModel()
        setupRefresh()
        readArguments()
        observeViewModels()
        setupContestList()

        logDebug("findNavController()-init")

        // Whatever is stored under key "4" in the current back-stack entry's saved state arrives
        // here as LiveData, including values set after this point.
        val id = findNavController().currentBackStackEntry
            ?.savedStateHandle?.getLiveData<Any>("4")

        id?.observe(viewLifecycleOwner, Observer {
            // Null values do nothing, and the dialog opens only while the shared progress is
            // exactly 1.
            val contest = it as EnteredContestModel?
            logDebug("findNavController()-CONTEST_MODEL-Call")
            if (contest != null) {
                if (tabViewModel.progress.value != null && tabViewModel.progress.value == 1)
                    showEnteredDialog(contest)
            }
        })

    }

    /**
     * BaseFragment observes this LiveData and passes each emission to onResult.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>> {
        return contestViewModel.errorEvents
    }

    /**
     * Only the error branch acts: it shows the error and turns off the loading flag and the swipe
     * spinner. A result without an error is ignored.
     */
    override fun onResult(apiResult: ApiResult<Any>) {
        apiResult.error?.let {
            showError(it)
            logDebug(it)
            contestViewModel.loadingState.postValue(false)
            binding.swipeAvailableContest.isRefreshing = false
        }
    }

    /**
     * A pull gesture reloads with the no-argument overload, while the initial and tab-driven loads
     * pass true.
     */
    override fun onRefresh() {
        contestViewModel.loadContests()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun observeViewModels() {
        // Validation errors and success messages both stop the spinner and the loading flag before
        // the text is shown. Every other join state is ignored.
        contestViewModel.state.observe(viewLifecycleOwner, object : Observer<LeagueJoinState?> {
            override fun onChanged(joinState: LeagueJoinState?) {
                when (joinState) {
                    is LeagueJoinState.ValidationError -> {
                        binding.swipeAvailableContest.isRefreshing = false
                        contestViewModel.loadingState.postValue(false)
                        showError(joinState.errorMessage)
                        logDebug(joinState.errorMessage)
                    }
                    is LeagueJoinState.SuccessMessage -> {
                        binding.swipeAvailableContest.isRefreshing = false
                        contestViewModel.loadingState.postValue(false)
                        showMessage(joinState.successMessage)
                    }
                    else -> {}
                }
            }
        })

        // Only the value 1 triggers a reload with the loading flag set. A null or any other
        // progress value is ignored.
        tabViewModel.progress.observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                logDebug("contest.currentTabPosition.outer")
                if (integer != null && integer == 1) {
                    logDebug("contest.currentTabPosition.observe")
                    contestViewModel.loadingState.postValue(true)
                    contestViewModel.loadContests(true)
                }
            }
        })

        // The observer calls notifyDataSetChanged on the adapter built in setupContestList instead
        // of handing the new list to it.
        contestViewModel.contestList.observe(viewLifecycleOwner, object : Observer<ArrayList<EnteredContestModel>?> {
            override fun onChanged(list: ArrayList<EnteredContestModel>?) {
                if (list != null) {
                    binding.rvAvailableContests.adapter?.notifyDataSetChanged()

                    // For statuses [ENDED, ONGOING, ONGOING] this picks index 1, the first in-play
                    // contest.
                    val inPlay: EnteredContestModel? = list.find { it.eContestStatus == "ONGOING" }

                    // -1 when no contest is in play
                    val firstInPlayIndex: Int = list.indexOf(inPlay)
                    binding.rvAvailableContests.scrollToPosition(firstInPlayIndex)
                    contestViewModel.loadingState.postValue(false)
                    binding.swipeAvailableContest.isRefreshing = false
                }
            }
        })

    }

    private fun bindViewModel() {
        binding.setViewModel(contestViewModel)
    }

    /**
     * The refreshing flag lives in the view model, so a recreated view (for example after
     * rotation) skips both the argument reading and the initial load.
     */
    private fun readArguments() {
        // Only load data if no data are in current viewmodels (e.g. after rotation we do not want to load the data again)
        if (!contestViewModel.refreshing) {

            // Read the arguments: league id, search query and filter
            arguments?.let {
                val args = LeagueDetailsArgs.fromBundle(it)
                contestViewModel.leagueId = args.leagueId
                contestViewModel.onSearchQueryChanged(args.searchQuery)
                contestViewModel.onFilterSelected(args.filter)
            }
            // after saving all the args in the view model trigger the loadContests call
            contestViewModel.refreshing = true
            contestViewModel.loadContests(true)
        }
    }

    /**
     * Inflates the entered-success layout, binds the contest and shows it as a non-cancelable
     * dialog with a sliding window animation.
     */
    private fun showEnteredDialog(model: EnteredContestModel) {
        var enteredDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val binding: EnteredContestBinding6 = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
            R.layout.dialog_entered_nba_success, null, false)
        builder.setView(binding.root)
        binding.setContest(model)
        enteredDialog = builder.create()
        // setCancelable(false) below blocks back and outside taps, so a tap on layoutTop is the
        // only way this code closes the dialog.
        binding.layoutTop.setOnClickListener({
            enteredDialog?.dismiss()
            enteredDialog?.cancel()
        })
        enteredDialog.window?.attributes?.windowAnimations = R.style.SlidingDialogAnimation
        enteredDialog.setCancelable(false)
        enteredDialog.show()
    }

    /**
     * contestList must already hold a list when this runs; a null value throws on the non-null
     * assertion.
     */
    private fun setupContestList() {
        val contestList = contestViewModel.contestList.value!!
        availableContestAdapter = DiffBindingAdapter<EnteredContestModel>(
            layoutId = R.layout.row_rv_leagues_contest,
            items = contestList,
            itemVariableId = 23,
            areItemsSame = { oldItem, newItem -> oldItem._id == newItem._id },
            areContentsSame = { oldItem, newItem -> oldItem == newItem },
            onBind = { viewHolder, item, index ->
                if (item.aCompetition.isNullOrEmpty()) {
                    // A contest with null or empty competitions hides the nested list. The else
                    // branch sets it visible again, so a recycled row that was hidden earlier
                    // shows its competitions again.
                    val parentLayout: ViewGroup? =
                        viewHolder.itemView.findViewById<RecyclerView>(R.id.rv_competition_detail)
                    parentLayout?.visibility = View.GONE
                } else {
                    val recyclerView =
                        viewHolder.itemView.findViewById<RecyclerView>(R.id.rv_competition_detail)
                    if (recyclerView != null) {
                        val aCompetitionSize: Int? = item.aCompetition?.size

                        // Creating a new list of size 3 only if the original list has more than 3 items
                        val aCompetitionList = if ((aCompetitionSize ?: 0) > 3) {
                            // With 5 competitions the first 3 are copied into a new ArrayList.
                            // With 2 the original list is used unchanged.
                            item.aCompetition?.subList(0, 3)?.let { ArrayList(it) }
                        } else {
                            item.aCompetition // Use the original list if it's 3 or fewer items
                        }

                        if (aCompetitionList != null)
                            // Nested competition rows compare by equality both for identity and
                            // for contents.
                            recyclerView.adapter = DiffBindingAdapter<Competition>(
                                layoutId = R.layout.row_contest_country,
                                items = aCompetitionList,
                                itemVariableId = 23,
                                areItemsSame = { item1, item2 -> item1 == item2 },
                                areContentsSame = { item1, item2 -> item1 == item2 }
                            )
                        // With nested scrolling off, vertical drags go to the outer contest list.
                        recyclerView.setNestedScrollingEnabled(false)
                        recyclerView.setHasFixedSize(true)
                        recyclerView.setVisibility(View.VISIBLE)
                    }
                }
            },
            onItemClick = { view, item, index ->
                var contestType = "AVAILABLE"
                when (item.eContestStatus) {
                    "ONGOING", "UPCOMING" -> {
                        // For ONGOING or UPCOMING, a totalPick of "2" gives ENTERED, while "0",
                        // null or empty keeps AVAILABLE. ENDED gives COMPLETED, and any other
                        // status stays AVAILABLE.
                        if (!item.totalPick.isNullOrEmpty() && item.totalPick!!.toInt() > 0) {
                            contestType = "ENTERED"
                        }
                    }
                    "ENDED" -> {
                        contestType = "COMPLETED"
                    }
                    else -> {
                        // NOP
                    }
                }
                findNavController().navigate(
                    LeagueDetailFragmentDirections.actionLeagueDetailFragmentToContestDetailFragment(
                        2,
                        item,
                        contestType,
                        true,
                        contestViewModel.leagueId
                    )
                )
            })
        // Sticky headers are added after the adapter, and each header reads the live contestList
        // value rather than the adapter's items.
        binding.rvAvailableContests.adapter = availableContestAdapter

        val sectionItemDecoration: StickyHeaderItemDecoration =
            StickyHeaderItemDecoration(resources.getDimensionPixelSize(R.dimen.sticky_header_size),
                true,
                object : StickyHeaderItemDecoration.SectionCallback {
                    // Positions outside the list or a null list never start a section. Position 0
                    // always starts one, and so does any change of status. For [ONGOING, ONGOING,
                    // UPCOMING Mon, UPCOMING Mon, UPCOMING Tue] the starts fall at 0, 2 and 4.
                    override fun isSectionStart(position: Int): Boolean {
                        val contestListLocal = contestViewModel.contestList.value ?: return false

                        if (position < 0 || position >= contestListLocal.size) return false

                        if (position == 0) return true

                        val isDiffEStatus: Boolean = contestListLocal[position].eContestStatus !=
                                contestListLocal[position - 1].eContestStatus
                        if (isDiffEStatus) return true

                        // Same status: a new section starts only on another day, never inside the in-play block
                        val firstDate = contestListLocal[position].dStartDate ?: return false
                        val secondDate = contestListLocal[position - 1].dStartDate

                        // When the previous date is null and neither row is ONGOING, sameDate is
                        // false, so the row starts a new section.
                        val sameDate: Boolean = secondDate?.let { MiscUtils.isSameDate(
                            firstDate, it
                        ) } == true || contestListLocal[position].eContestStatus == "ONGOING" || contestListLocal[
                                position - 1
                        ].eContestStatus == "ONGOING"

                        return !sameDate
                    }

                    // Falls back to an empty title when the position is out of range or the start
                    // date is null.
                    override fun getSectionTitle(position: Int): CharSequence {
                        val contestListLocal = contestViewModel.contestList.value

                        if (position < 0 || position >= (contestListLocal?.size ?: 0)) return ""

                        val eContestStatus = contestListLocal?.get(position)?.eContestStatus

                        return when (eContestStatus) {
                            "ONGOING" -> StringResources.resolveString("k_home_in_play")
                            else -> contestListLocal?.getOrNull(
                                position
                            )?.dStartDate?.let {
                                // Produces the full weekday, full month name, two-digit day and
                                // four-digit year.
                                DateTimeUtils.formatDate(it.time, "EEEE, MMMM dd, yyyy")
                            } ?: ""
                        }
                    }

                }, R.color.leagues_theme_color)
        // The decoration draws each header at the sticky_header_size height in the league theme
        // color.
        binding.rvAvailableContests.addItemDecoration(sectionItemDecoration)
    }

    private fun setupRefresh() {
        // Points the refresh gesture at this fragment and tints the spinner with the league theme
        // color.
        binding.swipeAvailableContest.setOnRefreshListener(this)
        binding.swipeAvailableContest.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), R.color.leagues_theme_color
            )
        )

    }
}
