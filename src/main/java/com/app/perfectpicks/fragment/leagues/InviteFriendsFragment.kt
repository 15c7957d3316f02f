/*
 * Shows a paginated list of friends not yet invited to a league, lets the user toggle a selection
 * on each row, and sends invites. loadData binds the view model, colours the toolbar, reads the
 * league id and requests the first page, then builds the adapter from the view model's current
 * list and registers observers. Tapping a row flips that model's selection flag in place. The
 * right header action asks the view model to invite the selected friends. The view model's event
 * stream then drives the messages, the loading flag, an analytics call and the return to the
 * previous screen.
 */
package com.app.perfectpicks.fragment.leagues

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.ItemListBinding
import com.app.perfectpicks.league.state.InvitationState
import com.app.perfectpicks.model.InviteFriendModel
import com.app.perfectpicks.binding.DiffBindingAdapter
import com.app.perfectpicks.util2.AnalyticsTracker
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logError
import com.app.perfectpicks.viewmodel.leagues.InviteFriendsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InviteFriendsFragment : BaseFragment<ItemListBinding>(R.layout.fragment_invite_friends),
    View.OnClickListener {

    /**
     * Assigned in setupAdapter, which loadData runs before observeViewModel, so the friend list
     * observer always finds it initialised.
     */
    private lateinit var availableContestAdapter: DiffBindingAdapter<InviteFriendModel>

    private val viewModelObject: InviteFriendsViewModel by viewModel()
    val inviteService: AnalyticsTracker by inject()

    override fun getResultLiveData(): LiveData<ApiResult<Any>> = viewModelObject.errorEvents

    /**
     * A failed result also sets loadingState back to false, so loading does not stay on after an
     * error.
     */
    override fun onResult(apiResult: ApiResult<Any>) {
        apiResult.error?.let {
            showErrorMessage(it)
            viewModelObject.loadingState.value = false
        }
    }

    override fun loadData() {
        binding.setListViewModel(viewModelObject)
        applyApiHeaderColor()
        loadArguments()
        setHeaderClickListeners()
        // setupAdapter reads friendListLive.value with !!, so the view model must already hold a
        // non-null list when this runs.
        setupAdapter()
        observeViewModel()
    }


    private fun applyApiHeaderColor() {
        when (prefs.getUrlType()) {
            "MOCK_API" -> binding.toolbarLayout.rootLayout.setBackgroundResource(R.color.color_pink_header)
            "UAT_API" -> binding.toolbarLayout.rootLayout.setBackgroundResource(R.color.black)
            else -> binding.toolbarLayout.rootLayout.setBackgroundResource(R.drawable.bg_gradient_orange_top_to_bottom)
        }
    }

    private fun setupAdapter() {
        // Rows count as the same item when their _id values match, and they are redrawn when the
        // models differ by equals.
        availableContestAdapter = DiffBindingAdapter(
            layoutId = R.layout.row_rv_invite_friends,
            items = viewModelObject.friendListLive.value!!,
            itemVariableId = 23,
            areItemsSame = { item1: InviteFriendModel, item2: InviteFriendModel -> item1._id == item2._id },
            areContentsSame = { item1: InviteFriendModel, item2: InviteFriendModel -> item1 == item2 },
            onItemClick = { view: View, friendModel: InviteFriendModel, position: Int ->
                val list = viewModelObject.friendListLive.value
                list?.get(position)?.let {
                    // The same object is changed in place, so notifyItemChanged(position) is what
                    // redraws that row with its new selection state.
                    it.isOptionSelected = !it.isOptionSelected
                    availableContestAdapter.notifyItemChanged(position)
                }
            },
        )
        binding.recyclerView.adapter = availableContestAdapter
    }


    private fun setHeaderClickListeners() {
        binding.toolbarLayout.iconLayout.setOnClickListener(this)
        binding.toolbarLayout.backgroundIconLayout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The left header id goes back, the right header id sends invites, and any other id is
        // ignored.
        when (v?.id) {
            R.id.ll_left -> {
                IntentHelper.hideKeyboard(requireActivity())
                findNavController().navigateUp()
            }
            R.id.ll_right -> {
                viewModelObject.inviteSelectedFriends()
            }
            else -> {}
        }
    }

    private fun loadArguments() {
        arguments?.let {
            val args = InviteFriendsFragmentArgs.fromBundle(it)
            // A missing leagueID becomes an empty string, both in the stored id and in the
            // request, which also passes 1, true, true.
            viewModelObject.leagueId = args.leagueID ?: ""
            viewModelObject.getUninvitedFriendList(args.leagueID ?: "", 1, true, true)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    private fun observeViewModel() {
        // The paginator is given the recycler view and the view model's loadMoreListener.
        viewModelObject.paginator.attach(binding.recyclerView, viewModelObject.loadMoreListener)

        viewModelObject.eventLive.observe(viewLifecycleOwner, Observer {
            when (it) {
                is InvitationState.ValidationError -> {
                    // Validation errors clear the loading flag and are both shown to the user and
                    // logged.
                    viewModelObject.loadingState.value = false
                    showErrorMessage(it.errorMessage)
                    it.errorMessage.logError()
                }
                is InvitationState.SuccessMessage -> {
                    showSuccessMessage(it.successMessage)
                }
                is InvitationState.InvitationSentSuccess->{
                    // The flag has to be written before navigateUp, because previousBackStackEntry
                    // points at a different entry once this one is popped.
                    inviteService.logLeagueInviteSend(viewModelObject.leagueId, it.receiverID)
                    viewModelObject.loadingState.value = false
                    showSuccessMessage(it.baseResponse.getSuccessMessage())
                    // Flag the previous screen through its saved state
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("10", true)
                    IntentHelper.hideKeyboard(requireActivity())
                findNavController().navigateUp()

                }
                else -> {}
            }
        })

        viewModelObject.friendListLive.observe(viewLifecycleOwner, Observer {
            // Every emitted list is submitted with replace = true, and loadingState is then
            // cleared, so each delivered page ends the loading state.
            availableContestAdapter.submitList(
                list = it,
                replace = true
            )
            viewModelObject.loadingState.value = false
        })

        viewModelObject.loadingLive.observe(viewLifecycleOwner, Observer {
            // While loading, the right header action is hidden, so invites cannot be sent again
            // until loading becomes false.
            binding.toolbarLayout.backgroundIconLayout.visibility = if (it) View.GONE else View.VISIBLE
        })
    }
}
