/*
 * Shows a league's members in a paged, swipe-refreshable list and lets an admin viewer remove
 * members, cancel invitations or promote members to admin. LeaguesMemberViewModel does the loading
 * and emits MemberState events. The observer applies each event to both the adapter's items and
 * the view model's members list, so a recreated view can rebuild the list from the view model.
 * Whether each row shows admin actions depends on currentUserAdmin. Reloads of page 1 come from
 * pull-to-refresh, from the shared LeagueDetailViewModel's progress reaching 2, and from a Boolean
 * flag in the previous back stack entry's saved state.
 */
package com.app.perfectpicks.fragment.leagues.leaguedetails

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.PerfectPicks.R
import com.app.perfectpicks.Sport
import com.app.perfectpicks.adapter.GenericListAdapter
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.ButtonListBinding
import com.app.perfectpicks.league.state.MemberState
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.LeagueMemberModel
import com.app.perfectpicks.model.ProfileModel
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.util2.setTextColorFromRes
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueDetailViewModel
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeaguesMemberViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is its own refresh listener, so a swipe on the refresh layout calls onRefresh
 * below.
 */
class LeagueMemberListFragment : BaseFragment<ButtonListBinding>(R.layout.fragment_leagues_member_list),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Routes the member view model's error events to onResult, which clears loading and the
     * refresh spinner.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>> = leaguesMemberViewModel.errorEvents
    /**
     * Assigned only in setupAdapter, so any code that touches it must run after that point in
     * loadData.
     */
    private lateinit var availableContestAdapter: GenericListAdapter<LeagueMemberModel>
    private val leaguesMemberViewModel: LeaguesMemberViewModel by viewModel<LeaguesMemberViewModel>()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so it is the same instance the
     * league detail screen uses.
     */
    private val leagueContestViewModel: LeagueDetailViewModel by sharedViewModel<LeagueDetailViewModel>()

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // recreating the view does not stack duplicate handlers.
        leaguesMemberViewModel.events.observe(viewLifecycleOwner, Observer { memberState ->
            when (memberState) {
                is MemberState.ValidationError -> {
                    // Failure and plain success both stop the spinner and clear loadingState;
                    // otherwise the progress UI would stay on.
                    binding.swipeAvailableContest.isRefreshing = false
                    leaguesMemberViewModel.loadingState.value = false
                    showToast(memberState.errorMessage)
                    memberState.errorMessage.logDebug()
                }
                is MemberState.SuccessMessage -> {
                    binding.swipeAvailableContest.isRefreshing = false
                    leaguesMemberViewModel.loadingState.value = false
                    successToast(memberState.successMessage.orEmpty())
                }
                is MemberState.MakeAdminSuccess -> {
                    val inviteeId = memberState.memberId
                    // The index is null when the member is not in the adapter; the row is then
                    // left untouched.
                    val index = availableContestAdapter.getItems().firstOrNull { inviteeId == it._id }
                        ?.let { availableContestAdapter.getItems().indexOf(it) }

                    index?.let {
                        availableContestAdapter.getItems()[it].isAdmin = true
                        availableContestAdapter.notifyItemChanged(it)
                    }

                    // The view model's copy is updated too, because setupAdapter refills a
                    // recreated adapter from members.value.
                    leaguesMemberViewModel.members.value?.firstOrNull { inviteeId == it._id }
                        ?.isAdmin = true

                    leaguesMemberViewModel.loadingState.value = false
                }
                is MemberState.UnInviteSuccess -> {
                    // Invitations are matched by invitationId rather than _id, since a pending
                    // invitee is addressed by its invitation.
                    val inviteeId = memberState.inviteeId
                    leaguesMemberViewModel.members.value?.let { members ->
                        val defaultIndex = members.indexOf(
                            leaguesMemberViewModel.members.value?.firstOrNull { inviteeId == it.invitationId })
                        leaguesMemberViewModel.members.value?.removeAt(defaultIndex)
                    }
                    val index = availableContestAdapter.getItems().indexOf(
                        availableContestAdapter.getItems().firstOrNull { inviteeId == it.invitationId })

                    availableContestAdapter.removeItem(index)

                    leaguesMemberViewModel.loadingState.value = false
                }
                is MemberState.RemoveSuccess -> {
                    // Removal of a joined member is matched by _id, unlike the un-invite branch.
                    val inviteeId = memberState.memberId

                    val index = availableContestAdapter.getItems().indexOf(
                        availableContestAdapter.getItems()?.firstOrNull { inviteeId == it._id })

                    availableContestAdapter.removeItem(index)
                    leaguesMemberViewModel.members.value?.let { members ->
                        val defaultIndex = members.indexOf(
                            leaguesMemberViewModel.members.value?.firstOrNull { inviteeId == it._id })
                        leaguesMemberViewModel.members.value?.removeAt(defaultIndex)
                    }
                    leaguesMemberViewModel.loadingState.value = false
                }
                is MemberState.onAPISuccess -> {
                    // A refresh result replaces the list, and any other page is appended. For
                    // example, a 20-item page 1 refresh shows 20 rows, and a following 20-item
                    // page makes 40.
                    memberState.leaderBoards?.toMutableList()?.let {
                        if (memberState.isRefresh) {
                            availableContestAdapter.setItems(it)
                        } else availableContestAdapter.appendItems(it)
                    }
                    leaguesMemberViewModel.loadingState.value = false
                    binding.swipeAvailableContest.isRefreshing = false
                }
                else -> {}
            }
        })
        // Only admins see the invite row; this keeps it in step whenever admin status changes.
        leaguesMemberViewModel.currentUserAdmin.observe(viewLifecycleOwner, Observer { isAdmin ->
            binding.llInviteFriends.visibility = if (isAdmin) View.VISIBLE else View.GONE
        })

        leagueContestViewModel.progress.observe(viewLifecycleOwner, Observer {
            "contest.currentTabPosition.outer".logDebug()
            // reload when the tab at position 2 becomes current
            if (it == 2) {
                "contest.currentTabPosition.observe".logDebug()
                // loadingState is raised before the page-1 refresh, and the terminal event
                // branches lower it again.
                leaguesMemberViewModel.loadingState.value = true
                leaguesMemberViewModel.loadLeagueMembers(1, refresh = true)
            }
        })

        // The pager is held by the view model, but the RecyclerView is new with each view, so it
        // is attached again on every view creation.
        leaguesMemberViewModel.pager.attach(binding.rvMemberList, leaguesMemberViewModel.loadMoreListener)
    }

    private fun setupInviteButton() {
        binding.tvInvite.setOnClickListener {
            // userId holds the league id read from the arguments in setupInitialState.
            findNavController().navigate(
                LeagueDetailFragmentDirections.actionLeagueDetailFragmentToInviteFriendsFragment(
                    leaguesMemberViewModel.userId
                )
            )
        }
    }

    private fun bindViewModel() {
        binding.setButtonModel(leaguesMemberViewModel)
    }

    private fun setupInitialState() {
        // The view model outlives view recreation, so this flag makes argument reading and the
        // first page-1 load happen once. A recreated view skips both.
        if (!leaguesMemberViewModel.adminFlag) {
            arguments?.let { args ->
                LeagueMemberListFragmentArgs.fromBundle(args).apply {
                    // The league id is stored in userId, and query and filter are handed over
                    // before the first load call below.
                    leaguesMemberViewModel.userId = leagueId
                    leaguesMemberViewModel.onQueryChanged(query)
                    leaguesMemberViewModel.onFilterChanged(filter)
                }
            }

            leaguesMemberViewModel.adminFlag = true
            leaguesMemberViewModel.loadLeagueMembers(1, refresh = true)
        }
        // Unlike the block above, observers are registered on every view creation.
        observeViewModel()
        // Set at once from the current value; null counts as not admin.
        binding.llInviteFriends.visibility =
            if (leaguesMemberViewModel.currentUserAdmin.value == true) View.VISIBLE else View.GONE
    }

    /**
     * The member is removed only after confirmation, and cancel just dismisses. The outcome comes
     * back as RemoveSuccess or an error event.
     */
    private fun showRemoveDialog(memberId: String) {
        val removeMessage = StringResources.resolveString("k_remove_member")
        val removeText = StringResources.resolveString("k_remove_member_confirmation")
        val removeConfirm = StringResources.resolveString("k_remove")
        val cancelText = StringResources.resolveString("k_cancel")

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(removeMessage)
            .setMessage(removeText)
            .setNegativeButton(cancelText) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(removeConfirm) { dialog, _ ->
                dialog.dismiss()
                leaguesMemberViewModel.removeMember(memberId)
            }
            .show()
    }

    private fun setupAdapter() {
        // Rows for admins show the admin badge and no actions. For other rows, an admin viewer
        // gets Remove plus Make admin for joined members and Un-invite alone for invitees.
        // Everyone else sees a joined or invited label with no right-hand action.
        availableContestAdapter = GenericListAdapter(
            layoutId = R.layout.row_rv_league_member,
            // data binding variable id of the row item
            itemVariableId = 23,
            onBindListener = { viewHolder, item, _ ->
                if (item.isAdmin == true) {
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_admin).visibility =
                        View.VISIBLE
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_left).visibility =
                        View.GONE
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_right).visibility =
                        View.GONE
                } else {
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_admin).visibility =
                        View.GONE

                    // Comparing with true treats a null admin state as not admin.
                    if (leaguesMemberViewModel.currentUserAdmin.value == true) {
                        val tvLeft = viewHolder.itemView.findViewById<TextView>(R.id.tv_left)
                        tvLeft.visibility = View.VISIBLE
                        if (item.isJoined == true) {
                            tvLeft.text = StringResources.resolveString("k_remove")
                            tvLeft.setTextColorFromRes(requireContext(), R.color.addRed)
                            viewHolder.itemView.findViewById<TextView>(R.id.tv_right).text =
                                StringResources.resolveString("k_make_admin")
                            viewHolder.itemView.findViewById<TextView>(R.id.tv_right).visibility =
                                View.VISIBLE
                        } else {
                            tvLeft.setTextColorFromRes(requireContext(), R.color.addRed)
                            tvLeft.text = StringResources.resolveString("k_un_invite")
                            viewHolder.itemView.findViewById<TextView>(R.id.tv_right).visibility =
                                View.GONE
                        }
                    } else {
                        val tvLeft = viewHolder.itemView.findViewById<TextView>(R.id.tv_left)
                        tvLeft.visibility = View.VISIBLE
                        viewHolder.itemView.findViewById<TextView>(R.id.tv_right).visibility =
                            View.GONE
                        if (item.isJoined == true) {
                            tvLeft.text = StringResources.resolveString("k_leagues_joined")
                            tvLeft.setTextColorFromRes(requireContext(), R.color.text_color_green)
                        } else {
                            tvLeft.setTextColorFromRes(
                                requireContext(), R.color.leagues_theme_color
                            )
                            tvLeft.text = StringResources.resolveString("k_leagues_invited")
                        }
                    }
                }
            },
            onItemClick = { view, item, _ ->
                when (view.id) {
                    R.id.cl_profile -> {
                        // Only id, name and picture come from the row; the remaining profile
                        // fields are passed as empty or null, and the sport is fixed to soccer.
                        val profile = ProfileModel(
                            item._id,
                            item.fullName,
                            "",
                            null,
                            null,
                            null,
                            item.sProfilePicture
                        )
                        findNavController().navigate(
                            LeagueDetailFragmentDirections.actionLeagueDetailFragmentToUserStatsFrag(
                                true,
                                profile,
                                Sport.SOCCER.number
                            )
                        )
                    }
                    R.id.tv_left -> {
                        if (leaguesMemberViewModel.currentUserAdmin.value == true) {
                            // Removing a joined member asks for confirmation by _id, while an
                            // invitation is withdrawn at once by invitationId with no dialog.
                            if (item.isJoined == true) showRemoveDialog(item._id.orEmpty())
                            else leaguesMemberViewModel.unInviteMember(item.invitationId.orEmpty())
                        }
                    }
                    R.id.tv_right -> {
                        if (leaguesMemberViewModel.currentUserAdmin.value == true)
                            leaguesMemberViewModel.makeAdmin(item._id.orEmpty())
                    }
                }
            }
        )
        // Restores the list the view model kept across view recreation before the adapter is
        // attached.
        leaguesMemberViewModel.members.value?.let { availableContestAdapter.setItems(it) }
        binding.rvMemberList.adapter = availableContestAdapter
    }

    private fun setupSwipeRefresh() {
        binding.swipeAvailableContest.setOnRefreshListener(this)
        // The spinner uses the same leagues theme colour as the invited label.
        binding.swipeAvailableContest.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), R.color.leagues_theme_color
            )
        )
    }

    /**
     * Order matters: the swipe listener is set first, setupInitialState registers the observers,
     * and setupAdapter assigns the lateinit adapter.
     */
    override fun loadData() {
        setupSwipeRefresh()
        setupInitialState()
        bindViewModel()
        setupInviteButton()
        setupAdapter()
        // Reads a Boolean result left on the previous back stack entry's saved state under this
        // key; true triggers a scroll to top and a page-1 reload.
        findNavController().previousBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "10"
        )?.observe(viewLifecycleOwner, Observer { sports ->
            "SELECTED_SPORTS".logDebug()
            if (sports == true) {
                binding.rvMemberList.scrollToPosition(0)
                leaguesMemberViewModel.loadLeagueMembers(1, refresh = true)
                // Resetting the value to null stops the same result from reloading again when the
                // observer is re-registered.
                findNavController().previousBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
                    "10"
                )?.value = null
            }
        })
    }

    /**
     * Only errors are handled; results without an error are ignored here.
     */
    override fun onResult(apiResult: ApiResult<Any>) {
        apiResult.error?.let {
            showToast(it)
            it.logDebug()
            leaguesMemberViewModel.loadingState.value = false
            binding.swipeAvailableContest.isRefreshing = false
        }
    }

    override fun onRefresh() {
        // Pull-to-refresh reloads page 1 as a replacement, and the onAPISuccess or error paths
        // stop the spinner.
        leaguesMemberViewModel.loadLeagueMembers(1, refresh = true)
    }
}
