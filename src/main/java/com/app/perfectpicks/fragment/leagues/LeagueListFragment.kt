/*
 * Shows one category of leagues (invitations, joined leagues or another list, picked by
 * leagueType) in a paged, swipe-refreshable list with accept, decline, join and detail actions.
 * Data flows one way: taps and refreshes call LeaguesListViewModel, which answers through
 * eventChannel states and the errorEvents result stream, and observeState turns those states into
 * adapter updates, toasts and dialogs. LeaguesListViewModel's leagues list backs both the adapter
 * and the sticky section headers, so removals are applied to both. For invitations, the remaining
 * total is mirrored into the activity-shared DashboardViewModel's leagueCount.
 */
package com.app.perfectpicks.fragment.leagues

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.PerfectPicks.R
import com.app.perfectpicks.adapter.GenericListAdapter
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.binding.DiffBindingAdapter
import com.app.perfectpicks.databinding.LeagueItemBinding
import com.app.perfectpicks.databinding.SearchBinding
import com.app.perfectpicks.league.state.LeagueJoinState
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.LeaguesModel
import com.app.perfectpicks.ui.util.sectionheader.sticky.StickyHeaderItemDecoration
import com.app.perfectpicks.util2.AnalyticsTracker
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.viewmodel.home.DashboardViewModel
import com.app.perfectpicks.viewmodel.leagues.LeagueStyleViewModel
import com.app.perfectpicks.viewmodel.leagues.LeaguesListViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LeagueListFragment : BaseFragment<SearchBinding>(R.layout.fragment_league_list),
    SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener {

    private val leagueViewModel: LeaguesListViewModel by viewModel()

    /**
     * Activity-scoped, so the value written when the entered-league dialog is dismissed is seen by
     * other fragments sharing the activity.
     */
    private val navigationViewModel: LeagueStyleViewModel by sharedViewModel()

    private val contestCountViewModel: DashboardViewModel by sharedViewModel()

    /**
     * Only used to log join events before the matching view model call.
     */
    val contestActionHandler: AnalyticsTracker by inject()

    // Adapter
    private lateinit var availableContestAdapter: GenericListAdapter<LeaguesModel>

    // --------------------------------------------------------------------------
    // Setup
    // --------------------------------------------------------------------------

    private fun observeState() {
        // Registered from initArguments, which loadData runs before setupRecycler creates the
        // adapter.
        leagueViewModel.eventChannel.observe(viewLifecycleOwner) { state: LeagueJoinState ->
            when (state) {
                is LeagueJoinState.ValidationError -> {
                    // Most branches clear both the swipe spinner and loadingState;
                    // JoinLeagueSuccess does not, and relies on the reload it starts.
                    binding.swipeAvailableContest.isRefreshing = false
                    leagueViewModel.loadingState.value = false

                    errorToast(state.errorMessage)
                    logDebug(state.errorMessage)

                }

                is LeagueJoinState.SuccessMessage -> {
                    leagueViewModel.loadingState.value = false
                    binding.swipeAvailableContest.isRefreshing = false
                    successToast(state.successMessage)
                }

                is LeagueJoinState.InvitationSuccess -> {
                    // Drops the league from the backing list and the adapter, and updates the
                    // empty state and invitation count before the full redraw below.
                    removeLeagueFromAdapter(state.leagueModel)
                    availableContestAdapter.notifyDataSetChanged()
                    leagueViewModel.loadingState.value = false
                    binding.swipeAvailableContest.isRefreshing = false
                    successToast(state.baseResponse.getSuccessMessage())
                    // "1" is the same status string the accept button sends, so only an accepted
                    // invitation shows the entered-league dialog; a decline ("2") just removes the
                    // row.
                    if (state.leagueStatus == 1.toString()) {
                        showEnteredLeagueDialog(state.leagueModel)
                    }
                }

                is LeagueJoinState.JoinLeagueSuccess -> {
                    successToast(state.baseResponse.getSuccessMessage())
                    showEnteredLeagueDialog(state.baseResponse.data)
                    // Reloads from page 1 with the same flags as onUserVisible instead of editing
                    // the list locally.
                    leagueViewModel.loadLeagues(1, true, true)
                }

                is LeagueJoinState.JoinLeagueInvitation -> {
                    successToast(state.baseResponse.getSuccessMessage())
                    showEnteredLeagueDialog(state.baseResponse.data)
                    availableContestAdapter.removeItem(availableContestAdapter.getItems().indexOf(state.leagueModel))
                    availableContestAdapter.notifyDataSetChanged()
                    leagueViewModel.loadingState.value = false
                    binding.swipeAvailableContest.isRefreshing = false
                    // The backing list is edited after the adapter, so isSectionStart and
                    // getSectionTitle see the same rows once headers redraw.
                    leagueViewModel.leagues.value?.remove(state.leagueModel)
                }

                is LeagueJoinState.LeagueListSuccess -> {
                    // A refresh replaces the rows, and any other page is appended; a null list
                    // counts as empty in both cases.
                    if (state.isListRefresh) {
                        availableContestAdapter.setItems(state.leagueList ?: ArrayList())
                    } else {
                        availableContestAdapter.appendItems(state.leagueList ?: ArrayList())
                    }
                    leagueViewModel.loadingState.value = false
                    binding.swipeAvailableContest.isRefreshing = false

                    // Case-insensitive here, unlike the exact "INVITATION" checks elsewhere;
                    // leagueCount is only updated when total is non-null.
                    if (leagueViewModel.leagueType?.equals("INVITATION", true) == true) {
                        leagueViewModel.total?.let { contestCountViewModel.leagueCount.value = leagueViewModel.total }
                    }
                }

                else -> {}
            }
        }

        leagueViewModel.leagues.observe(viewLifecycleOwner) { leagueList ->
            if (leagueList != null) {
                // Guards the lateinit adapter, because this observer is added before setupRecycler
                // assigns it.
                if (::availableContestAdapter.isInitialized) {
                    availableContestAdapter.setItems(leagueList)
                }
            }
        }
    }

    private fun setupListeners() {
        binding.apply {
            buttonSearch.setOnClickListener(this@LeagueListFragment)
        }
    }

    private fun setupHeader() {
        binding.setViewModel(leagueViewModel)

        // Picks the empty-list message key from leagueType; any type other than INVITATION or
        // JOINED, including null, falls back to the completed-league message.
        val stringValue = when (leagueViewModel.leagueType) {
            "INVITATION" -> "k_no_outstanding_invitation"
            "JOINED" -> "k_no_active_league"
            else -> "k_no_league_completed"
        }
        logDebug("MESSAGE${StringResources.getString(stringValue)}")
        leagueViewModel.toastMessage.value = StringResources.getString(stringValue)
    }

    private fun initArguments() {
        // Arguments are read only while the view model has no type yet, so a recreated view keeps
        // the view model's existing value.
        if (leagueViewModel.leagueType == null) {
            leagueViewModel.leagueType = arguments?.getString("6")
        }
        // Must run before setupHeader and setupRecycler, which both branch on leagueType.
        observeState()
    }


    /**
     * A null model is passed straight to the binding, because JoinLeagueSuccess and
     * JoinLeagueInvitation supply response data that may be null.
     */
    private fun showEnteredLeagueDialog(leagueModel: LeaguesModel?) {
        val builder = AlertDialog.Builder(requireContext())
        val dialogBinding: LeagueItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_entered_league_success,
            null,
            false
        )

        builder.setView(dialogBinding.root)

        dialogBinding.setLeague(leagueModel)

        val dialog = builder.create()

        // The dialog is made non-cancelable below, so tapping this root layout is the only way to
        // close it.
        dialogBinding.rootLayout.setOnClickListener {
            dialog.dismiss()
            dialog.cancel()
            navigationViewModel.textColor.value = 0
        }

        dialog.window?.attributes?.windowAnimations = R.style.SlidingDialogAnimation

        dialog.setCancelable(false)

        dialog.show()
    }

    private fun removeLeagueFromAdapter(leagueModel: LeaguesModel?) {
        // Removes by equality, so the model must equal the instance held in the list; the adapter
        // removal is skipped when the model is not found.
        leagueViewModel.leagues.value?.remove(leagueModel)

        val index = availableContestAdapter.getItems().indexOf(leagueModel)
        if (index != -1) {
            availableContestAdapter.removeItem(index)
        }

        leagueViewModel.emptyState.value = leagueViewModel.leagues.value.isNullOrEmpty()

        // Example: a total of 5 becomes 4 and leagueCount shows 4; with a null total, leagueCount
        // is set to 0.
        if (leagueViewModel.leagueType == "INVITATION") {
            leagueViewModel.total?.let { leagueViewModel.total = it - 1 }
            contestCountViewModel.leagueCount.value = leagueViewModel.total ?: 0
        }
    }

    private fun setupRecycler() {
        // The row layout is fixed when the adapter is created, so leagueType must already be set.
        availableContestAdapter = GenericListAdapter(
            layoutId = if (leagueViewModel.leagueType == "INVITATION") R.layout.row_rv_invite_league else R.layout.row_rv_league,
            itemVariableId = 23,
            onBindListener = ({ viewHolder, model: LeaguesModel, _ ->
                viewHolder.itemView.findViewById<RecyclerView>(R.id.rv_images)?.apply {
                    // Each bound row gets a fresh nested adapter for its sport images; rows with
                    // null aSportType keep whatever adapter the recycled view already had.
                    model.aSportType?.let {
                        // DIFF adapter

                        adapter = DiffBindingAdapter(
                            layoutId = R.layout.row_image,
                            items = it,
                            itemVariableId = 23,
                            areItemsSame = { old, new -> old == new },
                            areContentsSame = { old, new -> old == new }
                        )
                    }
                }
            }),
            onItemClick = { view, model, position ->
                when (view.id) {

                    R.id.contest_row_main -> {
                        // Invitation rows carry the league under leagueId and leagueName, while
                        // other rows use _id and sName; a missing value navigates with "".
                        val leaguesId =
                            if (leagueViewModel.leagueType == "INVITATION") model.leagueId else model._id
                        val leaguesName =
                            if (leagueViewModel.leagueType == "INVITATION") model.leagueName else model.sName
                        val action =
                            LeaguesFragmentDirections.toLeagueDetail(
                                leaguesId ?: "",
                                model.getLeagueSLogo(),
                                leaguesName ?: ""
                            )
                        findNavController().navigate(action)
                    }

                    R.id.btn_accept_request -> {
                        contestActionHandler.logLeagueJoinPrivate()
                        // Accept sends "1" and decline sends "2", with the row's _id and model so
                        // that the result state can remove this exact row.
                        leagueViewModel.acceptRejectInvitation(1.toString(), model._id ?: "", model)
                    }

                    R.id.btn_decline_request -> {
                        leagueViewModel.acceptRejectInvitation(2.toString(), model._id ?: "", model)
                    }

                    R.id.btn_join_invitation -> {
                        contestActionHandler.logLeagueJoinPublic()
                        // A missing code is sent as an empty string.
                        leagueViewModel.joinLeagueByCode(
                            model.sCode ?: "", model
                        )
                    }
                }
            }
        )

        // Paging is attached to the list before the adapter is set, and is skipped entirely when
        // paging is null.
        leagueViewModel.paging?.attach(binding.rvAvailableContests, leagueViewModel.loadMoreListener)
        binding.rvAvailableContests.adapter = availableContestAdapter

        if (leagueViewModel.leagueType == "INVITATION" || leagueViewModel.leagueType == "JOINED") {
            // Section headers group joined leagues by status and invitations by type
            val sectionItemDecoration =
                StickyHeaderItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.sticky_header_size), true,
                    object : StickyHeaderItemDecoration.SectionCallback {
                        // Reads leagues.value rather than the adapter, and treats out-of-range
                        // positions as non-starts. Example for JOINED with statuses [A, A, B]:
                        // only positions 0 and 2 start a section.
                        override fun isSectionStart(position: Int): Boolean {
                            val list = leagueViewModel.leagues.value

                            return position in 0 until (list?.size ?: 0)
                                    && (position == 0
                                    || (leagueViewModel.leagueType == "JOINED"
                                    && list?.get(position)?.getLeagueStatus() != list?.get(position - 1)?.getLeagueStatus())
                                    || (leagueViewModel.leagueType == "INVITATION"
                                    && list?.get(position)?.invitationType !=
                                    list?.get(position - 1)?.invitationType))
                        }

                        // JOINED rows are titled by league status, and other rows by
                        // invitationType or ""; out-of-range positions get "".
                        override fun getSectionTitle(position: Int): CharSequence =
                            if (position in 0 until (leagueViewModel.leagues.value?.size
                                    ?: 0) && leagueViewModel.leagueType == "JOINED"
                            ) "${leagueViewModel.leagues.value?.get(position)?.getLeagueStatus()}"
                            else if (position in 0 until (leagueViewModel.leagues.value?.size
                                    ?: 0)
                            )
                                leagueViewModel.leagues.value?.get(position)?.invitationType
                                    ?: "" else ""
                    },
                    R.color.leagues_theme_color
                )
            // Decorations are only added for the two grouped list types; other lists have no
            // headers.
            binding.rvAvailableContests.addItemDecoration(sectionItemDecoration)
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeAvailableContest.apply {
            setOnRefreshListener(this@LeagueListFragment)
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.leagues_theme_color))
        }
    }

    // --------------------------------------------------------------------------
    // Lifecycle
    // --------------------------------------------------------------------------

    override fun loadData() {
        // Order matters: the swipe listener must exist before loads can clear it, and leagueType
        // must be resolved before the header and recycler use it.
        setupSwipeRefresh()
        initArguments()
        setupHeader()
        setupRecycler()
        setupListeners()

        // A view model that still holds leagues, for example after returning from league detail,
        // is shown without refetching.
        if (leagueViewModel.leagues.value.isNullOrEmpty()) {
            onUserVisible()
        }
    }


    override fun getResultLiveData(): LiveData<ApiResult<Any>>? = leagueViewModel.errorEvents

    /**
     * Any error clears the spinner and loading flag so the user can refresh again; a result
     * without an error is ignored.
     */
    override fun onResult(apiResult: ApiResult<Any>) {
        apiResult.error?.let {
            errorToast(it)
            logDebug(it)
            leagueViewModel.loadingState.value = false
            binding.swipeAvailableContest.isRefreshing = false
        }
    }

    override fun onUserVisible() {
        // Scrolls to the top before the first page replaces the rows.
        binding.rvAvailableContests.scrollToPosition(0)
        leagueViewModel.loadLeagues(1, true, true)
        logDebug("contest.currentTabPosition.outer")
    }

    // --------------------------------------------------------------------------
    // Interactions
    // --------------------------------------------------------------------------

    override fun onRefresh() {
        // Unlike onUserVisible, passes only two arguments and does not scroll.
        leagueViewModel.loadLeagues(1, true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only btn_join is handled, so clicks from any other view do nothing.
            R.id.btn_join -> {
                IntentHelper.hideKeyboard(requireActivity())

                contestActionHandler.logLeagueJoinPrivate()

                leagueViewModel.submitLeagueCode()
            }
        }
    }
}
